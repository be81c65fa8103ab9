/*
 * Keeps process-wide settings as static fields: app identity strings, server base URLs,
 * directories on external storage, request codes, intent and bundle keys, and shared mutable flags
 * and lists. Fields built from other fields, such as the directories from APP_NAME, the page URLs
 * from H5_HOST and the share link from the package name, are computed once when the class
 * initializes, so reassigning the source field later leaves them unchanged. Most fields are not
 * final and any caller may reassign them; no synchronization is shown.
 */
package com.solvivo.lib_apidata;

import android.os.Environment;

import com.solvivo.lib_apidata.entities.camera.CameraMedia;

import java.util.ArrayList;
import java.util.List;

public class Constants {
    public static String APP_VER = "1.0.0";
    public static String PUB_CHANEL = "1000";
    public static String APP_NAME = "RozBuzzPro";
    public static String APP_PACKAGENAME = "app.sample.pro";
    public static String ACTION_ADD_SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT";
    /**
     * No initializer, so this stays null until some caller assigns it.
     */
    public static String APP_FILEPROVIDER;
    public static String UID = "temp";
    public static String VID = "-1";
    public static int appstate = -1;
    public static long batch = 0l;


    /**
     * Every server URL here reads the same "mela.server" system property, so setting it sends all
     * of them, live and test, to one host, and only the path suffix differs; without it each uses
     * its built-in host. For example, a property value h yields h + "/v30/" here and h + "/" for
     * LOG_URL.
     */
    public static String BASE_URL = System.getProperty("mela.server", "http://api.alpha.example") + "/v30/";
    public static String BASE_URL_TEST = System.getProperty("mela.server", "http://testapi.alpha.example") + "/";
    public static String LOG_URL = System.getProperty("mela.server", "http://stat.beta.example") + "/";
    public static String LOG_URL_TEST = System.getProperty("mela.server", "http://stat.beta.example") + "/";
    public static String PUSH_URL = System.getProperty("mela.server", "http://ps.alpha.example") + "/v30/";
    public static String PUSH_URL_TEST = System.getProperty("mela.server", "http://testapi.alpha.example") + "/";
    public static String AD_URL = System.getProperty("mela.server", "http://api.alpha.example") + "/v30/";
    public static String AD_URL_TEST = System.getProperty("mela.server", "http://testapi.alpha.example") + "/";
    public static String SHARE_URL = System.getProperty("mela.server", "http://share.gamma.example") + "/";
    public static String DEFAULT_UID = "-1";
    public static boolean AWARD_OP = false;

    public static String AWARD_URL = System.getProperty("mela.server", "https://api.award.delta.example") + "/";
    public static String AWARD_URL_TEST = System.getProperty("mela.server", "https://testapi.award.delta.example") + "/";

    public static String SHARE_URL_LONG = System.getProperty("mela.server", "http://share.beta.example") + "/ugcshare/";
    public static String H5_HOST = System.getProperty("mela.server", "http://m.epsilon.example") + "/";
    public static boolean CHANGE_LAN = false;
    public static int NEW_UPDATES;
    public static int VIEWD_UPDATES;

    /**
     * Both IDs start as null until assigned at runtime.
     */
    public static String ADID;
    public static String DID;


    public static long VIDEO_FIRST_BATCH = -1l;
    public static int SHADOW_MAX_DEFAULT = 1800;
    public static int SHADOW_MAX_COUNT_DEFAULT = 1;
    public static int WEMEDIA_STATE = -1;
    public static int INTENT_POS = -1;
    public static boolean CHANGE_PUSH = false;

    /**
     * Environment.getExternalStorageDirectory() is converted to its path string and read at class
     * load. Each directory ends in "/" so a file name can be appended directly.
     */
    public static String SPLASHAD_PATH = Environment.getExternalStorageDirectory() +  "/SplashImage/";
    public static int LAUNCHE_AD_COUNT = 5;


    /**
     * Each app directory below nests under a folder named after APP_NAME's value at
     * initialization.
     */
    public static String DOWNLOAD_PATH = Environment.getExternalStorageDirectory() + "/" + APP_NAME + "/image/";
    public static String VIDEO_DOWNLOAD_PATH = Environment.getExternalStorageDirectory() + "/" + APP_NAME + "/video/";
    public static String SAVED_PATH = Environment.getExternalStorageDirectory() + "/" + APP_NAME + "/saved/";

    public static String VIDEO_UPLOAD_THUMBS = Environment.getExternalStorageDirectory() + "/" + APP_NAME + "/upload/";
    /**
     * The %s is filled with String.format, so passing "abc" yields a path ending in
     * "/upload/abc.mp4".
     */
    public static String VIDEO_UPLOAD_THUMBS_MP4 = Environment.getExternalStorageDirectory() + "/" + APP_NAME + "/upload/%s.mp4";

    public static String CAMERA_IMG = Environment.getExternalStorageDirectory() + "/" + APP_NAME + "/img/";
    /**
     * Same pattern as the upload path: String.format with a name stem gives a .jpg inside the
     * CAMERA_IMG directory.
     */
    public static String CAMERA_IMG_PATH = Environment.getExternalStorageDirectory() + "/" + APP_NAME + "/img/%s.jpg";


    public static String VIDEO_DOWNLOAD_Cut_PATH = Environment.getExternalStorageDirectory() + "/" + APP_NAME + "/cutVideo/";
    public static String APK_PATH = Environment.getExternalStorageDirectory() + "/" + APP_NAME + "/apk/";
    /**
     * Points to a dot-prefixed folder inside another app's media directory rather than this app's
     * folder.
     */
    public static final String STATUS_PATH = Environment.getExternalStorageDirectory() + "/WhatsApp/Media/.Statuses";

    public static boolean SHOULD_REFRESH_SAVED = false;

    /**
     * Both lists are single shared instances created once; clearing or adding through any
     * reference affects every reader.
     */
    public static ArrayList<String> sMediaList = new ArrayList<>();
    public static List<CameraMedia> CAMERAMEDIAS = new ArrayList<>();


    public static final String INTENT_CONTENT = "content";
    /**
     * The request codes are distinct, from 100 to 105, so onActivityResult can tell which request
     * returned.
     */
    public static final int REQUEST_CODE_CHANGE_LANGUAGE = 100;
    public static final int REQUEST_CODE_LOGIN = 101;
    public static final int REQUEST_CODE_EDIT_PROFILE = 102;
    public static final int REQUEST_CODE_LOG_OUT = 103;
    public static final int REQUEST_CODE_LOGIN_TO_TAKE_PHOTO = 104;
    public static final int REQUEST_CODE_LOGIN_TO_TAKE_VIDEO = 105;

    /**
     * These depend on H5_HOST being declared above them, because static fields initialize in
     * textual order; declared earlier they would read null and start with "null".
     */
    public static String MAIN_LOGIN_SUCCESS = H5_HOST + "loginSuccess";
    public static String MAIN_TASKCENTER = H5_HOST + "taskCenter";
    public static String WITHDRAW = H5_HOST + "withdraw";
    public static String EXCHANGERECORD = H5_HOST + "exchangeRecord";
    public static String MAIN_INVITECODE = H5_HOST + "addInviteCode";
    public static String MAIN_ACCOUNT = H5_HOST + "income";
    public static String ADD_CODE_SUCCESS = H5_HOST + "addCodeSuccess";
    public static String ADD_CODE_SUCCESS_GP = H5_HOST + "addCodeSuccessGP";
    public static String ME_FAQ = H5_HOST + "faq";
    public static String ME_INVITEFRIEND = H5_HOST + "inviteFriends";


    public static String AWARD_INTENT_URL = "award_intent_URL";
    /**
     * The referrer value is percent-encoded (%3D for "=", %26 for "&") so the inner parameters
     * travel inside one referrer parameter. It ends at utm_content%3D, so callers append the
     * content value.
     */
    public static String AWARD_SHAREURL = "https://play.google.com/store/apps/details?id=" + APP_PACKAGENAME + "&referrer=utm_source%3D" + APP_NAME + "%26utm_content%3D";

    public static String LOCATION_LOG = "0.0";//经度
    public static String LOCATION_LAT = "0.0";//纬度


    public static final String SHOW_PULLDOWN = "show_pulldown";
    public static final String FROM_LIST = "listpage";
    public static final String FROM_MESSAGE = "detailmsg";
    public static final String FROM_RELATED = "detailrelated";
    public static final String FROM_SHARE = "detailshare";
    public static final String FROM_PUSH = "detailpush";
    public static final String FROM_PUSH_HISTORY = "push_history";
    public static final String FROM_DEEPLINK = "deeplink";
    public static final String FROM_USER_HOME = "detailuhome";

    public static final String APP_FREEBUZZ = "free.news.videos";
    public static final String APP_KHELOG = "game.community.khelog";
    public static final String APP_MELA = "status.video.free";
    public static final String APP_BLOOM = "bloom.beauty.fashion";
    public static final String APP_SNAP = "snap.clip.videos.vidmate";
    public static final String APP_ROZBUZZ = "buzz.bazzar";
    /**
     * Equals APP_PACKAGENAME's initial value, but this one is final while APP_PACKAGENAME can be
     * reassigned, so the two can differ at runtime.
     */
    public static final String APP_ROZBUZZPRO = "app.sample.pro";
    public static final String APP_ROZVIDEO = "videos.clips.rozbuzz";
    public static final String APP_ROZDHAN = "videos.share.rozdhan";

    //group
    public static String CATEGORY_BEAN = "category_bean";
    public static String GROUP_BEAN = "group_bean";
    public static String COME_FROM = "come_from";
    public static String MEMBER_BEAN = "member_bean";
    public static String MY_GROUP="my_group";
    public static String FIND_GROUP = "find_group";
    public static String GROUP_ID = "group_id";
    public static final String GROUP_PROFILE = "group_profile";

    //Dynamic link constants
    public static String DYNAMIC_LINK = "dynamic_link";
    public static String MELA_SCOPE = "3";
    /**
     * Codes are strings and repeat across sets: MELA_SCOPE, WEBSITE_GROUP and NON_PUBLICISE_GROUP
     * are all "3", so a value only has meaning next to the set it is compared with.
     */
    public static String USER_CREATED_GROUP="1";
    public static String YOUTUBE_GROUP="2";
    public static String WEBSITE_GROUP="3";
    public static String TAB_TYPE_CATEGORY = "1";
    public static String TAB_TYPE_TAG = "2";
    /**
     * The visibility codes reuse "1" to "3" independently of the group-type codes above.
     */
    public static String PUBLIC_GROUP = "1";
    public static String PRIVACY_GROUP = "2";
    public static String NON_PUBLICISE_GROUP = "3";



    public static final String DO_NOT_HAVE_APP = "you have not install this whatspp";

    /**
     * Keys for passing a media list, the selected position and a file path between screens.
     */
    public static final String MEDIA_JSON_LIST  = "media_json_list";
    public static final String MEDIA_POSITION  = "media_position";
    public static final String MEDIA_PATH  = "media_path";
    //avatar
    public static final String AVATAR = "AVATAR";
    //background
    public static final String BACKGROUNGD = "BACKGROUNGD";

    /**
     * A key name that is not final, unlike the neighbouring keys.
     */
    public static String destination  = "destination";

    //feedback
    public static String FEEDBACK_CONTENT;
    /**
     * Both feedback fields start as null; readers must allow for that until they are set.
     */
    public static String FEEDBACK_NUMBER;

    /**
     * Unlike most keys here, this one is final, so it cannot be reassigned at runtime.
     */
    public static final String FIRST_USE_APP = "FIRST_USE_APP";
}
