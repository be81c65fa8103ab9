/*
 * Fills a feed of UGC items: an item with atype 3 shows its first image as a still background, and
 * every other item shows a video player sized to the screen width, together with author, title,
 * tags, counters and a follow button. Binding is deferred through postBindContent to bindContent,
 * which reads the item at the holder's current layout position and also raises a locally stored
 * read count. Each UgcShowViewHolder wires a single tap to toggle the player controls (hidden
 * again after 5 s by HideControlsTask), a double tap to like, and buttons that forward to
 * OnMenuClickListener or open screens through ARouter. Like, follow and counter state live in
 * VidcastDbUtils article records. likeUgc and followAuthor update those records before or after a
 * network call. lastClickTime, followRetryCount and controlsVisible are shared by all rows.
 */
package com.solvivo.module_mela_list;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivo.lib_apidata.cache.vidcast.VidcastDbUtils;
import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.ImageItem;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.entities.category.TagChannelItem;
import com.solvivo.lib_apidata.entities.ugcbean.ArticleStateBean;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_apidata.utils.CheckUtils;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.ImageLoader.ImageLoaderHelper;
import com.solvivo.lib_common.base.BaseRVAdapter;
import com.solvivo.lib_common.base.BaseViewHolder;
import com.solvivo.lib_common.report.LogReporter;
import com.solvivo.lib_common.utils.DensityUtils;
import com.solvivo.lib_common.utils.NumberFormatUtils;
import com.solvivo.lib_common.utils.ToastUtils;
import com.solvivo.lib_common.utils.UserUtils;
import com.solvivo.lib_common.widget.flowlayout.FlowLayout;
import com.solvivo.lib_common.widget.flowlayout.TagAdapter;
import com.solvivo.lib_common.widget.flowlayout.TagFlowLayout;
import com.solvivo.lib_social.share.ShareHelper2;
import com.solvivo.lib_video.player.listener.click.ControllerListener;
import com.solvivo.lib_video.player.listener.click.DoubleClickLike;
import com.solvivo.lib_video.player.listener.click.DoubleClickListener;
import com.solvivo.lib_video.player.listener.click.anim.LikeAnimation;
import com.solvivo.lib_video.player.widget.VideoPlayerView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ugcBean的适配器类，负责设置各控件的数据等
 */
public class MelaDetailAdapter extends BaseRVAdapter {

	/**
	 * 回调接口，定义各控件点击的回调方法
	 */
	public interface OnMenuClickListener {
		/**
		 * Each callback receives the bean found at the holder's adapter position when the tap
		 * happened, plus the holder itself, so the listener can update that row's views.
		 */
		void onMore(UgcBean ugc, UgcShowViewHolder holder);

		void onComment(UgcBean ugc, UgcShowViewHolder holder);

		void onWhatsapp(UgcBean ugc, UgcShowViewHolder holder);

		void onLike(UgcBean ugc, UgcShowViewHolder holder);

		/**
		 * Called in place of the comment, like, follow or double-tap action when the user-type
		 * check fails.
		 */
		void LoginCallBack();
	}

	/**
	 * May be null; every call site checks it first, so before setMenuClickListener runs, taps skip
	 * their callbacks.
	 */
	private OnMenuClickListener menuListener;

	public MelaDetailAdapter(Activity activity, List<UgcBean> dataList) {
		super(activity, dataList);

		Resources myResources = activity.getResources();
		// Looks up the platform's status bar height by resource name; getDimensionPixelSize throws
		// Resources.NotFoundException if this lookup yields 0.
		int statusBarHeightId = myResources.getIdentifier("status_bar_height", "dimen", "android");
		statusBarHeight = myResources.getDimensionPixelSize(statusBarHeightId);
		screenWidth = DensityUtils.getScreenWidth(activity);
		// Screen height minus 25 dp rounded up, truncated to int; e.g. density 3 and a 2340 px
		// screen give 2340 - 75 = 2265 px, used as the preview image height in bindContent.
		previewHeight = (int) (DensityUtils.getScreenHeight(activity) - dpToPx(activity));
	}

	@Override
	protected void bindItem(RecyclerView.ViewHolder holder, Object item, int position) {
		// The data list must hold only UgcBean items, or this cast fails.
		postBindContent((BaseViewHolder) holder, (UgcBean) item, position);
	}

	@Override
	protected RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
		return buildViewHolder(view, viewType);
	}

	//列表项的布局id
	@Override
	protected int getItemLayoutId(int viewType) {
		return R.layout.item_vidcast_show;
	}

	/**
	 * Every view type gets a UgcShowViewHolder; an override must still return that type, because
	 * bindContent and the listeners cast to it.
	 */
	protected BaseViewHolder buildViewHolder(View view, int viewType) {
		return new UgcShowViewHolder(view);
	}

	/**
	 * The bind is deferred by 300 ms on a Handler for the calling thread's looper. The position
	 * argument is unused, because bindContent reads the holder's layout position when the delay
	 * ends. A recycled holder therefore binds whatever item it shows by then, a holder removed
	 * meanwhile (its item replaced) binds nothing, and each bind queues one more runnable.
	 */
	protected void postBindContent(final BaseViewHolder holder, UgcBean bean, final int position) {
		// 延迟300毫秒再绑定界面数据
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				bindContent((UgcShowViewHolder) holder);
			}
		}, 300);
	}

	//设置各控件点击的监听事件
	public void setMenuClickListener(OnMenuClickListener listener) {
		this.menuListener = listener;
	}

	/**
	 * Only fills views; it returns early when the holder is no longer laid out or a video item has
	 * no cover.
	 */
	private void bindContent(final UgcShowViewHolder holder) {
		int position = holder.getLayoutPosition();
		if (position == RecyclerView.NO_POSITION) {
			return;
		}
		final UgcBean bean = (UgcBean) data.get(position);
		// atype 3 hides the player and shows the first image; any other type shows the player
		// instead, and the two views are always toggled together so a reused holder never shows
		// both.
		if (bean.getAtype() == 3) {
			holder.iv_background.setVisibility(View.VISIBLE);
			holder.playerUgcItem.setVisibility(View.GONE);
			if(bean.getImages() != null && bean.getImages().size() > 0){
				ImageLoaderHelper.with(context).load(bean.getImages().get(0).getUrl(),holder.iv_background,R.color.black);
			}

		} else {
			holder.iv_background.setVisibility(View.GONE);
			holder.playerUgcItem.setVisibility(View.VISIBLE);

			List<ImageItem> covers = bean.getCovers();

			// 没有封面时不再绑定其余数据
			if (covers != null && covers.size() > 0) {
				// A holder reused from another item keeps the visibilities it last had, so the
				// load layout and preview are made visible again on each bind.
				holder.playerUgcItem.getLoadLayout().setVisibility(View.VISIBLE);

				int h1 = covers.get(0).getH();
				int w1 = covers.get(0).getW();

				ImageView previewView = holder.playerUgcItem.getPreviewImage();
				if (previewView .getVisibility()==View.GONE){
					previewView.setVisibility(View.VISIBLE);
				}
				ViewGroup.LayoutParams contentLayoutParams = holder.playerUgcItem.getLayoutParams();
				// Scales the cover to the screen width while keeping its aspect ratio; e.g. a
				// 720x1280 cover on a 1080 px screen gives 1280*1080/720 = 1920 px. If either side
				// is 0, the player keeps its previous size. The preview gets previewHeight, not
				// newH.
				if (w1 != 0 && h1 != 0) {
					int newH = h1 * screenWidth / w1;    //按屏幕宽度缩放后的视频高度
					contentLayoutParams.width = screenWidth;
					contentLayoutParams.height = newH;
					holder.playerUgcItem.setLayoutParams(contentLayoutParams);
					ViewGroup.LayoutParams previewLayoutParams = previewView.getLayoutParams();
					previewLayoutParams.width = screenWidth;
					previewLayoutParams.height = previewHeight;
					previewView.setLayoutParams(previewLayoutParams);
				}
				//播放器背景图
				ImageLoaderHelper.with(context).load(covers.get(0).getUrl(), previewView, R.color.black);
			} else {
				// Returning here skips author, counters, tags and follow, so those views keep
				// whatever they showed before.
				return;
			}
		}

		// The author is used without a null check, so every bean must carry one.
		User user = bean.getAuthor();


		holder.tvUgcItemNickname.setText(user.getNickname());
		holder.tvUgcItemTitle.setText(bean.getContent());

		// The avatar is loaded only for a non-finishing Activity context; any other context leaves
		// the avatar view as it was.
		if (context instanceof Activity) {
			if (!((Activity) context).isFinishing()) {
				// load the image
				ImageLoaderHelper.with(context).loadAvatar(user.getAvatar(),holder.ivUgcItemIco,R.mipmap.ic_head);
			}
		}

		// Each completed bind counts as one read and is saved at once, so scrolling back to an
		// item counts it again.
		ArticleStateBean articleState = VidcastDbUtils.queryArticleState(context, bean.getUuid());
		articleState.setReadCount(articleState.getReadCount() + 1);
		VidcastDbUtils.saveArticleStateWithState(context, articleState);

		// 评论人数
		String commentCount = NumberFormatUtils.formatCompactCount(articleState.getCommentCount());
		// A zero count is shown as empty text rather than "0".
		if (!"0".equals(commentCount)) {
			holder.tvUgcItemComment.setText(commentCount);
		} else {
			holder.tvUgcItemComment.setText("");
		}
		final List<TagChannelItem> tagList = bean.getTagInfoList();
		if (tagList != null && tagList.size() > 0) {
			holder.llUgcItemTag.setVisibility(View.VISIBLE);
			holder.llUgcItemTag.setAdapter(new TagAdapter<TagChannelItem>(tagList) {
				@Override
				public View getView(FlowLayout flowLyt, int position, TagChannelItem tagEntity) {
					return createTagView(flowLyt, position, tagEntity);
				}

				public View createTagView(FlowLayout flowLyt, int position, TagChannelItem tagEntity) {
					View view = LayoutInflater.from(context).inflate(R.layout.item_detail_tag, null, false);
					TextView tvTag = (TextView) view.findViewById(R.id.tv_ugc_tag);
					View vLine = view.findViewById(R.id.iv_ugc_tag);
					String language = LangUtils.getSkinLangCode(context);
					String tagName;

					// Maps the skin language code to the matching tag title; any unlisted code,
					// including "9" and "11", falls back to the English title.
					if (language.equals("1")) {

						tagName = tagEntity.getTitleHindi();

					} else if (language.equals("2")) {

						tagName = tagEntity.getTitleMarathi();

					} else if (language.equals("3")) {

						tagName = tagEntity.getTitleTamil();

					} else if (language.equals("5")) {

						tagName = tagEntity.getTitleTelugu();

					} else if (language.equals("7")) {

						tagName = tagEntity.getTitleGujarati();

					} else if (language.equals("8")) {

						tagName = tagEntity.getTitlePunjabi();

					} else if (language.equals("4")) {

						tagName = tagEntity.getTitleBenggali();

					} else if (language.equals("6")) {

						tagName = tagEntity.getTitleKannada();

					} else if (language.equals("10")) {

						tagName = tagEntity.getTitleMalayalam();

					} else if (language.equals("12")) {

						tagName = tagEntity.getTitleUrdu();

					} else {

						tagName = tagEntity.getTitleEnglish();

					}


					// With an empty localized title the tag keeps the text from its layout and its
					// marker view is hidden.
					if (!TextUtils.isEmpty(tagName)) {
						tvTag.setText(tagName);
						vLine.setVisibility(View.VISIBLE);
					} else {
						vLine.setVisibility(View.GONE);
					}

					return view;
				}
			});
			holder.llUgcItemTag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
				@Override
				public boolean onTagClick(View view, int position, FlowLayout parent) {
					TagChannelItem _channel = tagList.get(position);
					String language = LangUtils.getSkinLangCode(context);
					String tagName;

					if (language.equals("1")) {

						tagName = _channel.getTitleHindi();

					} else if (language.equals("2")) {

						tagName = _channel.getTitleMarathi();

					} else if (language.equals("3")) {

						tagName = _channel.getTitleTamil();

					} else if (language.equals("5")) {

						tagName = _channel.getTitleTelugu();

					} else if (language.equals("7")) {

						tagName = _channel.getTitleGujarati();

					} else if (language.equals("8")) {

						tagName = _channel.getTitlePunjabi();

					} else if (language.equals("4")) {

						tagName = _channel.getTitleBenggali();

					} else if (language.equals("6")) {

						tagName = _channel.getTitleKannada();

					} else if (language.equals("10")) {

						tagName = _channel.getTitleMalayalam();

					} else if (language.equals("12")) {

						tagName = _channel.getTitleUrdu();

					} else {

						tagName = _channel.getTitleEnglish();

					}
					// Writes the localized name into the shared tag object in the bean's list
					// before routing, so later reads of getTitleEnglish on that item return the
					// localized name.
					_channel.setTitleEnglish(tagName);
					_channel.setShowTitle(tagName);

					ARouter.getInstance().build("/Snapmodule_vidcast_list/VidCastTagListActivity")
							.withInt("cid", _channel.getId())
							.withSerializable("tagBean", _channel)
							.navigation();
					// Returning false leaves any default handling of the tag click by the flow
					// layout in place.
					return false;
				}
			});
		} else {
			holder.llUgcItemTag.setVisibility(View.GONE);
		}
		// The like icon is swapped only on Lollipop and later; older devices keep the layout's
		// icon whatever the like state.
		if (articleState.getLikeState()) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				Drawable drawable = context.getResources().getDrawable(R.mipmap.red_love, null);
				holder.tvUgcItemLike.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
			}
		} else {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				Drawable drawable = context.getResources().getDrawable(R.mipmap.menu_love, null);
				holder.tvUgcItemLike.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
			}
		}
		if (articleState.getLikeCount() != 0) {
			holder.tvUgcItemLike.setText(NumberFormatUtils.formatCompactCount(articleState.getLikeCount()));
		} else {
			holder.tvUgcItemLike.setText("");
		}
		// The share counter sums WhatsApp shares and downloads; e.g. 3 + 2 shows "5", and 0 shows
		// empty text.
		int shareCount = articleState.getShareCountWhatsApp() + articleState.getDownCount();
		if (shareCount != 0) {
			holder.tvUgcItemWhatsapp.setText(NumberFormatUtils.formatCompactCount(shareCount));
		} else {
			holder.tvUgcItemWhatsapp.setText("");
		}
		// This hides the follow button for the user's own items and shows it for other authors.
		if (TextUtils.equals(UserUtils.getPid(), user.getPid())) {
			holder.tvUgcItemFollow.setVisibility(View.GONE);
		} else {
			holder.tvUgcItemFollow.setVisibility(View.VISIBLE);
		}
	}


	/**
	 * Set once in the adapter constructor; screenWidth drives the video width and the scaled
	 * height in bindContent.
	 */
	int statusBarHeight;
	int screenWidth;
	int previewHeight;

	/**
	 * 列表项的ViewHolder
	 */
	public class UgcShowViewHolder extends BaseViewHolder {
		@BindView(R.id.iv_background)
		ImageView iv_background;
		@BindView(R.id.cl_ugc_content)
		ConstraintLayout clUgcContent;
		@BindView(R.id.player_ugc_item)
		VideoPlayerView playerUgcItem;
		@BindView(R.id.ll_ugc_item_tag)
		TagFlowLayout llUgcItemTag;
		@BindView(R.id.iv_ugc_item_ico)
		ImageView ivUgcItemIco;
		@BindView(R.id.tv_ugc_item_nickname)
		TextView tvUgcItemNickname;
		@BindView(R.id.ll_ugc_item_user)
		LinearLayout llUgcItemUser;
		@BindView(R.id.tv_ugc_item_title)
		TextView tvUgcItemTitle;
		@BindView(R.id.tv_ugc_item_more)
		TextView tvUgcItemMore;
		@BindView(R.id.tv_ugc_item_comment)
		TextView tvUgcItemComment;
		@BindView(R.id.tv_ugc_item_like)
		TextView tvUgcItemLike;
		@BindView(R.id.tv_ugc_item_whatsapp)
		TextView tvUgcItemWhatsapp;
		@BindView(R.id.iv_heart_like)
		ImageView ivHeartLike;
		@BindView(R.id.tv_ugc_item_follow)
		TextView tvUgcItemFollow;

		/**
		 * Created on the thread that builds the holder; it runs both the delayed and the immediate
		 * HideControlsTask for this row.
		 */
		Handler handler = new Handler();
		Runnable hideTask;
		/**
		 * Per-row toggle for the player controls; HideControlsTask resets it.
		 */
		boolean controlsShown = false;
		/**
		 * Gives the anonymous listeners a direct reference to this holder to pass to callbacks and
		 * tasks.
		 */
		UgcShowViewHolder holder = this;

		public UgcShowViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);

			// The progress bar stays visible whether or not the controls are shown.
			playerUgcItem.getExoplayerprogress().setVisibility(View.VISIBLE);

			ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			clUgcContent.setLayoutParams(lp);
			// 单击切换控制部分的显示
			DoubleClickListener dcl = playerUgcItem.getmClickInfoListener();

			// The first tap shows the controls plus the more and comment buttons and schedules a
			// hide after 5 s; the next tap cancels that pending hide and posts an immediate one.
			dcl.setControllerListener(new ControllerListener() {
				@Override
				public void visibilityListener(MotionEvent event) {
					// controlsVisible值的变化，用于判断视频控制部分是否显示
					if (!controlsShown) {
						controlsShown = true;
						controlsVisible = true;
						playerUgcItem.getPlaybackControlView().show();
						tvUgcItemMore.setVisibility(View.VISIBLE);
						tvUgcItemComment.setVisibility(View.VISIBLE);

						//使Runnable对象设置为5秒后执行，同时将参数holder传入
						hideTask = new HideControlsTask(holder);
						handler.postDelayed(hideTask, 5000);
					} else {
						if (hideTask != null) {
							//移除指定任务
							handler.removeCallbacks(hideTask);
						}
						//立即投递隐藏任务
						handler.post(new HideControlsTask(holder));
					}
				}
			});

			// 双击点赞
			dcl.setDoubleClickLike(new DoubleClickLike() {
				@RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
				@Override
				public void onDoubleClickeLike(MotionEvent e, float xPos, float yPos) {
					// Only user types "1", "3" and "5" may like by double tap; an empty or other
					// value asks for login. The other buttons use UserUtils.isSpecialUserType
					// instead.
					userType = SharedPrefUtil.getString(context,"utype","");
					 if(TextUtils.isEmpty(userType)||(!(userType.equals("1")||userType.equals("3")||userType.equals("5")))){
						if (menuListener != null) {
							menuListener.LoginCallBack();
						}
					}else {
						ivHeartLike.setX(xPos);
						ivHeartLike.setY(yPos);
						new LikeAnimation(ivHeartLike).start();
						// The heart animation plays before the position check; likeUgc only adds a
						// like, so a double tap on an item already liked only animates.
						int position = getAdapterPosition();
						if (position == RecyclerView.NO_POSITION) return;
						final UgcBean bean = (UgcBean) data.get(position);
						likeUgc(bean, tvUgcItemLike);
					}
				}
			});

			tvUgcItemComment.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (System.currentTimeMillis() - lastClickTime >= 500) {
						if (UserUtils.isSpecialUserType()) {
							if (menuListener != null) {
								int position = getAdapterPosition();
								if (position == RecyclerView.NO_POSITION) return;
								UgcBean bean = (UgcBean) data.get(position);
								if (bean != null) {
									menuListener.onComment(bean, holder);
								}
							}
						} else {
							if (menuListener != null) {
								menuListener.LoginCallBack();
							}
						}

					}
				}
			});

			tvUgcItemMore.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (menuListener != null) {
						int position = getAdapterPosition();
						if (position == RecyclerView.NO_POSITION) return;
						UgcBean bean = (UgcBean) data.get(position);
						if (bean != null) {
							// The open event is reported before onMore is called.
							LogReporter logReporter = new LogReporter.LogReporterBuilder().build(context);
							logReporter.report("s_m_cl", "user_open", null);
							menuListener.onMore(bean, holder);
						}
					}
				}
			});

			tvUgcItemWhatsapp.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (System.currentTimeMillis() - lastClickTime >= 500) {
						// Without WhatsApp installed only a toast is shown, and no callback runs.
						if (!CheckUtils.isAppInstalled(context, ShareHelper2.whatsAppPackage)) {
							ToastUtils.showCenterToast(context, R.string.app_not_found_notification);
						} else {
							if (menuListener != null) {
								int position = getAdapterPosition();
								if (position == RecyclerView.NO_POSITION) return;
								UgcBean bean = (UgcBean) data.get(position);
								if (bean != null) {
									menuListener.onWhatsapp(bean, holder);
								}
							}
						}
					}
				}
			});

			tvUgcItemLike.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (System.currentTimeMillis() - lastClickTime >= 500) {
						lastClickTime = System.currentTimeMillis();
						if (UserUtils.isSpecialUserType()) {
							int position = holder.getAdapterPosition();
							if (position == RecyclerView.NO_POSITION) return;
							final UgcBean bean = (UgcBean) data.get(position);
							ArticleStateBean articleStateBean = VidcastDbUtils.queryArticleState(context, bean.getUuid());
							// Tapping a liked item unlikes it locally; an unliked item is liked
							// through likeUgc.
							if (articleStateBean.getLikeState()) {
								articleStateBean.setLikeState(false);
								// Clamped at 0; e.g. a count of 1 becomes 0, is shown as empty
								// text and saved as 0.
								int likeCount = articleStateBean.getLikeCount() - 1;
								if (likeCount > 0) {
									tvUgcItemLike.setText("" + likeCount);
								} else {
									tvUgcItemLike.setText("");
									likeCount = 0;
								}
								articleStateBean.setLikeCount(likeCount);
								VidcastDbUtils.saveArticleStateWithState(context, articleStateBean);
								if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
									Drawable drawable = context.getResources().getDrawable(R.mipmap.menu_love, null);
									tvUgcItemLike.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
								}
							} else {
								likeUgc(bean, holder.tvUgcItemLike);
							}
							// onLike runs after the local state is saved, for both like and
							// unlike.
							if (menuListener != null) {
								menuListener.onLike(bean, holder);
							}
						} else {
							if (menuListener != null) {
								menuListener.LoginCallBack();
							}
						}
					}
				}
			});

			llUgcItemUser.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (System.currentTimeMillis() - lastClickTime >= 500) {
						int position = getAdapterPosition();
						if (position == RecyclerView.NO_POSITION) return;
						UgcBean bean = (UgcBean) data.get(position);
						// The holder's adapter position is passed on to the user home screen.
						openUserHome(bean, position);
					}
				}
			});

			tvUgcItemFollow.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (UserUtils.isSpecialUserType()) {
						int position = getAdapterPosition();
						if (position == RecyclerView.NO_POSITION) return;
						UgcBean bean = (UgcBean) data.get(position);
						followAuthor(bean, holder);
						LogReporter logReporter = new LogReporter.LogReporterBuilder().build(context);
						logReporter.report("s_h_foll", "user_open", null);
					} else {
						if (menuListener != null) {
							menuListener.LoginCallBack();
						}
					}
				}
			});
		}
	}

	/**
	 * 隐藏视频控制部分及更多、评论按钮
	 */
	public class HideControlsTask implements Runnable {
		private UgcShowViewHolder holder;

		//构造方法 赋值
		public HideControlsTask(UgcShowViewHolder holder) {
			this.holder = holder;
		}

		@Override
		public void run() {
			holder.playerUgcItem.getPlaybackControlView().hide();
			holder.tvUgcItemMore.setVisibility(View.GONE);
			holder.tvUgcItemComment.setVisibility(View.GONE);
			// Resets both this row's toggle and the adapter-wide flag, so the next tap on this row
			// shows the controls again.
			holder.controlsShown = false;
			controlsVisible = false;
		}
	}

	/**
	 * Adapter-wide mirror of the most recent show or hide on any row.
	 */
	boolean controlsVisible = false;
	private String userType;

	private void followAuthor(final UgcBean bean, final UgcShowViewHolder holder) {
		final String authorPid = bean.getAuthor().getPid();
		final String userPid = UserUtils.getPid();
		// With an empty author pid nothing is sent.
		if (!TextUtils.isEmpty(authorPid)) {
			// The request runs on the io scheduler and its result is handled on the main thread.
			ApiClient.getMelaService(context).userFollowCreate(userPid, authorPid)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new DefaultSubscriber() {
						@Override
						protected void onResponse(Object t) {
							handleEntity((BaseEntity) t);
						}

						protected void handleEntity(BaseEntity t) {
							// Success needs both status 200 and isSucc; it hides the follow
							// button, shows a toast and stores the follow state "1" for the
							// author.
							if (t != null && t.getStatus() == 200 && t.isSucc()) {
								followRetryCount = 0;
								holder.tvUgcItemFollow.setVisibility(View.GONE);
								ToastUtils.showCenterToast(context, context.getString(R.string.followed));
								VidcastDbUtils.saveFollowState(context, authorPid, "1");
							} else if (t != null && t.getStatus() == 501) {
								// 最多重试5次，每次间隔1秒
								if (followRetryCount < 5) {
									// On status 501 the whole follow is resent after 1 s, at most
									// 5 times, and the counter is then reset. For example, six 501
									// replies in a row give five retries and then stop. Because
									// the counter is adapter-wide, all follows share the same
									// budget.
									followRetryCount++;
									holder.tvUgcItemFollow.postDelayed(new Runnable() {
										@Override
										public void run() {
											followAuthor(bean, holder);
										}
									}, 1000);
								} else {
									followRetryCount = 0;
								}
							} else if (t != null && t.getStatus() == 502) {

							}
						}

						@Override
						protected void onFailure(Exception e) {
							// Network errors are only logged; the follow button stays visible.
							Log.e("tag", "follow失败------->>>" + e.getMessage());
						}
					});
		}
	}

	/**
	 * Counts 501 retries of followAuthor; it is reset to 0 on success or after the fifth retry.
	 */
	private int followRetryCount = 0;
	/**
	 * Time of the last accepted like tap; the debounced buttons compare against it.
	 */
	private long lastClickTime = 0;

	private void likeUgc(final UgcBean bean, final TextView tvLike) {

		ArticleStateBean articleState = VidcastDbUtils.queryArticleState(context, bean.getUuid());
		// Acts only on an item not yet liked: the count rises by one, the item is marked liked and
		// saved, and then the request is sent. The response is ignored, so the local state stays
		// set even if the request fails.
		if (!articleState.getLikeState()) {
			int likeCount = articleState.getLikeCount() + 1;
			tvLike.setText(NumberFormatUtils.formatCompactCount(likeCount));
			articleState.setLikeCount(likeCount);
			articleState.setLikeState(true);
			VidcastDbUtils.saveArticleStateWithState(context, articleState);

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				Drawable drawable = context.getResources().getDrawable(R.mipmap.red_love, null);
				tvLike.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
			}
			// A cid that is not numeric is logged and sent as 0.
			int ccid = 0;
			try {
				ccid = Integer.parseInt(bean.getCid());
			} catch (Exception e) {
				e.printStackTrace();
			}
			ApiClient.getMelaService(context).getLikeInfo(bean.getUuid(),
					String.valueOf(bean.getAtype()), "1", ccid, LangUtils.getContentLangCode(context), bean.getSourceId(), bean.getStrategyId()).enqueue(new Callback<Void>() {
						@Override
						public void onResponse(Call<Void> call, Response<Void> response) {
						}

						@Override
						public void onFailure(Call<Void> call, Throwable t) {
						}
					});
		}
	}

	private void openUserHome(UgcBean bean, int position) {
		ARouter.getInstance().build("/Snapmodule_vidcast_user/UserHomeActivity")
				.withString("authorId", bean.getAuthor().getPid())
				.withString("head", bean.getAuthor().getAvatar())
				.withString("nickname", bean.getAuthor().getNickname())
				.withString("cid", bean.getCid())
				.withString("uuid", bean.getUuid())
				.withInt("position", position)
				.navigation();
	}

	/**
	 * Converts 25 dp to pixels, rounded up; e.g. density 2.75 gives 68.75, returned as 69.
	 */
	private double dpToPx(Context context) {
		float density = context.getResources().getDisplayMetrics().density;
		float y = 25 * density;
		return Math.ceil(y);
	}

}
