package com.ralnevio.documentreader.api.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Settings of the chip reading screen, handed to it in its intent ("rfidConfig").
 */
public class RfidConfig implements Parcelable {
    private final int tagTimeout;

    public RfidConfig(int tagTimeout) {
        this.tagTimeout = tagTimeout;
    }

    protected RfidConfig(Parcel in) {
        tagTimeout = in.readInt();
    }

    /** Transceive timeout of the chip in milliseconds; -1 keeps the reader's default. */
    public int getTagTimeout() {
        return tagTimeout;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(tagTimeout);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RfidConfig> CREATOR = new Creator<RfidConfig>() {
        @Override
        public RfidConfig createFromParcel(Parcel in) {
            return new RfidConfig(in);
        }

        @Override
        public RfidConfig[] newArray(int size) {
            return new RfidConfig[size];
        }
    };
}
