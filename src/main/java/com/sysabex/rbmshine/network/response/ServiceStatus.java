/*
 * A Parcelable pairing an int code with a String message. writeToParcel writes the int then the
 * string, and the Parcel constructor reads them in the same order; CREATOR uses that constructor.
 */
package com.sysabex.rbmshine.network.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The "status" of a service reply: a code and its message.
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

    private int code;
    private String message;

    /**
     * The int is read before the string because writeToParcel writes it first; a different order
     * would misread the parcel.
     */
    protected ServiceStatus(Parcel in) {
        code = in.readInt();
        message = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(message);
    }
}
