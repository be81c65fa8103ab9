/*
 * Carries the request fields of a comment report: the reported comment's cid and content,
 * target_uid and target_uname, and report_type, alongside the shared request fields. It holds data
 * only.
 */
package com.solvivo.lib_apidata.entities.comment;

/**
 * Body of a comment report.
 */
public class CommentReportParam {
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
    public String atype;
    public int sourceId;
    public String cid;
    public String content;
    public String uname;
    public String target_uid;
    public String target_uname;
    public String report_type;
}
