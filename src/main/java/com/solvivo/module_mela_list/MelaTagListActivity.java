/*
 * Shows one list fragment for a tag under a titled header, with buttons that open the camera and
 * album screens. The list's arguments come straight from intent extras or, when a "tid" extra is
 * present, from a network fetch. That fetch returns one item's detail, which is handed to the
 * fragment as its pending item. onCreate injects videoBean, binds views, reads arguments and then
 * sets up the header. Because the fetch result is delivered later on the main thread, it always
 * lands after setupViews. onDestroy cancels the fetch and releases the view bindings.
 */
package com.solvivo.module_mela_list;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.category.TagChannelItem;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_common.base.BaseActivity;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.utils.ActivityCleaner;
import com.solvivo.lib_common.utils.ContactsUtils;
import com.solvivo.lib_common.widget.FloatingBtn;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

@Route(path = "/Snapmodule_vidcast_list/VidCastTagListActivity")
public class MelaTagListActivity extends BaseActivity {
    private Unbinder unbinder;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Tag id from the "cid" extra; it is 0 when that extra is absent or when the tid path is
     * taken.
     */
    private int cid;
    private String title = "";
    private TagChannelItem tagBean;
    private MelaListFragment listFragment;
    /**
     * Injected from the "mVideoBean" extra and replaced by the fetched item on a successful tid
     * lookup. It is passed to the fragment as its pending item and may be null.
     */
    @Autowired(name = "mVideoBean")
    UgcBean videoBean;
    @BindView(R.id.container)
    FrameLayout container;

    @BindView(R.id.ll_content)
    RelativeLayout mLlcontent;
    @BindView(R.id.rl_ugc_comment_view)
    RelativeLayout mReMoreContent;
    @BindView(R.id.iv_post)
    ImageView mIvPost;
    @BindView(R.id.floatingBtn)
    FloatingBtn floatingBtn;
    /**
     * Both lists start empty and are replaced by extras on the cid path, where a missing extra
     * leaves them null.
     */
    private List<ContactsUtils.ContactInfo> contactList = new ArrayList<>();
    private List<ContactsUtils.ContactInfo> userList = new ArrayList<>();
    private OnDialogShow dialogShowListener;
    /**
     * Kept so onDestroy can cancel the detail request; it stays null on the cid path.
     */
    private Subscription detailSubscription;

    @Override
    protected boolean isSupportRxBus() {
        return false;
    }

    @Override
    protected void onRxEvent(BusMessage event) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_tag);
        // Injection runs first, so a successful tid fetch overwrites the injected videoBean rather
        // than the reverse.
        ARouter.getInstance().inject(this);
        // Views must be bound before setupViews and showListFragment, which reads mReMoreContent
        // and mLlcontent.
        unbinder = ButterKnife.bind(this);
        ActivityCleaner.getInstance().addActivity("/Snapmodule_vidcast_list/VidCastTagListActivity", this);
        loadArguments();
        // tagBean is never set on the tid path, so the title block in setupViews is skipped there.
        setupViews();
    }

    /**
     * An empty or missing "tid" means all list arguments come from extras and the list shows at
     * once. Otherwise cid stays 0, tagBean null and both contact lists empty, and the list waits
     * for the detail request.
     */
    private void loadArguments() {
        String tid = getIntent().getStringExtra("tid");
        if (TextUtils.isEmpty(tid)) {
            cid = getIntent().getIntExtra("cid", 0);
            tagBean = (TagChannelItem) getIntent().getSerializableExtra("tagBean");
            title = getIntent().getStringExtra("title");
            contactList = (List<ContactsUtils.ContactInfo>) getIntent().getSerializableExtra("contactList");
            userList = (List<ContactsUtils.ContactInfo>) getIntent().getSerializableExtra("userList");

            showListFragment();
        } else {
            // Fetches on the io scheduler and delivers to the main thread, where the fragment
            // transaction has to run.
            detailSubscription = ApiClient.getMelaService(mContext)
                    .getDetilShare("mobile-client", tid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<BaseEntity<UgcBean>>() {
                        @Override
                        public void call(BaseEntity<UgcBean> ugcBeanBaseEntity) {
                            handleDetail(ugcBeanBaseEntity);
                        }

                        private void handleDetail(BaseEntity<UgcBean> ugcBeanBaseEntity) {
                            if (ugcBeanBaseEntity != null) {
                                // Only a status of 200 with isSucc set stores the item and shows
                                // the list. A null or unsuccessful response does not call
                                // showListFragment from here.
                                if (ugcBeanBaseEntity.getStatus() == 200 && ugcBeanBaseEntity.isSucc()) {
                                    videoBean = ugcBeanBaseEntity.getData();
                                    showListFragment();

                                }
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            handleError(throwable);
                        }

                        private void handleError(Throwable throwable) {
                            // Failures go to printStackTrace, and the list is shown without the
                            // fetched item.
                            throwable.printStackTrace();
                            showListFragment();
                        }
                    });
        }

    }

    /**
     * show video fragment.
     */
    private void showListFragment() {
        // Creates a new fragment on every call and replaces whatever occupies R.id.container.
        listFragment = MelaListFragment.newInstance(cid, false, true, tagBean, contactList, userList);
        // videoBean is null here when no "mVideoBean" extra was parsed and the fetch did not
        // succeed.
        listFragment.setPendingBean(videoBean);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Both activity containers are handed over before the transaction adds the fragment.
        listFragment.onViewCreated2(mReMoreContent);
        listFragment.onViewReady(mLlcontent);
        listFragment.setPendingVisible(true);
        // commitAllowingStateLoss lets the replace go through after onSaveInstanceState, where
        // commit() would throw; this can happen when the network result arrives while the activity
        // is stopped.
        fragmentManager
                .beginTransaction()
                .replace(R.id.container, listFragment)
                .commitAllowingStateLoss();
    }

    private void setupViews() {

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        if (tagBean != null) {

            // Title precedence: the item's own title when both getShowTitle and getTitle are
            // non-empty, then the "title" extra, then the localized title chosen by skin language
            // code.
            if (!TextUtils.isEmpty(tagBean.getShowTitle()) && !TextUtils.isEmpty(tagBean.getTitle()))
                tv_title.setText(tagBean.getTitle());
            else {
                if (!TextUtils.isEmpty(title) && !title.equalsIgnoreCase("")) {
                    tv_title.setText(title);
                } else {
                    // Each listed code selects one localized getter, for example "3" selects
                    // getTitleTamil, and any other code falls back to the English title. An empty
                    // result keeps the layout's text.
                    String lang = LangUtils.getSkinLangCode(mContext);
                    String title = "";
                    if (lang.equals("1")) {
                        title = tagBean.getTitleHindi();
                    } else if (lang.equals("2")) {
                        title = tagBean.getTitleMarathi();
                    } else if (lang.equals("3")) {
                        title = tagBean.getTitleTamil();
                    } else if (lang.equals("5")) {
                        title = tagBean.getTitleTelugu();
                    } else if (lang.equals("7")) {
                        title = tagBean.getTitleGujarati();
                    } else if (lang.equals("8")) {
                        title = tagBean.getTitlePunjabi();
                    }  else if (lang.equals("4")) {
                        title = tagBean.getTitleBenggali();
                    } else if (lang.equals("6")) {
                        title = tagBean.getTitleKannada();
                    } else if (lang.equals("10")) {
                        title = tagBean.getTitleMalayalam();
                    } else if (lang.equals("12")) {
                        title = tagBean.getTitleUrdu();
                    } else {
                        title = tagBean.getTitleEnglish();
                    }
                    if (!TextUtils.isEmpty(title))
                        tv_title.setText(title);
                }
            }
        }

        // Both camera and gallery pass the tag item, which is null on the tid path.
        floatingBtn.setOnMkitClickListener(new FloatingBtn.OnMkitClickListener() {
            @Override
            public void onCameraClick() {
                ARouter.getInstance().build("/Snapmodule_vidcast_camera/CameraActivity")
                        .withSerializable("tagBean", tagBean)
                        .navigation();
            }

            @Override
            public void onGalleryClick() {
                ARouter.getInstance().build("/Snapmodule_vidcast_camera/AlbumActivity")
                        .withSerializable("tagBean", tagBean)
                        .withString("from", "video").navigation();
            }
        });

        mIvPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike onGalleryClick, this opens the album without the tag item.
                ARouter.getInstance().build("/Snapmodule_vidcast_camera/AlbumActivity").withString("from", "video").navigation();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing keeps a pending detail result from reaching the destroyed activity and
        // calling showListFragment.
        if (detailSubscription != null) {
            detailSubscription.unsubscribe();
        }
        // unbind nulls every bound field and throws if called twice.
        unbinder.unbind();
    }

    public void setDialogListener(OnDialogShow listener) {
        this.dialogShowListener = listener;
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen only when onDialogDismiss returns true, so setDialogListener must
        // be called before back is pressed.
        if (dialogShowListener.onDialogDismiss()) {
            super.onBackPressed();
        }
    }
}
