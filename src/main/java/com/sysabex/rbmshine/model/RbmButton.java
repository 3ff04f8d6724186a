/*
 * A Parcelable holding a button's text and deepLink strings. writeToParcel writes text then
 * deepLink, and the Parcel constructor reads them back in that order; CREATOR uses that
 * constructor.
 */
package com.sysabex.rbmshine.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A button of an offer: its text and the link it opens.
 */
public class RbmButton implements Parcelable {
    public static final Parcelable.Creator<RbmButton> CREATOR = new Parcelable.Creator<RbmButton>() {
        @Override
        public RbmButton createFromParcel(Parcel parcel) {
            return new RbmButton(parcel);
        }

        @Override
        public RbmButton[] newArray(int size) {
            return new RbmButton[size];
        }
    };

    private String text;
    private String deepLink;

    /**
     * Reads must follow the write order in writeToParcel; swapping either side would exchange the
     * two strings.
     */
    protected RbmButton(Parcel in) {
        text = in.readString();
        deepLink = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeString(deepLink);
    }
}
