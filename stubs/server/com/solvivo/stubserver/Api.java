// Stand-in for the app's backend: the endpoints of lib_apidata/api/* that the app's jobs call,
// with their paths and parameters, answering in the JSON shapes the app's beans read.
package com.solvivo.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Api {
    /** Anything with the BaseEntity envelope: code 0, status 200 and succ true mean success. */
    static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 0);
        m.put("status", 200);
        m.put("succ", true);
        m.put("msg", "success");
        m.put("data", data);
        return m;
    }

    static Map<String, Object> fail(int status, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", status);
        m.put("status", status);
        m.put("succ", false);
        m.put("msg", msg);
        return m;
    }

    static void register(StubServer s) {
        Store st = s.store;
        SocialApi.register(s);
        GroupApi.register(s);

        // ---- users: start (EntranceActivity), login, settings, award profile ----
        s.route("POST", "user/areg", req -> userJson(sessionOrNew(st, req)));
        // Sent on a first open together with user/areg, before any cookie: it is kept as it came, and opens no
        // session and makes no user, so the app's one anonymous user is the one user/areg makes.
        s.route("POST", "device/setinfo", req -> {
            synchronized (st) {
                st.devices.add(new LinkedHashMap<>(req.params));
            }
            return ok(null);
        });
        s.route("POST", "mela/user/login", req -> {
            String account = req.get("account");
            String acctype = req.get("acctype");
            if (empty(account) || empty(acctype)) return fail(400, "account and acctype are required");
            Store.User u;
            synchronized (st) {
                u = st.userByAccount(acctype, account);
                if (u == null) {
                    u = st.newUser(acctype);
                    u.account = account;
                }
                String nickname = req.get("nickname");
                if (!empty(nickname)) u.nickname = URLDecoder.decode(nickname, StandardCharsets.UTF_8);
                String avatar = fromBase64(req.get("avatar"));
                if (!empty(avatar)) u.avatar = avatar;
            }
            req.setCookies.put("token", st.openSession(u));
            return ok(userJson(u));
        });
        s.route("POST", "mela/user/info/put", req -> {
            Store.User u = st.session(token(req));
            if (u == null) return fail(401, "not logged in");
            if (req.json == null) return fail(400, "JSON body expected");
            synchronized (st) {
                if (req.jsonString("nickname") != null) u.nickname = req.jsonString("nickname");
                if (req.jsonString("avatar") != null) u.avatar = req.jsonString("avatar");
                if (req.jsonString("gender") != null) u.gender = String.valueOf(req.json.get("gender").getAsInt());
                if (req.jsonString("description") != null) u.description = req.jsonString("description");
                if (req.jsonString("background") != null) u.background = req.jsonString("background");
            }
            return ok(userJson(u));
        });
        s.route("POST", "user/logout", req -> {
            String token = token(req);
            if (token == null && req.get("cookie") != null) token = cookieValue(req.get("cookie"), "token");
            st.closeSession(token);
            Store.User anon = st.newUser("0");
            req.setCookies.put("token", st.openSession(anon));
            return userJson(anon);
        });
        s.route("GET", "user/me", req -> {
            Store.User u = st.session(token(req));
            if (u == null) return fail(401, "not logged in");
            Map<String, Object> me = new LinkedHashMap<>();
            me.put("user", userJson(u));
            return ok(me);
        });
        // The award pages' withdrawal notices and tasks, as the operator registers them.
        s.route("POST", "admin/broadcast", req -> {
            if (empty(req.get("text"))) return fail(400, "text required");
            synchronized (st) {
                st.broadcasts.add(req.get("text"));
            }
            return ok(req.get("text"));
        });
        s.route("GET", "broadcast/withdraw", req -> {
            synchronized (st) {
                return ok(new ArrayList<>(st.broadcasts));
            }
        });
        s.route("POST", "admin/naviconf", req -> {
            if (req.json == null) return fail(400, "JSON task expected");
            synchronized (st) {
                st.tasks.add(req.json);
            }
            return ok(req.json);
        });
        s.route("GET", "naviconf/list", req -> {
            synchronized (st) {
                return ok(new ArrayList<>(st.tasks));
            }
        });
        s.route("POST", "invite/add", req -> {
            Store.User u = st.session(token(req));
            if (u == null) return fail(401, "not logged in");
            synchronized (st) {
                Store.User inviter = st.usersByUid.get(req.get("inviteCode"));
                if (inviter == null) return fail(404, "unknown invite code");
                if (inviter == u) return fail(400, "own invite code");
                if (u.invitedBy != null) return fail(409, "already invited");
                u.invitedBy = inviter.uid;
            }
            return ok(u.invitedBy);
        });

        // ---- phone verification: the code is checked against the md5 sent first ----
        s.route("POST", "sms/send", req -> {
            String md5 = req.get("md5");
            if (empty(md5)) return fail(400, "md5 required");
            synchronized (st) {
                st.smsPending.put(md5, token(req));
            }
            return ok(null);
        });
        s.route("POST", "sms/verify", req -> {
            String md5 = req.get("md5");
            String phone = req.get("phone");
            synchronized (st) {
                if (empty(md5) || !st.smsPending.containsKey(md5)) return fail(404, "no code was sent for this number");
                if (phone == null || !Store.md5(phone.getBytes(StandardCharsets.UTF_8)).equalsIgnoreCase(md5)) return fail(400, "number does not match");
                st.smsPending.remove(md5);
            }
            return ok(null);
        });

        // ---- messages ----
        s.route("GET", "msg/v1/user/list/all", req -> {
            Store.User u = st.session(token(req));
            String pid = !empty(req.get("pid")) ? req.get("pid") : u == null ? "" : u.pid;
            int page = Math.max(1, req.getInt("p", 1));
            List<Store.Message> all = st.messagesFor(pid);
            List<Object> items = new ArrayList<>();
            for (int i = (page - 1) * 20; i < Math.min(all.size(), page * 20); i++) {
                Store.Message m = all.get(i);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", m.id);
                row.put("content", m.text);
                row.put("time", m.time);
                row.put("status", m.read ? 1 : 0);
                Store.Post post = st.post(m.tid);
                row.put("article", post == null ? null : ugcJson(post, u));
                items.add(row);
            }
            return ok(items);
        });
        s.route("GET", "msg/v1/user/unread/count", req -> unread(st, st.session(token(req))));
        s.route("POST", "msg/v1/status/read", req -> {
            Store.User u = st.session(token(req));
            if (u == null) return fail(401, "not logged in");
            synchronized (st) {
                for (Store.Message m : st.messagesFor(u.pid)) {
                    if (String.valueOf(m.id).equals(req.get("messageID"))) m.read = true;
                }
            }
            return unread(st, u);
        });
        s.route("POST", "msg/v1/all/status/read", req -> {
            Store.User u = st.session(token(req));
            if (u == null) return fail(401, "not logged in");
            synchronized (st) {
                for (Store.Message m : st.messagesFor(u.pid)) m.read = true;
            }
            return unread(st, u);
        });

        // ---- home channels and settings ----
        st.channelConfig = channelConfig();
        s.route("GET", "channel/conf/v2/get", req -> {
            synchronized (st) {
                return ok(st.channelConfig);
            }
        });
        // A channel config as the operator registers it (the app saves it when its officialId
        // differs or a version is higher than the one it holds).
        s.route("POST", "admin/channel", req -> {
            if (req.json == null || !req.json.has("data") || !req.json.get("data").isJsonObject()) return fail(400, "JSON config with data expected");
            synchronized (st) {
                st.channelConfig = req.json;
            }
            return ok(req.json);
        });
        // The newest release registered (admin/release) is offered; with none held, "100" is the
        // app's "latest version" answer.
        s.route("GET", "app/upgrade/{path}", req -> {
            Map<String, Object> m = new LinkedHashMap<>();
            Store.Release r = st.latestRelease();
            m.put("scode", r == null ? "100" : "200");
            if (r != null) m.put("page", releaseJson(req, r));
            return m;
        });
        logRoute(s, st, "GET", "app/upgrade/feedback");
        logRoute(s, st, "GET", "app/upgrade/sysfeedback");
        // A release as the operator registers it: the APK file with its version, prompt and type.
        s.route("POST", "admin/release", req -> {
            StubServer.Part p = req.parts.get("file");
            if (p == null || p.bytes.length == 0) return fail(400, "multipart part \"file\" required");
            if (empty(req.get("version"))) return fail(400, "version required");
            Store.Release r = st.addRelease(req.get("version"), req.getInt("upgradeType", 2), req.get("desc"),
                    st.putFile(p.filename, p.contentType, p.bytes));
            return ok(releaseJson(req, r));
        });
        // Banners of a channel, as the operator registers them and the home feed lists them.
        s.route("POST", "admin/banner", req -> {
            if (empty(req.get("image"))) return fail(400, "image required");
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("id", String.valueOf(st.nextId()));
            b.put("atype", req.getInt("atype", 1));
            b.put("image", req.get("image"));
            b.put("redirect", req.get("redirect"));
            b.put("version", empty(req.get("version")) ? "0" : req.get("version"));
            synchronized (st) {
                st.banners.computeIfAbsent(req.getInt("cid", 0), k -> new ArrayList<>()).add(b);
            }
            return ok(b);
        });
        s.route("GET", "snap/banner/list", req -> {
            synchronized (st) {
                return ok(new ArrayList<>(st.banners.getOrDefault(req.getInt("cid", 0), new ArrayList<>())));
            }
        });
        // Stickers of the video editor, as the operator uploads them (multipart "file") and the editor lists them.
        s.route("POST", "admin/sticker", req -> {
            StubServer.Part p = req.parts.get("file");
            if (p == null || p.bytes.length == 0) return fail(400, "multipart part \"file\" required");
            Map<String, Object> sticker = new LinkedHashMap<>();
            sticker.put("stickerUrl", fileJson(req, st.putFile(p.filename, p.contentType, p.bytes)).get("url"));
            synchronized (st) {
                st.stickers.add(sticker);
            }
            return ok(sticker);
        });
        s.route("GET", "snap/sticker/list", req -> {
            synchronized (st) {
                return ok(new ArrayList<>(st.stickers));
            }
        });
        s.route("GET", "setup/langmode", req -> {
            Store.User u = sessionOrNew(st, req);
            synchronized (st) {
                u.settings.putAll(req.params);
            }
            return ok(null);
        });

        // ---- uploads: files are kept by md5 and served back by URL ----
        s.route("GET", "common/file/upload/check", req -> {
            Store.StoredFile f = st.file(req.get("key"));
            if (f == null || f.bytes.length != req.getInt("size", -1)) {
                Map<String, Object> m = fail(200, "not uploaded yet");
                m.put("code", 1);
                return m;
            }
            return ok(fileJson(req, f));
        });
        s.route("POST", "common/file/upload", req -> {
            StubServer.Part p = req.parts.get("file");
            if (p == null || p.bytes.length == 0) return fail(400, "multipart part \"file\" required");
            return ok(fileJson(req, st.putFile(p.filename, p.contentType, p.bytes)));
        });
        s.route("GET", "files/{md5}/{name}", req -> {
            Store.StoredFile f = st.file(req.get("md5"));
            return f != null ? f : fail(404, "no such file");
        });
        StubServer.Handler publish = req -> {
            Store.User u = st.session(token(req));
            if (u == null || "0".equals(u.utype)) return fail(401, "login required to post");
            if (req.json == null) return fail(400, "JSON body expected");
            int atype = req.json.has("atype") ? req.json.get("atype").getAsInt() : 0;
            if (atype == 8 && req.jsonString("playUrl") == null) return fail(400, "video post without playUrl");
            if (atype == 3 && !(req.json.has("images") && req.json.get("images").isJsonArray() && req.json.getAsJsonArray("images").size() > 0)) {
                return fail(400, "image post without images");
            }
            if (req.get("cid") != null && !req.json.has("channelId")) req.json.addProperty("channelId", req.getInt("cid", 0));
            Store.Post p = st.addPost(u, req.get("pcode"), req.json);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("uuid", p.uuid);
            data.put("id", p.id);
            return ok(data);
        };
        s.route("POST", "snap/article/publish", publish);
        s.route("POST", "lolu/article/publish", publish);
        s.route("GET", "snap/article/list/foruser", req -> {
            List<Store.Post> all = st.postsBy(req.get("authorid"));
            int from = Math.max(0, req.getInt("from", 0));
            int size = Math.max(1, req.getInt("size", 20));
            List<Object> items = new ArrayList<>();
            Store.User viewer = st.session(token(req));
            for (int i = from; i < Math.min(all.size(), from + size); i++) items.add(ugcJson(all.get(i), viewer));
            return ok(page(items, all.size(), from / size));
        });

        // ---- news lists (PgcDataRepository): the posts held, by channel ----
        s.route("GET", "article/{act}", req -> {
            String act = req.get("act");
            Store.User u = st.session(token(req));
            List<Object> items = new ArrayList<>();
            if (act.contains("related")) {
                Store.Post p = st.post(req.get("tid"));
                for (Store.Post other : st.postsBy(p == null ? null : p.author.pid)) {
                    if (other != p && items.size() < 10) items.add(newsJson(other));
                }
                return ok(items);
            }
            if (act.equals("autorefresh") || act.equals("pulldown") || act.equals("pullup") || act.equals("history")) {
                for (Store.Post p : st.postsBy(null)) {
                    int ch = p.data.has("channelId") ? p.data.get("channelId").getAsInt() : 0;
                    if ((ch == 0 || String.valueOf(ch).equals(req.get("cid"))) && items.size() < 20) items.add(newsJson(p));
                }
            } else {
                Store.Post p = st.post(req.get("tid"));
                if (p == null) return fail(404, "no such article");
                items.add(newsJson(p));
            }
            Map<String, Object> pg = new LinkedHashMap<>();
            pg.put("newsItems", items);
            Map<String, Object> m = ok(null);
            m.put("uid", u == null ? null : u.uid);
            m.put("page", pg);
            return m;
        });

        // ---- logs, reports and feedback ----
        s.route("POST", "exchange/feedback", req -> {
            if (empty(req.get("content"))) return fail(400, "content required");
            Store.User u = st.session(token(req));
            Map<String, String> row = new LinkedHashMap<>(req.params);
            row.put("uid", u == null ? null : u.uid);
            st.log("feedback", row);
            return ok(null);
        });
        logRoute(s, st, "POST", "log");
        logRoute(s, st, "GET", "log/user/registerbefore/read");
        for (String play : new String[]{"recommend/list", "recommend/detail", "related/detail"}) {
            s.route("GET", "log/video/play/" + play, req -> {
                st.log("log/video/play/" + play, req.params);
                Store.Post p = st.post(req.get("tid"));
                if (p != null) {
                    synchronized (st) {
                        p.readCount++;
                    }
                }
                return ok(null);
            });
        }
        s.route("GET", "stat/pushrec", req -> {
            synchronized (st) {
                st.pushReceipts.add(new LinkedHashMap<>(req.params));
            }
            return "ok";
        });
        // A push message the operator queues for a device; the device's next push/inter takes it.
        s.route("POST", "admin/push", req -> {
            if (empty(req.get("did")) || req.json == null) return fail(400, "did and JSON message required");
            synchronized (st) {
                st.pushes.computeIfAbsent(req.get("did"), k -> new ArrayList<>()).add(req.json);
            }
            return ok(req.json);
        });
        s.route("GET", "push/inter", req -> {
            synchronized (st) {
                List<JsonObject> queued = st.pushes.get(req.get("did"));
                return ok(queued == null || queued.isEmpty() ? null : queued.remove(0));
            }
        });

        // ---- ads: no ad service is rebuilt, so every ad call gets a plain empty answer ----
        s.route("GET", "ad/fetch/launch", req -> ok(new ArrayList<>()));
        s.route("GET", "ad/fetch/all", req -> ok(new ArrayList<>()));
        s.route("POST", "ad/log/{kind}", req -> "ok");
    }

    /** The server's channel set: one feed channel (id 1) per app language, scope 8 (home tabs). */
    private static JsonObject channelConfig() {
        String[][] langs = {{"english", "Viral"}, {"hindi", "वायरल"}, {"gujarati", "વાયરલ"}, {"marathi", "व्हायरल"},
                {"punjabi", "ਵਾਇਰਲ"}, {"telugu", "వైరల్"}, {"tamil", "வைரல்"}, {"benggali", "ভাইরাল"},
                {"kannada", "ವೈರಲ್"}, {"malayalam", "വൈറൽ"}, {"urdu", "وائرل"}};
        JsonObject data = new JsonObject();
        for (String[] l : langs) {
            JsonObject ch = new JsonObject();
            ch.addProperty("id", 1);
            ch.addProperty("title", l[1]);
            ch.addProperty("icon", "");
            ch.addProperty("type", 1);
            ch.addProperty("readOnly", true);
            ch.addProperty("serverRoute", 1);
            ch.addProperty("showType", 1);
            JsonArray top = new JsonArray();
            top.add(ch);
            JsonObject block = new JsonObject();
            block.addProperty("scope", 8);
            block.add("topChannels", top);
            block.add("bottomChannels", new JsonArray());
            JsonArray blocks = new JsonArray();
            blocks.add(block);
            data.add(l[0], blocks);
        }
        JsonObject config = new JsonObject();
        config.addProperty("officialId", 1);
        config.addProperty("officialVersion", 1);
        config.addProperty("customVersion", 1);
        config.add("data", data);
        return config;
    }

    private static void logRoute(StubServer s, Store st, String method, String path) {
        s.route(method, path, req -> {
            st.log(path, req.params);
            return ok(null);
        });
    }

    private static Map<String, Object> unread(Store st, Store.User u) {
        int n = 0;
        if (u != null) {
            synchronized (st) {
                for (Store.Message m : st.messagesFor(u.pid)) if (!m.read) n++;
            }
        }
        Map<String, Object> m = ok(null);
        m.put("count", n);
        return m;
    }

    static String token(StubServer.Req req) {
        return req.cookies.get("token");
    }

    /** The session's user; without a session a new anonymous (device) user and session. */
    static Store.User sessionOrNew(Store st, StubServer.Req req) {
        Store.User u = st.session(token(req));
        if (u == null) {
            u = st.newUser("0");
            req.setCookies.put("token", st.openSession(u));
        }
        return u;
    }

    private static String cookieValue(String cookie, String name) {
        for (String c : cookie.split(";")) {
            String[] kv = c.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals(name)) return kv[1];
        }
        return null;
    }

    /** The login sends the avatar URL Base64-encoded; anything that is not Base64 stays as sent. */
    private static String fromBase64(String s) {
        if (empty(s)) return s;
        try {
            return new String(Base64.getMimeDecoder().decode(s), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    static Map<String, Object> userJson(Store.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", u.uid);
        m.put("pid", u.pid);
        m.put("nickname", u.nickname);
        m.put("avatar", u.avatar);
        m.put("utype", u.utype);
        m.put("gender", u.gender == null ? 0 : Integer.parseInt(u.gender));
        m.put("describe", u.description);
        return m;
    }

    /** A release as the app's UpdateResult.page reads it. */
    private static Map<String, Object> releaseJson(StubServer.Req req, Store.Release r) {
        Map<String, Object> target = new LinkedHashMap<>();
        target.put("id", r.id);
        target.put("url", fileJson(req, r.apk).get("url"));
        target.put("md5Key", r.apk.md5);
        target.put("appName", "mela");
        target.put("version", r.version);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("id", r.id);
        page.put("upgradeType", r.upgradeType);
        for (String lang : new String[]{"descEn", "descHi", "descMr", "descTi"}) page.put(lang, r.desc);
        page.put("targetVersion", target);
        return page;
    }

    private static Map<String, Object> fileJson(StubServer.Req req, Store.StoredFile f) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("url", req.baseUrl() + "files/" + f.md5 + "/" + f.name);
        m.put("md5", f.md5);
        m.put("size", f.bytes.length);
        return m;
    }

    static Map<String, Object> page(List<Object> items, int total, int pageIndex) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("items", items);
        m.put("size", items.size());
        m.put("total", total);
        m.put("pageIndex", pageIndex);
        return m;
    }

    /** A post as the app's UgcBean reads it: what was published plus the server's fields, liked as the viewer did. */
    static JsonObject ugcJson(Store.Post p, Store.User viewer) {
        JsonObject o = p.data.deepCopy();
        o.addProperty("id", p.id);
        o.addProperty("uuid", p.uuid);
        o.addProperty("addTime", p.addTime);
        o.addProperty("cid", String.valueOf(o.has("channelId") ? o.get("channelId").getAsInt() : 0));
        o.addProperty("itemType", "");
        o.addProperty("readCount", p.readCount);
        o.addProperty("liked", viewer != null && p.likedBy.contains(viewer.uid));
        o.addProperty("likeCount", p.likedBy.size());
        o.addProperty("downCount", p.downCount);
        JsonObject share = new JsonObject();
        share.addProperty("shareCountFacebook", p.shares.getOrDefault("1", 0));
        share.addProperty("shareCountWhatsApp", p.shares.getOrDefault("2", 0));
        o.add("shareInfo", share);
        o.add("author", StubServer.GSON.toJsonTree(userJson(p.author)));
        JsonArray tags = new JsonArray();
        if (o.has("tags") && !o.get("tags").getAsString().isEmpty()) {
            for (String t : o.get("tags").getAsString().split(",")) {
                JsonObject tag = new JsonObject();
                tag.addProperty("name", t);
                tags.add(tag);
            }
        }
        o.add("tagInfoList", tags);
        return o;
    }

    /** A post as the app's PgcNewsItem reads it. */
    static Map<String, Object> newsJson(Store.Post p) {
        JsonObject d = p.data;
        String image = null;
        for (String list : new String[]{"covers", "images"}) {
            if (image == null && d.has(list) && d.getAsJsonArray(list).size() > 0) {
                image = d.getAsJsonArray(list).get(0).getAsJsonObject().get("url").getAsString();
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("uuid", p.uuid);
        m.put("atype", d.has("atype") ? d.get("atype").getAsInt() : 0);
        m.put("title", d.has("content") ? d.get("content").getAsString() : "");
        m.put("image", image);
        m.put("url", d.has("playUrl") ? d.get("playUrl").getAsString() : image);
        m.put("cid", String.valueOf(d.has("channelId") ? d.get("channelId").getAsInt() : 0));
        m.put("displayTime", p.addTime);
        m.put("rTime", String.valueOf(p.addTime));
        return m;
    }
}
