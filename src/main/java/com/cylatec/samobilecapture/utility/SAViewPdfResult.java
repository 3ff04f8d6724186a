/*
 * Carries the path of a signed PDF as a Parcelable so it can pass between Android components. The
 * parcel holds a single string, which writeToParcel writes and the private Parcel constructor
 * reads back through CREATOR.
 */
package com.cylatec.samobilecapture.utility;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * View PDF result
 */
@Keep
public class SAViewPdfResult implements Parcelable {

    private String signedPdfFilePath;

    /**
     * Rebuilds instances from a parcel, and newArray supplies typed arrays to the framework.
     */
    public static final Parcelable.Creator<SAViewPdfResult> CREATOR
            = new Parcelable.Creator<SAViewPdfResult>() {
        public SAViewPdfResult createFromParcel(Parcel in) {
            return new SAViewPdfResult(in);
        }

        public SAViewPdfResult[] newArray(int size) {
            return new SAViewPdfResult[size];
        }
    };

    private SAViewPdfResult(Parcel in) {
        signedPdfFilePath = in.readString();
    }

    public SAViewPdfResult(@NonNull String signedPdfFilePath) {
        this.signedPdfFilePath = signedPdfFilePath;
    }

    /**
     * Returns the signed PDF file path
     */
    @NonNull
    public String getSignedPdfFilePath() {
        return signedPdfFilePath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // This single write must stay in step with the single read in the private constructor.
        dest.writeString(signedPdfFilePath);
    }

    @NonNull
    @Override
    public String toString() {
        return "SAViewPdfResult{" +
                "signedPdfFilePath='" + signedPdfFilePath + '\'' +
                '}';
    }
}
