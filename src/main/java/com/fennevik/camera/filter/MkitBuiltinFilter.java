/*
 * Holds a filter's name and asset path and carries them between Android components as a
 * Parcelable. writeToParcel writes the two strings and CREATOR reads them back in the same order.
 */
package com.fennevik.camera.filter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A filter shipped in the app's assets: its name and the path of its picture under assets.
 */
public class MkitBuiltinFilter implements Parcelable {
    private final String name;
    private final String assetFilePath;

    /**
     * Either value may be null; Parcel can write and read null strings.
     */
    public MkitBuiltinFilter(String name, String assetFilePath) {
        this.name = name;
        this.assetFilePath = assetFilePath;
    }

    public String getName() {
        return name;
    }

    public String getAssetFilePath() {
        return assetFilePath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(assetFilePath);
    }

    public static final Creator<MkitBuiltinFilter> CREATOR = new Creator<MkitBuiltinFilter>() {
        @Override
        public MkitBuiltinFilter createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the name is read first and the asset path
            // second, matching the write order.
            return new MkitBuiltinFilter(in.readString(), in.readString());
        }

        @Override
        public MkitBuiltinFilter[] newArray(int size) {
            return new MkitBuiltinFilter[size];
        }
    };
}
