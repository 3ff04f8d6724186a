package com.cylatec.samobilecapture.utility;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylatec.samobilecapture.R;
import com.cylatec.samobilecapture.config.SAConfig;
import com.cylatec.samobilecapture.define.SADefineDocument.SADocumentType;
import com.cylatec.samobilecapture.define.SADefineImage.SAImageEnhancing;
import com.cylatec.samobilecapture.define.SADefineImage.SAImageFilter;
import com.cylatec.samobilecapture.define.SADefineImage.SAImageFormat;
import com.cylatec.samobilecapture.define.SADefineImage.SAImageQuality;
import com.cylatec.samobilecapture.helper.SALocalization;
import com.cylatec.samobilecapture.helper.SAScaleType;
import com.cylatec.samobilecapture.model.SAClassifyDocument;
import com.cylatec.samobilecapture.model.SADetectDocument;

/**
 * Settings object handed to the document capture screen. It is Parcelable so it can travel inside
 * an Intent or Bundle, and writeToParcel and the Parcel constructor must stay in the same field
 * order.
 */
@Keep
public class SACaptureDocumentParams implements Parcelable {

    /**
     * Text that will appear below the capture area.
     * (default: null)
     */
    @Nullable
    private String captureDescription;

    /**
     * Document capturing title (Navbar title).
     * (default: appTitle/appName)
     */
    @NonNull
    private String captureNavBarTitle;

    /**
     * Document processing title (Navbar title).
     * (default: appTitle/appName)
     */
    @NonNull
    private String processNavBarTitle;

    /**
     * Document verify title (Navbar title).
     * (default: appTitle/appName)
     */
    @NonNull
    private String verifyNavBarTitle;

    /**
     * How to set the scale type in the preview view.
     * (default: SAScaleType.CenterCrop)
     */
    private SAScaleType previewScaleType;

    /**
     * Whether to indicate detecting document step.
     * (default: true)
     */
    private boolean showIndicator;

    /**
     * Whether to show progress indicator in the middle of processing document.
     * (default: true)
     */
    private boolean showProgress;

    /**
     * Settings from {@link SADetectDocument}.
     * (default: new SADetectDocument())
     */
    private SADetectDocument detectDocument;

    /**
     * The level of accepted blurring.
     * (default: 0.0)
     */
    @FloatRange(from = 0.0, to = 100.0)
    private double blurScore;

    /**
     * Settings from {@link SAClassifyDocument}.
     * (default: new SAClassifyDocument())
     */
    private SAClassifyDocument classifyDocument;

    /**
     * Whether to validate that the document has a face.
     * (default: false)
     */
    private boolean faceDetection;

    /**
     * Image quality on the processed document.
     * (default: SAImageQuality.Default)
     */
    private SAImageQuality imageQuality;

    /**
     * Document type setting when capturing the document.
     * (default: SADocumentType.Default)
     */
    private SADocumentType documentType;

    /**
     * Processed document image enhancing setting.
     * (default: SAImageEnhancing.Default)
     */
    private SAImageEnhancing imageEnhancing;

    /**
     * Processed document image filter.
     * (default: SAImageFilter.Default)
     */
    private SAImageFilter imageFilter;

    /**
     * Output file name of the processed document without specifying directories.
     */
    @NonNull
    private String documentFileName;

    /**
     * Image format on the processed document.
     * (default: SAImageFormat.Default)
     */
    private SAImageFormat imageFormat;

    /**
     * The compression value for image of the processed document. Range: [0, 100].
     * (default: 25)
     */
    @IntRange(from = 0, to = 100)
    private int compressionQuality;

    /**
     * Whether to encrypt output file data.
     * (default: true)
     */
    private boolean encryptFile;

    /**
     * Whether to show Gallery dialog.
     * (default: false)
     */
    private boolean showGalleryDialog;

    /**
     * The only identity number will be processed.
     * (default: null)
     */
    @Nullable
    private String desiredIdentityNumber;

    /**
     * Output file name of the processed face without specifying directories.
     */
    @Nullable
    private String faceFileName;

    /**
     * The compression value for image of the processed face. Range: [0, 100].
     * (default: 50)
     */
    @IntRange(from = 0, to = 100)
    private int faceCompressionQuality;

    /**
     * Whether to parse bill data.
     * (default: false)
     */
    private boolean parseBillData;

    /**
     * The parameters for reading document.
     * (default: new SAReadDocumentParams())
     */
    private SAReadDocumentParams readDocumentParams;

    /**
     * Ignore specified identity card.
     * (default: new SAIdentityTypes())
     */
    private SAIdentityTypes undesiredIdentityTypes;

    /**
     * Constructor function. Initialize with default parameters.
     *
     * @param context Context of the calling app from which its resources will be loaded.
     */
    public SACaptureDocumentParams(@NonNull Context context) {
        // The config is read once here. Its debuggable flag drives both the title lookup and the
        // two generated file names below.
        SAConfig config = SAConfig.createConfig(context);
        String appTitle = SAAppInfo.getAppName(config.isDebuggable(), context);
        // When no app title is found (null or empty), the localized app_name resource is used
        // instead, so the three nav bar titles start out non-null.
        String navBarTitle = (TextUtils.isEmpty(appTitle)) ?
                SALocalization.getString(context, R.string.app_name) : appTitle;

        captureDescription = null;
        // All three nav bar titles share the same derived string by default. Each can then be
        // overridden on its own through its setter.
        captureNavBarTitle = navBarTitle;
        processNavBarTitle = navBarTitle;
        verifyNavBarTitle = navBarTitle;
        previewScaleType = SAScaleType.CenterCrop;
        showProgress = true;
        showIndicator = true;
        detectDocument = new SADetectDocument();
        blurScore = 0.0;
        classifyDocument = new SAClassifyDocument();
        faceDetection = false;
        imageQuality = SAImageQuality.Default;
        documentType = SADocumentType.Default;
        imageEnhancing = SAImageEnhancing.Default;
        imageFilter = SAImageFilter.Default;
        // The document and face file names come from two separate FileNameHelper calls. Whether
        // the two calls give equal names depends on FileNameHelper; this class does not make them
        // differ.
        documentFileName = FileNameHelper.getFileName(config.isDebuggable(), context);
        imageFormat = SAImageFormat.Default;
        // The default document compression is 25 and the default face compression is 50, so face
        // crops are kept at a higher setting than the document image by default.
        compressionQuality = 25;
        // Encryption is on by default. SACaptureDocumentResult carries this flag on, so the stored
        // data can later be read back the same way.
        encryptFile = true;
        showGalleryDialog = false;
        desiredIdentityNumber = null;
        faceFileName = FileNameHelper.getFileName(config.isDebuggable(), context);
        faceCompressionQuality = 50;
        parseBillData = false;
        // Unlike the other nested settings, the read parameters need the context to build their
        // own defaults.
        readDocumentParams = new SAReadDocumentParams(context);
        undesiredIdentityTypes = new SAIdentityTypes();
    }

    /**
     * Text that will appear below the capture area.
     * (default: null)
     */
    @Nullable
    public String getCaptureDescription() {
        return captureDescription;
    }

    /**
     * Document capturing title (Navbar title).
     * (default: appTitle/appName)
     *
     * @return String.
     */
    @NonNull
    public String getCaptureNavBarTitle() {
        return captureNavBarTitle;
    }

    /**
     * Document processing title (Navbar title).
     * (default: appTitle/appName)
     *
     * @return String.
     */
    @NonNull
    public String getProcessNavBarTitle() {
        return processNavBarTitle;
    }

    /**
     * Document verify title (Navbar title).
     * (default: appTitle/appName)
     *
     * @return String.
     */
    @NonNull
    public String getVerifyNavBarTitle() {
        return verifyNavBarTitle;
    }

    /**
     * How to set the scale type in the preview view.
     * (default: SAScaleType.CenterCrop)
     */
    public SAScaleType getPreviewScaleType() {
        return previewScaleType;
    }

    /**
     * Whether to show progress indicator in the middle of processing document.
     * (default: true)
     */
    public boolean isShowProgress() {
        return showProgress;
    }

    /**
     * Whether to indicate detecting document step.
     * (default: true)
     */
    public boolean isShowIndicator() {
        return showIndicator;
    }

    /**
     * Settings from {@link SADetectDocument}
     * (default: new SADetectDocument())
     */
    public SADetectDocument getDetectDocument() {
        return detectDocument;
    }

    /**
     * The level of accepted blurring.
     * (default: 0.0)
     */
    @FloatRange(from = 0.0, to = 100.0)
    public double getBlurScore() {
        return blurScore;
    }

    /**
     * Settings from {@link SAClassifyDocument}.
     * (default: new SAClassifyDocument())
     */
    public SAClassifyDocument getClassifyDocument() {
        return classifyDocument;
    }

    /**
     * Whether to validate that the document has a face.
     * (default: false)
     */
    public boolean isFaceDetection () {
        return faceDetection;
    }

    /**
     * Image quality on the processed document.
     * (default: SAImageQuality.Default)
     */
    public SAImageQuality getImageQuality() {
        return imageQuality;
    }

    /**
     * Document type setting when capturing the document.
     * (default: SADocumentType.Default)
     */
    public SADocumentType getDocumentType() {
        return documentType;
    }

    /**
     * Processed document image enhancing setting.
     * (default: SAImageEnhancing.Default)
     */
    public SAImageEnhancing getImageEnhancing() {
        return imageEnhancing;
    }

    /**
     * Processed document image filter.
     * (default: SAImageFilter.Default)
     */
    public SAImageFilter getImageFilter() {
        return imageFilter;
    }

    /**
     * Output file name of the processed document without specifying directories.
     */
    @NonNull
    public String getDocumentFileName() {
        return documentFileName;
    }

    /**
     * Image format on the processed document.
     * (default: SAImageFormat.Default)
     */
    public SAImageFormat getImageFormat() {
        return imageFormat;
    }

    /**
     * The compression value for image of the processed document. Range: [0, 100].
     * (default: 25)
     */
    @IntRange(from = 0, to = 100)
    public int getCompressionQuality() {
        return compressionQuality;
    }

    /**
     * Whether to encrypt output file data.
     * (default: true)
     */
    public boolean isEncryptFile() {
        return encryptFile;
    }

    /**
     * Whether to show Gallery dialog.
     * (default: false)
     */
    public boolean isShowGalleryDialog() {
        return showGalleryDialog;
    }

    /**
     * The only identity number will be processed.
     * (default: null)
     */
    @Nullable
    public String getDesiredIdentityNumber() {
        return desiredIdentityNumber;
    }

    /**
     * Output file name of the processed face without specifying directories.
     */
    @Nullable
    public String getFaceFileName() {
        return faceFileName;
    }

    /**
     * The compression value for image of the processed face. Range: [0, 100].
     * (default: 50)
     */
    @IntRange(from = 0, to = 100)
    public int getFaceCompressionQuality() {
        return faceCompressionQuality;
    }

    /**
     * Whether to parse bill data.
     * (default: false)
     */
    public boolean isParseBillData() {
        return parseBillData;
    }

    /**
     * The parameters for reading document.
     * (default: new SAReadDocumentParams())
     */
    public SAReadDocumentParams getReadDocumentParams() {
        return readDocumentParams;
    }

    /**
     * Ignore specified identity card.
     * (default: new SAIdentityTypes())
     */
    public SAIdentityTypes getUndesiredIdentityTypes() {
        return undesiredIdentityTypes;
    }

    /**
     * Text that will appear below the capture area.
     * (default: null)
     */
    public void setCaptureDescription(@Nullable String value) {
        captureDescription = value;
    }

    /**
     * Document capturing title (Navbar title).
     * (default: appTitle/appName)
     *
     * @param value Input string needs to be not null.
     */
    public void setCaptureNavBarTitle(@NonNull String value) {
        captureNavBarTitle = value;
    }

    /**
     * Document processing title (Navbar title).
     * (default: appTitle/appName)
     *
     * @param value Input string needs to be not null.
     */
    public void setProcessNavBarTitle(@NonNull String value) {
        processNavBarTitle = value;
    }

    /**
     * Document verify title (Navbar title).
     * (default: appTitle/appName)
     *
     * @param value Input string needs to be not null.
     */
    public void setVerifyNavBarTitle(@NonNull String value) {
        verifyNavBarTitle = value;
    }

    /**
     * How to set the scale type in the preview view.
     * (default: SAScaleType.CenterCrop)
     */
    public void setPreviewScaleType(SAScaleType value) {
        previewScaleType = value;
    }

    /**
     * Whether to show progress indicator in the middle of processing document.
     * (default: true)
     */
    public void setShowProgress(boolean value) {
        showProgress = value;
    }

    /**
     * Whether to indicate detecting document step.
     * (default: true)
     */
    public void setShowIndicator(boolean value) {
        showIndicator = value;
    }

    /**
     * Settings from {@link SADetectDocument}
     * (default: new SADetectDocument())
     */
    public void setDetectDocument(SADetectDocument value) {
        detectDocument = value;
    }

    /**
     * The level of accepted blurring.
     * (default: 0.0)
     */
    public void setBlurScore(@FloatRange(from = 0.0, to = 100.0) double value) {
        // The range annotation only gives a lint hint. The value is stored as given, with no
        // clamping or check.
        blurScore = value;
    }

    /**
     * Settings from {@link SAClassifyDocument}.
     * (default: new SAClassifyDocument())
     */
    public void setClassifyDocument(SAClassifyDocument value) {
        classifyDocument = value;
    }

    /**
     * Whether to validate that the document has a face.
     * (default: false)
     */
    public void setFaceDetection(boolean value) {
        faceDetection = value;
    }

    /**
     * Image quality on the processed document.
     * (default: SAImageQuality.Default)
     */
    public void setImageQuality(SAImageQuality value) {
        imageQuality = value;
    }

    /**
     * Document type setting when capturing the document.
     * (default: SADocumentType.Default)
     */
    public void setDocumentType(SADocumentType value) {
        documentType = value;
    }

    /**
     * Processed document image enhancing setting.
     * (default: SAImageEnhancing.Default)
     */
    public void setImageEnhancing(SAImageEnhancing value) {
        imageEnhancing = value;
    }

    /**
     * Processed document image filter.
     * (default: SAImageFilter.Default)
     */
    public void setImageFilter(SAImageFilter value) {
        imageFilter = value;
    }

    /**
     * Output file name of the processed document without specifying directories.
     */
    public void setDocumentFileName(@NonNull String value) {
        documentFileName = value;
    }

    /**
     * Image format of the processed document.
     * (default: SAImageFormat.Default)
     */
    public void setImageFormat(SAImageFormat value) {
        imageFormat = value;
    }

    /**
     * The compression value for image of the processed document. Range: [0, 100].
     * (default: 25)
     */
    public void setCompressionQuality(@IntRange(from = 0, to = 100) int value) {
        // The 0 to 100 range is only annotated. Values outside it are stored unchanged and passed
        // along as they are.
        compressionQuality = value;
    }

    /**
     * Whether to encrypt output file data.
     * (default: true)
     */
    public void setEncryptFile(boolean value) {
        encryptFile = value;
    }

    /**
     * Whether to show Gallery dialog.
     * (default: false)
     */
    public void setShowGalleryDialog(boolean value) {
        showGalleryDialog = value;
    }

    /**
     * The only identity number will be processed.
     * (default: null)
     */
    public void setDesiredIdentityNumber(@Nullable String value) {
        desiredIdentityNumber = value;
    }

    /**
     * Output file name of the processed face without specifying directories.
     */
    public void setFaceFileName(@Nullable String value) {
        faceFileName = value;
    }

    /**
     * The compression value for image of the processed face. Range: [0, 100].
     * (default: 50)
     */
    public void setFaceCompressionQuality(@IntRange(from = 0, to = 100) int value) {
        faceCompressionQuality = value;
    }

    /**
     * Whether to parse bill data.
     * (default: false)
     */
    public void setParseBillData(boolean value) {
        parseBillData = value;
    }

    /**
     * The parameters for reading document.
     * (default: new SAReadDocumentParams())
     */
    public void setReadDocumentParams(SAReadDocumentParams value) {
        readDocumentParams = value;
    }

    /**
     * Ignore specified identity card.
     * (default: new SAIdentityTypes())
     */
    public void setUndesiredIdentityTypes(SAIdentityTypes value) {
        undesiredIdentityTypes = value;
    }

    @NonNull
    @Override
    public String toString() {
        return "SACaptureDocumentParams{" +
                "captureDescription='" + captureDescription + '\'' +
                ", captureNavBarTitle='" + captureNavBarTitle + '\'' +
                ", processNavBarTitle='" + processNavBarTitle + '\'' +
                ", verifyNavBarTitle='" + verifyNavBarTitle + '\'' +
                ", previewScaleType=" + previewScaleType +
                ", showProgress=" + showProgress +
                ", showIndicator=" + showIndicator +
                ", detectDocument=" + detectDocument +
                ", blurScore=" + blurScore +
                ", classifyDocument=" + classifyDocument +
                ", faceDetection=" + faceDetection +
                ", imageQuality=" + imageQuality +
                ", documentType=" + documentType +
                ", imageEnhancing=" + imageEnhancing +
                ", imageFilter=" + imageFilter +
                ", documentFileName='" + documentFileName + '\'' +
                ", imageFormat=" + imageFormat +
                ", compressionQuality=" + compressionQuality +
                ", encryptFile=" + encryptFile +
                ", showGalleryDialog=" + showGalleryDialog +
                ", desiredIdentityNumber='" + desiredIdentityNumber + '\'' +
                ", faceFileName='" + faceFileName + '\'' +
                ", faceCompressionQuality=" + faceCompressionQuality +
                ", parseBillData=" + parseBillData +
                ", readDocumentParams=" + readDocumentParams +
                ", undesiredIdentityTypes=" + undesiredIdentityTypes +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.captureDescription);
        dest.writeString(this.captureNavBarTitle);
        dest.writeString(this.processNavBarTitle);
        dest.writeString(this.verifyNavBarTitle);
        // Each nullable enum is written as its ordinal, and -1 marks null. The ordinal ties the
        // parcel format to declaration order, so reordering enum constants changes how an existing
        // parcel decodes.
        dest.writeInt(this.previewScaleType == null ? -1 : this.previewScaleType.ordinal());
        // Each boolean is stored as a single byte, 1 or 0. The reader treats any nonzero byte as
        // true.
        dest.writeByte(this.showProgress ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showIndicator ? (byte) 1 : (byte) 0);
        // Nested Parcelables carry their own class information. The reader passes each class's
        // loader so they can be rebuilt inside the app's process.
        dest.writeParcelable(this.detectDocument, flags);
        dest.writeDouble(this.blurScore);
        dest.writeParcelable(this.classifyDocument, flags);
        dest.writeByte(this.faceDetection ? (byte) 1 : (byte) 0);
        dest.writeInt(this.imageQuality == null ? -1 : this.imageQuality.ordinal());
        dest.writeInt(this.documentType == null ? -1 : this.documentType.ordinal());
        dest.writeInt(this.imageEnhancing == null ? -1 : this.imageEnhancing.ordinal());
        dest.writeInt(this.imageFilter == null ? -1 : this.imageFilter.ordinal());
        // documentFileName is @NonNull, but writeString also accepts null. Nothing here checks the
        // value before writing it.
        dest.writeString(this.documentFileName);
        dest.writeInt(this.imageFormat == null ? -1 : this.imageFormat.ordinal());
        dest.writeInt(this.compressionQuality);
        dest.writeByte(this.encryptFile ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showGalleryDialog ? (byte) 1 : (byte) 0);
        dest.writeString(this.desiredIdentityNumber);
        dest.writeString(this.faceFileName);
        dest.writeInt(this.faceCompressionQuality);
        dest.writeByte(this.parseBillData ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.readDocumentParams, flags);
        // This is the last field written, and it must stay in step with the last field read in the
        // Parcel constructor.
        dest.writeParcelable(this.undesiredIdentityTypes, flags);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Adding, removing or reordering a
     * field on only one side shifts every value read after it.
     */
    private SACaptureDocumentParams(Parcel in) {
        this.captureDescription = in.readString();
        this.captureNavBarTitle = in.readString();
        this.processNavBarTitle = in.readString();
        this.verifyNavBarTitle = in.readString();
        int tmpPreviewScaleType = in.readInt();
        // A value of -1 gives back null. Any other value is used as an index into values(), so an
        // ordinal outside the current enum throws ArrayIndexOutOfBoundsException.
        this.previewScaleType = tmpPreviewScaleType == -1 ? null : SAScaleType.values()[tmpPreviewScaleType];
        this.showProgress = in.readByte() != 0;
        this.showIndicator = in.readByte() != 0;
        this.detectDocument = in.readParcelable(SADetectDocument.class.getClassLoader());
        this.blurScore = in.readDouble();
        this.classifyDocument = in.readParcelable(SAClassifyDocument.class.getClassLoader());
        this.faceDetection = in.readByte() != 0;
        int tmpImageQuality = in.readInt();
        this.imageQuality = tmpImageQuality == -1 ? null : SAImageQuality.values()[tmpImageQuality];
        int tmpDocumentType = in.readInt();
        this.documentType = tmpDocumentType == -1 ? null : SADocumentType.values()[tmpDocumentType];
        int tmpImageEnhancing = in.readInt();
        this.imageEnhancing = tmpImageEnhancing == -1 ? null : SAImageEnhancing.values()[tmpImageEnhancing];
        int tmpImageFilter = in.readInt();
        this.imageFilter = tmpImageFilter == -1 ? null : SAImageFilter.values()[tmpImageFilter];
        this.documentFileName = in.readString();
        int tmpImageFormat = in.readInt();
        this.imageFormat = tmpImageFormat == -1 ? null : SAImageFormat.values()[tmpImageFormat];
        this.compressionQuality = in.readInt();
        this.encryptFile = in.readByte() != 0;
        this.showGalleryDialog = in.readByte() != 0;
        this.desiredIdentityNumber = in.readString();
        this.faceFileName = in.readString();
        this.faceCompressionQuality = in.readInt();
        this.parseBillData = in.readByte() != 0;
        this.readDocumentParams = in.readParcelable(SAReadDocumentParams.class.getClassLoader());
        this.undesiredIdentityTypes = in.readParcelable(SAIdentityTypes.class.getClassLoader());
    }

    /**
     * Required by the Parcelable contract. The framework calls this to rebuild instances and
     * arrays of instances from a Parcel.
     */
    public static final Creator<SACaptureDocumentParams> CREATOR = new Creator<SACaptureDocumentParams>() {
        @Override
        public SACaptureDocumentParams createFromParcel(Parcel source) {
            return new SACaptureDocumentParams(source);
        }

        @Override
        public SACaptureDocumentParams[] newArray(int size) {
            return new SACaptureDocumentParams[size];
        }
    };
}
