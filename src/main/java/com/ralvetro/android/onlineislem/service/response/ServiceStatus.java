/*
 * Holds a service reply's status, a result code and its message, which Gson fills from the code
 * and message JSON keys, and passes it between Android components as a Parcelable. CREATOR
 * rebuilds an instance through the Parcel constructor, which reads back what writeToParcel wrote.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The "status" of a service reply: a result code (0 is success) and its message.
 */
public class ServiceStatus implements Parcelable {

    public static final Creator<ServiceStatus> CREATOR = new Creator<ServiceStatus>() {
        @Override
        public ServiceStatus createFromParcel(Parcel in) {
            return new ServiceStatus(in);
        }

        @Override
        public ServiceStatus[] newArray(int size) {
            return new ServiceStatus[size];
        }
    };

    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message;

    public ServiceStatus() {
    }

    protected ServiceStatus(Parcel in) {
        code = in.readInt();
        message = in.readString();
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The code goes first and the message second; the Parcel constructor reads them in this
        // same order, and changing one side alone would misread every parcel.
        dest.writeInt(code);
        dest.writeString(message);
    }
}
