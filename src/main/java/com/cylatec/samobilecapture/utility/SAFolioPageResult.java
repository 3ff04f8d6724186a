/*
 * Holds the outcome of a folio capture: optional identity data, the file paths of the front, back
 * and folio page images, and one flag saying whether those files are encrypted. Fields are set
 * once, by the public constructor or by the Parcel constructor, and there are no setters. The
 * three page-data getters each pass their stored path together with the shared encryption flag to
 * SADataLoader. writeToParcel and the private Parcel constructor must handle the fields in the
 * same order.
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

/**
 * Result parameters for document folio
 */
@Keep
public class SAFolioPageResult implements Parcelable {
    /**
     * May be null; writeParcelable and readParcelable carry a null value through a parcel round
     * trip.
     */
    private SAIdentityData identityData;
    private String frontPagePath;
    private String backPagePath;
    private String folioPagePath;
    /**
     * A single flag covers all three page files, and every loader call passes it.
     */
    private boolean isEncrypted;

    @Keep
    public SAFolioPageResult(@Nullable SAIdentityData identityData, @NonNull String frontPagePath, @NonNull String backPagePath,
                             @NonNull String folioPagePath, boolean isEncrypted) {
        this.identityData = identityData;
        this.frontPagePath = frontPagePath;
        this.backPagePath = backPagePath;
        this.folioPagePath = folioPagePath;
        this.isEncrypted = isEncrypted;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: identity data, then the
     * front, back and folio paths, then the encryption byte. Reordering either side would misread
     * every field after the change.
     */
    private SAFolioPageResult(Parcel in) {
        identityData = in.readParcelable(SAIdentityData.class.getClassLoader());
        frontPagePath = in.readString();
        backPagePath = in.readString();
        folioPagePath = in.readString();
        // writeToParcel stores 1 for true, and any nonzero byte reads back as true.
        isEncrypted = in.readByte() != 0;
    }

    @Keep
    public static final Creator<SAFolioPageResult> CREATOR = new Creator<SAFolioPageResult>() {
        @Override
        public SAFolioPageResult createFromParcel(Parcel in) {
            return new SAFolioPageResult(in);
        }

        @Override
        public SAFolioPageResult[] newArray(int size) {
            return new SAFolioPageResult[size];
        }
    };

    /**
     * Get document detail when it is verified by SDK or user.
     */
    public @Nullable
    SAIdentityData getIdentityData() {
        return identityData;
    }

    /**
     * Get Captured front page document path.
     */
    public @NonNull
    String getFrontPagePath() {
        return frontPagePath;
    }

    /**
     * Get Captured back page document path.
     */
    public @NonNull
    String getBackPagePath() {
        return backPagePath;
    }

    /**
     * Get Captured document folio page path.
     */
    public @NonNull
    String getFolioPagePath() {
        return folioPagePath;
    }

    /**
     * Check the flag connecting to data file is encrypted or not.
     */
    public boolean isEncrypted() {
        return isEncrypted;
    }

    /**
     * Get data of front page if file is existing.
     */
    public @Nullable
    byte[] getFrontPageData(@NonNull Context context) {
        // A null or empty path returns null without calling the loader, so a page with no recorded
        // path gives null.
        if (TextUtils.isEmpty(frontPagePath)) {
            return null;
        }
        // Hands the path and the shared encryption flag to SADataLoader and returns whatever it
        // yields unchanged.
        return SADataLoader.loadDataFromDocumentPath(context, frontPagePath, isEncrypted);
    }

    /**
     * Get data of back page if file is existing.
     */
    public @Nullable
    byte[] getBackPageData(@NonNull Context context) {
        if (TextUtils.isEmpty(backPagePath)) {
            return null;
        }
        return SADataLoader.loadDataFromDocumentPath(context, backPagePath, isEncrypted);
    }

    /**
     * Get data of folio page if file is existing.
     */
    public @Nullable
    byte[] getFolioPageData(@NonNull Context context) {
        if (TextUtils.isEmpty(folioPagePath)) {
            return null;
        }
        return SADataLoader.loadDataFromDocumentPath(context, folioPagePath, isEncrypted);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes defines the parcel layout that the Parcel constructor expects.
        dest.writeParcelable(identityData, flags);
        dest.writeString((frontPagePath));
        dest.writeString((backPagePath));
        dest.writeString((folioPagePath));
        // The boolean is written as a byte, 1 or 0, to match the read in the Parcel constructor.
        dest.writeByte((byte) (isEncrypted ? 1 : 0));
    }

    @Override
    public @NonNull String toString() {
        return "SAFolioPageResult{" +
                "identityData=" + identityData +
                ", frontPagePath='" + frontPagePath + '\'' +
                ", backPagePath='" + backPagePath + '\'' +
                ", folioPagePath='" + folioPagePath + '\'' +
                ", isEncrypted=" + isEncrypted +
                '}';
    }
}
