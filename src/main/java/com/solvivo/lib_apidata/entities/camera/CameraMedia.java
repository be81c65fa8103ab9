/*
 * Carries one captured or picked media item between Android components as a Parcelable. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, and the platform
 * rebuilds the object through CREATOR. Adding or reordering a field therefore means changing both
 * methods together. The remaining methods are plain accessors.
 */
package com.solvivo.lib_apidata.entities.camera;

import android.os.Parcel;
import android.os.Parcelable;

import com.solvivo.lib_apidata.entities.category.TagChannelItem;

/**
 * A picture or video taken or picked for a post: type 0 image, 1 video, 2 gif, 3/4 album tiles;
 * form 0 camera, 1 album; time is the video length.
 */
public class CameraMedia implements Parcelable {
    private String path;
    private long time;
    private int type;
    private boolean camera;
    private int resourceId;
    /**
     * This field goes through the parcel with Java serialization, so TagChannelItem and everything
     * it holds must be Serializable.
     */
    private TagChannelItem tagData;
    private int form;
    private int width;
    private int height;
    private int mMapIndex;
    private boolean selected;
    private int requestCode;

    public CameraMedia() {
    }

    /**
     * Protected so that rebuilding goes through CREATOR. Each read consumes the next value, so a
     * missed or extra read shifts every later field.
     */
    protected CameraMedia(Parcel in) {
        path = in.readString();
        time = in.readLong();
        type = in.readInt();
        // Booleans travel as one byte, and any non-zero byte reads as true.
        camera = in.readByte() != 0;
        resourceId = in.readInt();
        // The cast expects a TagChannelItem or null in the stream, and a null written by
        // writeSerializable reads back as null.
        tagData = (TagChannelItem) in.readSerializable();
        form = in.readInt();
        width = in.readInt();
        height = in.readInt();
        mMapIndex = in.readInt();
        selected = in.readByte() != 0;
        requestCode = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeLong(time);
        dest.writeInt(type);
        // Writes 1 for true and 0 for false, matching the byte check in the reading constructor.
        dest.writeByte((byte) (camera ? 1 : 0));
        dest.writeInt(resourceId);
        dest.writeSerializable(tagData);
        dest.writeInt(form);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(mMapIndex);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeInt(requestCode);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<CameraMedia> CREATOR = new Creator<CameraMedia>() {
        @Override
        public CameraMedia createFromParcel(Parcel in) {
            return new CameraMedia(in);
        }

        @Override
        public CameraMedia[] newArray(int size) {
            // The platform uses this to create arrays of this type, whose slots start null.
            return new CameraMedia[size];
        }
    };

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isCamera() {
        return camera;
    }

    public void setCamera(boolean camera) {
        this.camera = camera;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public TagChannelItem getTagData() {
        return tagData;
    }

    public void setTagData(TagChannelItem tagData) {
        this.tagData = tagData;
    }

    public int getForm() {
        return form;
    }

    public void setForm(int form) {
        this.form = form;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getmMapIndex() {
        return mMapIndex;
    }

    public void setmMapIndex(int mMapIndex) {
        this.mMapIndex = mMapIndex;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }
}
