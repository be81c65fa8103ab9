/*
 * Shows one community group: a header with the group's logo, name and description, a collapsing
 * toolbar, and two pager tabs for posts and members, plus buttons to join, share, write a post,
 * pick media or open the camera. onCreate reads the routed extras, binds the views, registers
 * GroupViewModel observers and then chooses the group source from comeFrom. A link arrival fetches
 * the group by id and binds it when the info observer fires, while other arrivals bind the bean
 * they were given at once. Join and leave requests go through the view model, and their observers
 * show a toast, post bus messages and then either swap the buttons or close the screen.
 */
package com.belneto.module_mela_group.community.view;

import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.belneto.module_mela_group.R;
import com.belneto.module_mela_group.R2;
import com.belneto.module_mela_group.community.viewModel.GroupViewModel;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.GroupBean.GroupBean;
import com.solvivo.lib_apidata.GroupBean.countBean;
import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.http.LifecycleObserver;
import com.solvivo.lib_apidata.utils.CheckUtils;
import com.solvivo.lib_common.ImageLoader.ImageLoaderHelper;
import com.solvivo.lib_common.base.BaseActivity;
import com.solvivo.lib_common.base.BaseFragment;
import com.solvivo.lib_common.base.SusPagerAdapter;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.lib_common.utils.UserUtils;
import com.solvivo.lib_social.share.ShareHelper2;
import com.solvivo.lib_video.player.video.VideoPlayerManager;
import com.solvivo.module_mela_user.widget.AppBarStateChangeListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_mela_group/community/view/GroupDetailsActivity")
public class GroupDetailsActivity extends BaseActivity {
    @BindView(R2.id.img_groupProfile) ImageView imgGroupProfile;
    @BindView(R2.id.tv_groupName) TextView tvGroupName;
    @BindView(R2.id.tv_groupDesc) TextView tvGroupDesc;
    private GroupViewModel viewModel;
    @BindView(R2.id.LayoutMediaToolbar)
    AppBarLayout mLayoutMediaToolbar;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.img_barHead)
    ImageView mImgBarHead;
    @BindView(R2.id.tv_barName)
    TextView mTvBarName;
    @BindView(R2.id.tablayout)
    SlidingTabLayout mTabLayout;
    @BindView(R2.id.viewPager)
    ViewPager mViewPager;
    @BindView(R2.id.re_moreContent)
    RelativeLayout mReMoreContent;
    @BindView(R2.id.llcontent)
    RelativeLayout mLlcontent;
    @BindView(R2.id.view)
    View mView;
    @BindView(R2.id.iv_back) ImageView ivBack;
    @BindView(R2.id.iv_menu) ImageView ivMenu;
    @BindView(R2.id.rl_joinGroup) RelativeLayout rlJoinGroup;
    @BindView(R2.id.rl_ShareGroup) RelativeLayout rlShareGroup;
    @BindView(R2.id.ll_youtube) LinearLayout llYoutube;
    @BindView(R2.id.rl_web) RelativeLayout rlWeb;
    @BindView(R2.id.rl_youtube) RelativeLayout rlYoutube;
    @BindView(R2.id.rl_whatsapp) RelativeLayout rlwhatsapp;
    /**
     * Filled by ARouter.inject in onCreate from the group_bean extra. It is replaced by fetched
     * data in handleGroupInfo and is read by join, leave, the tabs and the collapsed-toolbar logo.
     */
    @Autowired(name = "group_bean")
    GroupBean groupBean;
    @Autowired(name = "come_from")
    String comeFrom;
    @Autowired(name = "group_id")
    String groupId;
    /**
     * Parsed from the bean's type string in bindGroup. It stays 0 until a non-empty type arrives,
     * and 0 matches none of the button layouts.
     */
    int groupType;
    @BindView(R2.id.tv_write) TextView tvWrite;
    @BindView(R2.id.iv_gallery) ImageView ivGallery;
    @BindView(R2.id.iv_camera) ImageView ivCamera;
    private List<Fragment> fragments;
    List<String> tabTitles = new ArrayList<>();
    private Unbinder unbinder;
    String groupName = "";
    String groupDescription = "";
    String logoUrl = "";
    /**
     * Group id used by the share and copy-link actions. It is empty until a dynamic link id or a
     * bound bean sets it.
     */
    String currentGroupId ="";

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_details);
        viewModel = ViewModelProviders.of(this).get(GroupViewModel.class);
        // Must run before resolveGroupSource, which dereferences comeFrom. If the come_from extra
        // is missing, comeFrom is null and that call throws.
        ARouter.getInstance().inject(this);
        // Views must be bound before resolveGroupSource and setClickListeners touch ivMenu and the
        // buttons.
        unbinder = ButterKnife.bind(this);
        // Observers are registered before any request is made, so the fetch that
        // resolveGroupSource starts for a link arrival already has a handler.
        observeViewModel();
        resolveGroupSource();
        setClickListeners();
    }

    public void observeViewModel() {
        viewModel.getJoinResult().observe(this, new LifecycleObserver<BaseEntity<countBean>>() {
            @Override protected void onDataChanged(@Nullable BaseEntity<countBean> groupEntity) {
                handleJoinResult(groupEntity);
            }

            protected void handleJoinResult(@Nullable BaseEntity<countBean> groupEntity) {
                // A positive count means this call added the membership. Zero means the user was
                // already in the group. A failed request (null) changes nothing.
                if (groupEntity == null || groupEntity.getData() == null) return;
                if (groupEntity.getData().getCount() > 0) {
                    Toast.makeText(mContext, getResources().getString(R.string.grp_joint_succesfully),
                        Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, getResources().getString(R.string.grp_joint_already),
                        Toast.LENGTH_SHORT).show();
                }
                // Sends the joined bean to bus subscribers under this tag, then switches to the
                // member layout. For example, type 2 hides Join and shows Share and YouTube.
                RxBus.getInstance().post(new BusMessage("remove_joint_group", groupBean));
                updateButtonsByType(groupType);
            }

            @Override protected void onError(Exception ex) {
            }
        });

        //Leave Group
        viewModel.getLeaveResult().observe(this, new LifecycleObserver<BaseEntity<countBean>>() {
            @Override protected void onDataChanged(@Nullable BaseEntity<countBean> countBeanBaseEntity) {
                handleLeaveResult(countBeanBaseEntity);
            }

            protected void handleLeaveResult(@Nullable BaseEntity<countBean> baseEntity) {
                // Success requires both status 200 and isSucc. Any other reply, including a null
                // entity, only gives the generic error toast.
                if (baseEntity != null && baseEntity.getStatus() == 200 && baseEntity.isSucc()) {
                    // A positive count means the membership was removed, so the bus is told and
                    // this screen closes. A zero count leaves the screen open with a not-left
                    // toast.
                    if (baseEntity.getData().getCount() > 0) {
                        Toast.makeText(mContext, getResources().getString(R.string.grp_leave_succesfully),
                            Toast.LENGTH_SHORT).show();
                        RxBus.getInstance().post(new BusMessage("Leave_group"));
                        finish();
                    } else {
                        Toast.makeText(mContext, getResources().getString(R.string.grp_not_leave), Toast.LENGTH_SHORT)
                            .show();
                    }
                } else {
                    Toast.makeText(mContext, "Somthing went wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override protected void onError(Exception ex) {

            }
        });

        //Load Group Info
        viewModel.getGroupInfo().observe(this, new LifecycleObserver<BaseEntity<GroupBean>>() {
            @Override protected void onDataChanged(@Nullable BaseEntity<GroupBean> o) {
                handleGroupInfo(o);
            }

            protected void handleGroupInfo(@Nullable BaseEntity<GroupBean> baseEntity) {
                // The bean is replaced by the fetched data, which may itself be null. bindGroup
                // still rebuilds the tabs in that case but skips the header.
                if (baseEntity != null) {
                    groupBean = baseEntity.getData();
                    bindGroup(groupBean);
                }
            }

            @Override protected void onError(Exception ex) {
                Toast.makeText(mContext, "Somthing went wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds two parallel lists in the same order: index 0 is the posts tab and index 1 is the
     * members tab. Each fragment is created through ARouter with groupBean as it is at this call,
     * so the fragments built after a fetch carry the fetched bean.
     */
    public void initFragments() {
        tabTitles = new ArrayList<>();
        fragments = new ArrayList<>();
        fragments.clear();
        tabTitles.clear();
        tabTitles.add(getResources().getString(R.string.grp_posts));
        tabTitles.add(getResources().getString(R.string.grp_members));
        BaseFragment grpFeedFragment = (BaseFragment) ARouter.getInstance()
            .build("/module_mela_group/community/view/FeedGroupFragment")
            .withObject(Constants.GROUP_BEAN, groupBean)
            .navigation(GroupDetailsActivity.this);
        // The feed fragment is given this screen's content and more-content layouts through these
        // two setters.
        grpFeedFragment.setContentLayout(mLlcontent);
        grpFeedFragment.setMoreContentLayout(mReMoreContent);

        BaseFragment memberFragment = (BaseFragment) ARouter.getInstance()
            .build("/module_mela_group/community/view/MemberGroupFragment")
            .withObject(Constants.GROUP_BEAN, groupBean)
            .navigation(GroupDetailsActivity.this);
        fragments.add(grpFeedFragment);
        fragments.add(memberFragment);
    }

    /**
     * Stamps the current user's pid onto the bean before sending. The join button passes the
     * activity's own bean, so the pid stays on it. A null bean sends nothing.
     */
    public void joinGroup(GroupBean groupBean) {
        if (groupBean != null) {
            groupBean.setPid(UserUtils.getPid());
            viewModel.joinGroup(groupBean);
        }
    }

    /**
     * No null check is done here. The one caller in this screen checks the bean and sets the pid
     * first.
     */
    public void leaveGroup(GroupBean groupBean) {
        viewModel.leaveGroup(groupBean);
    }

    /**
     * Returns true to BaseActivity's bus switch, but onRxEvent below ignores every message it
     * receives.
     */
    @Override protected boolean isSupportRxBus() {
        return true;
    }

    @Override protected void onRxEvent(BusMessage msgEvent) {
    }

    private void setupViewPager() {
        initFragments();
        if (fragments.size() == 0 && tabTitles.size() == 0) {
            return;
        }
        // The adapter takes its pages from fragments and its titles from tabTitles, so the two
        // lists must stay the same length.
        SusPagerAdapter adapter = new SusPagerAdapter(getSupportFragmentManager(), tabTitles) {
            @Override public Fragment getItem(int position) {
                return fragments.get(position);
            }

            // POSITION_NONE makes the ViewPager treat every page as changed on
            // notifyDataSetChanged, so the pages are rebuilt instead of reused.
            @Override public int getItemPosition(Object object) {
                return POSITION_NONE;
            }

            @Override protected Fragment getFragment(final int position) {
                return fragments.get(position);
            }
        };
        mViewPager.setAdapter(adapter);
        // With two fragments the limit is 2, which keeps both tabs alive while the user switches
        // between them.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mTabLayout.setViewPager(mViewPager);
        // Syncs the tab indicator to the current tab right after the tab layout is attached to the
        // pager.
        mTabLayout.onPageSelected(mTabLayout.getCurrentTab());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override public void onPageSelected(int position) {
                // Releases the shared video player on every page change, so a video from the tab
                // being left stops playing.
                VideoPlayerManager.getInstance().release();
            }

            @Override public void onPageScrollStateChanged(int state) {

            }

        });
        // Tab taps drive the pager, while pager swipes update the tabs through setViewPager above.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override public void onTabReselect(int position) {
            }
        });
        // A new listener is added on each setupViewPager call, and bindGroup makes that call once
        // for every bean it binds. The expanded state and any in-between state both give a
        // transparent toolbar with the small logo, divider and name hidden. Only the fully
        // collapsed state shows them on a white bar, and it loads the logo only when a bean is
        // present.
        mLayoutMediaToolbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override public void onStateChanged(AppBarLayout appBarLayout,
                AppBarStateChangeListener.State state) {
                if (state == AppBarStateChangeListener.State.EXPANDED) {
                    mToolbar.setBackgroundColor(getResources().getColor(R.color.transparent_00_00));
                    mImgBarHead.setVisibility(View.GONE);
                    mView.setVisibility(View.GONE);
                    mTvBarName.setVisibility(View.GONE);
                } else if (state == AppBarStateChangeListener.State.COLLAPSED) {
                    mToolbar.setBackgroundColor(getResources().getColor(R.color.white));
                    mImgBarHead.setVisibility(View.VISIBLE);
                    mView.setVisibility(View.VISIBLE);
                    mTvBarName.setVisibility(View.VISIBLE);
                    mTvBarName.setTextColor(getResources().getColor(R.color.black));
                    if (groupBean != null) {
                        ImageLoaderHelper.with(mContext)
                            .load(groupBean.getLogoUrl(), mImgBarHead,
                                com.solvivo.module_mela_user.R.mipmap.ic_place_holder);
                    }
                } else {
                    mToolbar.setBackgroundColor(
                        getResources().getColor(com.solvivo.module_mela_user.R.color.transparent_00_00));
                    mImgBarHead.setVisibility(View.GONE);
                    mView.setVisibility(View.GONE);
                    mTvBarName.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * A dynamic link carries only group_id, so the group is fetched and later bound by
     * handleGroupInfo. A find-group arrival hides the menu that offers leave and copy-link, then
     * binds the passed bean. Any other value also binds the passed bean.
     */
    public void resolveGroupSource() {
        if (comeFrom.equalsIgnoreCase(Constants.DYNAMIC_LINK)) {
            currentGroupId = groupId;
            loadGroupById(currentGroupId);
        } else if (comeFrom.equalsIgnoreCase(Constants.FIND_GROUP)) {
            ivMenu.setVisibility(View.GONE);
            bindGroup(groupBean);
        } else {
            bindGroup(groupBean);
        }
    }

    /**
     * Always rebuilds the tabs, even when the bean is null. The header text, logo, current id and
     * type are set only when a bean exists.
     */
    private void bindGroup(GroupBean groupBean) {
        setupViewPager();
        if (groupBean != null) {
            groupName = groupBean.getName();
            groupDescription = groupBean.getDescription();
            logoUrl = groupBean.getLogoUrl();
            currentGroupId = groupBean.getGroupId();
            tvGroupName.setText(groupName);
            tvGroupDesc.setText(groupDescription);
            mTvBarName.setText(groupName);
            ImageLoaderHelper.with(this).load(logoUrl, imgGroupProfile);
            if (!TextUtils.isEmpty(groupBean.getGroupType())) {
                // A non-numeric type string makes parseInt throw. An empty string keeps the
                // previous groupType.
                groupType = Integer.parseInt(groupBean.getGroupType());
            }
            // Arrivals from the user's own groups get the member layout, the same one
            // updateButtonsByType sets: Join and WhatsApp are hidden and Share is shown, plus
            // YouTube for type 2 or Web for type 3.
            if (comeFrom.equalsIgnoreCase(Constants.MY_GROUP)) {
                switch (groupType) {
                    case 1:
                        rlJoinGroup.setVisibility(View.GONE);
                        rlwhatsapp.setVisibility(View.GONE);
                        rlShareGroup.setVisibility(View.VISIBLE);
                        rlWeb.setVisibility(View.GONE);
                        rlYoutube.setVisibility(View.GONE);
                        break;
                    case 2:
                        rlJoinGroup.setVisibility(View.GONE);
                        rlShareGroup.setVisibility(View.VISIBLE);
                        rlWeb.setVisibility(View.GONE);
                        rlwhatsapp.setVisibility(View.GONE);
                        rlYoutube.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        rlJoinGroup.setVisibility(View.GONE);
                        rlWeb.setVisibility(View.VISIBLE);
                        rlShareGroup.setVisibility(View.VISIBLE);
                        rlwhatsapp.setVisibility(View.GONE);
                        rlYoutube.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }else if(comeFrom.equalsIgnoreCase(Constants.FIND_GROUP) || comeFrom.equalsIgnoreCase(Constants.DYNAMIC_LINK)){
                switch (groupType) {
                    case 1:
                        rlJoinGroup.setVisibility(View.VISIBLE);
                        rlShareGroup.setVisibility(View.GONE);
                        rlWeb.setVisibility(View.GONE);
                        rlwhatsapp.setVisibility(View.VISIBLE);
                        rlYoutube.setVisibility(View.GONE);
                        break;
                    case 2:
                        rlJoinGroup.setVisibility(View.VISIBLE);
                        rlWeb.setVisibility(View.GONE);
                        rlShareGroup.setVisibility(View.GONE);
                        rlwhatsapp.setVisibility(View.VISIBLE);
                        rlYoutube.setVisibility(View.GONE);
                        break;
                    case 3:
                        rlJoinGroup.setVisibility(View.VISIBLE);
                        rlwhatsapp.setVisibility(View.VISIBLE);
                        rlShareGroup.setVisibility(View.GONE);
                        rlWeb.setVisibility(View.GONE);
                        rlYoutube.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public void setClickListeners() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                finish();
            }
        });
        ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                showMenuDialog();
            }
        });
        rlJoinGroup.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Only users who pass isSpecialUserType can join. Everyone else gets a login toast
                // and no request is sent.
                if (UserUtils.isSpecialUserType()) {
                    joinGroup(groupBean);
                } else {
                    Toast.makeText(mContext, "Please login", Toast.LENGTH_SHORT).show();
                }
            }
        });
        rlShareGroup.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The Share and WhatsApp buttons do the same thing: both send the link for
                // currentGroupId.
                shareGroupToWhatsApp(currentGroupId);
            }
        });
        rlwhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                shareGroupToWhatsApp(currentGroupId);
            }
        });
        tvWrite.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                ARouter.getInstance().build("/module_mela_group/community/view/TextUploadActivity").navigation();
            }
        });
        ivGallery.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Both media entry points pass the destination "group" to the camera module's
                // screens.
                ARouter.getInstance()
                    .build("/Snapmodule_vidcast_camera/AlbumActivity")
                    .withString("from", "video")
                    .withString(Constants.destination, "group")
                    .navigation();
            }
        });
        ivCamera.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                ARouter.getInstance().build("/Snapmodule_vidcast_camera/CameraActivity").withString(Constants.destination,
                    "group").navigation();
            }
        });
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreate, if binding got that far.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Sets the member layout for a type and is called after a join. Types other than 1 to 3 leave
     * the buttons unchanged.
     */
    public void updateButtonsByType(int groupType) {
        if (groupType == 1) {
            rlJoinGroup.setVisibility(View.GONE);
            rlShareGroup.setVisibility(View.VISIBLE);
            rlWeb.setVisibility(View.GONE);
            rlwhatsapp.setVisibility(View.GONE);
            rlYoutube.setVisibility(View.GONE);
        } else if (groupType == 2) {
            rlJoinGroup.setVisibility(View.GONE);
            rlYoutube.setVisibility(View.VISIBLE);
            rlWeb.setVisibility(View.GONE);
            rlShareGroup.setVisibility(View.VISIBLE);
            rlwhatsapp.setVisibility(View.GONE);
        } else if (groupType == 3) {
            rlJoinGroup.setVisibility(View.GONE);
            rlYoutube.setVisibility(View.GONE);
            rlWeb.setVisibility(View.VISIBLE);
            rlShareGroup.setVisibility(View.VISIBLE);
            rlwhatsapp.setVisibility(View.GONE);
        }
    }

    public void showMenuDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_layout);
        dialog.setCancelable(true);
        // Copies the dialog's current window attributes and changes only the gravity, which places
        // the dialog in the top right corner.
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        wlp.copyFrom(dialog.getWindow().getAttributes());
        wlp.gravity = Gravity.TOP | Gravity.RIGHT;
        dialog.getWindow().setAttributes(wlp);
        dialog.show();
        LinearLayout llCopyLink = (LinearLayout) dialog.findViewById(R.id.ll_copy_link);
        LinearLayout llLeaveGroup = (LinearLayout) dialog.findViewById(R.id.ll_leave_group);
        dialog.show();
        llCopyLink.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                Toast.makeText(mContext, "Copy Link", Toast.LENGTH_SHORT).show();
                copyGroupLink();
                dialog.dismiss();
            }
        });
        llLeaveGroup.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // The dialog closes before the checks, so it is dismissed even when the leave
                // request is refused.
                dialog.dismiss();
                if (groupBean != null) {
                    // The pid is set on the shared bean before the request, in the same way
                    // joinGroup does it.
                    if (UserUtils.isSpecialUserType()) {
                        String pid = UserUtils.getPid();
                        groupBean.setPid(pid);
                        leaveGroup(groupBean);
                    } else {
                        Toast.makeText(mContext, "Please Login to join the Group", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    public void loadGroupById(String groupId) {
        // The result arrives through getGroupInfo's observer, which stores the bean and binds it.
        viewModel.loadGroupInfo(groupId);
    }

    public void copyGroupLink() {
        // Built from the group shown, as sharing does (the group_id extra is set only by links).
        String groupLink =
            "https://applink.example/?link=https://group/?groupId=" + currentGroupId + "&apn=status.video.free&amv=1.0.1&afl=https://play.google.com/store/apps/details?id=status.video.free&hl=en";
        // For example, when currentGroupId is "42" the copied link contains groupId=42. Before
        // anything is bound the id is empty, which leaves groupId with no value.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Paste", groupLink);
        clipboard.setPrimaryClip(clip);
    }

    public void shareGroupToWhatsApp(String groupId) {
        String groupLink =
            "https://applink.example/?link=https://group/?groupId=" + groupId + "&apn=status.video.free&amv=1.0.1&afl=https://play.google.com/store/apps/details?id=status.video.free&hl=en";
        // Checks that the app is installed first, then targets its package directly so that
        // ACTION_SEND opens it without a chooser. If the app is missing, only a toast is shown.
        if (CheckUtils.isAppInstalled(this, ShareHelper2.whatsAppPackage)) {
            Intent shareIntent = new Intent();
            shareIntent.setPackage("com.whatsapp");
            shareIntent.setType("text/plain");
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, groupLink);
            startActivity(shareIntent);
        } else {
            Toast.makeText(this, getResources().getString(R.string.app_not_found_notification),
                Toast.LENGTH_SHORT).show();
        }
    }
}
