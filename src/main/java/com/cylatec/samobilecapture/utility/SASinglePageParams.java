/*
 * Holds the settings for a single-page capture as a mutable Parcelable object. The public
 * constructor fills in defaults from the Context, the setters let a caller override any of them,
 * and the getters hand them to whatever code reads the settings. The Parcel constructor reads the
 * fields in exactly the order that writeToParcel writes them, so the two methods must always be
 * changed together. Enum fields travel as their ordinal, with -1 standing for null. The nested
 * SADetectDocument and SAReadDocumentParams objects are written as parcelables of their own.
 */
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
import com.cylatec.samobilecapture.define.SADefineImage;
import com.cylatec.samobilecapture.helper.SALocalization;
import com.cylatec.samobilecapture.helper.SAScaleType;
import com.cylatec.samobilecapture.model.SADetectDocument;

@Keep
public class SASinglePageParams implements Parcelable {
    /**
     * The Parcelable contract needs this field. It rebuilds an instance through the private Parcel
     * constructor and allocates typed arrays of the requested size.
     */
    public static final Creator<SASinglePageParams> CREATOR = new Creator<SASinglePageParams>() {
        @Override
        public SASinglePageParams createFromParcel(Parcel in) {
            return new SASinglePageParams(in);
        }

        @Override
        public SASinglePageParams[] newArray(int size) {
            return new SASinglePageParams[size];
        }
    };
    /**
     * The four navigation bar titles below all start out as the same app title. After that, each
     * can be set on its own.
     */
    private String singlePageNavBarTitle;
    /**
     * This is the folder name used for the single page, and it defaults to "sa_single".
     */
    private String folderNameForSinglePage;
    private String captureNavBarTitle;
    private String captureDescription;
    private String processNavBarTitle;
    private String verifyNavBarTitle;
    /**
     * Each of the four enum fields may be null. A null value survives a parcel round trip because
     * it is written as -1 and read back as null.
     */
    private SAScaleType previewScaleType;
    private boolean showProgress;
    private boolean showIndicator;
    private boolean blurDetection;
    private SADetectDocument detectDocument;
    private SADefineImage.SAImageQuality imageQuality;
    private SADefineImage.SAImageEnhancing imageEnhancing;
    private SADefineImage.SAImageFilter imageFilter;
    /**
     * The 0 to 100 range is only a lint annotation. Neither the setter nor the Parcel constructor
     * clamps the value, so a value such as 150 passes through unchanged.
     */
    @IntRange(from = 0, to = 100)
    private int compressionQuality;
    private boolean encryptFile;
    private SAReadDocumentParams readDocumentParams;
    private boolean parseBillDataOnCapture;

    /**
     * Every field gets a default here. Code that builds these params from scratch therefore needs
     * a Context even if it overrides every setting.
     */
    public SASinglePageParams(@NonNull Context context) {
        // The app name lookup is passed the debuggable flag from the config built for this
        // context. If it returns null or an empty string, the localized app_name resource is used
        // instead.
        String title = SAAppInfo.getAppName(SAConfig.createConfig(context).isDebuggable(), context);
        if(TextUtils.isEmpty(title)){
            title = SALocalization.getString(context, R.string.app_name);
        }
        singlePageNavBarTitle = title;
        folderNameForSinglePage = "sa_single";
        // The capture description is the only string that defaults to null, which matches the
        // @Nullable on its getter and setter.
        captureDescription = null;
        captureNavBarTitle = title;
        processNavBarTitle = title;
        verifyNavBarTitle = title;
        previewScaleType = SAScaleType.CenterCrop;
        showProgress = true;
        showIndicator = true;
        detectDocument = new SADetectDocument();
        blurDetection = false;
        imageQuality = SADefineImage.SAImageQuality.Default;
        imageEnhancing = SADefineImage.SAImageEnhancing.Default;
        imageFilter = SADefineImage.SAImageFilter.Default;
        // The default compression quality of 25 lies inside the 0 to 100 range declared on the
        // field.
        compressionQuality = 25;
        encryptFile = true;
        // The nested read-document params get their own defaults from the same context.
        readDocumentParams = new SAReadDocumentParams(context);
        parseBillDataOnCapture = false;
    }

    /**
     * The fields must be read in exactly the order writeToParcel wrote them. A reordered or
     * missing read shifts every later value. For example, skipping the string at this step would
     * make the next readString consume the scale type's int.
     */
    private SASinglePageParams(Parcel in) {
        singlePageNavBarTitle = in.readString();
        folderNameForSinglePage = in.readString();
        captureDescription = in.readString();
        captureNavBarTitle = in.readString();
        processNavBarTitle = in.readString();
        verifyNavBarTitle = in.readString();
        int tmpPreviewScaleType = in.readInt();
        // An ordinal of -1 becomes null. Any other value indexes values() directly, so an ordinal
        // that is outside the enum's current range throws instead of falling back to a default.
        previewScaleType = tmpPreviewScaleType == -1 ? null : SAScaleType.values()[tmpPreviewScaleType];
        // Booleans travel as a single byte. Any nonzero byte reads back as true, which matches the
        // 1 or 0 that writeToParcel writes.
        showProgress = in.readByte() != 0;
        showIndicator = in.readByte() != 0;
        // The nested parcelable is read with its own class loader. It comes back null if null was
        // written.
        detectDocument = in.readParcelable(SADetectDocument.class.getClassLoader());
        blurDetection = in.readByte() != 0;
        int tmpImageQuality = in.readInt();
        imageQuality = tmpImageQuality == -1 ? null : SADefineImage.SAImageQuality.values()[tmpImageQuality];
        int tmpImageEnhancing = in.readInt();
        imageEnhancing = tmpImageEnhancing == -1 ? null : SADefineImage.SAImageEnhancing.values()[tmpImageEnhancing];
        int tmpImageFilter = in.readInt();
        imageFilter = tmpImageFilter == -1 ? null : SADefineImage.SAImageFilter.values()[tmpImageFilter];
        compressionQuality = in.readInt();
        encryptFile = in.readByte() != 0;
        readDocumentParams = in.readParcelable(SAReadDocumentParams.class.getClassLoader());
        parseBillDataOnCapture = in.readByte() != 0;
    }

    /**
     * The result is 0 because none of the written fields carry file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Nullable
    public String getCaptureDescription() {
        return captureDescription;
    }

    /**
     * The title getters are marked non-null, but a value restored from a Parcel is whatever string
     * was written. These getters do no check of their own.
     */
    @NonNull
    public String getCaptureNavBarTitle() {
        return captureNavBarTitle;
    }

    @IntRange(from = 0, to = 100)
    public int getCompressionQuality() {
        return compressionQuality;
    }

    /**
     * This getter returns the stored object itself. Changes a caller makes to it therefore show up
     * in these params.
     */
    public SADetectDocument getDetectDocument() {
        return detectDocument;
    }

    @NonNull
    public String getFolderNameForSinglePage() {
        return folderNameForSinglePage;
    }

    public SADefineImage.SAImageEnhancing getImageEnhancing() {
        return imageEnhancing;
    }

    public SADefineImage.SAImageFilter getImageFilter() {
        return imageFilter;
    }

    public SADefineImage.SAImageQuality getImageQuality() {
        return imageQuality;
    }

    public SAScaleType getPreviewScaleType() {
        return previewScaleType;
    }

    @NonNull
    public String getProcessNavBarTitle() {
        return processNavBarTitle;
    }

    public SAReadDocumentParams getReadDocumentParams() {
        return readDocumentParams;
    }

    @NonNull
    public String getSinglePageNavBarTitle() {
        return singlePageNavBarTitle;
    }

    @NonNull
    public String getVerifyNavBarTitle() {
        return verifyNavBarTitle;
    }

    public boolean isBlurDetection() {
        return blurDetection;
    }

    public boolean isEncryptFile() {
        return encryptFile;
    }

    public boolean isParseBillDataOnCapture() {
        return parseBillDataOnCapture;
    }

    public boolean isShowIndicator() {
        return showIndicator;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public void setBlurDetection(boolean blurDetection) {
        this.blurDetection = blurDetection;
    }

    public void setCaptureDescription(@Nullable String captureDescription) {
        this.captureDescription = captureDescription;
    }

    public void setCaptureNavBarTitle(@NonNull String captureNavBarTitle) {
        this.captureNavBarTitle = captureNavBarTitle;
    }

    public void setCompressionQuality(@IntRange(from = 0, to = 100) int compressionQuality) {
        this.compressionQuality = compressionQuality;
    }

    public void setDetectDocument(SADetectDocument detectDocument) {
        this.detectDocument = detectDocument;
    }

    public void setEncryptFile(boolean encryptFile) {
        this.encryptFile = encryptFile;
    }

    public void setFolderNameForSinglePage(@NonNull String folderNameForSinglePage) {
        this.folderNameForSinglePage = folderNameForSinglePage;
    }

    public void setImageEnhancing(SADefineImage.SAImageEnhancing imageEnhancing) {
        this.imageEnhancing = imageEnhancing;
    }

    public void setImageFilter(SADefineImage.SAImageFilter imageFilter) {
        this.imageFilter = imageFilter;
    }

    public void setImageQuality(SADefineImage.SAImageQuality imageQuality) {
        this.imageQuality = imageQuality;
    }

    public void setParseBillDataOnCapture(boolean parseBillDataOnCapture) {
        this.parseBillDataOnCapture = parseBillDataOnCapture;
    }

    public void setPreviewScaleType(SAScaleType previewScaleType) {
        this.previewScaleType = previewScaleType;
    }

    public void setProcessNavBarTitle(@NonNull String processNavBarTitle) {
        this.processNavBarTitle = processNavBarTitle;
    }

    public void setReadDocumentParams(SAReadDocumentParams readDocumentParams) {
        this.readDocumentParams = readDocumentParams;
    }

    public void setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public void setSinglePageNavBarTitle(@NonNull String singlePageNavBarTitle) {
        this.singlePageNavBarTitle = singlePageNavBarTitle;
    }

    public void setVerifyNavBarTitle(@NonNull String verifyNavBarTitle) {
        this.verifyNavBarTitle = verifyNavBarTitle;
    }

    @Override
    @NonNull
    public String toString() {
        // The nested detectDocument and readDocumentParams appear here through their own toString
        // output.
        return "SASinglePageParams{" +
                "singlePageNavBarTitle='" + singlePageNavBarTitle + '\'' +
                ", folderNameForSinglePage='" + folderNameForSinglePage + '\'' +
                ", captureDescription='" + captureDescription + '\'' +
                ", captureNavBarTitle='" + captureNavBarTitle + '\'' +
                ", processNavBarTitle='" + processNavBarTitle + '\'' +
                ", verifyNavBarTitle='" + verifyNavBarTitle + '\'' +
                ", previewScaleType=" + previewScaleType +
                ", showProgress=" + showProgress +
                ", showIndicator=" + showIndicator +
                ", detectDocument=" + detectDocument +
                ", blurDetection=" + blurDetection +
                ", imageQuality=" + imageQuality +
                ", imageEnhancing=" + imageEnhancing +
                ", imageFilter=" + imageFilter +
                ", compressionQuality=" + compressionQuality +
                ", encryptFile=" + encryptFile +
                ", readDocumentParams=" + readDocumentParams +
                ", parseBillDataOnCapture=" + parseBillDataOnCapture +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are written first, in the same sequence the Parcel constructor reads them.
        dest.writeString(singlePageNavBarTitle);
        dest.writeString(folderNameForSinglePage);
        dest.writeString(captureDescription);
        dest.writeString(captureNavBarTitle);
        dest.writeString(processNavBarTitle);
        dest.writeString(verifyNavBarTitle);
        // A null enum is written as -1, and any other value as its ordinal. An enum constant's
        // position is therefore part of the parcel format.
        dest.writeInt(previewScaleType == null ? -1 : previewScaleType.ordinal());
        dest.writeByte((byte) (showProgress ? 1 : 0));
        dest.writeByte((byte) (showIndicator ? 1 : 0));
        dest.writeParcelable(detectDocument, flags);
        dest.writeByte((byte) (blurDetection ? 1 : 0));
        dest.writeInt(imageQuality == null ? -1 : imageQuality.ordinal());
        dest.writeInt(imageEnhancing == null ? -1 : imageEnhancing.ordinal());
        dest.writeInt(imageFilter == null ? -1 : imageFilter.ordinal());
        dest.writeInt(compressionQuality);
        dest.writeByte((byte) (encryptFile ? 1 : 0));
        // The nested params are written with the same flags that were passed to this method.
        dest.writeParcelable(readDocumentParams, flags);
        dest.writeByte((byte) (parseBillDataOnCapture ? 1 : 0));
    }
}
