// Stand-in for the app's backend: the feed endpoints (channel, tag and follow lists pulled down and
// up, a post's detail, like, dislike, delete, follow, tag search, share links), answered from the
// posts the app published.
package com.solvivo.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

class FeedApi {
    static final int PAGE = 10;

    /** The app's per-language official accounts (Today tab, devotional strip): pids it asks for by name. */
    static final String[] OFFICIAL = {"23f2f7f51a3d41f4ad8ee9bb0670166a", "5243df74689745e0bbdeba2a26deb5e9",
            "c496c534c23942f9994d682ecb676528", "4838cdeeec844a2c9ce04130c88f5714", "6d371bbc6805417ead36746c143bceba",
            "1e9e12202b2c4d51bfc9e853f85977e0", "ef2e388c159c49dc80f54b985e413a95", "c18cac3fcd824a8b83ce7388741d803e",
            "35dd13f43a9d4214a7020ee222ebbe1c", "11a6e356495740469fef4cc8d8b39f87", "fd3cfd1a7bb04961b6e17ae69d09d283",
            "102e739b2c984bddbaf59d1f8bcc83e8", "05218dd4437e450e9e1d04c5b565460c", "3858a14b58014805b53ee5c912016b18"};

    static void register(StubServer s) {
        Store st = s.store;
        // Each official account signs in by phone with its pid as the number, to publish.
        for (String pid : OFFICIAL) {
            Store.User u = st.newUser("3");
            u.pid = pid;
            u.account = pid;
            u.nickname = "Mela";
        }
        // uid -> uuids disliked; session and list -> {newest, oldest} post id served. Likes are kept
        // on the posts, follows are the ones SocialApi keeps.
        Map<String, Set<String>> disliked = new HashMap<>();
        Map<String, long[]> served = new HashMap<>();

        // Channel lists: ctid (category) or cid (VidCast list); posts without a channel are in every one.
        s.route("GET", "snap/article/forcategory/{act}", req -> list(st, req, served, disliked,
                "c" + req.get("ctid"), p -> inChannel(p, req.get("ctid"))));
        s.route("GET", "snap/article/forsubject/{act}", req -> list(st, req, served, disliked,
                "t" + req.get("sbid"), p -> hasTag(p, req.get("sbid"))));
        s.route("GET", "snap/article/detailshare", req -> detail(st, req));
        s.route("GET", "snap/article/{act}", req -> {
            String act = URLDecoder.decode(req.get("act"), StandardCharsets.UTF_8);
            if (act.startsWith("/follow/")) return followList(st, req, disliked);
            if (act.equals("pulldown") || act.equals("pullup") || act.equals("autorefresh")) {
                return list(st, req, served, disliked, "c" + req.get("cid"), p -> inChannel(p, req.get("cid")));
            }
            return detail(st, req);
        });
        s.route("GET", "snap/article/delete", req -> {
            Store.User u = st.session(Api.token(req));
            Store.Post p = st.post(req.get("tid"));
            if (p == null) return Api.fail(404, "no such article");
            if (u == null || p.author != u) return Api.fail(403, "only the author deletes a post");
            synchronized (st) {
                st.posts.remove(p);
            }
            return Api.ok(null);
        });
        s.route("GET", "article/like", req -> {
            Store.User u = st.session(Api.token(req));
            if (u == null) return Api.fail(401, "not logged in");
            Store.Post p = st.post(req.get("tid"));
            if (p == null) return Api.fail(404, "no such article");
            p.likedBy.add(u.uid);
            return Api.ok(null);
        });
        s.route("GET", "article/dislike", req -> {
            Store.User u = st.session(Api.token(req));
            if (u == null) return "not logged in";
            synchronized (disliked) {
                disliked.computeIfAbsent(u.uid, k -> new HashSet<>()).add(req.get("tid"));
            }
            return "ok";
        });
        // Tags are the titles posts were published with; a tag's id is made from its title.
        s.route("GET", "snap/subject/list/search/tag/v2", req -> {
            String q = req.get("searchvalue") == null ? "" : req.get("searchvalue").toLowerCase();
            Map<String, Object> found = new LinkedHashMap<>();
            for (Store.Post p : st.postsBy(null)) {
                for (String t : tags(p)) {
                    if (!q.isEmpty() && t.toLowerCase().contains(q)) found.put(t, tagJson(t));
                }
            }
            return Api.ok(new ArrayList<>(found.values()));
        });
        s.route("GET", "share/card", req -> {
            if (Api.empty(req.get("pid"))) return Api.fail(400, "pid required");
            return share(req, "card", req.get("pid"));
        });
    }

    /**
     * A channel or tag list for this session: autorefresh starts over with the newest page,
     * pulldown brings what is newer than the newest served, pullup what is older than the oldest.
     */
    private static Object list(Store st, StubServer.Req req, Map<String, long[]> served, Map<String, Set<String>> disliked,
                               String key, Predicate<Store.Post> in) {
        Store.User u = st.session(Api.token(req));
        String act = req.get("act");
        String k = (u == null ? "" : u.uid) + "|" + key;
        List<Object> items = new ArrayList<>();
        synchronized (served) {
            long[] seen = act.equals("autorefresh") ? null : served.get(k);
            List<Store.Post> page = new ArrayList<>();
            for (Store.Post p : st.postsBy(null)) {
                if (!in.test(p) || hidden(disliked, u, p) || page.size() >= PAGE) continue;
                if (seen == null || (act.equals("pullup") ? p.id < seen[1] : p.id > seen[0])) page.add(p);
            }
            if (!page.isEmpty()) {
                long newest = page.get(0).id, oldest = page.get(page.size() - 1).id;
                served.put(k, seen == null ? new long[]{newest, oldest}
                        : new long[]{Math.max(seen[0], newest), Math.min(seen[1], oldest)});
            }
            for (Store.Post p : page) items.add(item(st, u, p));
        }
        return Api.ok(Api.page(items, items.size(), 0));
    }

    /** Posts of followed authors inside the starttime..endtime window the app sends (both open). */
    private static Object followList(Store st, StubServer.Req req, Map<String, Set<String>> disliked) {
        Store.User u = st.session(Api.token(req));
        if (u == null) return Api.fail(401, "not logged in");
        long start = parse(req.get("starttime"), 0), end = parse(req.get("endtime"), Long.MAX_VALUE);
        List<Object> items = new ArrayList<>();
        for (Store.Post p : st.postsBy(null)) {
            if (follows(st, u, p.author) && p.addTime > start && p.addTime < end && !hidden(disliked, u, p) && items.size() < PAGE) {
                items.add(item(st, u, p));
            }
        }
        return Api.ok(Api.page(items, items.size(), 0));
    }

    private static Object detail(Store st, StubServer.Req req) {
        Store.Post p = st.post(req.get("tid"));
        if (p == null) return Api.fail(404, "no such article");
        return Api.ok(item(st, st.session(Api.token(req)), p));
    }

    private static JsonObject item(Store st, Store.User viewer, Store.Post p) {
        JsonObject o = Api.ugcJson(p, viewer);
        JsonArray tags = new JsonArray();
        for (String t : tags(p)) tags.add(tagJson(t));
        o.add("tagInfoList", tags);
        o.getAsJsonObject("author").addProperty("followState", follows(st, viewer, p.author) ? "1" : "0");
        return o;
    }

    private static boolean follows(Store st, Store.User viewer, Store.User author) {
        synchronized (st) {
            return viewer != null && SocialApi.of(st).follows.contains(viewer.pid + ">" + author.pid);
        }
    }

    private static Map<String, Object> share(StubServer.Req req, String kind, String id) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("url", req.baseUrl() + "share/" + kind + "/" + id);
        return m;
    }

    private static boolean inChannel(Store.Post p, String cid) {
        int ch = p.data.has("channelId") ? p.data.get("channelId").getAsInt() : 0;
        return ch == 0 || String.valueOf(ch).equals(cid);
    }

    private static boolean hasTag(Store.Post p, String sbid) {
        for (String t : tags(p)) if (String.valueOf(tagId(t)).equals(sbid)) return true;
        return false;
    }

    private static boolean hidden(Map<String, Set<String>> disliked, Store.User u, Store.Post p) {
        synchronized (disliked) {
            return u != null && disliked.getOrDefault(u.uid, new HashSet<>()).contains(p.uuid);
        }
    }

    static List<String> tags(Store.Post p) {
        List<String> out = new ArrayList<>();
        if (p.data.has("tags")) {
            for (String t : p.data.get("tags").getAsString().split(",")) if (!t.trim().isEmpty()) out.add(t.trim());
        }
        return out;
    }

    static int tagId(String title) {
        return (title.toLowerCase().hashCode() & 0x7fffffff) % 1000000 + 1;
    }

    /** A tag as the app's TagChannelItem reads it; the one title stands for every language. */
    static JsonObject tagJson(String title) {
        JsonObject tag = new JsonObject();
        tag.addProperty("id", tagId(title));
        tag.addProperty("name", title);
        tag.addProperty("title", title);
        tag.addProperty("showTitle", title);
        for (String lang : new String[]{"Hindi", "Marathi", "Tamil", "Telugu", "Gujarati", "Punjabi", "Benggali", "Kannada", "Malayalam", "Urdu", "English"}) {
            tag.addProperty("title" + lang, title);
        }
        return tag;
    }

    private static long parse(String s, long def) {
        try {
            return Api.empty(s) ? def : Long.parseLong(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
