/*
 * Holds the settings for a selfie capture. Besides plain flags and numbers, it bundles four nested
 * settings objects (GIF, screen recording output, video capture and captcha) and an enum for
 * recording quality. The public constructor fills every field with defaults and creates a fresh
 * nested object for each, so two instances never start out sharing them. Setters replace values as
 * given, without range checks. writeToParcel writes strings, ints, byte-encoded booleans, enum
 * ordinals and nested Parcelables in one fixed sequence, and the private Parcel constructor,
 * reached via CREATOR, reads them back in that identical sequence.
 */
package com.cylatec.samobilecapture.utility;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.IntRange;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.cylatec.samobilecapture.R;
import com.cylatec.samobilecapture.config.SAConfig;
import com.cylatec.samobilecapture.helper.SALocalization;
import com.cylatec.samobilecapture.helper.SAScaleType;
import com.cylatec.samobilecapture.helper.SAVideoQuality;

/**
 * Class that holds the selfie capture parameters.
 * @see #selfieNavBarTitle
 * @see #folderNameForSelfie
 * @see #numberOfSteps
 * @see #previewScaleType
 * @see #faceMode
 * @see #singleFace
 * @see #screenRecordQuality
 * @see #screenRecordOutput
 * @see #previewScaleType
 * @see #captcha
 * @see #flipFace
 * @see #gifParams
 * @see #captureVideoParams
 * @see #showScreenRecordActiveIcon
 * @see #showScreenRecordMuteIcon
 * @see #encryptFile
 * @see #compressionQuality
 */
@Keep
public class SACaptureSelfieParams implements Parcelable {

    /**
     * Defaults to the name returned by SAAppInfo.getAppName, or to the app_name string resource
     * when that name is empty.
     */
    @NonNull private String selfieNavBarTitle;
    @NonNull private String folderNameForSelfie;
    /**
     * Defaults to 3. The annotation limits it to 1 through 3, but neither this field nor its
     * setter enforces that.
     */
    @IntRange(from = 1, to = 3)
    private int numberOfSteps;
    /**
     * The nested settings objects are held by reference, and the getters return them directly, so
     * changing a returned object changes this instance.
     */
    private SAGIFParams gifParams;
    /**
     * Defaults to SAVideoQuality.Default. It is parcelled as its ordinal, or as -1 when null.
     */
    private SAVideoQuality screenRecordQuality;
    private SAVideoOutput screenRecordOutput;
    @NonNull private SAScaleType previewScaleType;
    @IntRange(from = 0, to = 1)
    private int faceMode;
    private boolean showScreenRecordActiveIcon;
    private boolean showScreenRecordMuteIcon;
    private boolean encryptFile;
    private SACaptureVideoParams captureVideoParams;
    private SACaptcha captcha;
    private boolean flipFace;
    private boolean singleFace;
    @IntRange(from = 0, to = 100)
    private int compressionQuality;

    /**
     * @param context application or activity context
     */
    public SACaptureSelfieParams(@NonNull Context context){
        // A freshly created SAConfig supplies the debuggable flag that is passed with the context
        // to SAAppInfo.getAppName. TextUtils.isEmpty treats both null and "" as empty, so either
        // result falls back to the localized app_name resource.
        String navBarTitle = SAAppInfo.getAppName(SAConfig.createConfig(context).isDebuggable(), context);
        if (TextUtils.isEmpty(navBarTitle)) navBarTitle = SALocalization.getString(context, R.string.app_name);
        selfieNavBarTitle = navBarTitle;
        folderNameForSelfie = "sa_selfie";
        numberOfSteps = 3;
        // Each constructor call builds new nested objects, so separate params instances begin with
        // independent GIF, output, video and captcha settings.
        gifParams = new SAGIFParams();
        screenRecordQuality = SAVideoQuality.Default;
        screenRecordOutput = new SAVideoOutput();
        previewScaleType = SAScaleType.CenterCrop;
        faceMode = 1;
        showScreenRecordActiveIcon = true;
        showScreenRecordMuteIcon = false;
        encryptFile = true;
        // The video capture settings are the only nested settings built with the context, because
        // their constructor takes it.
        captureVideoParams = new SACaptureVideoParams(context);
        captcha = new SACaptcha();
        flipFace = false;
        singleFace = true;
        // Defaults to 50 on a 0 to 100 scale, the same default the photo parameters use.
        compressionQuality = 50;
    }

    /**
     * The field order must mirror writeToParcel exactly. For example, the third value is the int
     * numberOfSteps and the fourth is the gifParams Parcelable; swapping either read alone would
     * misalign every field after it. Nested objects are read with their own class's loader so the
     * Parcel can resolve their types.
     */
    private SACaptureSelfieParams(Parcel in) {
        selfieNavBarTitle = in.readString();
        folderNameForSelfie = in.readString();
        numberOfSteps = in.readInt();
        gifParams = in.readParcelable(SAGIFParams.class.getClassLoader());
        int tmpScreenRecordQuality = in.readInt();
        // The ordinal -1 decodes to null, and any other value indexes SAVideoQuality.values(). The
        // enum's constant order is therefore part of the parcel format, just as it is for the
        // SAScaleType decode below.
        screenRecordQuality = tmpScreenRecordQuality == -1 ? null : SAVideoQuality.values()[tmpScreenRecordQuality];
        screenRecordOutput = in.readParcelable(SAVideoOutput.class.getClassLoader());
        int tmpPreviewScaleType = in.readInt();
        previewScaleType = tmpPreviewScaleType == -1 ? null : SAScaleType.values()[tmpPreviewScaleType];
        faceMode = in.readInt();
        showScreenRecordActiveIcon = in.readByte() != 0;
        showScreenRecordMuteIcon = in.readByte() != 0;
        encryptFile = in.readByte() != 0;
        captureVideoParams = in.readParcelable(SACaptureVideoParams.class.getClassLoader());
        captcha = in.readParcelable(SACaptcha.class.getClassLoader());
        flipFace = in.readByte() != 0;
        singleFace = in.readByte() != 0;
        compressionQuality = in.readInt();
    }

    /**
     * Android finds this field by the name CREATOR when rebuilding the object, so the name must
     * stay. newArray only allocates an empty array of the requested size.
     */
    public static final Creator<SACaptureSelfieParams> CREATOR = new Creator<SACaptureSelfieParams>() {
        @Override
        public SACaptureSelfieParams createFromParcel(Parcel in) {
            return new SACaptureSelfieParams(in);
        }

        @Override
        public SACaptureSelfieParams[] newArray(int size) {
            return new SACaptureSelfieParams[size];
        }
    };

    public SACaptcha getCaptcha() {
        return captcha;
    }

    public SACaptureVideoParams getCaptureVideoParams() {
        return captureVideoParams;
    }

    @IntRange(from = 0, to = 100)
    public int getCompressionQuality() {
        return compressionQuality;
    }

    @IntRange(from = 0, to = 1)
    public int getFaceMode() {
        return faceMode;
    }

    @NonNull
    public String getFolderNameForSelfie() {
        return folderNameForSelfie;
    }

    public SAGIFParams getGifParams() {
        return gifParams;
    }

    @IntRange(from = 1, to = 3)
    public int getNumberOfSteps() {
        return numberOfSteps;
    }

    public SAScaleType getPreviewScaleType() {
        return previewScaleType;
    }

    public SAVideoOutput getScreenRecordOutput() {
        return screenRecordOutput;
    }

    public SAVideoQuality getScreenRecordQuality() {
        return screenRecordQuality;
    }

    @NonNull
    public String getSelfieNavBarTitle() {
        return selfieNavBarTitle;
    }

    public boolean isEncryptFile() {
        return encryptFile;
    }

    public boolean isFlipFace() {
        return flipFace;
    }

    public boolean isShowScreenRecordActiveIcon() {
        return showScreenRecordActiveIcon;
    }

    public boolean isShowScreenRecordMuteIcon() {
        return showScreenRecordMuteIcon;
    }

    public boolean isSingleFace() {
        return singleFace;
    }

    public void setCaptcha(SACaptcha captcha) {
        this.captcha = captcha;
    }

    public void setCaptureVideoParams(SACaptureVideoParams captureVideoParams) {
        this.captureVideoParams = captureVideoParams;
    }

    public void setCompressionQuality(@IntRange(from = 0, to = 100) int compressionQuality) {
        this.compressionQuality = compressionQuality;
    }

    public void setEncryptFile(boolean encryptFile) {
        this.encryptFile = encryptFile;
    }

    public void setFaceMode(@IntRange(from = 0, to = 1) int faceMode) {
        this.faceMode = faceMode;
    }

    public void setFlipFace(boolean flipFace) {
        this.flipFace = flipFace;
    }

    public void setFolderNameForSelfie(@NonNull String folderNameForSelfie) {
        this.folderNameForSelfie = folderNameForSelfie;
    }

    public void setGifParams(SAGIFParams gifParams) {
        this.gifParams = gifParams;
    }

    public void setNumberOfSteps(@IntRange(from = 1, to = 3) int numberOfSteps) {
        this.numberOfSteps = numberOfSteps;
    }

    public void setPreviewScaleType(SAScaleType previewScaleType) {
        this.previewScaleType = previewScaleType;
    }

    public void setScreenRecordOutput(SAVideoOutput screenRecordOutput) {
        this.screenRecordOutput = screenRecordOutput;
    }

    public void setScreenRecordQuality(SAVideoQuality screenRecordQuality) {
        this.screenRecordQuality = screenRecordQuality;
    }

    public void setSelfieNavBarTitle(@NonNull String selfieNavBarTitle) {
        this.selfieNavBarTitle = selfieNavBarTitle;
    }

    public void setShowScreenRecordActiveIcon(boolean showScreenRecordActiveIcon) {
        this.showScreenRecordActiveIcon = showScreenRecordActiveIcon;
    }

    public void setShowScreenRecordMuteIcon(boolean showScreenRecordMuteIcon) {
        this.showScreenRecordMuteIcon = showScreenRecordMuteIcon;
    }

    public void setSingleFace(boolean singleFace) {
        this.singleFace = singleFace;
    }

    @NonNull
    @Override
    public String toString() {
        return "SACaptureSelfieParams{" +
                "selfieNavBarTitle='" + selfieNavBarTitle + '\'' +
                ", folderNameForSelfie='" + folderNameForSelfie + '\'' +
                ", numberOfSteps=" + numberOfSteps +
                ", gifParams=" + gifParams +
                ", screenRecordQuality=" + screenRecordQuality +
                ", screenRecordOutput=" + screenRecordOutput +
                ", previewScaleType=" + previewScaleType +
                ", faceMode=" + faceMode +
                ", showScreenRecordActiveIcon=" + showScreenRecordActiveIcon +
                ", showScreenRecordMuteIcon=" + showScreenRecordMuteIcon +
                ", encryptFile=" + encryptFile +
                ", captureVideoParams=" + captureVideoParams +
                ", captcha=" + captcha +
                ", flipFace=" + flipFace +
                ", singleFace=" + singleFace +
                ", compressionQuality=" + compressionQuality +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0, treating the contents as having no file descriptors; each nested Parcelable
        // reports its own contents separately.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order written here defines the layout that the private constructor reads. A new
        // field needs a write and a read at the same position in both methods.
        dest.writeString(selfieNavBarTitle);
        dest.writeString(folderNameForSelfie);
        dest.writeInt(numberOfSteps);
        // The caller's flags are passed down so each nested settings object writes itself under
        // the same flags.
        dest.writeParcelable(gifParams, flags);
        // Null is written as -1 so it cannot be confused with ordinal 0.
        dest.writeInt(screenRecordQuality == null ? -1 : screenRecordQuality.ordinal());
        dest.writeParcelable(screenRecordOutput, flags);
        dest.writeInt(previewScaleType == null ? -1 : previewScaleType.ordinal());
        dest.writeInt(faceMode);
        // Each boolean takes one byte, 1 for true and 0 for false, which the reader turns back
        // into a flag by testing for nonzero.
        dest.writeByte((byte) (showScreenRecordActiveIcon ? 1 : 0));
        dest.writeByte((byte) (showScreenRecordMuteIcon ? 1 : 0));
        dest.writeByte((byte) (encryptFile ? 1 : 0));
        dest.writeParcelable(captureVideoParams, flags);
        dest.writeParcelable(captcha, flags);
        dest.writeByte((byte) (flipFace ? 1 : 0));
        dest.writeByte((byte) (singleFace ? 1 : 0));
        dest.writeInt(compressionQuality);
    }
}
