package com.solvivo.lib_apidata.entities.comment;

/**
 * Body of a like or delete of a comment.
 */
public class CommentOperateParam {
    public String mos;
    public String mver;
    public String net;
    public String appname;
    public String dcid;
    public String tempid;
    public String lang;
    public String did;
    public String tid;
    public String uid;
    public String pid;
    public int atype;
    public int sourceId;
    public String cid;
}
