/*
 * Declares string constants grouped under banner comments by screen area (home, camera, feed, loop
 * gallery, follow, devotional). As members of an interface, each is implicitly public, static and
 * final, so callers read them straight off the type and never need an instance.
 */
package com.solvivo.lib_common.report;

public interface KeepConstant {


    /** ************************* home ************************** */
    String UP_POST = "up_post";
    String LOOK_CATEGORY = "look_category";   //分类点击事件
    String HOME_SIDE = "home_side";           //首页侧边栏点击
    String INVITE_FRIEND = "invite_friend";
    String ADD_FRIEND = "add_friend";


    /** *********************** camera ************************** */
    String CAMERA_FRAME = "camera_frame";     //相框按钮点击
    String CAMERA_STICKER = "camera_sticker"; //贴纸按钮点击
    String CAMERA_POST = "camera_post";       //进入相机页面
    String SELECT_CAMERA = "select_camera";

    /** ************************* feed ************************ */
    String FEED_CONTACT_FOLLOWER = "feed_contact_follower";
    /**
     * Field names and values do not always match: this one holds feed_contact_invite, SELECT_BG
     * holds sel_bg and STATUA_PANEL holds status_panel. Anything compared against these keys must
     * use the quoted value, not the field name.
     */
    String FEED_CONTACT_INVITATION = "feed_contact_invite"; // 邀请好友的联系人
    String FEED_TRENDING_TAG = "feed_trending_tag"; //相关的热门标签的统计
    String FEED_FOLLOW = "feed_follow";
    String FEED_POST_TAG = "feed_post_tag"; //发布的标签


    String SELECT_BG = "sel_bg";


    /**
     * Names in this block mix styles (Download, play_Today_Btn, like), but the values are still
     * lowercase words joined by underscores.
     */
    String Download = "download";
    String Comment = "comment";
    String SELECT_ALBUM = "select_album";// 相册
    String play_Today_Btn = "play_today_button";// 播放今日按钮
    String play_Viral_Btn = "play_viral_button";// 播放热门按钮
    /**
     * Unlike its neighbours, this value is a web address rather than a short lowercase key.
     */
    String MELA_URL = "http://bit.ly/2Sgrb9l"; // mela 网址
    String More_Tag = "more_tag"; //更多标签
    String TAG_SEARCH = "tag_search"; // 标签搜索
    String Auto_Play_Viral = "auto_play_viral";// 自动播放热门
    String DOWN_FOLDER = "down_folder"; // 下载文件夹点击
    String like = "like";
    String Today_Visit = "today_visit";// 进入今日页面
    String Share_Today = "share_today";// 分享今日
    String Share_Viral = "share_viral";// 分享热门
    String Viral_Visit = "viral_visit";// 进入热门页面


    /** ************************* loop gallery *********************/
    String ALBUM_POST = "album_post";
    String ALBUM_NEXT = "album_next";
    String CAMERA_PREVIEW_NEXT = "camera_preview_next";
    String BANNER_SHARE = "banner_share";

    /** ************************* follow *********************/
    String FOLLOW_FEED_VISIT = "follow_feed_visit";
    String FOLLOW_FEED_PULL_UP = "follow_feed_pull_up";
    String FOLLOW_FEED_PULL_DOWN = "follow_feed_pull_down";

    String CLICK_ADD_POST = "click_add_post";

    /** devotional **/
    String DEVOTIONAL_SHARE = "devotional_share";
    /**
     * These devotional values share the devotional_ prefix, while the value of STATUA_PANEL below
     * does not.
     */
    String DEVOTIONAL_BELL = "devotional_bell";
    String DEVOTIONAL_FLOWER = "devotional_flower";
    String DEVOTIONAL_LAMP = "devotional_lamp";
    String DEVTIONAL_ITEM = "devotional_item";
    String STATUA_PANEL = "status_panel";

}
