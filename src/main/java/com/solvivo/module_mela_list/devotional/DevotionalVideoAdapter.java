/*
 * Shows devotional videos in a RecyclerView, one full-width item per entry, each with a video
 * player, three tap effects and a share button. Binding an item only schedules bindCover 300 ms
 * later. bindCover sizes the player from the first cover's aspect ratio, loads that cover and
 * increments the item's stored read count. Each UgcShowViewHolder wires its click handlers in its
 * constructor, and the share button hands the item to the OnMenuClickListener. The adapter-level
 * controllerBusy flag is shared by all holders and tracks whether playback controls are shown.
 */
package com.solvivo.module_mela_list.devotional;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvivo.lib_apidata.cache.vidcast.VidcastDbUtils;
import com.solvivo.lib_apidata.entities.ImageItem;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.ugcbean.ArticleStateBean;
import com.solvivo.lib_apidata.utils.CheckUtils;
import com.solvivo.lib_common.ImageLoader.GlideImageLoader;
import com.solvivo.lib_common.ImageLoader.ImageLoaderHelper;
import com.solvivo.lib_common.base.BaseRVAdapter;
import com.solvivo.lib_common.base.BaseViewHolder;
import com.solvivo.lib_common.report.LogReporter;
import com.solvivo.lib_common.utils.DensityUtils;
import com.solvivo.lib_common.utils.ToastUtils;
import com.solvivo.lib_common.utils.UserUtils;
import com.solvivo.lib_video.player.listener.click.ControllerListener;
import com.solvivo.lib_video.player.widget.VideoPlayerView;
import com.solvivo.module_mela_list.R;

import java.util.List;

public class DevotionalVideoAdapter extends BaseRVAdapter {

    /**
     * The view type is ignored, so every item gets a UgcShowViewHolder.
     */
    @Override
    protected RecyclerView.ViewHolder createViewHolder(View convertView, int mViewType) {
        return createItemViewHolder(convertView, mViewType);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_devotional_show;
    }

    /**
     * Of these callbacks, only onWhatsapp is called within this adapter, from the share button.
     */
    public interface OnMenuClickListener {

        void LoginCallBack();

        void onLike(UgcBean item, UgcShowViewHolder holder);

        void onComment(UgcBean item, UgcShowViewHolder holder);

        void onMore(UgcBean item, UgcShowViewHolder holder);

        void onWhatsapp(UgcBean item, UgcShowViewHolder holder);
    }

    /**
     * True from the tap that shows the playback controls until HideControllerTask runs. It is one
     * flag for the whole adapter, not one per holder.
     */
    boolean controllerBusy = false;
    /**
     * Time in milliseconds of the last accepted share tap, used to ignore taps that come within
     * 500 ms of it.
     */
    private long lastShareClickTime = 0;
    private int itemViewType = 0;

    public DevotionalVideoAdapter(Context context, List datas) {
        super(context, datas);

        this.context = context;

        Resources resources = this.context.getResources();
        // getIdentifier returns 0 if the platform has no such dimension, and getDimensionPixelSize
        // then throws Resources.NotFoundException.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = resources.getDimensionPixelSize(resourceId);
        // Screen width in pixels, later used as the width of every player and preview image.
        screenWidth = DensityUtils.getScreenWidth(this.context);
        // preview height is the screen height minus a 25dp margin
        previewHeight = (int) (DensityUtils.getScreenHeight(this.context) - dpToPxCeil(context));
    }


    protected BaseViewHolder createItemViewHolder(View view, int viewType) {
        return new UgcShowViewHolder(view);
    }


    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, Object item, int position) {
        bindVideoItem((BaseViewHolder) holder, (UgcBean) item, position);
    }

    int statusBarHeight;
    int screenWidth;
    int previewHeight;

    private Context context;

    protected void bindVideoItem(final BaseViewHolder holder, final UgcBean ugcBean, int position) {
        // The Handler belongs to the binding thread's looper, so bindCover runs there 300 ms
        // later. The position and ugcBean arguments are not passed on, because bindCover reads the
        // item again when it runs.
        new android.os.Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                bindCover((UgcShowViewHolder) holder);
            }
        }, 300);
    }

    private OnMenuClickListener menuClickListener;

    public void setMenuClickListener(OnMenuClickListener listener) {
        this.menuClickListener = listener;
    }

    private void bindCover(final UgcShowViewHolder holder) {
        // The position is read from the holder when the delayed task runs. If the holder was
        // rebound in the meantime, the current item's cover is loaded; a holder removed meanwhile
        // (the list replaced by the detail answer) has no position and is left alone.
        int position = holder.getLayoutPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        UgcBean ugcBean = (UgcBean) data.get(position);
        List<ImageItem> covers = ugcBean.getCovers();
        // Items without covers get no resizing, no image and no read-count increment.
        if (covers != null && covers.size() > 0) {
            holder.playerUgcItem.getLoadLayout().setVisibility(View.VISIBLE);
            int customizedItemThumbHeight = covers.get(0).getH();
            int customizedItemThumbWidth = covers.get(0).getW();
            ImageView previewImage = holder.playerUgcItem.getPreviewImage();
            if (previewImage.getVisibility() == View.GONE) {
                previewImage.setVisibility(View.VISIBLE);
            }
            ViewGroup.LayoutParams layoutParams = holder.playerUgcItem.getLayoutParams();
            int devotionalPreviewWidth = screenWidth;
            // If either cover dimension is zero, the current sizes are kept, which also avoids
            // dividing by a zero width. Example: screen 1080 wide and cover 720 x 1280 gives 1080
            // * 1280 / 720 = 1920 px tall.
            if (customizedItemThumbWidth != 0 && customizedItemThumbHeight != 0) {
                int tempHeight = (devotionalPreviewWidth * customizedItemThumbHeight) / customizedItemThumbWidth;
                layoutParams.width = devotionalPreviewWidth;
                layoutParams.height = tempHeight;
                holder.playerUgcItem.setLayoutParams(layoutParams);

                ViewGroup.LayoutParams LPpreviewImage = previewImage.getLayoutParams();
                LPpreviewImage.width = devotionalPreviewWidth;
                // The preview image takes the fixed previewHeight, not the cover-derived height,
                // so it can differ from the player's height.
                LPpreviewImage.height = previewHeight;
                previewImage.setLayoutParams(LPpreviewImage);
            }
            ImageLoaderHelper.with(context)
                    .load(covers.get(0).getUrl(), previewImage, R.color.black);

            ugcBean.getAuthor();
            // Every bindCover run that reaches this point adds one to the stored read count, so
            // binding the same item again counts again.
            final ArticleStateBean articleState = VidcastDbUtils.queryArticleState(context, ugcBean.getUuid());
            articleState.setReadCount(articleState.getReadCount() + 1);
            VidcastDbUtils.saveArticleStateWithState(context, articleState);

            articleState.getLikeCount();
            UserUtils.getPid();
        }
    }

    public class UgcShowViewHolder extends BaseViewHolder {
        @BindView(R.id.cl_ugc_content)
        ConstraintLayout clUgcContent;
        @BindView(R.id.player_ugc_item)
        VideoPlayerView playerUgcItem;
        @BindView(R.id.img_flower)
        ImageView imgFlower;
        @BindView(R.id.img_sound)
        ImageView imgSound;
        @BindView(R.id.img_light)
        ImageView imgLight;
        @BindView(R.id.drop_animation_view)
        DropAnimationView mDropAnimartion;
        @BindView(R.id.rel_whatsapp)
        RelativeLayout mrlUgcItemSocial;
        @BindView(R.id.btn_Share_whatsapp)
        Button btnWhatsApp;

        /**
         * Created in the constructor, so it posts to that thread's looper. It runs this holder's
         * scheduled hide of the controls.
         */
        android.os.Handler handler = new android.os.Handler();
        /**
         * The delayed hide scheduled by the last show, kept so that a following tap can cancel it.
         */
        Runnable pendingHideTask;
        /**
         * Each flag is false while its effect runs and blocks repeat taps until a timer sets it
         * back.
         */
        boolean flowerReady = true;
        boolean soundReady = true;
        boolean lightReady = true;

        /**
         * Lets the anonymous listeners pass the holder on, since this inside them refers to the
         * listener.
         */
        UgcShowViewHolder self = this;

        public UgcShowViewHolder(View view) {
            super(view);

            // Fills the @BindView fields, which the lines below use, so it must come first.
            ButterKnife.bind(this, view);

            playerUgcItem.getExoplayerprogress().setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            clUgcContent.setLayoutParams(layoutParams);

            // tap toggles the playback controls; they hide again after 5 seconds
            playerUgcItem.getmClickInfoListener().setControllerListener(new ControllerListener() {
                @Override
                public void visibilityListener(MotionEvent event) {
                    // A tap while the controls are shown cancels the 5000 ms hide and queues an
                    // immediate hide instead. A tap while they are hidden shows them and schedules
                    // the hide.
                    if (controllerBusy) {
                        if (pendingHideTask != null) {
                            handler.removeCallbacks(pendingHideTask);
                        }
                        handler.post(new HideControllerTask(self));
                    } else {
                        controllerBusy = true;
                        playerUgcItem.getPlaybackControlView().show();
                        pendingHideTask = new HideControllerTask(self);
                        handler.postDelayed(pendingHideTask, 5000);
                    }
                }
            });

            mDropAnimartion.setDrawables(R.drawable.ic_sunflower, R.drawable.ic_flower_rose, R.drawable.ic_flower, R.drawable.ic_blossom);

            imgFlower.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new LogReporter.LogReporterBuilder().build(context).report("devotional_flower", "user_open", null);
                    // startDrop is called five times in a row. flowerReady then blocks taps for
                    // 10000 ms, after which stopDrop is called and taps work again.
                    if (flowerReady) {
                        mDropAnimartion.startDrop();
                        mDropAnimartion.startDrop();
                        mDropAnimartion.startDrop();
                        mDropAnimartion.startDrop();
                        mDropAnimartion.startDrop();
                        flowerReady = false;
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                mDropAnimartion.stopDrop();
                                flowerReady = true;
                            }
                        }, 10000);
                    }
                }
            });

            imgSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new LogReporter.LogReporterBuilder().build(context).report("devotional_bell", "user_open", null);
                    if (soundReady) {
                        // The flag is cleared before the GIF and sound start, so taps in the next
                        // 1000 ms do nothing. After that the static bell image is restored.
                        soundReady = false;
                        new GlideImageLoader(context).loadGif(R.mipmap.ic_bell_gif, imgSound);
                        playBellSound();
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                soundReady = true;
                                imgSound.setImageResource(R.mipmap.ic_bell);
                            }
                        }, 1000);
                    }
                }
            });

            imgLight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new LogReporter.LogReporterBuilder().build(context).report("devotional_lamp", "user_open", null);
                    // Same pattern as the bell: a GIF for 1000 ms, then the static lamp image, but
                    // with no sound.
                    if (lightReady) {
                        lightReady = false;
                        new GlideImageLoader(context).loadGif(R.mipmap.ic_vidcastlist_light_gif, imgLight);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                lightReady = true;
                                imgLight.setImageResource(R.mipmap.ic_vidcastlist_light);
                            }
                        }, 1000);
                    }
                }
            });

            btnWhatsApp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new LogReporter.LogReporterBuilder().build(context).report("devotional_share", "user_open", null);
                    final int DELAY_TIME = 500;
                    // Example: after a tap accepted at 10000 ms, a tap at 10300 ms returns here.
                    // The ignored tap does not update lastShareClickTime, so a tap at 10500 ms is
                    // accepted.
                    if (System.currentTimeMillis() - lastShareClickTime < DELAY_TIME)
                        return;
                    lastShareClickTime = System.currentTimeMillis();
                    // If the package is not installed, a toast is shown and the listener is never
                    // called.
                    boolean appInstalled = CheckUtils.isAppInstalled(context, "com.whatsapp");

                    if (!appInstalled) {
                        ToastUtils.showCenterToast(context, R.string.app_not_found_notification);

                    } else {
                        if (menuClickListener != null) {
                            // NO_POSITION means the holder has no current item in the adapter, so
                            // there is nothing to share.
                            int adapterPosition = getAdapterPosition();
                            if (adapterPosition == RecyclerView.NO_POSITION) {
                                return;
                            }
                            UgcBean ugcBean = (UgcBean) data.get(adapterPosition);
                            if (ugcBean != null) {
                                menuClickListener.onWhatsapp(ugcBean, self);
                            }
                        }
                    }
                }
            });
        }
    }

    private double dpToPxCeil(Context context) {
        DisplayMetrics display = context.getResources().getDisplayMetrics();
        // Converts 25 dp to pixels, rounded up. Density 2.0 gives 50, and density 2.625 gives
        // 65.625, which rounds up to 66.
        return Math.ceil(25 * display.density);
    }

    public void playBellSound() {
        MediaPlayer player = new MediaPlayer();
        try {
            if (player.isPlaying()) {
                player.stop();
                player.release();
                player = new MediaPlayer();
            }
            AssetFileDescriptor descriptor = context.getAssets().openFd("music.mp3");
            // Assets are packed inside the APK, so the player is given this entry's file
            // descriptor plus its start offset and length. The descriptor is closed right after.
            player.setDataSource(descriptor.getFileDescriptor(), descriptor
                    .getStartOffset(), descriptor.getLength());
            descriptor.close();
            // prepare blocks until the sound is ready, so this work runs synchronously on the
            // calling thread.
            player.prepare();
            player.setVolume(1f, 1f);
            // Each call creates its own player, which releases itself when the sound ends.
            // soundReady keeps taps from starting another sound within 1000 ms.
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            player.start();
        } catch (Exception e) {
            // Any failure, such as a missing asset, releases the player created above.
            e.printStackTrace();
            player.release();
        }
    }

    public class HideControllerTask implements Runnable {
        private UgcShowViewHolder holder;

        public HideControllerTask(UgcShowViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void run() {
            // Hides the controls of the holder given at construction and clears the shared flag,
            // so the next tap on any holder shows controls again.
            holder.playerUgcItem.getPlaybackControlView().hide();
            controllerBusy = false;
        }
    }
}
