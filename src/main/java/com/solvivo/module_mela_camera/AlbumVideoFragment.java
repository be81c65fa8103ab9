/*
 * Shows a paged grid of the device's photos and videos under a preview area, and hands the chosen
 * item on to the post editor. initPlayerAndData builds the player and asks an RxLoaderCallBack for
 * the page at offset 0. Each page the loader returns is appended to mediaList, which the
 * AlbumAdapter holds by reference; the first page also fills the preview and gets a blank header
 * cell at index 0. Grid taps set selectedIndex and switch the preview between the image view and
 * the video player. The next button reads mediaList at selectedIndex and either routes the item to
 * the editor or transcodes a large video first, while pull-up load-more requests the page at
 * loadOffset.
 */
package com.solvivo.module_mela_camera;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fennevik.camera.utils.CameraConfig;
import com.fennevik.camera.utils.RxLoaderCallBack;
import com.fennevik.camera.utils.VideoTransCoderManager;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.entities.camera.CameraMedia;
import com.solvivo.lib_apidata.entities.category.TagChannelItem;
import com.solvivo.lib_apidata.utils.FileUtils;
import com.solvivo.lib_common.ImageLoader.ImageLoaderHelper;
import com.solvivo.lib_common.base.BaseFragment;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.report.LogReporter;
import com.solvivo.lib_common.router.RouteNavigator;
import com.solvivo.lib_common.utils.ImageUtils;
import com.solvivo.lib_common.utils.ToastUtils;
import com.solvivo.lib_common.widget.progress.PostDialog;
import com.solvivo.lib_video.player.video.VideoPlayer;
import com.solvivo.lib_video.player.video.VideoPlayerManager;
import com.solvivo.lib_video.player.widget.VideoPlayerView;
import com.solvivo.lib_video.ui.AnimUtils;
import com.solvivo.lib_video.ui.ExoDefaultTimeBar;
import com.solvivo.module_mela_camera.adapter.AlbumAdapter;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AlbumVideoFragment extends BaseFragment {
    @BindView(R2.id.imageView)
    ImageView mImageView;
    @BindView(R2.id.tv_next)
    TextView tvNext;
    @BindView(R2.id.rl_next)
    RelativeLayout mRlNext;
    @BindView(R2.id.videoPlayerView)
    VideoPlayerView videoPlayerView;
    @BindView(R2.id.recview)
    RecyclerView recview;
    @BindView(R2.id.iv_back)
    ImageView ivBack;

    Unbinder unbinder;
    @BindView(R2.id.sRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * The item click listener replaces this with a new instance on every video tap, and onResume
     * registers whichever instance is current with VideoPlayerManager.
     */
    private VideoPlayer player;
    /**
     * The adapter holds this same list, so the grid shows whatever is added here once
     * notifyDataSetChanged runs. After the first page arrives, index 0 is the header cell.
     */
    private List<CameraMedia> mediaList = new ArrayList<>();
    private AlbumAdapter albumAdapter;
    /**
     * Read from the fragment arguments and passed to the editor route together with every selected
     * item.
     */
    private TagChannelItem tagChannelItem;
    private String destination;
    /**
     * Captured in onAttach and used for loading the first preview image and for the report call.
     */
    private Context context;
    /**
     * Created again on every next tap and shown only when a video is transcoded; each transcoder
     * callback except progress dismisses it.
     */
    private PostDialog postDialog;

    /**
     * Starts at 1, the first media cell, which the top area shows and the adapter marks as
     * selected. The "next" handler ignores 0, the header cell.
     */
    private int selectedIndex = 1;

    /**
     * Passed to the adapter as its caller name.
     */
    private String simpleName = getClass().getSimpleName();

    private CameraConfig cameraConfig;
    RxLoaderCallBack rxLoaderCallBack;
    private boolean initialized = true;
    /**
     * Set by both loader callbacks, so it becomes true even when the first page is empty; the back
     * button checks it.
     */
    private boolean firstPageLoaded = false;

    @Override
    protected boolean isSupportRxBus() {
        // Returns false, matching the empty onBusEvent below.
        return false;
    }

    /**
     * The player, the adapter and the listeners must exist before the first page arrives.
     */
    @Override
    protected void loadData() {
        initPlayerAndData();
        setupRecyclerView();
        setupClickListeners();
        setupRefresh();
    }

    @Override
    protected void onBusEvent(BusMessage tag) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_album, null);
        // ButterKnife fills the @BindView fields through AlbumVideoFragment_ViewBinding; the
        // Unbinder it returns is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; a second unbind on the same binding throws IllegalStateException.
        unbinder.unbind();
    }

    private void setupClickListeners() {
        mRlNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postDialog = new PostDialog(getContext());
                // An empty list means nothing has loaded yet, and index 0 is the header cell, so
                // in both cases the tap does nothing.
                if (mediaList.size() > 0 && selectedIndex > 0) {
                    CameraMedia cameraMedia = mediaList.get(selectedIndex);
                    // Type 0 is the case the grid shows as a picture. It is marked as a camera
                    // item and routed at once, while every other type goes through the size and
                    // duration checks.
                    if (cameraMedia.getType() == 0) {
                        cameraMedia.setCamera(true);
                        cameraMedia.setTagData(tagChannelItem);
                        RouteNavigator.openNewEditPost(cameraMedia,tagChannelItem,destination);
                    } else {
                        long fileSize = FileUtils.getFileSize(new File(cameraMedia.getPath()));
                        // The limits belong to the adapter. getTime() is divided by 1000 with
                        // integer truncation, so a time of 2999 becomes 2 and is refused if
                        // minDuration were 3.
                        if (fileSize > albumAdapter.maxFileSize) {
                            ToastUtils.showCenterToast(getContext(), getContext().getString(R.string.smaller_50M));
                        } else if (cameraMedia.getTime() / 1000 < albumAdapter.minDuration) {
                            ToastUtils.showCenterToast(getContext(), getContext().getString(R.string.less_3s));
                        } else {

                            // The output name is the current time in milliseconds, written under
                            // the cut directory.
                            final String fileName = "/" + System.currentTimeMillis() + ".mp4";
                            VideoTransCoderManager videoTransCoderManager = new VideoTransCoderManager(activity, cameraMedia.getPath(),
                                    Constants.VIDEO_DOWNLOAD_Cut_PATH + fileName, new VideoTransCoderManager.MkitSaveListener() {
                                @Override
                                public void onSaveVideoSuccess(String path) {
                                    // On success the item is pointed at the transcoded file before
                                    // it is routed.
                                    cameraMedia.setPath(path);
                                    cameraMedia.setTagData(tagChannelItem);
                                    postDialog.dismiss();
                                    RouteNavigator.openNewEditPost(cameraMedia,tagChannelItem,destination);
                                }

                                @Override
                                public void onSaveVideoFailed(int result) {
                                    postDialog.dismiss();
                                }

                                @Override
                                public void onSaveVideoCanceled() {
                                    postDialog.dismiss();
                                }

                                @Override
                                public void onProgressUpdate(float percent) {
                                    // The value is multiplied by 100, so 0.42 is shown as 42. The
                                    // dialog is updated through runOnUiThread, and the update is
                                    // dropped if the fragment has no activity.
                                    final float showPercent = 100 * percent;
                                    if (getActivity() != null)
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                postDialog.setProgress(showPercent);
                                            }
                                        });
                                }

                            });
                            // The source bitrate is read before the size decision; transVideo is
                            // asked for a third of it at the source width and height, e.g. 9000000
                            // becomes 3000000.
                            int srcBitrate = videoTransCoderManager.getSrcBitrate();
                            // Every video that passes the checks is marked with form 1, whether it
                            // is transcoded or not.
                            cameraMedia.setForm(1);

                            // Only files above 15728640 bytes are transcoded, with the dialog
                            // showing progress. Smaller files go straight to the editor and the
                            // transcoder built above is never started.
                            if (FileUtils.getFileSize(new File(cameraMedia.getPath())) > 15728640) {
                                postDialog.show();
                                videoTransCoderManager.transVideo(cameraMedia.getWidth(), cameraMedia.getHeight(), srcBitrate / 3);
                            } else {
                                cameraMedia.setTagData(tagChannelItem);
                                RouteNavigator.openNewEditPost(cameraMedia,tagChannelItem,destination);
                            }

                            // Reported for every video that passes the checks, without waiting for
                            // a transcode to finish.
                            new LogReporter.LogReporterBuilder().build(context.getApplicationContext()).report("album_next", "user_open", null);
                        }
                    }
                }
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving is allowed only after the first page has come back, even if it was
                // empty. Before that a "Wait" toast is shown.
                if (mediaList.size() > 0 || firstPageLoaded){
                    if (getActivity() != null)
                        getActivity().finish();
                }else {
                    Toast.makeText(activity, "Wait", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    private void setupRecyclerView() {
        // Three-column grid backed by the shared mediaList.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recview.setLayoutManager(layoutManager);
        albumAdapter = new AlbumAdapter(getContext(), mediaList, simpleName);
        recview.setAdapter(albumAdapter);
        // The time bar stays hidden even though the progress listeners keep updating it.
        videoPlayerView.getExoplayerprogress().setVisibility(View.GONE);


        albumAdapter.setItemClickListener(new AlbumAdapter.ItemClick() {
            @Override
            public void onItemClick(int position, int type) {
                // The next button reads this index later.
                selectedIndex = position;

                CameraMedia cameraMedia = mediaList.get(position);
                if (cameraMedia.getType() == 0) {
                    // Stops the current video so it does not keep playing behind the picture.
                    if (player != null) {
                        player.stop();
                    }

                    showImageView();
                    ImageLoaderHelper.with(getActivity()).load(new File(cameraMedia.getPath()), mImageView);

                } else {
                    // Builds a new player on the same view with the same settings as
                    // initPlayerAndData. Autoplay is off, so playback begins only with start()
                    // below, and the repeat count loops it.
                    player = new VideoPlayerManager.VideoPlayerBuilder(0, videoPlayerView)
                            .setRepeatCount(Integer.MAX_VALUE)
                            .setAutoPlay(false)
                            .setUpdateProgressListener(new AnimUtils.UpdateProgressListener() {
                                @Override
                                public void updateProgress(long position, long bufferedPosition, long duration) {
                                    ExoDefaultTimeBar progress = videoPlayerView.getExoplayerprogress();
                                    if (progress != null) {
                                        progress.setPosition(position);
                                        progress.setBufferedPosition(bufferedPosition);
                                        progress.setDuration(duration);
                                    }
                                }
                            }).build();
                    showVideoView();
                    player.setPlayUrl(cameraMedia.getPath());
                    player.start();

                }
            }
        });

    }

    /**
     * Builds the first player, reads the arguments, then starts the first page load and registers
     * the callback that fills mediaList.
     */
    private void initPlayerAndData() {
        // 初始化播放器
        player = new VideoPlayerManager.VideoPlayerBuilder(0, videoPlayerView)
                .setRepeatCount(Integer.MAX_VALUE)
                .setAutoPlay(false)
                .setUpdateProgressListener(new AnimUtils.UpdateProgressListener() {
                    @Override
                    public void updateProgress(long position, long bufferedPosition, long duration) {
                        ExoDefaultTimeBar progress = videoPlayerView.getExoplayerprogress();
                        if (progress != null) {
                            progress.setPosition(position);
                            progress.setBufferedPosition(bufferedPosition);
                            progress.setDuration(duration);
                        }
                    }
                }).build();
        videoPlayerView.getPlaybackControlView().setVisibility(View.GONE);


        // 初始化加载数据
        tagChannelItem = (TagChannelItem) getArguments().getSerializable("tagBean");
        destination = (String) getArguments().getSerializable(Constants.destination);


        // Loader config that includes both videos and images.
        cameraConfig = new CameraConfig.Builder(getContext(), 1).showVideoAndImg(true).build();
        rxLoaderCallBack = new RxLoaderCallBack(getContext(), cameraConfig);
        rxLoaderCallBack.loadData(0);

        /// 初始化数据callback
        rxLoaderCallBack.setOnLoadInitData(new RxLoaderCallBack.LoadCallBack() {
            @Override
            public void initData(List<CameraMedia> list) {
                // Set first so the back button works even when this page turns out to be empty.
                firstPageLoaded = true;
                // A null or empty page hides the player and returns early, so loadOffset does not
                // move and the spinners are not stopped.
                if (list == null || list.size() == 0){
                    videoPlayerView.setVisibility(View.GONE);
                    return;
                }
                // Each non-empty page moves the offset by pageSize however many items it held,
                // e.g. 0 to 20 to 40.
                loadOffset = loadOffset + pageSize;

                /// 第一次init数据，video and image show
                if (list.get(0).getmMapIndex() == 0) {
                    String firstPath = list.get(0).getPath();
                    if (ImageUtils.isImageFile(firstPath)) {
                        showImageView();
                        ImageLoaderHelper.with(context).load(new File(firstPath), mImageView);
                    } else {
                        showVideoView();
                        /// 如果path不为空时，显示第一个cell
                        if (!TextUtils.isEmpty(firstPath)) {
                            player.setPlayUrl(firstPath);
                            player.start();

                            // Empties the list before this page is appended; this happens only
                            // when the first item is a video with a non-empty path.
                            mediaList.clear();
                        }
                    }

                    /// 增加头部空白cell
                    CameraMedia header = new CameraMedia();
                    header.setType(4);
                    list.add(0, header);
                }
                mediaList.addAll(list);
                if (albumAdapter != null) {
                    albumAdapter.notifyDataSetChanged();
                }
                finishRefreshLoad();
            }

            @Override
            public void finishData() {
                // Called without a page; it marks loading as done and stops the spinners.
                firstPageLoaded = true;
                finishRefreshLoad();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Fragment可见再播放
        if (player != null) VideoPlayerManager.getInstance().setCurrentPlayer(player);
        VideoPlayerManager.getInstance().resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Fragment不可见暂停
        VideoPlayerManager.getInstance().pause(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放播放器
        VideoPlayerManager.getInstance().release();
    }


    public void showImageView() {
        // Each view's visibility changes only from the opposite state. The null checks cover calls
        // made after the views have been unbound.
        if (videoPlayerView != null && videoPlayerView.getVisibility() == View.VISIBLE) {
            videoPlayerView.setVisibility(View.GONE);
        }

        if (mImageView != null && mImageView.getVisibility() == View.GONE) {
            mImageView.setVisibility(View.VISIBLE);
        }
    }

    public void showVideoView() {
        // Mirror of showImageView: shows the player and hides the picture.
        if (videoPlayerView != null && videoPlayerView.getVisibility() == View.GONE) {
            videoPlayerView.setVisibility(View.VISIBLE);
        }

        if (mImageView != null && mImageView.getVisibility() == View.VISIBLE) {
            mImageView.setVisibility(View.GONE);
        }
    }

    /**
     * 上拉下拉加载
     */
    int pageSize = 20;
    /**
     * Offset of the next page to request, moved on by initData after each non-empty page.
     */
    int loadOffset = 0;

    /**
     * 绑定Smart刷新控件
     */
    public void setupRefresh() {
        // Pull-to-refresh is wired but does no reload; only load-more fetches data.
        mSmartRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setColorSchemeColors(getResources().getColor(R.color.theme)));
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (rxLoaderCallBack != null) {
                    // Requests the page at the current offset; the results arrive through the same
                    // initData callback.
                    rxLoaderCallBack.loadData(loadOffset);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Ends the refresh animation at once without reloading anything.
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 停止刷新
     */
    private void finishRefreshLoad() {
        // Stops both refresh and load-more after 200 ms; the null check covers callbacks that
        // arrive after unbinding.
        if (null != mSmartRefreshLayout) {
            mSmartRefreshLayout.finishRefresh(200);
            mSmartRefreshLayout.finishLoadMore(200);
        }
    }
}
