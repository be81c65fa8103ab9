// Stand-in for the app's backend: the group endpoints (GroupApI): groups users create, join and leave,
// their members, the public groups to find, groups of a category and a group's feed, all answered
// from what the app stored.
package com.solvivo.stubserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

class GroupApi {

    static void register(StubServer s) {
        Store st = s.store;
        // CreateBean: the creator (pid) runs the group; a logo is the URL of a file uploaded before.
        s.route("POST", "user/group/create", req -> {
            if (req.json == null) return Api.fail(400, "JSON body expected");
            Store.User u = caller(st, req);
            if (u == null || "0".equals(u.utype)) return Api.fail(401, "login required to create a group");
            if (Api.empty(req.jsonString("name"))) return Api.fail(400, "name required");
            Store.Group g = new Store.Group();
            synchronized (st) {
                g.groupId = String.valueOf(st.nextId());
                g.name = req.jsonString("name");
                g.description = orEmpty(req.jsonString("description"));
                g.logoUrl = orEmpty(req.jsonString("logoUrl"));
                g.groupType = req.jsonString("groupType") == null ? "1" : req.jsonString("groupType");
                g.publicType = req.jsonString("publicType") == null ? "1" : req.jsonString("publicType");
                g.categoryId = req.jsonString("categoryId");
                g.lang = req.jsonString("lang");
                g.creatorPid = u.pid;
                g.addTime = System.currentTimeMillis();
                g.members.put(u.pid, "1");
                st.groups.add(g);
            }
            Map<String, Object> m = Api.ok(groupJson(st, g));
            m.put("msg", "Group created");
            return m;
        });
        s.route("GET", "user/group/list/userGroups", req -> {
            Store.User u = st.session(Api.token(req));
            if (u == null) return Api.fail(401, "not logged in");
            return Api.ok(page(st, req, g -> g.members.containsKey(u.pid)));
        });
        s.route("GET", "user/group/list/findGroups", req -> {
            Store.User u = st.session(Api.token(req));
            return Api.ok(page(st, req, g -> "1".equals(g.publicType) && (u == null || !g.members.containsKey(u.pid))));
        });
        // The app sends the category's name; a group holds the id it was created under, so the name
        // is looked up in the category list this server answers (snap/subject/list/forCategory).
        s.route("POST", "snap/group/byCategory", req -> {
            String id = categoryId(req, req.get("category"));
            return Api.ok(page(st, req, g -> "1".equals(g.publicType) && id != null && id.equals(g.categoryId)));
        });
        s.route("GET", "user/group/groupInfo", req -> {
            Store.Group g = st.group(orEmpty(req.get("groupId")));
            return g == null ? Api.fail(404, "no such group") : Api.ok(groupJson(st, g));
        });
        s.route("POST", "snap/group/user/list", req -> {
            Store.Group g = st.group(orEmpty(req.get("gid")));
            if (g == null) return Api.fail(404, "no such group");
            List<Object> out = new ArrayList<>();
            synchronized (st) {
                for (Map.Entry<String, String> e : g.members.entrySet()) {
                    Store.User m = st.userByPid(e.getKey());
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("pid", e.getKey());
                    row.put("nickname", m == null ? "" : m.nickname);
                    row.put("avatar", m == null ? "" : m.avatar);
                    row.put("role", e.getValue());
                    out.add(row);
                }
            }
            return Api.ok(out);
        });
        // Join and leave: a GroupBean with the user's pid. count 1: done; 0: already a member / not one.
        s.route("POST", "user/group/join", req -> {
            Store.Group g = req.json == null ? null : st.group(orEmpty(req.jsonString("groupId")));
            Store.User u = caller(st, req);
            if (g == null) return Api.fail(404, "no such group");
            if (u == null) return Api.fail(401, "no such user");
            synchronized (st) {
                return Api.ok(count(g.members.putIfAbsent(u.pid, "0") == null ? 1 : 0));
            }
        });
        s.route("POST", "user/group/leave", req -> {
            Store.Group g = req.json == null ? null : st.group(orEmpty(req.jsonString("groupId")));
            Store.User u = caller(st, req);
            if (g == null) return Api.fail(404, "no such group");
            if (u == null) return Api.fail(401, "no such user");
            synchronized (st) {
                return Api.ok(count(g.members.remove(u.pid) != null ? 1 : 0));
            }
        });
        // A member put out of the group (userPid) by the one who runs it; that one stays.
        s.route("POST", "snap/group/leave", req -> {
            Store.Group g = req.json == null ? null : st.group(orEmpty(req.jsonString("groupId")));
            Store.User u = st.session(Api.token(req));
            String pid = req.get("userPid");
            if (g == null) return Api.fail(404, "no such group");
            synchronized (st) {
                if (u == null || !"1".equals(g.members.get(u.pid))) return Api.fail(403, "only the group's admin removes members");
                if ("1".equals(g.members.get(pid))) return Api.fail(403, "the admin cannot be removed");
                if (g.members.remove(pid) == null) return Api.fail(404, "not a member");
            }
            return Api.ok(null);
        });
        // A group's feed: its members' posts between starttime (the group's first day) and endtime;
        // autorefresh starts with the newest page, pulldown brings newer posts, pullup older ones.
        Map<String, long[]> served = new HashMap<>();
        s.route("GET", "snap/article/group/{act}", req -> {
            Store.Group g = st.group(orEmpty(req.get("gid")));
            if (g == null) return Api.fail(404, "no such group");
            Store.User u = st.session(Api.token(req));
            String act = req.get("act");
            long start = parse(req.get("starttime"), 0), end = parse(req.get("endtime"), Long.MAX_VALUE);
            String k = (u == null ? "" : u.uid) + "|" + g.groupId;
            List<Object> items = new ArrayList<>();
            synchronized (served) {
                long[] seen = act.equals("autorefresh") ? null : served.get(k);
                List<Store.Post> page = new ArrayList<>();
                for (Store.Post p : st.postsBy(null)) {
                    if (!g.members.containsKey(p.author.pid) || p.addTime < start || p.addTime > end || page.size() >= FeedApi.PAGE) continue;
                    if (seen == null || (act.equals("pullup") ? p.id < seen[1] : p.id > seen[0])) page.add(p);
                }
                if (!page.isEmpty()) {
                    long newest = page.get(0).id, oldest = page.get(page.size() - 1).id;
                    served.put(k, seen == null ? new long[]{newest, oldest}
                            : new long[]{Math.max(seen[0], newest), Math.min(seen[1], oldest)});
                }
                for (Store.Post p : page) {
                    JsonObject o = Api.ugcJson(p, u);
                    boolean follows;
                    synchronized (st) {
                        follows = u != null && SocialApi.of(st).follows.contains(u.pid + ">" + p.author.pid);
                    }
                    o.getAsJsonObject("author").addProperty("followState", follows ? "1" : "0");
                    items.add(o);
                }
            }
            return Api.ok(Api.page(items, items.size(), 0));
        });
    }

    private static String categoryId(StubServer.Req req, String name) throws java.io.IOException {
        java.net.URL url = new java.net.URL(req.baseUrl() + "snap/subject/list/forCategory");
        try (java.io.InputStream in = url.openStream()) {
            JsonObject answer = StubServer.GSON.fromJson(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8), JsonObject.class);
            for (com.google.gson.JsonElement e : answer.getAsJsonArray("data")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("name").getAsString().equals(name)) return c.get("categoryId").getAsString();
            }
        }
        return null;
    }

    /** The user a join or leave is for: the body's pid, else the session's user. */
    private static Store.User caller(Store st, StubServer.Req req) {
        String pid = req.jsonString("pid");
        Store.User u = Api.empty(pid) ? null : st.userByPid(pid);
        return u != null ? u : st.session(Api.token(req));
    }

    /** Newest groups first, pageSize of them from pageFrom on. */
    private static List<Object> page(Store st, StubServer.Req req, Predicate<Store.Group> in) {
        int from = Math.max(0, req.getInt("pageFrom", 0));
        int size = Math.max(1, req.getInt("pageSize", 5));
        List<Object> out = new ArrayList<>();
        synchronized (st) {
            List<Store.Group> all = new ArrayList<>();
            for (int i = st.groups.size() - 1; i >= 0; i--) if (in.test(st.groups.get(i))) all.add(st.groups.get(i));
            for (int i = from; i < Math.min(all.size(), from + size); i++) out.add(groupJson(st, all.get(i)));
        }
        return out;
    }

    /** A group as the app's GroupBean reads it: addTime as dd-MM-yyyy, total members, posts since. */
    static Map<String, Object> groupJson(Store st, Store.Group g) {
        int posts = 0;
        synchronized (st) {
            for (Store.Post p : st.posts) if (g.members.containsKey(p.author.pid) && p.addTime >= g.addTime) posts++;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("groupId", g.groupId);
        m.put("name", g.name);
        m.put("description", g.description);
        m.put("logoUrl", g.logoUrl);
        m.put("addTime", new SimpleDateFormat("dd-MM-yyyy").format(new Date(g.addTime)));
        m.put("total", g.members.size());
        m.put("postCount", posts);
        m.put("groupType", g.groupType);
        m.put("categoryId", g.categoryId);
        m.put("pid", g.creatorPid);
        return m;
    }

    private static Map<String, Object> count(int n) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("count", n);
        return m;
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private static long parse(String s, long def) {
        try {
            return Api.empty(s) ? def : Long.parseLong(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
