/*
 * A Parcelable holder for a notification's status, path and optional id. It travels between
 * Android components by being written to a Parcel and read back through CREATOR.
 */
package com.zalnotix.module.core.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NotifyPath implements Parcelable {
    public int notifyStatus;
    public String path;
    public String id;

    public NotifyPath(int notifyStatus, String path) {
        this.notifyStatus = notifyStatus;
        this.path = path;
    }

    public NotifyPath(int notifyStatus, String path, String id) {
        this.notifyStatus = notifyStatus;
        this.path = path;
        this.id = id;
    }

    public NotifyPath() {
        // The no-argument form defaults to status 2 and an empty path, and leaves id null.
        notifyStatus = 2;
        path = "";
    }

    public NotifyPath(Parcel in) {
        notifyStatus = in.readInt();
        path = in.readString();
        // Reads back in the same order writeToParcel writes: int, path, id. Changing either order
        // without the other would mix up the fields.
        id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(notifyStatus);
        dest.writeString(path);
        dest.writeString(id);
    }

    @Override
    public int describeContents() {
        // Returns 0 because there are no file descriptors among the fields.
        return 0;
    }

    public static final Creator<NotifyPath> CREATOR = new Creator<NotifyPath>() {
        @Override
        public NotifyPath createFromParcel(Parcel in) {
            return new NotifyPath(in);
        }

        @Override
        public NotifyPath[] newArray(int size) {
            return new NotifyPath[size];
        }
    };
}
