/*
 * Holds the settings for a photo capture as mutable fields, fills them with defaults in the public
 * constructor, and lets callers change them through setters before use. As a Parcelable, an
 * instance can travel inside an Intent or Bundle. writeToParcel flattens the fields in one fixed
 * sequence, and the private Parcel constructor, reached through CREATOR, reads them back in that
 * same sequence. Setters store values as given; the IntRange annotations are lint hints and
 * nothing here checks them at run time.
 */
package com.cylatec.samobilecapture.utility;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntRange;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylatec.samobilecapture.R;
import com.cylatec.samobilecapture.helper.SALocalization;
import com.cylatec.samobilecapture.helper.SAScaleType;

/**
 * Class that holds the photo capture parameters.
 * @see #folderNameForPhoto
 * @see #previewScaleType
 * @see #faceMode
 * @see #faceGraphic
 * @see #singleFace
 * @see #livenessDetection
 * @see #notificationMessage
 * @see #showProgress
 * @see #progressTitle
 * @see #progressBody
 * @see #encryptFile
 * @see #flipFace
 * @see #compressionQuality
 */
@Keep
public class SACapturePhotoParams implements Parcelable {

    /**
     * Defaults to "sa_photo"; the setter accepts any string.
     */
    @NonNull private String folderNameForPhoto;
    private boolean flipFace;
    @NonNull private SAScaleType previewScaleType;
    /**
     * Defaults to 1. The annotation marks 0 and 1 as the intended values, but this field and
     * setFaceMode accept any int.
     */
    @IntRange(from = 0, to = 1)
    private int faceMode;
    private boolean faceGraphic;
    private boolean singleFace;
    private boolean livenessDetection;
    @Nullable private String notificationMessage;
    private boolean showProgress;
    @Nullable private String progressTitle;
    @NonNull private String progressBody;
    private boolean encryptFile;
    /**
     * Defaults to 50 on a 0 to 100 scale; an out-of-range value passed to the setter is stored
     * unchanged.
     */
    @IntRange(from = 0, to = 100)
    private int compressionQuality;

    /**
     * @param context application or activity context
     */
    public SACapturePhotoParams(@NonNull Context context){
        // The constructor assigns every field in turn, so a fresh instance holds a complete
        // default configuration without any setter call.
        folderNameForPhoto = "sa_photo";
        previewScaleType = SAScaleType.CenterCrop;
        faceMode = 1;
        faceGraphic = true;
        singleFace = true;
        livenessDetection = false;
        // The three texts are resolved once here through SALocalization with the given context and
        // then kept as plain strings, so a later locale change does not alter an existing
        // instance.
        notificationMessage = SALocalization.getString(context, R.string.sa_look_at_the_camera);
        showProgress = true;
        progressTitle = SALocalization.getString(context, R.string.sa_please_wait);
        progressBody = SALocalization.getString(context, R.string.sa_process);
        encryptFile = true;
        flipFace = false;
        compressionQuality = 50;
    }

    /**
     * Reads must follow exactly the order writeToParcel writes, because a Parcel carries no field
     * names. Adding, removing or swapping a read without the matching write shifts every later
     * value; for example, reading flipFace before encryptFile would swap those two flags.
     */
    private SACapturePhotoParams(Parcel in) {
        folderNameForPhoto = in.readString();
        int tmpPreviewScaleType = in.readInt();
        // The enum arrives as its ordinal, with -1 meaning null. Any other value indexes
        // SAScaleType.values(), so reordering the enum's constants changes what an existing parcel
        // decodes to.
        previewScaleType = tmpPreviewScaleType == -1 ? null : SAScaleType.values()[tmpPreviewScaleType];
        faceMode = in.readInt();
        // Booleans travel as one byte each, written as 1 or 0; any nonzero byte reads back as
        // true.
        faceGraphic = in.readByte() != 0;
        singleFace = in.readByte() != 0;
        livenessDetection = in.readByte() != 0;
        notificationMessage = in.readString();
        showProgress = in.readByte() != 0;
        progressTitle = in.readString();
        progressBody = in.readString();
        encryptFile = in.readByte() != 0;
        flipFace = in.readByte() != 0;
        compressionQuality = in.readInt();
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparcelling, so it must
     * keep that name. createFromParcel delegates to the private constructor, and newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<SACapturePhotoParams> CREATOR = new Creator<SACapturePhotoParams>() {
        @Override
        public SACapturePhotoParams createFromParcel(Parcel in) {
            return new SACapturePhotoParams(in);
        }

        @Override
        public SACapturePhotoParams[] newArray(int size) {
            return new SACapturePhotoParams[size];
        }
    };

    @IntRange(from = 0, to = 100)
    public int getCompressionQuality() {
        return compressionQuality;
    }

    @IntRange(from = 0, to = 1)
    public int getFaceMode() {
        return faceMode;
    }

    @NonNull public String getFolderNameForPhoto() {
        return folderNameForPhoto;
    }

    @Nullable public String getNotificationMessage() {
        return notificationMessage;
    }

    public SAScaleType getPreviewScaleType() {
        return previewScaleType;
    }

    @NonNull public String getProgressBody() {
        return progressBody;
    }

    @Nullable public String getProgressTitle() {
        return progressTitle;
    }

    public boolean isEncryptFile() {
        return encryptFile;
    }

    public boolean isFaceGraphic() {
        return faceGraphic;
    }

    public boolean isFlipFace() {
        return flipFace;
    }

    public boolean isLivenessDetection() {
        return livenessDetection;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public boolean isSingleFace() {
        return singleFace;
    }

    public void setCompressionQuality(@IntRange(from = 0, to = 100) int compressionQuality) {
        this.compressionQuality = compressionQuality;
    }

    public void setEncryptFile(boolean encryptFile) {
        this.encryptFile = encryptFile;
    }

    public void setFaceGraphic(boolean faceGraphic) {
        this.faceGraphic = faceGraphic;
    }

    public void setFaceMode(@IntRange(from = 0, to = 1) int faceMode) {
        this.faceMode = faceMode;
    }

    public void setFlipFace(boolean flipFace) {
        this.flipFace = flipFace;
    }

    public void setFolderNameForPhoto(@NonNull String folderNameForPhoto) {
        this.folderNameForPhoto = folderNameForPhoto;
    }

    public void setLivenessDetection(boolean livenessDetection) {
        this.livenessDetection = livenessDetection;
    }

    public void setNotificationMessage(@Nullable String notificationMessage) {
        this.notificationMessage = notificationMessage;
    }

    public void setPreviewScaleType(SAScaleType previewScaleType) {
        this.previewScaleType = previewScaleType;
    }

    public void setProgressBody(@NonNull String progressBody) {
        this.progressBody = progressBody;
    }

    public void setProgressTitle(@Nullable String progressTitle) {
        this.progressTitle = progressTitle;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public void setSingleFace(boolean singleFace) {
        this.singleFace = singleFace;
    }

    @NonNull
    @Override
    public String toString() {
        // Lists every field, including the user-facing texts, so a logged instance shows the full
        // configuration.
        return "SACapturePhotoParams{" +
                "folderNameForPhoto='" + folderNameForPhoto + '\'' +
                ", previewScaleType=" + previewScaleType +
                ", faceMode=" + faceMode +
                ", faceGraphic=" + faceGraphic +
                ", singleFace=" + singleFace +
                ", livenessDetection=" + livenessDetection +
                ", notificationMessage='" + notificationMessage + '\'' +
                ", showProgress=" + showProgress +
                ", progressTitle='" + progressTitle + '\'' +
                ", progressBody='" + progressBody + '\'' +
                ", encryptFile=" + encryptFile +
                ", flipFace=" + flipFace +
                ", compressionQuality=" + compressionQuality +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order defines the parcel layout and must match the private constructor field
        // for field. The flags argument goes unused because no field here is itself a Parcelable.
        dest.writeString(folderNameForPhoto);
        // A null scale type is written as -1 so the reader can tell it apart from ordinal 0.
        dest.writeInt(previewScaleType == null ? -1 : previewScaleType.ordinal());
        dest.writeInt(faceMode);
        dest.writeByte((byte) (faceGraphic ? 1 : 0));
        dest.writeByte((byte) (singleFace ? 1 : 0));
        dest.writeByte((byte) (livenessDetection ? 1 : 0));
        dest.writeString(notificationMessage);
        dest.writeByte((byte) (showProgress ? 1 : 0));
        dest.writeString(progressTitle);
        dest.writeString(progressBody);
        dest.writeByte((byte) (encryptFile ? 1 : 0));
        dest.writeByte((byte) (flipFace ? 1 : 0));
        dest.writeInt(compressionQuality);
    }
}
