/*
 * Content of an info-for-offer response, shaped like the feedback content: a single success flag
 * that Gson reads from the JSON key "isSuccess", with no setter, kept across a Parcel as one byte.
 */
package com.sysabex.rbmshine.network.response.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InfoForOfferResponseContent implements Parcelable {

    @SerializedName("isSuccess")
    private boolean success;

    public InfoForOfferResponseContent() {
    }

    public boolean isSuccess() {
        return success;
    }

    public static final Parcelable.Creator<InfoForOfferResponseContent> CREATOR = new Parcelable.Creator<InfoForOfferResponseContent>() {
        @Override
        public InfoForOfferResponseContent createFromParcel(Parcel source) {
            return new InfoForOfferResponseContent(source);
        }

        @Override
        public InfoForOfferResponseContent[] newArray(int size) {
            return new InfoForOfferResponseContent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as 1 or 0; reading turns any nonzero byte into true, and a new instance starts
        // with the flag false.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
    }

    protected InfoForOfferResponseContent(Parcel in) {
        this.success = in.readByte() != 0;
    }
}
