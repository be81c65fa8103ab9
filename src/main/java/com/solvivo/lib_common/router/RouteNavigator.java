/*
 * Static helpers that open screens through ARouter paths and put arguments into extras under the
 * key each screen reads. Most methods build, fill and navigate in one chain. The pushed-post
 * openers instead go through openPushedPost. It saves the post as JSON in a shared preference,
 * then opens the detail pager, and for some sources sets task flags chosen from the running task.
 * launchAdApp maps the configured package name to that app's main route. NEW_TASK combined with
 * CLEAR_TASK is used wherever a screen must start as the only one in a fresh task.
 */
package com.solvivo.lib_common.router;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.entities.NewsItemBean;
import com.solvivo.lib_apidata.entities.PgcNewsItem;
import com.solvivo.lib_apidata.entities.PushHistory;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.entities.advertisement.AdMobItemBean;
import com.solvivo.lib_apidata.entities.camera.CameraMedia;
import com.solvivo.lib_apidata.entities.category.Category;
import com.solvivo.lib_apidata.entities.category.TagChannelItem;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.R;
import com.solvivo.lib_common.base.BaseApplication;
import com.solvivo.lib_common.utils.ProcessUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RouteNavigator {

    /**
     * When resolvePackageRoute returns null for an unknown package, the method does nothing.
     */
    public static void launchAdApp(boolean isLaunch, AdMobItemBean bean) {
        String packageUrl = resolvePackageRoute(Constants.APP_PACKAGENAME);

        if (!TextUtils.isEmpty(packageUrl)) {

            // isLaunch wins over bean: the main screen opens in a cleared task without the ad.
            // Otherwise a non-null bean is sent under "splash_ad".
            if (isLaunch) {
                ARouter.getInstance().build(packageUrl).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
            } else if (bean != null) {
                ARouter.getInstance().build(packageUrl).withObject("splash_ad", bean).navigation();
            } else {
                ARouter.getInstance().build(packageUrl).navigation();
            }

        }
    }

    /**
     * Example: "buzz.bazzar" yields "/rozbuzz/activity/main". Any name without a case yields null,
     * and a null name throws NullPointerException in the string switch.
     */
    private static String resolvePackageRoute(String packageName) {
        String packageUrl = null;
        switch (packageName) {

            case "videos.share.rozdhan":
                packageUrl = "/rozdhan/activity/main";
                break;

            case "free.news.videos":
                packageUrl = "/freebuzz/views/mainactivity";
                break;

            case "buzz.bazzar":
                packageUrl = "/rozbuzz/activity/main";
                break;

            case "in.akanksha":
                packageUrl = "/rozbuzzpro/activity/main";
                break;
        }

        return packageUrl;
    }

    /**
     * The four detail builders below open a pushed post (a notification, a push history row, the
     * resident notice) in the detail pager's push mode.
     */
    public static void openPgcDetail(PgcNewsItem news, String comeFrom, boolean weMedia, int taskCount, int position) {
        // Only the item's uuid, atype and sourceId and comeFrom reach the route; taskCount,
        // position and weMedia do not affect it.
        openPushedPost(news.getUuid(), news.getAtype(), news.getSourceId(), comeFrom);
    }

    public static void openUgcDetail(NewsItemBean news, boolean fromComment, String comeFrom, int position, long videoPosition, boolean wemedia) {
        openPushedPost(news.getUuid(), news.getAtype(), news.getSourceId(), comeFrom);
    }

    /**
     * The user object is sent under "mUser" and the follow state under "followState".
     */
    public static void openUserWemedia(User user, boolean fromScheme, int followState) {
        ARouter.getInstance().build("/user/activity/userwemediaactivity")
                .withObject("mUser", user)
                .withBoolean("fromScheme", fromScheme)
                .withInt("followState", followState)
                .navigation();
    }

    public static void openVideoDetail(NewsItemBean videosBean, String comeFrom, int position, long videoPosition, boolean weMedia) {
        openPushedPost(videosBean.getUuid(), videosBean.getAtype(), videosBean.getSourceId(), comeFrom);
    }

    public static void openShowDetail(NewsItemBean videosBean, String comeFrom, int position, boolean weMedia) {
        openPushedPost(videosBean.getUuid(), videosBean.getAtype(), videosBean.getSourceId(), comeFrom);
    }

    /**
     * The pager reads its list from the preference "jsodetail": here the one post, which its push
     * mode then loads from the server by uuid, atype and sourceId.
     */
    private static void openPushedPost(String uuid, int atype, int sourceId, String comeFrom) {
        // Only the three identifiers are set, and the other fields keep their defaults.
        UgcBean post = new UgcBean();
        post.setUuid(uuid);
        post.setAtype(atype);
        post.setSourceId(sourceId);
        // Must be saved before navigation so the pager finds the list when it starts. A singleton
        // list serializes as a one-element JSON array, which replaces any previous value.
        SharedPrefUtil.saveString(BaseApplication.getInstance(), "jsodetail", new Gson().toJson(Collections.singletonList(post)));
        // "comefrom" is always FROM_PUSH, whatever comeFrom holds; comeFrom only decides the
        // flags.
        Postcard postcard = ARouter.getInstance().build("/Snapmodule_vidcast_list/VidCastDetailActivity")
                .withString("comefrom", Constants.FROM_PUSH);

        // Any other comeFrom value opens the pager in the current task without added flags.
        if (TextUtils.equals(comeFrom, "detailpush") || TextUtils.equals(comeFrom, "detailshare")) {
            applyTaskFlags(postcard);
        }

        postcard.navigation();
    }

    /**
     * Example: with no task listed, or on any exception, the flags are NEW_TASK and CLEAR_TASK.
     * With 0 activities in the top task they are the same. With 1 they are NEW_TASK and CLEAR_TOP.
     * With 2 or more no flags are added, so the detail screen stacks on the current screens.
     */
    private static Postcard applyTaskFlags(Postcard postcard) {
        ActivityManager activityManager = (ActivityManager) BaseApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        try {
            // Picks launch flags from the number of activities in the top task
            List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(1);
            if (list.size() > 0) {
                if (list.get(0).numActivities == 0) {
                    postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                } else if (list.get(0).numActivities == 1) {
                    postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
            } else {
                postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
        } catch (Exception ex) {
            postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }

        return postcard;
    }

    /**
     * Sent under the keys "comFrom" and "fromTag".
     */
    public static void openCamera(String comFrom, String mFromTag) {
        ARouter.getInstance().build("/Snapmodule_vidcast_camera/TakePhotosActivity")
                .withString("comFrom", comFrom)
                .withString("fromTag", mFromTag)
                .navigation();
    }


    /**
     * The caller must pass an ArrayList, because the cast throws ClassCastException for other List
     * types. The urls argument travels under the key "whatsNum".
     */
    public static void openFeedbackPost(List<CameraMedia> CameraMedias, String content, String urls, String comFrom) {
        ARouter.getInstance().build("/Snapsocial/FeedBackPostActivity")
                .withParcelableArrayList("CameraMedias", (ArrayList<? extends Parcelable>) CameraMedias)
                .withString("content", content)
                .withString("whatsNum", urls)
                .withString("comFrom", comFrom)
                .navigation();
    }

    public static void openAlbum(String from) {
        ARouter.getInstance().build("/Snapmodule_vidcast_camera/AlbumActivity")
                .withString("from", from)
                .navigation();
    }

    /**
     * Already an ArrayList, so no cast is needed.
     */
    public static void openEditUserInfo(ArrayList<CameraMedia> CameraMedias) {
        ARouter.getInstance().build("/Snapmodule_vidcast_user/EditUserInfoActivity")
                .withParcelableArrayList("CameraMedias",
                        CameraMedias)
                .navigation();
    }

    /**
     * position is sent under "cid" and comeFrom under "title".
     */
    public static void openTagList(int position, TagChannelItem tagChannelItem, String comeFrom) {
        ARouter.getInstance().build("/Snapmodule_vidcast_list/VidCastTagListActivity")
                .withSerializable("tagBean", tagChannelItem)
                .withInt("cid", position)
                .withString("title", comeFrom)
                .navigation();
    }

    /**
     * Opens the same pager as openPushedPost, but writes no preference and adds no flags, and
     * "comefrom" carries the caller's value.
     */
    public static void openVidcastDetail(String comefrom) {
        ARouter.getInstance().build("/Snapmodule_vidcast_list/VidCastDetailActivity")
                .withString("comefrom", comefrom)
                .navigation();
    }

    /**
     * Keys map as follows: isComment to "fromch", contentId to "tid", contentType to "atype",
     * contentIdentifier to "sourceId", commentId to "stid", and from to "cid". ReportActivity reads
     * "sourceId", "stid" and "cid" as ints, so they are sent as ints (0 when not a number).
     */
    public static void openReport(boolean isComment, String contentId, String contentType, String contentIdentifier,
                                  String commentId, String from) {
        ARouter.getInstance().build("/Snapsocial/ReportActivity")
                .withBoolean("fromch", isComment)
                .withString("tid", contentId)
                .withString("atype", contentType)
                .withInt("sourceId", PushHistory.toInt(contentIdentifier))
                .withInt("stid", PushHistory.toInt(commentId))
                .withInt("cid", PushHistory.toInt(from))
                .navigation();
    }

    public static void openLanguageSelect() {
        ARouter.getInstance().build("/Snapapp/LanguageSelectActivity")
                .navigation();
    }

    /**
     * The page address is passed under "url".
     */
    public static void openPrivacy(String url) {
        ARouter.getInstance().build("/Snapapp/PrivacyActivity")
                .withString("url", url)
                .navigation();
    }

    /**
     * The single media item is wrapped in a new ArrayList, so the cast below always succeeds. The
     * key here is "mediaList", not the "CameraMedias" used by the feedback screen.
     */
    public static void openNewEditPost(CameraMedia CameraMedia, TagChannelItem tagBean, String destination) {
        List<CameraMedia> list = new ArrayList<>();
        list.add(CameraMedia);
        ARouter.getInstance().build("/Snapsocial/NewEditPostActivity")
                .withParcelableArrayList("mediaList", (ArrayList<? extends Parcelable>) list)
                .withSerializable("tagBean", tagBean)
                .withString(Constants.destination, destination)
                .navigation();
    }

    /**
     * The key is the singular "CameraMedia", and the same cast precondition as openFeedbackPost
     * applies.
     */
    public static void openPostPreview(int position, List<CameraMedia> CameraMedias) {
        ARouter.getInstance().build("/Snapsocial/PostPreActivity")
                .withParcelableArrayList("CameraMedia", (ArrayList<? extends Parcelable>) CameraMedias)
                .withInt("position", position)
                .withTransition(R.anim.fade_in, R.anim.fade_out)
                .navigation();
    }

    /**
     * With isLaunch, NEW_TASK and CLEAR_TASK leave MainActivity as the only screen in a fresh
     * task.
     */
    public static void openMain(boolean isLaunch) {

        if (isLaunch) {
            ARouter.getInstance().build("/Snapapp/MainActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
        } else {
            ARouter.getInstance().build("/Snapapp/MainActivity").navigation();
        }
    }

    /**
     * In the launch branch, the task is cleared only when ProcessUtils reports the app's process
     * as not running, and context must be non-null. The non-launch branch ignores where and item.
     */
    public static void openMainWithItem(Context context, boolean isLaunch, String where, String item) {

        if (isLaunch) {
            Postcard postcard = ARouter.getInstance().build("/Snapapp/MainActivity");

            if (!ProcessUtils.isProcessRunning(context, context.getPackageName())) {
                postcard.withFlags( Intent.FLAG_ACTIVITY_NEW_TASK |  Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            postcard.withString("from", where);
            postcard.withString("item", item);
            postcard.navigation();
        } else {
            ARouter.getInstance().build("/Snapapp/MainActivity").navigation();
        }
    }

    /**
     * The list must also be Serializable, because the cast throws ClassCastException for other
     * List types.
     */
    public static void openFeeling(List<TagChannelItem> tagChannelItemList, String title) {
        ARouter.getInstance().build("/Snapmodule_vidcast_list/VidCastFeelingActivity")
                .withSerializable("tagList", (Serializable) tagChannelItemList)
                .withString("title", title)
                .navigation();
    }

    /**
     * A single Category is sent under the key "categoryList".
     */
    public static void openDevotional(Category category) {
        ARouter.getInstance().build("/Snapmodule_vidcast_list/VidCastDevotionalActivity")
                .withSerializable("categoryList", category)
                .navigation();
    }

    /**
     * comeform travels under the key "comefrom".
     */
    public static void openDevotionalVideo(String comeform) {
        ARouter.getInstance().build("/Snapmodule_vidcast_list/DevotionalVideoActivity")
                .withString("comefrom", comeform)
                .navigation();
    }

}
