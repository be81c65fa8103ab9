/*
 * Shows a pull-to-refresh feed of UgcBean video posts backed by MelaListViewModel. onCreateView
 * reads the arguments, onCreate registers LiveData observers, onViewCreated binds the views, and
 * onActivityCreated builds the list, starts the first load and sets up the loading, empty and
 * error states. loadList either requests user info or picks a pid by skin language code and
 * requests the home feed. Results come back through the observers, which update the adapter, show
 * a sliding notice and end the refresh. The shared video player is paused, resumed and released
 * with the fragment, and bus messages reload the list on login and unsubscribe on logout.
 */
package com.solvivo.module_mela_list;

import rx.subjects.PublishSubject;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.entities.category.TagChannelItem;
import com.solvivo.lib_apidata.http.LifecycleObserver;
import com.solvivo.lib_apidata.utils.CheckUtils;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.base.BaseFragment;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.loading.LoadingHelper;
import com.solvivo.lib_common.loading.RetryCallback;
import com.solvivo.lib_common.utils.DensityUtils;
import com.solvivo.lib_common.widget.recyclerview.CommDecoration;
import com.solvivo.lib_social.vidcast.CommentPanel;
import com.solvivo.lib_social.vidcast.VidcastMorePopup;
import com.solvivo.lib_video.player.video.VideoPlayerManager;
import com.solvivo.module_mela_list.viewmodel.MelaListViewModel;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Registered with ARouter under this path, so other modules can create it by path without
 * referencing the class.
 */
@Route(path = "/Snapmodule_vidcast_list/VidTodaysListFragment")
public class MelaTodaysListFragment extends BaseFragment {

  private MelaListViewModel mViewModel;
  private Unbinder mUnbinder;
  /**
   * Nothing shown here sets this to false, so every non-empty result scrolls the list back to the
   * top.
   */
  private boolean mScrollToTop = true;
  private MelaTodaysListAdapter mAdapter;
  private TagChannelItem mTagItem;
  /**
   * mOffset and mPageSize go with every home feed request; with 0 and 30, each load asks for the
   * first 30 items.
   */
  private int mOffset = 0;
  private int mPageSize = 30;
  /**
   * Size of the list shown last, counted after any header bean is inserted; showList uses it to
   * work out how many items a new result adds.
   */
  private int mLastSize;
  private Context mContext;
  private RelativeLayout mParentLayout;
  private RelativeLayout mOverlayLayout;
  private String pageTag;

  /**
   * The root view is kept as the parent layout that comment panels and more popups attach to.
   */
  @Override
  public void onViewCreated2(View root) {
    super.onViewCreated2(root);
    mParentLayout = (RelativeLayout) root;
  }

  @Override
  public void onViewReady(View inflate) {
    super.onViewReady(inflate);
    mOverlayLayout = (RelativeLayout) inflate;
  }

  @Override
  protected void loadData() {

  }

  @Override
  public void setTag(String pageTag) {
    this.pageTag = pageTag;
  }

  @BindView(R.id.recyclerview)
  RecyclerView mRecyclerView;
  @BindView(R.id.sRefreshLayout)
  SmartRefreshLayout mSmartRefreshLayout;
  @BindView(R.id.tv_notify)
  TextView mNotify_Text;
  @BindView(R.id.first_show_view)
  View first_show_view;
  @BindView(R.id.post_listView)
  RecyclerView post_listView;

  /**
   * The default is replaced in onCreateView by the "mCid" argument; Bundle.getInt returns 0 when
   * that key is absent.
   */
  private int mCid = -1002;
  private UgcBean mHeaderBean;
  private LoadingHelper mLoadingManager;

  private boolean mShowTags = false;

  /**
   * Requires an arguments bundle, because reading from a null getArguments() throws. The "type"
   * value is read here because initRecyclerView later passes it to the adapter.
   */
  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    Bundle arguments = getArguments();
    mCid = arguments.getInt("mCid");
    mShowTags = arguments.getBoolean("showTagsFragment");
    mListType = arguments.getString("type");
    mTagItem = (TagChannelItem) arguments.getSerializable("tagBean");
    return inflater.inflate(R.layout.fragment_vidcast_list, container, false);
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The handler and the view model must exist before the observers are registered and before
    // onActivityCreated calls setUpList, which uses the view model.
    mHandler = new MessageHandler();
    mViewModel = ViewModelProviders.of(this).get(MelaListViewModel.class);
    observeViewModel();
  }

  /**
   * Registers the observers. They are tied to this fragment's lifecycle, so
   * LiveData delivers only once the fragment is started, after onActivityCreated has created
   * mLoadingManager.
   */
  private void observeViewModel() {

    mViewModel.getMessageState().observe(this, new LifecycleObserver<Object>() {
      @Override protected void onDataChanged(@Nullable Object message) {
        // The whole area switches to the error view only when the feed list is empty, so content
        // that is already shown stays visible after a failure.
        List<UgcBean> beans = mViewModel.getFeedList().getValue();
        if (beans == null || beans.size() == 0) {
          mLoadingManager.showError();
        }
        // The message type picks the reaction: a Boolean shows the no-network notice, a String
        // shows the no-more notice, and a User reruns loadList(2).
        if (message instanceof Boolean) {
          showNotifyText(NETERROR, getResources().getString(R.string.nonet));
        } else if (message instanceof String) {
          showNotifyText(ALREADYOPERATE, getResources().getString(R.string.nomore_video));
        } else if (message instanceof User) {
          loadList(2);
        }
        // Every outcome ends the refresh and load-more indicators, whether or not a notice was
        // shown.
        finishRefresh();
      }

      @Override protected void onError(Exception e) {
        List<UgcBean> beans = mViewModel.getFeedList().getValue();
        if (beans == null || beans.size() == 0) {
          mLoadingManager.showError();
        }
        finishRefresh();
      }
    });

    mViewModel.getDevotionalList().observe(this, new LifecycleObserver() {
      @Override protected void onDataChanged(@Nullable Object message) {
        // This is an unchecked cast, so the devotional list LiveData has to hold a List of
        // UgcBean.
        List<UgcBean> beans = (List<UgcBean>) message;
        showList(beans);
      }

      protected void showList(@Nullable List<UgcBean> list) {
        if (list != null && list.size() > 0) {
          // Example: if mLastSize is 25 and 30 items arrive, updateText is "5" and the update
          // notice shows 5. An unchanged size gives "0", and no notice appears.
          String updateText = String.valueOf(list.size() - mLastSize);
          if (!TextUtils.equals("0", updateText)) {
            showNotifyText(0, updateText);
          }
          mLoadingManager.showContent();
          // When set, the header bean is placed at index 0 of the received list itself before the
          // list reaches the adapter.
          if (mHeaderBean != null) {
            list.add(0, mHeaderBean);
          }
          mAdapter.updateData(list);
          if (mScrollToTop) {
            // The scroll is posted so it runs after the adapter update has been laid out; the null
            // check covers a view destroyed before the post runs.
            mRecyclerView.post(new Runnable() {
              @Override public void run() {
                if (mRecyclerView != null) {
                  mRecyclerView.scrollToPosition(0);
                }
              }
            });
          }
          mLastSize = list.size();
        } else {
          // A null or empty result shows the empty view, and its click handler starts another
          // load.
          mLoadingManager.showEmpty();
        }
        finishRefresh();
      }

      @Override protected void onError(Exception e) {
        showNotifyText(NETERROR, getResources().getString(R.string.nonet));
        List<UgcBean> beans = mViewModel.getFeedList().getValue();
        if (beans == null || beans.size() == 0) {
          mLoadingManager.showError();
        }
        finishRefresh();
      }
    });
  }

  /**
   * Both indicators end after 200 ms. The null check matters because observers can still fire
   * after onDestroyView has unbound the layout.
   */
  private void finishRefresh() {
    if (mSmartRefreshLayout != null) {
      mSmartRefreshLayout.finishRefresh(200);
      mSmartRefreshLayout.finishLoadMore(200);
    }
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Order matters: setUpList needs the views bound in onViewCreated, and the adapter must exist
    // before any result arrives. The loading helper wraps the refresh layout to switch between the
    // content, empty and error states.
    setUpList();
    loadList(2);
    mLoadingManager = new LoadingHelper(mSmartRefreshLayout, new RetryCallback() {
      @Override public void initErrorView(View retryView) {
        retryView.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            loadList(2);
          }
        });
      }

      @Override public void initEmptyView(View emptyView) {
        emptyView.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            String uid = CheckUtils.checkUID(mContext);
            // A uid containing "temp" leads to a user info request instead of a feed request, as
            // in loadList; the User message that follows reruns loadList.
            if (uid.contains("temp")) {
              mViewModel.loadUserInfo();
            } else {
              loadList(2);
            }
          }
        });
      }

      @Override public int getEmptyLayoutId() {
        return R.layout.vidcast_empty_layout;
      }
    });
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Binding happens after onCreateView returns the layout, and mUnbinder is released in
    // onDestroyView.
    mUnbinder = ButterKnife.bind(this, view);
  }

  @Override public void onDestroyView() {
    // Unbinding nulls the view fields, which is why later callbacks check mRecyclerView,
    // mSmartRefreshLayout and mNotify_Text for null. The shared player is released only when one
    // is active.
    mUnbinder.unbind();
    if (VideoPlayerManager.getInstance().getCurrentPlayer() != null) {
      VideoPlayerManager.getInstance().release();
    }
    super.onDestroyView();
  }

  @Override protected boolean isSupportRxBus() {
    return true;
  }

  @Override protected void onBusEvent(BusMessage message) {
    // Both cases act only when the fragment was given a list type. Login goes through
    // scheduleLoad, so several login messages within one second cause a single reload.
    switch (message.getTag()) {
      case "LOGIN_SUCCESS": {//登录后重新加载数据
        if (!TextUtils.isEmpty(mListType)) {
          scheduleLoad(2);
        }
        break;
      }
      case "logout": {
        if (!TextUtils.isEmpty(mListType)) {
          mViewModel.unsubscribeEvents();
        }
        break;
      }
    }
  }

  private boolean mHasPaused;
  private String mListType;

  @Override public void onResume() {
    super.onResume();
    // Once the fragment has been paused, coming back rebinds every row of the adapter.
    if (mHasPaused) {
      if (mAdapter != null) {
        mAdapter.notifyDataSetChanged();
      }
    }
    // Page timing for analytics starts here and ends in onPause under the same page name.
    MobclickAgent.onPageStart("MelaListFragment");
    if (VideoPlayerManager.getInstance().getCurrentPlayer() != null) {
      VideoPlayerManager.getInstance().resume();
    }
  }

  @Override public void onPause() {
    super.onPause();
    mHasPaused = true;
    MobclickAgent.onPageEnd("MelaListFragment");
    if (VideoPlayerManager.getInstance().getCurrentPlayer() != null) {
      VideoPlayerManager.getInstance().pause(true);
    }
  }

  @Override public void onConfigurationChanged(Configuration newConfig) {
    // The player handles the configuration change before the fragment does its own handling.
    VideoPlayerManager.getInstance().onConfigurationChanged(newConfig);
    super.onConfigurationChanged(newConfig);
  }

  /**
   * Type codes for showNotifyText. Any nonzero code shows the message text unchanged, while 0
   * formats the message as a count.
   */
  private final static int ALREADYOPERATE = 1;
  private final static int NETERROR = 2;
  private MessageHandler mHandler;

  /**
   * The handler is created in onCreate on the main thread, so it uses that thread's Looper and the
   * delayed notice animation runs there; it adds no message handling of its own.
   */
  private static class MessageHandler extends Handler {
    public MessageHandler() {
      super();
    }

    @Override public void handleMessage(Message msg) {
      super.handleMessage(msg);
    }
  }

  public void setUpList() {
    mContext = getContext();
    initRecyclerView();
    // History for the channel is requested after the adapter exists, so the results have a list to
    // fill.
    mViewModel.loadHistory(mCid);
    initRefreshLayout();
  }

  private void initRefreshLayout() {
    // Pulling down runs the same loadList(2) as the first load and the retry view.
    mSmartRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setColorSchemeColors(getResources().getColor(R.color.theme)));
    mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadList(2);
      }
    });
  }

  private void initRecyclerView() {
    // The adapter starts with an empty list that updateData fills later from the observer. It is
    // built after setUpList has set mContext, which the adapter receives.
    List<UgcBean> mBeans = new ArrayList<>();
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    mRecyclerView.setLayoutManager(layoutManager);
    mAdapter = new MelaTodaysListAdapter(mContext, mBeans, mCid, mListType);
    mRecyclerView.setAdapter(mAdapter);
    mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    CommDecoration decoration = new CommDecoration(getContext(), OrientationHelper.VERTICAL);
    // Rows are separated by a 4 dp gap, converted to pixels for the current screen density.
    decoration.setmHeight(DensityUtils.dp2px(getContext(), 4.0F));
    mRecyclerView.addItemDecoration(decoration);
    mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // 滚动时暂停图片加载，停止后恢复
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          Glide.with(MelaTodaysListFragment.this).resumeRequests();

        } else {
          Glide.with(MelaTodaysListFragment.this).pauseRequests();
        }
      }

      @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

      }
    });

    mAdapter.setMoreEvent(new MelaTodaysListAdapter.MoreEvent() {
      @Override public void commentsClick(UgcBean bean, int position) {
        // Comment panels and more popups attach to the layouts stored in onViewCreated2 and
        // onViewReady, and they receive the adapter position of the tapped item.
        CommentPanel commentPanel = new CommentPanel(getActivity(), mParentLayout, mOverlayLayout, position);
        commentPanel.setUgcBean(bean);
        commentPanel.loadComments(bean, 1);
      }

      @Override public void moreClick(UgcBean bean, int position) {
        VidcastMorePopup vidcastMorePopup = new VidcastMorePopup(getContext(), mParentLayout, position, mOverlayLayout);
        vidcastMorePopup.setUgcBean(bean);
        vidcastMorePopup.show();
      }

      @Override public void LoginCallBack() {
        // The login screen opens through the router for a result, using the shared login request
        // code.
        ARouter.getInstance().build("/Snapapp/LoginActivity").navigation(getActivity(), Constants.REQUEST_CODE_LOGIN);
      }
    });
  }

  /**
   *  加载列表，pid 按皮肤语言代码选取并保存
   */
  private void loadList(int syncState) {
    // With a "temp" uid, only user info is requested; the feed load waits until the User message
    // reaches the observer. Otherwise, operations for the channel are requested together with the
    // home feed.
    String uid = CheckUtils.checkUID(mContext);
    if (uid.contains("temp")) {
      mViewModel.loadUserInfo();
    } else {
      mViewModel.loadOperates(mCid);
      String pid;
      String usUid = "23f2f7f51a3d41f4ad8ee9bb0670166a";
      String spUid = "5243df74689745e0bbdeba2a26deb5e9";
      String bdUid = "c496c534c23942f9994d682ecb676528";
      String fpUid = "4838cdeeec844a2c9ce04130c88f5714";
      String rsUid = "6d371bbc6805417ead36746c143bceba";
      String esUid = "1e9e12202b2c4d51bfc9e853f85977e0";
      String brUid = "ef2e388c159c49dc80f54b985e413a95";
      String vnUid = "c18cac3fcd824a8b83ce7388741d803e";
      String ruUid = "35dd13f43a9d4214a7020ee222ebbe1c";
      // Each listed skin language code selects one fixed pid and saves it under "mPid". Any other
      // code reuses the last saved pid, or "" if none was ever saved. Example: code "4" selects
      // esUid and stores it, and a later unlisted code reads that same value back.
      String language1 = LangUtils.getSkinLangCode(getActivity());
      if (language1.equals("1")) {
        pid = usUid;
        SharedPrefUtil.saveString(getActivity(), "mPid", usUid);
      } else if (language1.equals("2")) {
        pid = spUid;
        SharedPrefUtil.saveString(getActivity(), "mPid", spUid);
      } else if (language1.equals("5")) {
        pid = bdUid;
        SharedPrefUtil.saveString(getActivity(), "mPid", bdUid);
      } else if (language1.equals("7")) {
        pid = fpUid;
        SharedPrefUtil.saveString(getActivity(), "mPid", fpUid);
      } else if (language1.equals("8")) {
        pid = rsUid;
        SharedPrefUtil.saveString(getActivity(), "mPid", rsUid);
      } else if (language1.equals("4")) {
        pid = esUid;
        SharedPrefUtil.saveString(getActivity(), "mPid", esUid);
      } else if (language1.equals("3")) {
        pid = brUid;
        SharedPrefUtil.saveString(getActivity(), "mPid", brUid);
      } else if (language1.equals("6")) {
        pid = vnUid;
        SharedPrefUtil.saveString(getActivity(), "mPid", vnUid);
      } else if (language1.equals("10")) {
        pid = ruUid;
        SharedPrefUtil.saveString(getActivity(), "mPid", ruUid);
      } else {
        pid = SharedPrefUtil.getString(getActivity(), "mPid", "");
      }
      mViewModel.loadUserHome(pid, mOffset, mPageSize);
    }
  }

  private PublishSubject<Integer> mRefreshSubject;

  // 加载请求经 subject 按 1000ms 调度后再执行
  private void scheduleLoad(final int type) {
    // The subject and its subscription are created once and reused. throttleFirst lets the first
    // value through at once and drops any others that arrive in the next 1000 ms, so a burst of
    // login messages triggers one loadList.
    if (mRefreshSubject == null) {
      mRefreshSubject = PublishSubject.create();
      mRefreshSubject.throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Action1<Integer>() {
        @Override public void call(Integer type_) {
          loadList(type_);
        }
      });
    }
    mRefreshSubject.onNext(type);
  }

  private void showNotifyText(final int type, String msg) {
    // The animation slides the notice up from its place by its own full height.
    TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1.0f);
    animation.setDuration(500);
    animation.setAnimationListener(new Animation.AnimationListener() {
      @Override public void onAnimationStart(Animation animation) {

      }

      @Override public void onAnimationEnd(Animation animation) {
        mNotify_Text.setVisibility(View.INVISIBLE);
      }

      @Override public void onAnimationRepeat(Animation animation) {

      }
    });
    mNotify_Text.setVisibility(View.VISIBLE);
    // With type 0, msg must be a numeric string, because it is parsed and formatted into the
    // update pattern. Any other type shows msg as it is.
    if (type == 0) {
      mNotify_Text.setText(String.format(getString(R.string.ss_pattern_update_video), Integer.valueOf(msg)));
    } else {
      mNotify_Text.setText(msg);
    }

    // The notice stays visible for 500 ms, then slides up over another 500 ms and is hidden when
    // the animation ends; the null check covers a view unbound in between.
    mHandler.postDelayed(new Runnable() {
      @Override public void run() {
        if (mNotify_Text != null) {
          mNotify_Text.startAnimation(animation);
        }
      }
    }, 500);
  }
}
