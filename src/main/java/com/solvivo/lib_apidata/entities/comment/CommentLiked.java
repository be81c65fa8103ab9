/*
 * Records that one user liked one comment of one item, with an optional Long id. The cid, uid and
 * tid fields are public and also reachable through getters and setters.
 */
package com.solvivo.lib_apidata.entities.comment;

/**
 * A comment (cid) of an item (tid) liked by a user (uid).
 */
public class CommentLiked {
    private Long id;
    public String cid;
    public String uid;
    public String tid;

    public CommentLiked() {
    }

    /**
     * Takes every field, including id, so a caller can build a record with a known id or pass null
     * for none.
     */
    public CommentLiked(Long id, String cid, String uid, String tid) {
        this.id = id;
        this.cid = cid;
        this.uid = uid;
        this.tid = tid;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
