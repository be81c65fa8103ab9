package com.solvivo.lib_apidata.entities;

/**
 * The update check reply: scode "100" means no update, page describes the new version.
 */
public class UpdateResult {
    public String scode;
    public Page page;

    public static class Page {
        public int id;
        /** 3 and 4 force the update. */
        public int upgradeType;
        public String descHi;
        public String descMr;
        public String descTi;
        public String descEn;
        public TargetVersion targetVersion;
    }

    public static class TargetVersion {
        public int id;
        public String url;
        public String md5Key;
        public String appName;
        public String version;
    }
}
