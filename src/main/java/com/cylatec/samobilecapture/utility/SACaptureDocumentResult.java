package com.cylatec.samobilecapture.utility;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylatec.samobilecapture.define.SADefineClassification.SAClassificationItem;
import com.cylatec.samobilecapture.helper.SADataLoader;

/**
 * Result of the document capturing process.
 */
@Keep
public class SACaptureDocumentResult implements Parcelable {

    /**
     * The output document path.
     */
    @NonNull
    private String documentPath;

    /**
     * A flag indicates the document data is encrypted (TRUE) or unencrypted (FALSE).
     */
    private boolean isEncrypted;

    /**
     * The specific classification item of the document.
     */
    private SAClassificationItem classificationItem;

    /**
     * Constructor from inputs.
     *
     * @param documentPath       The output document path.
     * @param isEncrypted        A flag indicates the document data is encrypted (TRUE) or unencrypted (FALSE).
     * @param classificationItem The specific classification item of the document.
     */
    public SACaptureDocumentResult(@NonNull String documentPath, boolean isEncrypted, SAClassificationItem classificationItem) {
        // The path and flag are stored exactly as given. getDocumentData relies on isEncrypted to
        // match how the file at documentPath was written.
        this.documentPath = documentPath;
        this.isEncrypted = isEncrypted;
        this.classificationItem = classificationItem;
    }

    /**
     * Loads the document data stored at the document path.
     *
     * @param context Context of the calling app from which its resources will be loaded.
     * @return The document data, or null if the document path is empty.
     */
    @Nullable
    public byte[] getDocumentData(@NonNull Context context) {
        // An empty path is caught here and returns null without calling the loader. A null path
        // also counts as empty for TextUtils.
        if (TextUtils.isEmpty(documentPath)) {
            return null;
        } else {
            // The encryption flag is passed along so the loader knows whether the stored bytes
            // must be decrypted.
            return SADataLoader.loadDataFromDocumentPath(context, documentPath, isEncrypted);
        }
    }

    /**
     * The output document path.
     */
    @NonNull
    public String getDocumentPath() {
        return documentPath;
    }

    /**
     * A flag indicates the document data is encrypted (TRUE) or unencrypted (FALSE).
     *
     * @return TRUE if the document data is encrypted or FALSE otherwise.
     */
    public boolean isEncrypted() {
        return isEncrypted;
    }

    /**
     * The specific classification item of the document.
     *
     * @return Item type from {@link SAClassificationItem}
     */
    public SAClassificationItem getClassificationItem() {
        return classificationItem;
    }

    @NonNull
    @Override
    public String toString() {
        return "SACaptureDocumentResult{" +
                "documentPath='" + documentPath + '\'' +
                ", isEncrypted=" + isEncrypted +
                ", classificationItem=" + classificationItem +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.documentPath);
        dest.writeByte(this.isEncrypted ? (byte) 1 : (byte) 0);
        // Null is written as -1, and otherwise the enum ordinal is written, so reordering
        // SAClassificationItem constants breaks parcels that are already serialized.
        dest.writeInt(this.classificationItem == null ? -1 : this.classificationItem.ordinal());
    }

    /**
     * Mirrors writeToParcel field by field: first the path, then the encryption byte, then the
     * classification ordinal.
     */
    private SACaptureDocumentResult(Parcel in) {
        this.documentPath = in.readString();
        this.isEncrypted = in.readByte() != 0;
        int tmpItem = in.readInt();
        // Only -1 maps back to null. Any other value indexes values() directly.
        this.classificationItem = tmpItem == -1 ? null : SAClassificationItem.values()[tmpItem];
    }

    public static final Creator<SACaptureDocumentResult> CREATOR = new Creator<SACaptureDocumentResult>() {
        @Override
        public SACaptureDocumentResult createFromParcel(Parcel source) {
            return new SACaptureDocumentResult(source);
        }

        @Override
        public SACaptureDocumentResult[] newArray(int size) {
            return new SACaptureDocumentResult[size];
        }
    };
}
