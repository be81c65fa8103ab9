/*
 * Hosts two tabs, My Group and Find Group, each a BaseFragment obtained from ARouter, in a
 * SideViewPager kept in step with a CommonTabLayout. onCreateView binds the views, then builds the
 * page, title and tab lists in initTabs, attaches the pager adapter and listeners, and sets up the
 * create-group button. Tapping a tab moves the pager, and changing the page moves the tab
 * highlight. A find_group_tab bus message switches to the second page.
 */
package com.belneto.module_mela_group.community.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.belneto.module_mela_group.R;
import com.belneto.module_mela_group.R2;
import com.solvivo.lib_apidata.entities.TabEntity;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.base.BaseFragment;
import com.solvivo.lib_common.base.SusPagerAdapter;
import com.solvivo.lib_common.widget.SideViewPager;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_mela_group/community/view/CommunityFragment")
public class CommunityFragment extends BaseFragment
        implements ViewPager.OnPageChangeListener,
        View.OnClickListener,
        OnTabSelectListener {

    @BindView(R2.id.tab_layout)
    CommonTabLayout mTabLayout;

    @BindView(R2.id.view_pager)
    SideViewPager mViewPager;

    @BindView(R2.id.img_group)
    ImageView imgCreateGroup;

    /**
     * fragments, titles and tabEntities are parallel lists: index i in each describes the same
     * page.
     */
    private List<BaseFragment> fragments;
    private List<String> titles;
    private SusPagerAdapter pagerAdapter;
    private Unbinder unbinder;
    /**
     * Created once with the fragment and reused when the view is re-created, which is why initTabs
     * clears it.
     */
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    /**
     * Indexed in step with titles. Both arrays need at least as many entries as there are titles,
     * or initTabs throws ArrayIndexOutOfBoundsException.
     */
    private int[] tabIconsSelected = {
            R.mipmap.ic_grp_search,
            R.mipmap.ic_grp_search};
    private int[] tabIconsUnselected = {
            R.mipmap.ic_grp_search,
            R.mipmap.ic_grp_search};

    @Override
    protected boolean isSupportRxBus() {
        return true;
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void onBusEvent(BusMessage msg) {
        switch (msg.getTag()) {
            case "find_group_tab":
                // mViewPager is null when no view is bound, for example after onDestroyView. Page
                // 1 is Find Group, by the order in initTabs.
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(1);
                }
                break;

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_community, container, false);
        unbinder = ButterKnife.bind(this, view);

        setupViewPager();
        initListener();
        return view;
    }

    private void setupViewPager() {
        // initTabs must run first, since it creates the fragments and titles lists checked
        // just below.
        initTabs();
        // With no pages or titles, no adapter is attached and the tab bar gets no data.
        if (fragments.size() == 0 || titles.size() == 0) {
            return;
        }
        //设置适配器
        pagerAdapter = new SusPagerAdapter(getChildFragmentManager(),
                titles) {
            @Override
            public Fragment getItem(int position) {
                // Returns the same fragment instances on every call instead of creating new ones.
                return fragments.get(position);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE; //禁止viewpager的缓存
            }


            @Override
            protected Fragment getFragment(int position) {
                return fragments.get(position);
            }
        };
        mViewPager.setAdapter(pagerAdapter);

        //这里我将offset设置成了目标数量
        mViewPager.setOffscreenPageLimit(fragments.size());
        // The fragment itself listens, so onPageSelected can move the tab highlight when the user
        // swipes.
        mViewPager.addOnPageChangeListener(this);

        //设置导航栏数据
        mTabLayout.setTabData(tabEntities);
        // Icons are hidden, so the icon arrays only fill the TabEntity constructor.
        mTabLayout.setIconVisible(false);
        mTabLayout.setOnTabSelectListener(this);
    }

    public void initTabs() {
        titles = new ArrayList<>();
        fragments = new ArrayList<>();

        fragments.clear();
        titles.clear();
        // tabEntities outlives the view, so without this clear each re-created view would add the
        // two tabs again.
        tabEntities.clear();

        // ARouter returns a new instance for each fragment route; the cast throws if the route is
        // not a BaseFragment.
        BaseFragment myGroupFragment = (BaseFragment) ARouter.getInstance()
                                                             .build("/module_mela_group/community/view/MyGroupFragment")
                                                             .navigation(getActivity());
        BaseFragment findGroupFragment = (BaseFragment) ARouter.getInstance()
                                                               .build("/module_mela_group/community/view/FindGroupFragment")
                                                               .navigation(getActivity());

        // Title order fixes the page indices, 0 for My Group and 1 for Find Group, which
        // onBusEvent relies on.
        titles.add("My Group");
        titles.add("Find Group");
        fragments.add(myGroupFragment);
        fragments.add(findGroupFragment);

        for (int i = 0; i < titles.size(); i++) {
            tabEntities.add(new TabEntity(titles.get(i), tabIconsSelected[i], tabIconsUnselected[i]));
        }
    }

    public void initListener() {
        imgCreateGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/module_mela_group/community/view/CreateGroupActivity").navigation();
            }
        });
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public void onTabSelect(int i) {
        // The pager then reports onPageSelected with the same index, which sets the tab that is
        // already current.
        mViewPager.setCurrentItem(i);
    }

    @Override
    public void onTabReselect(int i) {

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        mTabLayout.setCurrentTab(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; after this mViewPager is null, which onBusEvent checks
        // for.
        unbinder.unbind();
    }

}
