/*
 * Plain data holder for one share entry, with public fields and no behavior.
 */
package com.solvivo.lib_social.share.model;

public class ShareItem {
    public int id;
    public String title;
    public String platform;
    public String url;
    public int type;
    public String content;
    public int count;
}
