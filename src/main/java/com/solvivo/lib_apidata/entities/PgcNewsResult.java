package com.solvivo.lib_apidata.entities;

import java.util.List;

/**
 * A page of news items; page is never null on a new instance.
 */
public class PgcNewsResult {
    public String uid;
    public Page page = new Page();

    public static class Page {
        public List<PgcNewsItem> newsItems;
    }
}
