/*
 * Carries a user's header through an Android Parcel so it can be passed between components. The
 * Parcel constructor and writeToParcel handle the same thirteen fields in the same order, and
 * CREATOR rebuilds an instance from that stream.
 */
package com.solvivo.lib_apidata.entities.ugcbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.solvivo.lib_apidata.entities.AchieveBean;

/**
 * A user's home page header; gender 1 woman, 2 man; followStatus "0" not following, "1" following.
 */
public class UserInfoResult implements Parcelable {
    public String uid;
    public String nickname;
    public String avatar;
    public String background;
    public String description;
    public int gender;
    public int follower;
    public int following;
    private String authorId;
    private String pid;
    private String followStatus;
    private int postCount;
    private AchieveBean achieve;

    public UserInfoResult() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on only one side shifts every later read, which gives wrong values or a
     * failure.
     */
    protected UserInfoResult(Parcel in) {
        uid = in.readString();
        nickname = in.readString();
        avatar = in.readString();
        background = in.readString();
        description = in.readString();
        gender = in.readInt();
        follower = in.readInt();
        following = in.readInt();
        authorId = in.readString();
        pid = in.readString();
        followStatus = in.readString();
        postCount = in.readInt();
        // The cast needs the object written by writeSerializable to be an AchieveBean. A null
        // achieve is written and read back as null.
        achieve = (AchieveBean) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(nickname);
        dest.writeString(avatar);
        dest.writeString(background);
        dest.writeString(description);
        dest.writeInt(gender);
        dest.writeInt(follower);
        dest.writeInt(following);
        dest.writeString(authorId);
        dest.writeString(pid);
        dest.writeString(followStatus);
        dest.writeInt(postCount);
        // This compiles only because AchieveBean is Serializable; Java serialization writes its
        // whole object graph into the parcel.
        dest.writeSerializable(achieve);
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android needs this static field to rebuild instances from a Parcel. newArray only allocates
     * an array of nulls of the given size.
     */
    public static final Creator<UserInfoResult> CREATOR = new Creator<UserInfoResult>() {
        @Override
        public UserInfoResult createFromParcel(Parcel in) {
            return new UserInfoResult(in);
        }

        @Override
        public UserInfoResult[] newArray(int size) {
            return new UserInfoResult[size];
        }
    };

    public String getUid() {
        return uid;
    }

    public String getDescription() {
        return description;
    }

    public int getFollower() {
        return follower;
    }

    public void setFollower(int follower) {
        this.follower = follower;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }

    public void setPostCount(int postCount) {
        this.postCount = postCount;
    }

    public AchieveBean getAchieve() {
        return achieve;
    }
}
