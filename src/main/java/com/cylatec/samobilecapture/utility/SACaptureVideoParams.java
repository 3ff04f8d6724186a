package com.cylatec.samobilecapture.utility;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.cylatec.samobilecapture.R;
import com.cylatec.samobilecapture.config.SAConfig;
import com.cylatec.samobilecapture.helper.SAAudioFormat;
import com.cylatec.samobilecapture.helper.SALocalization;
import com.cylatec.samobilecapture.helper.SAVideoQuality;

/**
 * A class representing the parameters and settings for capturing videos.
 */
@Keep
public class SACaptureVideoParams implements Parcelable {
    private boolean enabled;
    private String videoNavBarTitle;
    private String folderNameForVideo;
    private String desiredSentence;
    private String recordButtonDescription;
    private SATTSParams ttsParams;
    private SAVideoQuality videoQuality;
    private SAAudioFormat audioFormat;
    private boolean faceDetectionInVideo;

    /**
     * Constructs a SACaptureVideoParams object with default values based on the given context.
     *
     * @param context The application context.
     */
    public SACaptureVideoParams(@NonNull Context context) {
        // Look up the app name for the navigation bar title.
        String videoNavBarTitle = SAAppInfo.getAppName(SAConfig.createConfig(context).isDebuggable(), context);

        // If the looked-up name is empty, use the default app name from resources.
        if (TextUtils.isEmpty(videoNavBarTitle)) {
            videoNavBarTitle = SALocalization.getString(context, R.string.app_name);
        }

        // Initialize the object with default values.
        this.enabled = true;
        this.videoNavBarTitle = videoNavBarTitle;
        this.folderNameForVideo = "sa_selfie";
        this.desiredSentence = SALocalization.getString(context, R.string.sa_desired_sentence);
        this.recordButtonDescription = SALocalization.getString(context, R.string.sa_record_button_description);
        this.ttsParams = new SATTSParams(context);
        this.videoQuality = SAVideoQuality.Default;
        this.audioFormat = SAAudioFormat.Default;
        this.faceDetectionInVideo = true;
    }

    // Parcelable implementation

    /**
     * Describes the contents of this Parcelable object.
     *
     * @return A bitmask indicating the set of ContentsFlags associated with the object.
     */
    @Override
    public int describeContents() {
        return 0; // Not using any special Parcelable features.
    }

    /**
     * Writes the data from this object into the given Parcel.
     *
     * @param dest  The Parcel to write to.
     * @param flags Additional flags to control the behavior of the Parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.videoNavBarTitle);
        dest.writeString(this.folderNameForVideo);
        dest.writeString(this.desiredSentence);
        dest.writeString(this.recordButtonDescription);
        dest.writeParcelable(this.ttsParams, flags);
        dest.writeInt(this.videoQuality == null ? -1 : this.videoQuality.ordinal());
        dest.writeInt(this.audioFormat == null ? -1 : this.audioFormat.ordinal());
        dest.writeByte(this.faceDetectionInVideo ? (byte) 1 : (byte) 0);
    }

    /**
     * Private constructor for creating an instance of SACaptureVideoParams from a Parcel.
     *
     * @param in The Parcel to read from.
     */
    private SACaptureVideoParams(Parcel in) {
        this.enabled = in.readByte() != 0;
        this.videoNavBarTitle = in.readString();
        this.folderNameForVideo = in.readString();
        this.desiredSentence = in.readString();
        this.recordButtonDescription = in.readString();
        this.ttsParams = in.readParcelable(SATTSParams.class.getClassLoader());

        // Restore the SAVideoQuality and SAAudioFormat enums from their ordinals.
        int videoQualityOrdinal = in.readInt();
        this.videoQuality = videoQualityOrdinal == -1 ? null : SAVideoQuality.values()[videoQualityOrdinal];
        int audioFormatOrdinal = in.readInt();
        this.audioFormat = audioFormatOrdinal == -1 ? null : SAAudioFormat.values()[audioFormatOrdinal];

        this.faceDetectionInVideo = in.readByte() != 0;
    }

    /**
     * Returns the audio format of the captured video.
     *
     * @return The SAAudioFormat object representing the audio format.
     */
    public SAAudioFormat getAudioFormat() {
        return audioFormat;
    }

    /**
     * Returns the desired sentence for the video capture.
     *
     * @return The desired sentence.
     */
    @NonNull
    public String getDesiredSentence() {
        return desiredSentence;
    }

    /**
     * Returns the name of the folder used for storing the captured video.
     *
     * @return The folder name.
     */
    @NonNull
    public String getFolderNameForVideo() {
        return folderNameForVideo;
    }

    /**
     * Returns the description for the button used to initiate video recording.
     *
     * @return The record button description.
     */
    @NonNull
    public String getRecordButtonDescription() {
        return recordButtonDescription;
    }

    /**
     * Returns the parameters related to text-to-speech settings.
     *
     * @return The SATTSParams object representing text-to-speech parameters.
     */
    public SATTSParams getTtsParams() {
        return ttsParams;
    }

    /**
     * Returns the title to display in the navigation bar of the video capture screen.
     *
     * @return The navigation bar title.
     */
    @NonNull
    public String getVideoNavBarTitle() {
        return videoNavBarTitle;
    }

    /**
     * Returns the quality setting for the captured video.
     *
     * @return The SAVideoQuality object representing the video quality.
     */
    public SAVideoQuality getVideoQuality() {
        return videoQuality;
    }

    /**
     * Indicates whether video capturing is enabled.
     *
     * @return true if video capture is enabled, false otherwise.
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Indicates whether face detection during video recording is enabled.
     *
     * @return true if face detection during video recording is enabled, false otherwise.
     */
    public boolean isFaceDetectionInVideo() {
        return faceDetectionInVideo;
    }

    /**
     * Sets the audio format of the captured video.
     *
     * @param newValue The new audio format.
     */
    public void setAudioFormat(SAAudioFormat newValue) {
        this.audioFormat = newValue;
    }

    /**
     * Sets the desired sentence for the video capture.
     *
     * @param newValue The new desired sentence.
     */
    public void setDesiredSentence(@NonNull String newValue) {
        this.desiredSentence = newValue;
    }

    /**
     * Sets whether video capturing is enabled.
     *
     * @param newValue The new enabled state.
     */
    public void setEnabled(boolean newValue) {
        this.enabled = newValue;
    }

    /**
     * Sets whether face detection during video recording is enabled.
     *
     * @param newValue The new face detection state.
     */
    public void setFaceDetectionInVideo(boolean newValue) {
        this.faceDetectionInVideo = newValue;
    }

    /**
     * Sets the name of the folder used for storing the captured video.
     *
     * @param newValue The new folder name.
     */
    public void setFolderNameForVideo(@NonNull String newValue) {
        this.folderNameForVideo = newValue;
    }

    /**
     * Sets the description for the button used to initiate video recording.
     *
     * @param newValue The new record button description.
     */
    public void setRecordButtonDescription(@NonNull String newValue) {
        this.recordButtonDescription = newValue;
    }

    /**
     * Sets the parameters related to text-to-speech settings.
     *
     * @param newValue The new SATTSParams object representing text-to-speech parameters.
     */
    public void setTtsParams(SATTSParams newValue) {
        this.ttsParams = newValue;
    }

    /**
     * Sets the title to display in the navigation bar of the video capture screen.
     *
     * @param newValue The new navigation bar title.
     */
    public void setVideoNavBarTitle(@NonNull String newValue) {
        this.videoNavBarTitle = newValue;
    }

    /**
     * Sets the quality setting for the captured video.
     *
     * @param newValue The new SAVideoQuality object representing the video quality.
     */
    public void setVideoQuality(SAVideoQuality newValue) {
        this.videoQuality = newValue;
    }

    /**
     * Returns a string representation of this object.
     *
     * @return A string representation of this object.
     */
    @NonNull
    @Override
    public String toString() {
        return "SACaptureVideoParams{" +
                "enabled=" + enabled +
                ", videoNavBarTitle='" + videoNavBarTitle + '\'' +
                ", folderNameForVideo='" + folderNameForVideo + '\'' +
                ", desiredSentence='" + desiredSentence + '\'' +
                ", recordButtonDescription='" + recordButtonDescription + '\'' +
                ", ttsParams=" + ttsParams +
                ", videoQuality=" + videoQuality +
                ", audioFormat=" + audioFormat +
                ", faceDetectionInVideo=" + faceDetectionInVideo +
                '}';
    }

    /**
     * The CREATOR field generates an instance of this class from a Parcel.
     * This field is required for implementing the Parcelable interface.
     */
    public static final Parcelable.Creator<SACaptureVideoParams> CREATOR = new Parcelable.Creator<SACaptureVideoParams>() {
        @NonNull
        @Override
        public SACaptureVideoParams createFromParcel(Parcel source) {
            return new SACaptureVideoParams(source);
        }

        @NonNull
        @Override
        public SACaptureVideoParams[] newArray(int size) {
            return new SACaptureVideoParams[size];
        }
    };
}
