// Stand-in for the app's backend: comments, replies and their likes and reports, follows, users
// matched by phone or found by name, share ids, post reports and the category list.
package com.solvivo.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import static com.solvivo.stubserver.Api.empty;
import static com.solvivo.stubserver.Api.fail;
import static com.solvivo.stubserver.Api.ok;

class SocialApi {
    static class Comment {
        String cid;
        String tid;
        /** null for a comment on the post; else the comment the thread hangs under. */
        String rootCid;
        String targetCid;
        JsonObject user;
        String content;
        long addTime;
        final Set<String> likedBy = new HashSet<>();
    }

    static class Social {
        final List<Comment> comments = new ArrayList<>();
        /** "followerPid>followedPid" */
        final Set<String> follows = new LinkedHashSet<>();
        final List<Map<String, String>> reports = new ArrayList<>();
    }

    private static final Map<Store, Social> STATES = new WeakHashMap<>();

    static synchronized Social of(Store st) {
        return STATES.computeIfAbsent(st, k -> new Social());
    }

    static void register(StubServer s) {
        Store st = s.store;
        Social so = of(st);

        // ---- comments ----
        s.route("GET", "comments/list/tid", req -> {
            int p = Math.max(1, req.getInt("p", 1));
            List<Comment> roots = new ArrayList<>();
            synchronized (st) {
                for (Comment c : so.comments) if (c.rootCid == null && c.tid.equals(req.get("tid"))) roots.add(0, c);
            }
            List<Object> rows = new ArrayList<>();
            for (int i = (p - 1) * 20; i < Math.min(roots.size(), p * 20); i++) {
                Comment c = roots.get(i);
                Map<String, Object> row = commentJson(c);
                List<Comment> replies = replies(st, so, c.cid);
                row.put("reply_count", String.valueOf(replies.size()));
                List<Object> hot = new ArrayList<>();
                for (Comment r : replies) if (hot.size() < 3) hot.add(hotJson(st, so, r));
                row.put("hot_reply", hot);
                rows.add(row);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("comments", rows);
            m.put("np", roots.size() > p * 20 ? p + 1 : -1);
            return m;
        });
        s.route("GET", "comments/count/tid", req -> {
            int n = 0;
            synchronized (st) {
                for (Comment c : so.comments) if (c.tid.equals(req.get("tid"))) n++;
            }
            Map<String, Object> m = ok(null);
            m.put("count", n);
            return m;
        });
        s.route("GET", "comments/list/reply", req -> {
            int p = Math.max(1, req.getInt("p", 1));
            List<Comment> all = replies(st, so, req.get("cid"));
            List<Object> hot = new ArrayList<>();
            if (p == 1) {
                List<Comment> liked = new ArrayList<>();
                for (Comment r : all) if (!r.likedBy.isEmpty()) liked.add(r);
                liked.sort((a, b) -> b.likedBy.size() - a.likedBy.size());
                for (Comment r : liked) if (hot.size() < 3) hot.add(replyJson(st, so, r));
            }
            List<Object> normal = new ArrayList<>();
            for (int i = (p - 1) * 20; i < Math.min(all.size(), p * 20); i++) normal.add(replyJson(st, so, all.get(i)));
            Map<String, Object> comments = new LinkedHashMap<>();
            comments.put("hot_comm", hot);
            comments.put("normal_comm", normal);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("comments", comments);
            m.put("np", String.valueOf(all.size() > p * 20 ? p + 1 : -1));
            return m;
        });
        s.route("POST", "comments", req -> {
            JsonObject param = param(req);
            if (param == null || empty(str(param, "tid")) || empty(str(param, "content"))) return fail(400, "tid and content required");
            Comment c = new Comment();
            c.tid = str(param, "tid");
            c.content = str(param, "content");
            c.user = param.has("user") && param.get("user").isJsonObject() ? param.getAsJsonObject("user") : new JsonObject();
            if (!c.user.has("uid")) c.user.addProperty("uid", str(param, "uid"));
            JsonObject target = param.has("target") && param.get("target").isJsonObject() ? param.getAsJsonObject("target") : new JsonObject();
            c.targetCid = empty(str(target, "cid")) ? null : str(target, "cid");
            c.rootCid = empty(str(target, "root_cid")) ? c.targetCid : str(target, "root_cid");
            c.addTime = System.currentTimeMillis() / 1000;
            synchronized (st) {
                if (c.rootCid != null && find(so, c.rootCid) == null) return fail(404, "no such comment");
                c.cid = String.valueOf(st.nextId());
                so.comments.add(c);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("cid", c.cid);
            return m;
        });
        s.route("POST", "comments/digg", req -> {
            JsonObject param = param(req);
            synchronized (st) {
                Comment c = param == null ? null : find(so, str(param, "cid"));
                if (c == null) return fail(404, "no such comment");
                c.likedBy.add(empty(str(param, "uid")) ? str(param, "tempid") : str(param, "uid"));
            }
            return ok(null);
        });
        s.route("POST", "comments/delete", req -> {
            JsonObject param = param(req);
            synchronized (st) {
                Comment c = param == null ? null : find(so, str(param, "cid"));
                if (c == null) return fail(404, "no such comment");
                if (empty(str(param, "uid")) || !str(param, "uid").equals(str(c.user, "uid"))) return fail(403, "not the author");
                so.comments.removeIf(x -> x == c || c.cid.equals(x.rootCid));
            }
            return ok(null);
        });
        s.route("POST", "comments/report", req -> {
            JsonObject param = param(req);
            if (param == null || empty(str(param, "cid"))) return fail(400, "cid required");
            Map<String, String> row = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : param.entrySet()) {
                row.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
            synchronized (st) {
                so.reports.add(row);
            }
            st.log("comments/report", row);
            return ok(null);
        });

        // ---- post reports and shares ----
        s.route("POST", "article/report", req -> {
            if (empty(req.get("tid")) || empty(req.get("val"))) return fail(400, "tid and val required");
            synchronized (st) {
                so.reports.add(new LinkedHashMap<>(req.params));
            }
            st.log("article/report", req.params);
            return ok(null);
        });
        s.route("GET", "share/ugc", req -> {
            Store.Post p = st.post(req.get("tid"));
            if (p == null) return fail(404, "no such post");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", req.baseUrl() + "s/" + p.id);
            m.put("url", req.baseUrl() + "s/" + p.id);
            return m;
        });
        s.route("GET", "article/share", req -> {
            Store.Post p = st.post(req.get("tid"));
            if (p == null) return fail(404, "no such post");
            st.log("article/share", req.params);
            p.shares.merge(String.valueOf(req.get("site")), 1, Integer::sum);
            return req.baseUrl() + "s/" + p.id;
        });
        for (String k : new String[]{"", "/feedback/succ", "/feedback/fail", "/feedback/cancel"}) {
            s.route("GET", "log/resource/download" + k, req -> {
                st.log("log/resource/download" + k, req.params);
                Store.Post p = k.equals("/feedback/succ") ? st.post(req.get("tid")) : null;
                if (p != null) {
                    synchronized (st) {
                        p.downCount++;
                    }
                }
                return ok(null);
            });
        }

        // ---- follows ----
        s.route("GET", "user/follow/create", req -> follow(st, so, req, true));
        s.route("GET", "user/follow/cancel", req -> follow(st, so, req, false));
        // 0: pid does not follow; 1: pid follows; 2: each follows the other.
        s.route("GET", "user/follow/state/get", req -> {
            synchronized (st) {
                if (!so.follows.contains(req.get("pid") + ">" + req.get("following"))) return ok(0);
                return ok(so.follows.contains(req.get("following") + ">" + req.get("pid")) ? 2 : 1);
            }
        });
        s.route("GET", "user/follow/follower/list", req -> followList(st, so, req, true));
        s.route("GET", "user/follow/following/list", req -> followList(st, so, req, false));

        // ---- finding people: contacts' numbers, search by name, SMS invite text ----
        s.route("POST", "mela/user/list/bypno", req -> {
            Store.User me = st.session(Api.token(req));
            JsonElement body = req.body == null || req.body.isEmpty() ? null : new JsonParser().parse(req.body);
            if (body == null || !body.isJsonArray()) return fail(400, "JSON array of numbers expected");
            // the number as the phone's contact holds it, by its last ten digits
            Map<String, String> wanted = new LinkedHashMap<>();
            for (JsonElement e : body.getAsJsonArray()) wanted.put(lastDigits(e.getAsString()), e.getAsString());
            List<Object> data = new ArrayList<>();
            for (Store.User u : users(st)) {
                if ("3".equals(u.utype) && u.account != null && wanted.containsKey(lastDigits(u.account)) && u != me) {
                    Map<String, Object> row = Api.userJson(u);
                    row.put("account", wanted.get(lastDigits(u.account)));
                    row.put("followState", me != null && follows(req, me.pid, u.pid) ? 1 : 0);
                    data.add(row);
                }
            }
            return ok(data);
        });
        s.route("GET", "user/app/search", req -> {
            String wd = req.get("wd") == null ? "" : req.get("wd").toLowerCase();
            if (wd.trim().isEmpty()) return fail(400, "wd required");
            List<Object> items = new ArrayList<>();
            for (Store.User u : users(st)) {
                if (u.nickname != null && u.nickname.toLowerCase().contains(wd) && !u.pid.equals(req.get("pid"))) {
                    Map<String, Object> row = Api.userJson(u);
                    row.put("followState", !empty(req.get("pid")) && follows(req, req.get("pid"), u.pid) ? 1 : 0);
                    items.add(row);
                }
            }
            int from = Math.max(0, req.getInt("from", 0));
            int size = Math.max(1, req.getInt("size", 20));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("total", items.size());
            data.put("items", items.subList(Math.min(from, items.size()), Math.min(items.size(), from + size)));
            return ok(data);
        });
        // A category of the post editor, each with the tags a post can be filed under, as the operator
        // registers it for a content language (lang: the app's code, "hi"; the seed's start with "en").
        s.route("POST", "admin/category", req -> {
            if (empty(req.get("lang")) || req.json == null || !req.json.has("categoryId")) return fail(400, "lang and JSON category required");
            synchronized (st) {
                st.categories.computeIfAbsent(req.get("lang"), k -> new ArrayList<>()).add(req.json);
            }
            return ok(req.json);
        });
        // The categories of the content language the user last set (setup/langmode's applang).
        s.route("GET", "snap/subject/list/forCategory", req -> {
            Store.User u = st.session(Api.token(req));
            synchronized (st) {
                List<Object> cats = st.categories.get(u == null ? null : u.settings.get("applang"));
                return ok(new ArrayList<>(cats != null ? cats : st.categories.getOrDefault("en", new ArrayList<>())));
            }
        });
        s.route("POST", "admin/smsconfig", req -> {
            if (empty(req.get("content"))) return fail(400, "content required");
            synchronized (st) {
                st.smsText = req.get("content");
            }
            return ok(null);
        });
        s.route("GET", "snap/common/smsconfig", req -> {
            Map<String, Object> data = new LinkedHashMap<>();
            synchronized (st) {
                data.put("content", st.smsText);
            }
            return ok(data);
        });
    }

    private static Object follow(Store st, Social so, StubServer.Req req, boolean create) {
        Store.User me = st.session(Api.token(req));
        String pid = empty(req.get("pid")) && me != null ? me.pid : req.get("pid");
        String following = req.get("following");
        synchronized (st) {
            if (empty(pid) || st.userByPid(pid) == null || st.userByPid(following) == null) return fail(404, "no such user");
            if (pid.equals(following)) return fail(400, "cannot follow oneself");
            if (create) so.follows.add(pid + ">" + following);
            else so.follows.remove(pid + ">" + following);
        }
        return ok(null);
    }

    /**
     * Followers of authorid (who follow them), or whom authorid follows; state 2 when the follow
     * goes both ways, else 1. Who follows whom is asked of this server's follow-state endpoint, so the
     * lists agree with whichever part of the server keeps the follows.
     */
    private static Object followList(Store st, Social so, StubServer.Req req, boolean followers) throws Exception {
        String author = req.get("authorid");
        List<Object> items = new ArrayList<>();
        for (Store.User u : users(st)) {
            if (!u.pid.equals(author) && (followers ? follows(req, u.pid, author) : follows(req, author, u.pid))) {
                Map<String, Object> base = new LinkedHashMap<>();
                base.put("pid", u.pid);
                base.put("nickname", u.nickname);
                base.put("avatarUrl", u.avatar);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("state", (followers ? follows(req, author, u.pid) : follows(req, u.pid, author)) ? 2 : 1);
                row.put("userBaseInfo", base);
                items.add(row);
            }
        }
        int from = Math.max(0, req.getInt("from", 0));
        int size = Math.max(1, req.getInt("size", 20));
        return ok(Api.page(new ArrayList<>(items.subList(Math.min(from, items.size()), Math.min(items.size(), from + size))), items.size(), from / size));
    }

    private static List<Store.User> users(Store st) {
        synchronized (st) {
            return new ArrayList<>(st.usersByUid.values());
        }
    }

    private static boolean follows(StubServer.Req req, String pid, String following) throws Exception {
        java.net.URL url = new java.net.URL(req.baseUrl() + "user/follow/state/get?pid=" + pid + "&following=" + following);
        try (java.io.InputStream in = url.openStream()) {
            JsonObject o = new JsonParser().parse(new String(StubServer.readAll(in), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
            return o.has("data") && !o.get("data").isJsonNull() && o.get("data").getAsInt() > 0;
        }
    }

    private static String lastDigits(String phone) {
        String d = phone == null ? "" : phone.replaceAll("\\D", "");
        return d.length() > 10 ? d.substring(d.length() - 10) : d;
    }

    private static JsonObject param(StubServer.Req req) {
        String p = req.get("param");
        if (empty(p)) return null;
        JsonElement e = new JsonParser().parse(p);
        return e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static String str(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    private static Comment find(Social so, String cid) {
        for (Comment c : so.comments) if (c.cid.equals(cid)) return c;
        return null;
    }

    /** Replies under root cid, oldest first. */
    private static List<Comment> replies(Store st, Social so, String rootCid) {
        List<Comment> out = new ArrayList<>();
        synchronized (st) {
            for (Comment c : so.comments) if (rootCid != null && rootCid.equals(c.rootCid)) out.add(c);
        }
        return out;
    }

    private static Map<String, Object> commentJson(Comment c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("cid", c.cid);
        m.put("content", c.content);
        m.put("digg_count", String.valueOf(c.likedBy.size()));
        m.put("add_time", String.valueOf(c.addTime));
        m.put("user", c.user);
        return m;
    }

    private static Map<String, Object> replyJson(Store st, Social so, Comment r) {
        Map<String, Object> m = commentJson(r);
        m.put("reply_to_comment", replyTo(st, so, r));
        return m;
    }

    private static Map<String, Object> hotJson(Store st, Social so, Comment r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user", userOf(r.user));
        m.put("content", r.content);
        m.put("reply_to_comment", replyTo(st, so, r));
        return m;
    }

    /** The comment replied to, when it is another reply rather than the thread's root. */
    private static Map<String, Object> replyTo(Store st, Social so, Comment r) {
        Map<String, Object> m = new LinkedHashMap<>();
        Comment t = r.targetCid == null || r.targetCid.equals(r.rootCid) ? null : find(so, r.targetCid);
        if (t != null) {
            m.put("user", userOf(t.user));
            m.put("content", t.content);
        }
        return m;
    }

    /** A comment's user as the app's User bean reads it. */
    private static Map<String, Object> userOf(JsonObject u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", str(u, "uid"));
        m.put("name", str(u, "name"));
        m.put("nickname", str(u, "name"));
        m.put("avatar", str(u, "avatar"));
        return m;
    }
}
