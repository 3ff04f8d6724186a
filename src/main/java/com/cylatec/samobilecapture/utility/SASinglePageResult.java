/*
 * Carries the outcome of a single-page capture: the path of the saved page, whether that file is
 * encrypted, and an SAReadDocumentResult. An instance is made with the public constructor or
 * rebuilt from a Parcel, and in both directions the three fields go in the same order. The page
 * bytes are not kept in the object. getSinglePageData loads them on demand from the path through
 * SADataLoader and passes along the encryption flag.
 */
package com.cylatec.samobilecapture.utility;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylatec.samobilecapture.helper.SADataLoader;

@Keep
public class SASinglePageResult implements Parcelable {
    public static final Creator<SASinglePageResult> CREATOR = new Creator<SASinglePageResult>() {
        @Override
        public SASinglePageResult createFromParcel(Parcel in) {
            return new SASinglePageResult(in);
        }

        @Override
        public SASinglePageResult[] newArray(int size) {
            return new SASinglePageResult[size];
        }
    };
    private String singlePagePath;
    private boolean isEncrypted;
    private SAReadDocumentResult readDocumentResult;

    private SASinglePageResult(Parcel in) {
        singlePagePath = in.readString();
        isEncrypted = in.readByte() != 0;
        // The result object is read last because writeToParcel writes it last.
        readDocumentResult = in.readParcelable(SAReadDocumentResult.class.getClassLoader());
    }

    /**
     * The constructor stores its arguments as given and does no null check of its own.
     */
    public SASinglePageResult(@NonNull String singlePagePath, boolean isEncrypted, @NonNull SAReadDocumentResult readDocumentResult) {
        this.singlePagePath = singlePagePath;
        this.isEncrypted = isEncrypted;
        this.readDocumentResult = readDocumentResult;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    public SAReadDocumentResult getReadDocumentResult() {
        return readDocumentResult;
    }

    @SuppressWarnings("all")
    @Nullable
    public byte[] getSinglePageData(@NonNull Context context) {
        // TextUtils.isEmpty is true for both null and "", so either kind of path returns null
        // without calling the loader.
        if (TextUtils.isEmpty(singlePagePath)) {
            return null;
        }
        // The stored encryption flag tells the loader how to treat the file at the path. Each call
        // reads the data again.
        return SADataLoader.loadDataFromDocumentPath(context, singlePagePath, isEncrypted);
    }

    @NonNull
    public String getSinglePagePath() {
        return singlePagePath;
    }

    public boolean isEncrypted() {
        return isEncrypted;
    }

    @NonNull
    @Override
    public String toString() {
        return "SASinglePageResult{" +
                "singlePagePath='" + singlePagePath + '\'' +
                ", isEncrypted=" + isEncrypted +
                ", readDocumentResult=" + readDocumentResult +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(singlePagePath);
        dest.writeByte((byte) (isEncrypted ? 1 : 0));
        dest.writeParcelable(readDocumentResult, flags);
    }
}
