// Stand-in for the app's backend: a user's page header (UserHomeActivity, UserHeaderFragment): who the
// user is, how many follow them and whom they follow, and their posts' counts, read from what is stored.
package com.solvivo.stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

class ProfileApi {

    static void register(StubServer s) {
        Store st = s.store;
        // UserInfoResult: the page compares "uid" with the signed-in pid, so it carries the pid.
        s.route("GET", "mela/user/home/{authorid}", req -> {
            Store.User u = st.userByPid(req.get("authorid"));
            if (u == null) return Api.fail(404, "no such user");
            int followers = 0;
            int following = 0;
            int reads = 0;
            int likes = 0;
            int shares = 0;
            int downloads = 0;
            int posts;
            synchronized (st) {
                for (String f : SocialApi.of(st).follows) {
                    if (f.endsWith(">" + u.pid)) followers++;
                    if (f.startsWith(u.pid + ">")) following++;
                }
                posts = st.postsBy(u.pid).size();
                for (Store.Post p : st.postsBy(u.pid)) {
                    reads += p.readCount;
                    likes += p.likedBy.size();
                    for (int n : p.shares.values()) shares += n;
                    downloads += p.downCount;
                }
            }
            Map<String, Object> achieve = new LinkedHashMap<>();
            achieve.put("readCount", reads);
            achieve.put("likeCount", likes);
            achieve.put("shareCount", shares);
            achieve.put("downCount", downloads);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("uid", u.pid);
            m.put("pid", u.pid);
            m.put("nickname", u.nickname);
            m.put("avatar", u.avatar);
            m.put("background", u.background);
            m.put("description", u.description);
            m.put("gender", u.gender == null ? 0 : Integer.parseInt(u.gender));
            m.put("follower", followers);
            m.put("following", following);
            m.put("postCount", posts);
            m.put("achieve", achieve);
            return Api.ok(m);
        });
    }
}
