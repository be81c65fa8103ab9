// Stand-in for the app's backend: everything the app sends is kept here, in memory, and every
// read is answered from it.
package com.solvivo.stubserver;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

class Store {
    static class User {
        String uid;
        String pid;
        String nickname = "";
        String avatar = "";
        /** "0" anonymous (device) user; otherwise the login's account type (1 fb, 3 phone, 5 google). */
        String utype = "0";
        String account;
        String gender;
        String description;
        String background;
        String birthday;
        String education;
        String invitedBy;
        /** Language and other choices sent from the settings screens. */
        final Map<String, String> settings = new LinkedHashMap<>();
    }

    static class Post {
        long id;
        String uuid;
        String pcode;
        User author;
        /** The publish body as the app sent it (atype, content, playUrl, images, covers, tags...). */
        JsonObject data;
        long addTime;
        int readCount;
        /** uids of the users who liked it. */
        final Set<String> likedBy = ConcurrentHashMap.newKeySet();
        /** Completed downloads, and shares by site (the app's share kind: "1" Facebook, "2" WhatsApp...). */
        int downCount;
        final Map<String, Integer> shares = new ConcurrentHashMap<>();
    }

    static class StoredFile {
        String md5;
        String name;
        String contentType;
        byte[] bytes;
    }

    static class Release {
        int id;
        String version;
        /** 1 red dot, 2 prompt, 3 prompt again on every check, 4 forced. */
        int upgradeType;
        String desc;
        StoredFile apk;
    }

    static class Group {
        String groupId;
        String name;
        String description;
        String logoUrl;
        /** "1" made by a user; "2" YouTube, "3" website. */
        String groupType;
        /** "1" public: offered to everyone under Find Group. */
        String publicType;
        String categoryId;
        String lang;
        String creatorPid;
        long addTime;
        /** pid -> role ("1" the creator, who runs the group; "0" a member), in joining order. */
        final Map<String, String> members = new LinkedHashMap<>();
    }

    static class Message {
        long id;
        String toPid;
        String text;
        /** uuid of the post the message is about. */
        String tid;
        long time;
        boolean read;
    }

    private final AtomicLong ids = new AtomicLong(10000);
    final Map<String, User> usersByUid = new LinkedHashMap<>();
    final Map<String, User> sessions = new HashMap<>();
    final List<Post> posts = new ArrayList<>();
    final Map<String, StoredFile> files = new HashMap<>();
    final List<Message> messages = new ArrayList<>();
    final List<Map<String, String>> logs = new ArrayList<>();
    final List<Map<String, String>> pushReceipts = new ArrayList<>();
    /** The device information each device/setinfo carried. */
    final List<Map<String, String>> devices = new ArrayList<>();
    final Map<String, String> smsPending = new HashMap<>();
    final List<Release> releases = new ArrayList<>();
    final Map<Integer, List<Map<String, Object>>> banners = new HashMap<>();
    final List<Map<String, Object>> stickers = new ArrayList<>();
    /** The home channels as the operator registered them last (admin/channel); the channel sync answers with it. */
    JsonObject channelConfig;
    /** The post editor's categories by content language (admin/category); "en" answers a language without its own. */
    final Map<String, List<Object>> categories = new HashMap<>();
    /** The invite SMS text (admin/smsconfig; the seed's smsText). */
    String smsText;
    /** The award pages' withdrawal notices (admin/broadcast) and tasks (admin/naviconf). */
    final List<String> broadcasts = new ArrayList<>();
    final List<JsonObject> tasks = new ArrayList<>();
    /** Push messages waiting for a device, by device id (admin/push). */
    final Map<String, List<JsonObject>> pushes = new HashMap<>();

    final List<Group> groups = new ArrayList<>();

    synchronized Group group(String groupId) {
        for (Group g : groups) if (g.groupId.equals(groupId)) return g;
        return null;
    }

    long nextId() {
        return ids.incrementAndGet();
    }

    synchronized User newUser(String utype) {
        User u = new User();
        u.uid = String.valueOf(nextId());
        u.pid = u.uid;
        u.utype = utype;
        usersByUid.put(u.uid, u);
        return u;
    }

    synchronized User userByPid(String pid) {
        for (User u : usersByUid.values()) {
            if (u.pid.equals(pid)) return u;
        }
        return null;
    }

    synchronized User userByAccount(String acctype, String account) {
        for (User u : usersByUid.values()) {
            if (account != null && account.equals(u.account) && acctype.equals(u.utype)) return u;
        }
        return null;
    }

    /** Starts a session for the user and returns its token. */
    synchronized String openSession(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, u);
        return token;
    }

    synchronized User session(String token) {
        return token == null ? null : sessions.get(token);
    }

    synchronized void closeSession(String token) {
        sessions.remove(token);
    }

    synchronized Post addPost(User author, String pcode, JsonObject data) {
        for (Post p : posts) {
            if (p.author == author && pcode != null && pcode.equals(p.pcode)) return p;
        }
        Post p = new Post();
        p.id = nextId();
        p.uuid = UUID.randomUUID().toString().replace("-", "");
        p.pcode = pcode;
        p.author = author;
        p.data = data;
        p.addTime = System.currentTimeMillis();
        posts.add(p);
        return p;
    }

    synchronized Post post(String uuidOrId) {
        for (Post p : posts) {
            if (p.uuid.equals(uuidOrId) || String.valueOf(p.id).equals(uuidOrId)) return p;
        }
        return null;
    }

    /** Newest first. */
    synchronized List<Post> postsBy(String authorPid) {
        List<Post> out = new ArrayList<>();
        for (Post p : posts) {
            if (authorPid == null || p.author.pid.equals(authorPid)) out.add(p);
        }
        Collections.reverse(out);
        return out;
    }

    synchronized StoredFile putFile(String name, String contentType, byte[] bytes) {
        String md5 = md5(bytes);
        StoredFile f = files.get(md5);
        if (f == null) {
            f = new StoredFile();
            f.md5 = md5;
            f.name = name == null || name.isEmpty() ? "file" : name.replaceAll("[^\\w.-]", "_");
            f.contentType = contentType;
            f.bytes = bytes;
            files.put(md5, f);
        }
        return f;
    }

    synchronized Release addRelease(String version, int upgradeType, String desc, StoredFile apk) {
        Release r = new Release();
        r.id = (int) nextId();
        r.version = version;
        r.upgradeType = upgradeType;
        r.desc = desc;
        r.apk = apk;
        releases.add(r);
        return r;
    }

    synchronized Release latestRelease() {
        return releases.isEmpty() ? null : releases.get(releases.size() - 1);
    }

    synchronized StoredFile file(String md5) {
        return files.get(md5);
    }

    synchronized void log(String kind, Map<String, String> fields) {
        Map<String, String> row = new LinkedHashMap<>(fields);
        row.put("kind", kind);
        row.put("time", String.valueOf(System.currentTimeMillis()));
        logs.add(row);
    }

    synchronized List<Message> messagesFor(String pid) {
        List<Message> out = new ArrayList<>();
        for (Message m : messages) {
            if (m.toPid.equals(pid)) out.add(m);
        }
        Collections.reverse(out);
        return out;
    }

    static String md5(byte[] bytes) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
