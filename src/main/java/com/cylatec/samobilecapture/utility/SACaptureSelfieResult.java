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
 * Class that holds the result of capture selfie activity.
 * @see #screenRecordPath
 * @see #screenRecordFileType
 * @see #screenRecordMimeType
 * @see #selfiePath
 * @see #facePath
 * @see #isEncrypted
 * @see #captureVideoResult
 */
@Keep
public class SACaptureSelfieResult implements Parcelable {

    /**
     * Paths can be empty strings when a file was not produced; the data getters check for this
     * before touching storage.
     */
    @NonNull private String screenRecordPath;
    @NonNull private String screenRecordFileType;
    @NonNull private String screenRecordMimeType;
    @NonNull private String selfiePath;
    @NonNull private String facePath;

    private boolean isEncrypted;
    @NonNull private SACaptureVideoResult captureVideoResult;

    /**
     * Order must match writeToParcel: five strings, the encryption byte, then the nested video
     * result.
     */
    private SACaptureSelfieResult(Parcel in) {
        screenRecordPath = in.readString();
        screenRecordFileType = in.readString();
        screenRecordMimeType = in.readString();
        selfiePath = in.readString();
        facePath = in.readString();
        isEncrypted = in.readByte() != 0;
        // The nested result is declared NonNull but will read back as null if it was written as
        // null.
        captureVideoResult = in.readParcelable(SACaptureVideoResult.class.getClassLoader());
    }

    /**
     * @param screenRecordPath the screen record file path
     * @param screenRecordFileType the screen record file extension
     * @param screenRecordMimeType the screen record file mime type
     * @param selfiePath the selfie file path
     * @param facePath the face file path
     * @param isEncrypted if the output files are encrypted
     * @param captureVideoResult the capture video result
     */
    public SACaptureSelfieResult(@NonNull String screenRecordPath,
                                 @NonNull String screenRecordFileType,
                                 @NonNull String screenRecordMimeType,
                                 @NonNull String selfiePath,
                                 @NonNull String facePath, boolean isEncrypted,
                                 @NonNull SACaptureVideoResult captureVideoResult) {
        this.screenRecordPath = screenRecordPath;
        this.screenRecordFileType = screenRecordFileType;
        this.screenRecordMimeType = screenRecordMimeType;
        this.selfiePath = selfiePath;
        this.facePath = facePath;
        this.isEncrypted = isEncrypted;
        this.captureVideoResult = captureVideoResult;
    }

    public static final Creator<SACaptureSelfieResult> CREATOR = new Creator<SACaptureSelfieResult>() {
        @Override
        public SACaptureSelfieResult createFromParcel(Parcel in) {
            return new SACaptureSelfieResult(in);
        }

        @Override
        public SACaptureSelfieResult[] newArray(int size) {
            return new SACaptureSelfieResult[size];
        }
    };

    @NonNull public SACaptureVideoResult getCaptureVideoResult() {
        return captureVideoResult;
    }

    /**
     * Method that retrieves the generated face data from storage.
     * @param context application or activity context
     * @return face data bytes
     */
    @Nullable public byte[] getFaceData(@NonNull Context context) {
        // An empty face path means no face was saved, so null is returned without reading storage.
        if (TextUtils.isEmpty(facePath)) return null;
        return SADataLoader.loadDataFromDocumentPath(context, facePath, isEncrypted);
    }

    @NonNull public String getFacePath() {
        return facePath;
    }

    /**
     * Method that retrieves the generated screen record data from storage.
     * @param context application or activity context
     * @return screen record data bytes
     */
    @Nullable public byte[] getScreenRecordData(@NonNull Context context) {
        // The screen record is read from a plain file path, without the encryption flag, unlike
        // the selfie and face data.
        if (TextUtils.isEmpty(screenRecordPath)) return null;
        // Unlike the document-path loads, this read never passes isEncrypted, so the recording is
        // always treated as unencrypted data.
        return SADataLoader.loadDataFromFilePath(context, screenRecordPath);
    }

    @NonNull public String getScreenRecordFileType() {
        return screenRecordFileType;
    }

    @NonNull public String getScreenRecordMimeType() {
        return screenRecordMimeType;
    }

    @NonNull public String getScreenRecordPath() {
        return screenRecordPath;
    }

    /**
     * Method that retrieves the generated selfie data from storage.
     * @param context application or activity context
     * @return selfie data bytes
     */
    @Nullable public byte[] getSelfieData(@NonNull Context context) {
        if (TextUtils.isEmpty(selfiePath)) return null;
        // The selfie and face are stored as documents and decrypted according to isEncrypted.
        return SADataLoader.loadDataFromDocumentPath(context, selfiePath, isEncrypted);
    }

    @NonNull public String getSelfiePath() {
        return selfiePath;
    }

    public boolean isEncrypted() {
        return isEncrypted;
    }

    @NonNull
    @Override
    public String toString() {
        return "SACaptureSelfieResult{" +
                "screenRecordPath='" + screenRecordPath + '\'' +
                ", screenRecordFileType='" + screenRecordFileType + '\'' +
                ", screenRecordMimeType='" + screenRecordMimeType + '\'' +
                ", selfiePath='" + selfiePath + '\'' +
                ", facePath='" + facePath + '\'' +
                ", isEncrypted=" + isEncrypted +
                ", captureVideoResult=" + captureVideoResult +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Changing the order here breaks results that are parceled between activities unless the
     * Parcel constructor changes the same way.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(screenRecordPath);
        dest.writeString(screenRecordFileType);
        dest.writeString(screenRecordMimeType);
        dest.writeString(selfiePath);
        dest.writeString(facePath);
        dest.writeByte((byte) (isEncrypted ? 1 : 0));
        dest.writeParcelable(captureVideoResult, flags);
    }
}
