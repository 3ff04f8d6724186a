/*
 * Content of a feedback response: a single success flag that Gson reads from the JSON key
 * "isSuccess", exposed without a setter and kept across a Parcel as one byte.
 */
package com.sysabex.rbmshine.network.response.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FeedbackResponseContent implements Parcelable {

    @SerializedName("isSuccess")
    private boolean success;

    public FeedbackResponseContent() {
    }

    public boolean isSuccess() {
        return success;
    }

    public static final Parcelable.Creator<FeedbackResponseContent> CREATOR = new Parcelable.Creator<FeedbackResponseContent>() {
        @Override
        public FeedbackResponseContent createFromParcel(Parcel source) {
            return new FeedbackResponseContent(source);
        }

        @Override
        public FeedbackResponseContent[] newArray(int size) {
            return new FeedbackResponseContent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as 1 for true and 0 for false; the Parcel constructor treats any nonzero byte as
        // true, so the two must stay in step.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
    }

    protected FeedbackResponseContent(Parcel in) {
        this.success = in.readByte() != 0;
    }
}
