/*
 * Holds one upload entry's names, upload ID, size, local file path and an isAdd flag, and can be
 * passed through a Parcel. writeToParcel and the Parcel constructor must list the fields in the
 * same order, because Parcel values are read back by position, not by name.
 */
package com.zalnotix.module.base.models;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadInfo implements Parcelable {

    public UploadInfo() {

    }

    public String displayName;
    public String uploadId;
    public String originalFullName;
    public String realFullName;

    public int size;

    public String filePath;

    public boolean isAdd;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayName);
        dest.writeString(uploadId);
        dest.writeString(originalFullName);
        dest.writeString(realFullName);
        dest.writeString(filePath);
        // The flag is stored as byte 1 or 0; the reading constructor treats any non-zero byte as
        // true.
        dest.writeByte(isAdd ? (byte) 1 : (byte) 0);
        // size is written last, after the flag rather than in declaration order. The constructor
        // reads it in that same last position, so moving either call alone would misread every
        // later value.
        dest.writeInt(size);
    }

    public UploadInfo(Parcel in) {
        this.displayName = in.readString();
        this.uploadId = in.readString();
        this.originalFullName = in.readString();
        this.realFullName = in.readString();
        this.filePath = in.readString();
        this.isAdd = in.readByte() != 0;
        this.size = in.readInt();
    }

    public static final Creator<UploadInfo> CREATOR = new Creator<UploadInfo>() {
        @Override
        public UploadInfo createFromParcel(Parcel source) {
            return new UploadInfo(source);
        }

        @Override
        public UploadInfo[] newArray(int size) {
            return new UploadInfo[size];
        }
    };

    /**
     * This constructor sets only the path and flag, leaving the four name and ID strings null and
     * size 0.
     */
    public UploadInfo(String filePath, boolean isAdd) {
        this.filePath = filePath;
        this.isAdd = isAdd;
    }
}
