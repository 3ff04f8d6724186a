package com.cylatec.samobilecapture.utility;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.IntRange;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylatec.samobilecapture.R;
import com.cylatec.samobilecapture.config.SAConfig;
import com.cylatec.samobilecapture.define.SADefineImage.SAImageEnhancing;
import com.cylatec.samobilecapture.define.SADefineImage.SAImageFilter;
import com.cylatec.samobilecapture.define.SADefineImage.SAImageQuality;
import com.cylatec.samobilecapture.helper.SALocalization;
import com.cylatec.samobilecapture.helper.SAScaleType;
import com.cylatec.samobilecapture.model.SADetectDocument;

/**
 * All parameters for creating a new capture session for document folio
 */
@Keep
public class SAFolioPageParams implements Parcelable {
    private String folioPageDescription;
    private String folioPageNavBarTitle;
    private String folderNameForFolioPage;

    private String frontCaptureDescription;
    private String frontCaptureNavBarTitle;
    private String frontProcessNavBarTitle;
    private String frontVerifyNavBarTitle;

    private String backCaptureNavBarTitle;
    private String backProcessNavBarTitle;
    private String backVerifyNavBarTitle;


    private SAScaleType previewScaleType;
    private boolean showProgress;

    private boolean showIndicator;

    private SADetectDocument detectDocument;
    private boolean blurDetection;
    private boolean classification;
    private boolean faceDetection;
    private SAImageQuality imageQuality;
    private SAImageEnhancing imageEnhancing;
    private SAImageFilter imageFilter;

    private int compressionQuality;
    private boolean encryptFile;
    private boolean showDocumentName;

    /**
     * If you want to specify a specific identity number to capture, set this field.
     * If it is null then any identity number can be captured.
     * If it is not null then only the specific identity number can be captured.
     */
    private String desiredIdentityNumber;

    /***
     * All identity types must be check by default.
     * If you want to ignore them, ensure enabled is set true.
     */
    private SAIdentityTypes undesiredIdentityTypes;

    /**
     * Compression ratio for output jpg files of face.
     */
    private int faceCompressionQuality;


    /**
     * Builds a parameter set with defaults for every field. Every nav bar title starts from one
     * shared label, so a caller only needs to override the screens it wants to rename.
     */
    @Keep
    public SAFolioPageParams(@NonNull Context context) {

        SAConfig config = SAConfig.createConfig(context);

        // The shared label comes from a call that takes the config's debuggable flag. When that
        // call returns null or an empty string, the label falls back to the localized app name
        // instead.
        String debugInfo = SAAppInfo.getAppName(config.isDebuggable(), context);
        if (TextUtils.isEmpty(debugInfo)) {
            debugInfo = SALocalization.getString(context, R.string.app_name);
        }

        // A null description means no description is shown on the folio page.
        folioPageDescription = null;
        folioPageNavBarTitle = debugInfo;
        // This is the default folder that captured folio files are written into.
        folderNameForFolioPage = "sa_folio";

        frontCaptureDescription = null;
        frontCaptureNavBarTitle = debugInfo;
        frontProcessNavBarTitle = debugInfo;
        frontVerifyNavBarTitle = debugInfo;

        backCaptureNavBarTitle = debugInfo;
        backProcessNavBarTitle = debugInfo;
        backVerifyNavBarTitle = debugInfo;

        // Enum defaults are set here so none is null after this constructor. Only a parcel can
        // bring back a null enum, carried as -1.
        previewScaleType = SAScaleType.CenterCrop;
        showProgress = true;
        showIndicator = true;

        detectDocument = new SADetectDocument();
        blurDetection = false;
        classification = false;
        faceDetection = false;
        imageQuality = SAImageQuality.Default;
        imageEnhancing = SAImageEnhancing.Default;
        imageFilter = SAImageFilter.Default;
        // The default JPEG quality is 25 for document images and 50 for face images. Neither value
        // is clamped, so the 0-100 range is kept only by the @IntRange hints.
        compressionQuality = 25;
        // Captured files are encrypted by default. SAFolioPageResult carries this flag so its
        // loaders can read the files back.
        encryptFile = true;
        showDocumentName = true;
        desiredIdentityNumber = null;
        // This starts from a fresh SAIdentityTypes. What it filters depends on the enabled flags
        // set on that object.
        undesiredIdentityTypes = new SAIdentityTypes();
        faceCompressionQuality = 50;
    }

    /**
     * This must read fields in exactly the same order and with the same types as writeToParcel.
     * Any mismatch shifts every later field and misreads the rest of the parcel.
     */
    private SAFolioPageParams(Parcel in) {
        folioPageDescription = in.readString();
        folioPageNavBarTitle = in.readString();
        folderNameForFolioPage = in.readString();

        frontCaptureDescription = in.readString();
        frontCaptureNavBarTitle = in.readString();
        frontProcessNavBarTitle = in.readString();
        frontVerifyNavBarTitle = in.readString();

        backCaptureNavBarTitle = in.readString();
        backProcessNavBarTitle = in.readString();
        backVerifyNavBarTitle = in.readString();

        // Enums travel as their ordinal, with -1 meaning null. Reordering or inserting constants
        // in SAScaleType changes which value a stored ordinal decodes to. An ordinal past the end
        // of values() throws ArrayIndexOutOfBoundsException.
        int tmpPreviewScaleType = in.readInt();
        previewScaleType = tmpPreviewScaleType == -1 ? null : SAScaleType.values()[tmpPreviewScaleType];

        // Booleans are stored as one byte each, and any nonzero byte reads as true.
        showProgress = in.readByte() != 0;
        showIndicator = in.readByte() != 0;

        // This may restore null even though the public constructor never leaves this field null.
        detectDocument = in.readParcelable(SADetectDocument.class.getClassLoader());
        blurDetection = in.readByte() != 0;
        classification = in.readByte() != 0;
        faceDetection = in.readByte() != 0;

        // SAImageQuality, SAImageEnhancing and SAImageFilter use the same ordinal-or-minus-one
        // encoding as the scale type. The same reordering rule applies to each of them.
        int tmpImageQuality = in.readInt();
        imageQuality = tmpImageQuality == -1 ? null : SAImageQuality.values()[tmpImageQuality];

        int tmpImageEnhancing = in.readInt();
        imageEnhancing = tmpImageEnhancing == -1 ? null : SAImageEnhancing.values()[tmpImageEnhancing];

        int tmpImageFilter = in.readInt();
        imageFilter = tmpImageFilter == -1 ? null : SAImageFilter.values()[tmpImageFilter];

        compressionQuality = in.readInt();
        encryptFile = in.readByte() != 0;
        showDocumentName = in.readByte() != 0;
        desiredIdentityNumber = in.readString();
        // Like detectDocument, this field can come back null from a parcel.
        undesiredIdentityTypes = in.readParcelable(SAIdentityTypes.class.getClassLoader());

        // This field is read last because it is written last. Any new field must be added at the
        // same position in both methods.
        faceCompressionQuality = in.readInt();
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are flattened into this parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(folioPageDescription);
        dest.writeString(folioPageNavBarTitle);
        dest.writeString(folderNameForFolioPage);

        dest.writeString(frontCaptureDescription);
        dest.writeString(frontCaptureNavBarTitle);
        dest.writeString(frontProcessNavBarTitle);
        dest.writeString(frontVerifyNavBarTitle);

        dest.writeString(backCaptureNavBarTitle);
        dest.writeString(backProcessNavBarTitle);
        dest.writeString(backVerifyNavBarTitle);

        // -1 is the null marker. It never collides with a real ordinal, because ordinals start at
        // 0.
        dest.writeInt(previewScaleType == null ? -1 : previewScaleType.ordinal());

        dest.writeByte((byte) (showProgress ? 1 : 0));
        dest.writeByte((byte) (showIndicator ? 1 : 0));

        // The flags value is passed on so nested parcelables follow the same write flags.
        dest.writeParcelable(detectDocument, flags);
        dest.writeByte((byte) (blurDetection ? 1 : 0));
        dest.writeByte((byte) (classification ? 1 : 0));
        dest.writeByte((byte) (faceDetection ? 1 : 0));
        dest.writeInt(imageQuality == null ? -1 : imageQuality.ordinal());
        dest.writeInt(imageEnhancing == null ? -1 : imageEnhancing.ordinal());
        dest.writeInt(imageFilter == null ? -1 : imageFilter.ordinal());
        dest.writeInt(compressionQuality);
        dest.writeByte((byte) (encryptFile ? 1 : 0));
        dest.writeByte((byte) (showDocumentName ? 1 : 0));
        dest.writeString(desiredIdentityNumber);
        dest.writeParcelable(undesiredIdentityTypes, flags);

        dest.writeInt(faceCompressionQuality);
    }

    /***
     * Get description of the capture folio page on top-left of view.
     * Default is null. If null, it will not show.
     * @return Document name
     */
    public @Nullable
    String getFolioPageDescription() {
        return folioPageDescription;
    }

    /***
     * Set description of the capture folio page on top-left of view.
     * Default is null. If null, it will not show.
     * @param folioPageDescription Document name
     */
    public void setFolioPageDescription(@Nullable String folioPageDescription) {
        this.folioPageDescription = folioPageDescription;
    }

    /***
     * Get title of folio page on nav bar.
     * Default is identity name.
     *
     * @return Document nav title
     */
    public @NonNull
    String getFolioPageNavBarTitle() {
        // The @NonNull contract holds for the public constructor's value. A value restored from a
        // parcel is whatever string was written.
        return folioPageNavBarTitle;
    }

    /***
     * Set title of folio page on nav bar.
     * Default is identity name.
     *
     * @param folioPageNavBarTitle Document nav title
     */
    public void setFolioPageNavBarTitle(@NonNull String folioPageNavBarTitle) {
        this.folioPageNavBarTitle = folioPageNavBarTitle;
    }

    /**
     * Get name of folder for storing captured file
     *
     * @return Capture folder
     */
    public @NonNull
    String getFolderNameForFolioPage() {
        return folderNameForFolioPage;
    }

    /**
     * Set name of folder for storing captured file
     *
     * @param folderNameForFolioPage Capture folder
     */
    public void setFolderNameForFolioPage(@NonNull String folderNameForFolioPage) {
        this.folderNameForFolioPage = folderNameForFolioPage;
    }

    /***
     * Get description of the capture front page on top-left of view.
     * Default is null. If null, it will not show.
     * @return Document name
     */
    public @Nullable
    String getFrontCaptureDescription() {
        return frontCaptureDescription;
    }

    /***
     * Set description of the capture front page on top-left of view.
     * Default is null. If null, it will not show.
     * @param frontCaptureDescription Document name
     */
    public void setFrontCaptureDescription(@Nullable String frontCaptureDescription) {
        this.frontCaptureDescription = frontCaptureDescription;
    }

    /***
     * Get title of front capture photo on nav bar.
     * Default is identity name.
     *
     * @return Document nav title
     */
    public @NonNull
    String getFrontCaptureNavBarTitle() {
        return frontCaptureNavBarTitle;
    }

    /***
     * Set title of front capture photo on nav bar.
     * Default is identity name.
     *
     * @param frontCaptureNavBarTitle Document nav title
     */
    public void setFrontCaptureNavBarTitle(@NonNull String frontCaptureNavBarTitle) {
        this.frontCaptureNavBarTitle = frontCaptureNavBarTitle;
    }

    /**
     * Get Process Navigation bar title
     *
     * @return Process nav title
     */
    public @NonNull String getFrontProcessNavBarTitle() {
        return frontProcessNavBarTitle;
    }

    /**
     * Set Process Navigation bar title
     *
     * @param frontProcessNavBarTitle Process nav title
     */
    public void setFrontProcessNavBarTitle(@NonNull String frontProcessNavBarTitle) {
        this.frontProcessNavBarTitle = frontProcessNavBarTitle;
    }

    /**
     * Get Verify Navigation bar title
     *
     * @return Verify nav title
     */
    public @NonNull
    String getFrontVerifyNavBarTitle() {
        return frontVerifyNavBarTitle;
    }

    /**
     * Set Verify Navigation bar title
     *
     * @param frontVerifyNavBarTitle Verify nav title
     */
    public void setFrontVerifyNavBarTitle(@NonNull String frontVerifyNavBarTitle) {
        this.frontVerifyNavBarTitle = frontVerifyNavBarTitle;
    }

    /***
     * Get title of capture photo on nav bar.
     * Default is identity name.
     *
     * @return Document nav title
     */
    public @NonNull
    String getBackCaptureNavBarTitle() {
        return backCaptureNavBarTitle;
    }

    /***
     * Set title of  capture photo on nav bar.
     * Default is identity name.
     *
     * @param backCaptureNavBarTitle Document nav title
     */
    public void setBackCaptureNavBarTitle(@NonNull String backCaptureNavBarTitle) {
        this.backCaptureNavBarTitle = backCaptureNavBarTitle;
    }

    public @NonNull String getBackProcessNavBarTitle() {
        return backProcessNavBarTitle;
    }

    public void setBackProcessNavBarTitle(@NonNull String backProcessNavBarTitle) {
        this.backProcessNavBarTitle = backProcessNavBarTitle;
    }

    public @NonNull
    String getBackVerifyNavBarTitle() {
        return backVerifyNavBarTitle;
    }

    public void setBackVerifyNavBarTitle(@NonNull String backVerifyNavBarTitle) {
        this.backVerifyNavBarTitle = backVerifyNavBarTitle;
    }

    /***
     * Get Preview Scale Type.
     * Default is Center Crop.
     */
    public SAScaleType getPreviewScaleType() {
        // This can be null after a round trip through a parcel, if null was set before writing.
        return previewScaleType;
    }

    /***
     * Set Preview Scale Type.
     * Default is Center Crop.
     */
    public void setPreviewScaleType(SAScaleType previewScaleType) {
        // null is accepted and survives parceling as -1.
        this.previewScaleType = previewScaleType;
    }

    /***
     * Check if progress is showVisibility.
     *
     * @return is progress is showVisibility
     */
    public boolean isShowProgress() {
        return showProgress;
    }

    /***
     * Enable show or hide progress.
     *
     * @param showProgress Enable show progress
     */
    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    /***
     * Check if loading indicator is showVisibility.
     *
     * @return is loading indicator is showVisibility
     */
    public boolean isShowIndicator() {
        return showIndicator;
    }

    /***
     * Enable show or hide loading indicator.
     *
     * @param showIndicator Enable show loading indicator
     */
    public void setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
    }

    /***
     * Parameters for detect document
     */
    public SADetectDocument getDetectDocument() {
        return detectDocument;
    }

    /***
     * Parameters for detect document
     */
    public void setDetectDocument(SADetectDocument detectDocument) {
        // No null check is done here, and a null value is written to and read back from parcels
        // as-is.
        this.detectDocument = detectDocument;
    }

    /**
     * Check if blur detection is enabled.
     *
     * @return is blur detection is enable
     */
    public boolean isBlurDetection() {
        return blurDetection;
    }

    /**
     * Enable blur detection.
     *
     * @param blurDetection Enable blur detection
     */
    public void setBlurDetection(boolean blurDetection) {
        this.blurDetection = blurDetection;
    }

    /**
     * Check if document classification is enabled.
     *
     * @return is classification is enable
     */
    public boolean isClassification() {
        return classification;
    }

    /**
     * Enable document classification.
     *
     * @param classification Enable classification
     */
    public void setClassification(boolean classification) {
        this.classification = classification;
    }

    /***
     * Check if face detection is enabled.
     *
     * @return is face detection is enable
     */
    public boolean isFaceDetection() {
        return faceDetection;
    }

    /**
     * Enable face detection.
     *
     * @param faceDetection Enable face detection
     */
    public void setFaceDetection(boolean faceDetection) {
        this.faceDetection = faceDetection;
    }

    /***
     * Get Image Quality.
     * Default is Default.
     */
    public SAImageQuality getImageQuality() {
        return imageQuality;
    }

    /***
     * Set Image Quality.
     * Default is Default.
     */
    public void setImageQuality(SAImageQuality imageQuality) {
        this.imageQuality = imageQuality;
    }

    /***
     * Get Image Enhancing.
     * Default is Default.
     *
     * @return Image Enhancing
     */
    public SAImageEnhancing getImageEnhancing() {
        return imageEnhancing;
    }

    /***
     * Set Image Enhancing.
     * Default is Default.
     */
    public void setImageEnhancing(SAImageEnhancing imageEnhancing) {
        this.imageEnhancing = imageEnhancing;
    }

    /***
     * Get Image Filter.
     * Default is default.
     */
    public SAImageFilter getImageFilter() {
        return imageFilter;
    }

    /***
     * Set Image Filter.
     * Default is default.
     */
    public void setImageFilter(SAImageFilter imageFilter) {
        this.imageFilter = imageFilter;
    }

    /***
     * Get Compression Quality.
     * This parameter is for compress type jpeg.
     * Range from 0-100.
     * Default is 25.
     *
     * @return number to compress image quality
     */
    public @IntRange(from = 0, to = 100)
    int getCompressionQuality() {
        return compressionQuality;
    }

    /***
     * Set Compression Quality.
     * This parameter is for compress type jpeg.
     * Range from 0-100.
     * Default is 25.
     *
     * @param compressionQuality number to compress image quality
     */
    public void setCompressionQuality(@IntRange(from = 0, to = 100) int compressionQuality) {
        // This stores the value unchanged. Values outside 0-100 are not rejected here.
        this.compressionQuality = compressionQuality;
    }

    /***
     * Check if encrypting data file is enabled.
     * Default is true.
     *
     * @return true if data file is encrypted, otherwise false if data file is not encrypted
     */
    public boolean isEncryptFile() {
        return encryptFile;
    }

    /***
     * Set encrypt data file as true or false.
     * Default is true.
     *
     * @param encryptFile true if data file is encrypted, otherwise false if data file is not encrypted
     */
    public void setEncryptFile(boolean encryptFile) {
        this.encryptFile = encryptFile;
    }

    /***
     * Check if show document near capture view.
     * Default is true.
     *
     * @return true if show document in guide view, otherwise false
     */
    public boolean isShowDocumentName() {
        return showDocumentName;
    }

    /***
     * Set show document as true or false.
     * Default is true.
     *
     * @param showDocumentName true if show document in guide view, otherwise false
     */
    public void setShowDocumentName(boolean showDocumentName) {
        this.showDocumentName = showDocumentName;
    }

    /**
     * Get specific identity number. If the identity of this number isn't detected, the detection won't succeed.
     * Don't specify identity if it set null
     *
     * @return null or a unique identity number
     */
    public @Nullable
    String getDesiredIdentityNumber() {
        return desiredIdentityNumber;
    }

    /**
     * Set specific identity number. If the identity of this number isn't detected, the detection won't succeed.
     * Don't specify identity if it set null
     *
     * @param desiredIdentityNumber null or a unique identity number
     */
    public void setDesiredIdentityNumber(@Nullable String desiredIdentityNumber) {
        // null removes the identity number restriction. Any non-null value limits capture to that
        // number.
        this.desiredIdentityNumber = desiredIdentityNumber;
    }

    /**
     * Get which type identity is ignored. If it is ignored then it shouldn't be detected as identity.
     * Set identity type as checked if it's disabled.
     * All identity types must be check by default.
     * If you want to ignore them, ensure enabled is set true.
     *
     * @return identity types that won't be detected
     */
    public SAIdentityTypes getUndesiredIdentityTypes() {
        return undesiredIdentityTypes;
    }

    /**
     * Set which type identity is ignored. If it is ignored then it shouldn't be detected as identity.
     * Set identity type as checked if it's disabled.
     * All identity types must be check by default.
     * If you want to ignore them, ensure enabled is set true.
     *
     * @param undesiredIdentityTypes identity types that won't be detected
     */
    public void setUndesiredIdentityTypes(SAIdentityTypes undesiredIdentityTypes) {
        // No copy is made, so later changes to the passed object show up here.
        this.undesiredIdentityTypes = undesiredIdentityTypes;
    }

    /***
     * Get Face Compression Quality.
     * This parameter is to compress type jpeg for face image which included scans.
     * Range from 0-100.
     * Default is 50.
     */
    public @IntRange(from = 0, to = 100)
    int getFaceCompressionQuality() {
        return faceCompressionQuality;
    }

    /***
     * Set Face Compression Quality.
     * This parameter is to compress type jpeg for face image which included scans.
     * Range from 0-100.
     * Default is 50.
     */
    public void setFaceCompressionQuality(@IntRange(from = 0, to = 100) int faceCompressionQuality) {
        // This is stored unchanged, and like compressionQuality it is not range-checked.
        this.faceCompressionQuality = faceCompressionQuality;
    }

    @Override
    public @NonNull String toString() {
        return "SAFolioPageParams{" +
                "folioPageDescription='" + folioPageDescription + '\'' +
                ", folioPageNavBarTitle='" + folioPageNavBarTitle + '\'' +
                ", folderNameForFolioPage='" + folderNameForFolioPage + '\'' +
                ", frontCaptureDescription='" + frontCaptureDescription + '\'' +
                ", frontCaptureNavBarTitle='" + frontCaptureNavBarTitle + '\'' +
                ", frontProcessNavBarTitle='" + frontProcessNavBarTitle + '\'' +
                ", frontVerifyNavBarTitle='" + frontVerifyNavBarTitle + '\'' +
                ", backCaptureNavBarTitle='" + backCaptureNavBarTitle + '\'' +
                ", backProcessNavBarTitle='" + backProcessNavBarTitle + '\'' +
                ", backVerifyNavBarTitle='" + backVerifyNavBarTitle + '\'' +
                ", previewScaleType=" + previewScaleType +
                ", showProgress=" + showProgress +
                ", showIndicator=" + showIndicator +
                ", detectDocument=" + detectDocument +
                ", blurDetection=" + blurDetection +
                ", classification=" + classification +
                ", faceDetection=" + faceDetection +
                ", imageQuality=" + imageQuality +
                ", imageEnhancing=" + imageEnhancing +
                ", imageFilter=" + imageFilter +
                ", compressionQuality=" + compressionQuality +
                ", encryptFile=" + encryptFile +
                ", showDocumentName=" + showDocumentName +
                ", desiredIdentityNumber='" + desiredIdentityNumber + '\'' +
                ", undesiredIdentityTypes=" + undesiredIdentityTypes +
                ", faceCompressionQuality=" + faceCompressionQuality +
                '}';
    }

    public static final Creator<SAFolioPageParams> CREATOR = new Creator<SAFolioPageParams>() {
        @Override
        public SAFolioPageParams createFromParcel(Parcel in) {
            return new SAFolioPageParams(in);
        }

        @Override
        public SAFolioPageParams[] newArray(int size) {
            return new SAFolioPageParams[size];
        }
    };
}
