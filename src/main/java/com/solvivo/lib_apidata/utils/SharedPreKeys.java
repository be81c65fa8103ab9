/*
 * Holds keys for preference entries as string constants, with no logic. Each value is the stored
 * key itself. Renaming a constant does no harm, but changing a value leaves data saved under the
 * old string unread.
 */
package com.solvivo.lib_apidata.utils;

/**
 * 全局SP Key
 */
public class SharedPreKeys {
    public static final String SP_ALL_REPORT_TIMES = "all_report_times";
    public static final String SP_DID = "did";
    public static final String SP_TEMP_ID = "temp_id";
    public static final String SP_PUSH_SWITCH = "pushswitch";
    public static final String NOTIFY_PERMISSION = "NOTIFY_PERMISSION";
    public static final String SP_FIRST_INSTALL = "first_install";//安装后是否打开首页
    public static final String SP_UTYPE = "utype";
    public static final String SP_UID = "uid";
    public static final String SP_NICKNAME = "nickname";
    public static final String SP_INVITE_CODE = "inviteCode";
    public static final String SP_DESCRIPTION = "describe";
    public static final String SP_DAILY_TIMES = "daily_report_times";
    public static final String SP_SEC_COUNTER = "secCounter";
    public static final String SP_SPLASH_AD_LAST_RECORD = "last_ad_record";
    public static final String SP_RE_PA = "repa_report_interval";
    public static final String SP_PAUSE_TURN = "pauseturnafterresume";
    public static final String SP_RESUME_TURN = "resumeturn";
    public static final String SP_HEART_TIME = "hearttime";
    /**
     * Keys match exactly, so "TIME_DELTA" here and "time_delta" in SP_API_HEADER_TIME_DELTA are
     * two separate entries. A value written through one is not read through the other.
     */
    public static final String SP_TIME_DELTA = "TIME_DELTA";
    public static final String SP_HASADD_CODE = "hasAddIcode";
    public static final String SP_RED_DOT_STATE = "red_dot_state_";
    public static final String SP_FIRSTIN = "firstin";
    public static final String SP_PHONENUMBER = "phoneNumber";
    public static final String SP_PID = "pid";
    public static final String LATITUDE = "latitude"; // 纬度
    public static final String LONGITUDE = "longitude"; // 经度
    public static final String SP_TOTAL_SCORE = "total_score"; //积分
    public static final String SP_SPLASH_AD_POSITION = "AD_LAUNCH_POSITION";
    public static final String SP_UPDATE_ID = "update_id";
    public static final String LOGIN_ALERT_MONEY = "login_alert_money";
    /**
     * This entry is distinct from SP_GCM_TOPICS ("gcm"), SP_FCM_TOPICS and SP_IS_GCM_ALREADY_SET;
     * each of these names its own entry.
     */
    public static final String SP_GCM_TOKEN = "gcmtoken";
    public static final String SP_AVATAR = "avatar"; //头像
    public static final String SP_FCM_TOPICS = "fcm_topics";
    public static final String SP_REFRESH_CHANNEL = "refresh_channel";
    public static final String SP_USER_APPS = "UserAPPS";
    public static final String SP_SUBCHANNEL = "subChannel";
    public static final String SP_BATCH = "batch";
    public static final String SP_LIVE_SWITCH = "liveswitch";
    /**
     * OLD_SKIN_LANGUAGE and SP_SKIN_LANGUAGE are separate entries, as are the content language and
     * language mode keys below.
     */
    public static final String OLD_SKIN_LANGUAGE = "old_language";
    public static final String SP_SKIN_LANGUAGE = "language";
    public static final String SP_CONTENT_LANGUAGE = "c_language";//内容语言
    public static final String SP_LANGUAGE_MODE = "m_language";//语言模式
    public static final String SP_PUSH_DURATION = "push_duration";
    public static final String SP_IS_GCM_ALREADY_SET = "gcmid_already_set";
    /**
     * The "+" is part of the key text, and the key must be spelled exactly like this to find the
     * stored value.
     */
    public static final String SP_18_SWITCH = "18+switch";
    public static final String MAIN_LOGIN_DIALOG = "main_login_dialog";
    public static final String SP_IS_CONFIG_UPDATED = "isConfigUpdated";
    public static final String SP_BASE_JUDGET = "basejudgetimes";
    public static final String SP_BASE_BEHAVIOR = "basebehaviortimes";
    public static final String SP_SMS_METHOD_CHANNEL = "sms_method_channel";
    /**
     * Shares the value "download_feedback" with SP_DOWNLOAD_FEEDBACK, so both constants read and
     * write one entry. Whichever writes last wins. Storing a different type through one makes a
     * typed getter through the other throw ClassCastException.
     */
    public static final String SP_UPDATE_FEEDBACK = "download_feedback";
    public static final String SP_DEEPLINK_FIRSTINSTALL = "deepLink_firstInstall";
    public static final String SP_RELATED_ID = "related_id";
    public static final String SP_LOGIN_STATE = "LOGIN_STATE";
    /**
     * Addresses the same entry as SP_UPDATE_FEEDBACK.
     */
    public static final String SP_DOWNLOAD_FEEDBACK = "download_feedback";
    //shadow
    public static final String SP_SHADOW_MAX = "shadow_max";//最大影子条数
    /**
     * SP_SHADOW_COUNT, SP_SHADOW_MAX and SP_SHADOW_MAX_COUNT are three separate entries; their
     * similar names share no storage.
     */
    public static final String SP_SHADOW_COUNT = "shadow_count";
    public static final String SP_SHADOW_CHECK = "shadow_check";//上次检测的时间
    public static final String SP_SHADOW_TIME = "shadow_time";//影子销毁时间
    public static final String SP_SHADOW_LAST_TIME = "shadow_last_time";//上次检测info的时间

    public static final String SP_SHADOW_MAX_COUNT = "shadow_max_count";
    public static final String SP_SHADOW_INTERVAL = "shadow_interval";//可配置的检测info的时间间隔
    public static final String SP_SHADOW_MAX_DESTROY_COUNT = "shadow_max_destroy_count";//可配置的影子检测到，强制销毁继续处理必要程序的最大检测info时间间隔
    public static final String SP_SHADOW_DESTROY_COUNT = "shadow_destroy_count";//已经检测影子的次数，到达配置的次数，强制销毁

    /**
     * The value is upper case while most keys here are lower case. Lookups are case-sensitive, so
     * the exact spelling must be kept.
     */
    public static final String SP_ADID_LOCAL_KEY = "ADID_LOCAL_KEY";//adid
    public static final String SP_API_HEADER_TIME_DELTA = "time_delta";
    public static final String SP_SHOW_UPDATE_DIALOG = "show_update_dialog";
    /**
     * The hour, minute and second intervals are three independent entries, so changing one leaves
     * the other two as they were.
     */
    public static final String SP_INTERVAL_H = "time_interval_for_hour";
    public static final String SP_INTERVAL_M = "time_interval_for_minute";
    public static final String SP_INTERVAL_S = "time_interval_for_second";
    public static final String SP_FIRST_OPEN_TIME = "firstopentime";
    public static final String SP_GCM_TOPICS = "gcm";
    public static final String SP_MAX_REPORT_TIMES = "max_daily_report_times";
    public static final String SP_KEEP_LIVE_HEART = "heart";
    public static final String SP_USER_TOKEN = "user_token";
}
