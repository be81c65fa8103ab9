// Stand-in for the app's backend: messages to a user about a post, as the operator sends them; the
// message list, unread count and read marks (Api, "messages") answer from them.
package com.solvivo.stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

class MessageApi {

    static void register(StubServer s) {
        Store st = s.store;
        // A message as the operator sends it: to the user "pid", its text "content", about the post "tid".
        s.route("POST", "admin/message", req -> {
            if (Api.empty(req.get("pid")) || Api.empty(req.get("content"))) return Api.fail(400, "pid and content required");
            if (st.post(req.get("tid")) == null) return Api.fail(404, "no such article");
            Store.Message m = new Store.Message();
            m.id = st.nextId();
            m.toPid = req.get("pid");
            m.text = req.get("content");
            m.tid = req.get("tid");
            m.time = System.currentTimeMillis();
            synchronized (st) {
                st.messages.add(m);
            }
            Map<String, Object> sent = new LinkedHashMap<>();
            sent.put("id", m.id);
            return Api.ok(sent);
        });
    }
}
