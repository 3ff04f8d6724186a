package com.cylatec.samobilecapture.utility;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.IntRange;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylatec.samobilecapture.helper.SADataLoader;

/**
 * A class representing the result of a video capture.
 */
@Keep
public class SACaptureVideoResult implements Parcelable {
    private boolean available;
    private String videoPath;
    private String videoFileType;
    private String videoMimeType;
    private String audioPath;
    private String audioFileType;
    private String audioMimeType;
    private int audioSampleRate;

    /**
     * Constructs a SACaptureVideoResult object to indicate the availability of video data.
     *
     * @param available Indicates whether video data is available.
     */
    public SACaptureVideoResult(boolean available) {
        this.available = available;
        this.videoPath = null;
        this.videoFileType = null;
        this.videoMimeType = null;
        this.audioPath = null;
        this.audioFileType = null;
        this.audioMimeType = null;
        this.audioSampleRate = 0;
    }

    /**
     * Constructs a SACaptureVideoResult object with video data information.
     *
     * @param available      Indicates whether video data is available.
     * @param videoPath      The file path where the video data is saved.
     * @param videoFileType  The file type of the video data.
     * @param videoMimeType  The MIME type of the video data.
     * @param audioPath      The file path where the audio data is saved.
     * @param audioFileType  The file type of the audio data.
     * @param audioMimeType  The MIME type of the audio data.
     * @param audioSampleRate The sample rate of the audio data.
     */
    public SACaptureVideoResult(boolean available, @NonNull String videoPath, @NonNull String videoFileType, @NonNull String videoMimeType, @NonNull String audioPath, @NonNull String audioFileType, @NonNull String audioMimeType, @IntRange(from = 0) int audioSampleRate) {
        this.available = available;
        this.videoPath = videoPath;
        this.videoFileType = videoFileType;
        this.videoMimeType = videoMimeType;
        this.audioPath = audioPath;
        this.audioFileType = audioFileType;
        this.audioMimeType = audioMimeType;
        this.audioSampleRate = audioSampleRate;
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
     * Writes the data to the Parcel.
     *
     * @param dest  The Parcel to write the data to.
     * @param flags Additional flags about how the object should be written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.available ? (byte) 1 : (byte) 0);
        dest.writeString(this.videoPath);
        dest.writeString(this.videoFileType);
        dest.writeString(this.videoMimeType);
        dest.writeString(this.audioPath);
        dest.writeString(this.audioFileType);
        dest.writeString(this.audioMimeType);
        dest.writeInt(this.audioSampleRate);
    }

    /**
     * Private constructor to read data from a Parcel.
     *
     * @param in The Parcel to read the data from.
     */
    private SACaptureVideoResult(Parcel in) {
        this.available = in.readByte() != 0;
        this.videoPath = in.readString();
        this.videoFileType = in.readString();
        this.videoMimeType = in.readString();
        this.audioPath = in.readString();
        this.audioFileType = in.readString();
        this.audioMimeType = in.readString();
        this.audioSampleRate = in.readInt();
    }

    /**
     * Retrieves the raw bytes of the audio data saved to the file path.
     *
     * @param context The context to use for data retrieval.
     * @return The raw bytes of the audio data, or null if the audio path is empty.
     */
    @Nullable
    public byte[] getAudioData(@NonNull Context context) {
        return TextUtils.isEmpty(audioPath) ? null : SADataLoader.loadDataFromFilePath(context, audioPath);
    }

    /**
     * Gets the file type of the audio file.
     *
     * @return The file type of the audio file as a String, or null if not set.
     */
    @Nullable
    public String getAudioFileType() {
        return this.audioFileType;
    }

    /**
     * Gets the MIME type of the audio file.
     *
     * @return The MIME type of the audio file as a String, or null if not set.
     */
    @Nullable
    public String getAudioMimeType() {
        return this.audioMimeType;
    }

    /**
     * Gets the file path of the audio file.
     *
     * @return The file path of the audio file as a String, or null if not set.
     */
    @Nullable
    public String getAudioPath() {
        return this.audioPath;
    }

    /**
     * Gets the sample rate of the audio file.
     *
     * @return The sample rate of the audio file in hertz.
     */
    @IntRange(from = 0)
    public int getAudioSampleRate() {
        return this.audioSampleRate;
    }

    /**
     * Returns whether the video data is available.
     *
     * @return true if the video data is available, false otherwise.
     */
    public boolean isAvailable() {
        return available;
    }

    /**
     * Retrieves the raw bytes of the video data.
     *
     * @param context The context to use for data retrieval.
     * @return The raw bytes of the video data, or null if the video path is empty.
     */
    @Nullable
    public byte[] getVideoData(@NonNull Context context) {
        return TextUtils.isEmpty(videoPath) ? null : SADataLoader.loadDataFromFilePath(context, videoPath);
    }

    /**
     * Gets the file type of the video file.
     *
     * @return The file type of the video file as a String, or null if not set.
     */
    @Nullable
    public String getVideoFileType() {
        return this.videoFileType;
    }

    /**
     * Gets the MIME type of the video file.
     *
     * @return The MIME type of the video file as a String, or null if not set.
     */
    @Nullable
    public String getVideoMimeType() {
        return this.videoMimeType;
    }

    /**
     * Gets the file path of the video file.
     *
     * @return The file path of the video file as a String, or null if not set.
     */
    @Nullable
    public String getVideoPath() {
        return this.videoPath;
    }

    /**
     * Returns a string representation of this object.
     *
     * @return A string representation of this object.
     */
    @NonNull
    @Override
    public String toString() {
        return "SACaptureVideoResult{" +
                "available=" + available +
                ", videoPath='" + videoPath + '\'' +
                ", videoFileType='" + videoFileType + '\'' +
                ", videoMimeType='" + videoMimeType + '\'' +
                ", audioPath='" + audioPath + '\'' +
                ", audioFileType='" + audioFileType + '\'' +
                ", audioMimeType='" + audioMimeType + '\'' +
                ", audioSampleRate=" + audioSampleRate +
                '}';
    }

    /**
     * Static CREATOR field to generate SACaptureVideoResult instances from a Parcel.
     */
    public static final Parcelable.Creator<SACaptureVideoResult> CREATOR = new Parcelable.Creator<SACaptureVideoResult>() {
        @NonNull
        @Override
        public SACaptureVideoResult createFromParcel(Parcel source) {
            return new SACaptureVideoResult(source);
        }

        @NonNull
        @Override
        public SACaptureVideoResult[] newArray(int size) {
            return new SACaptureVideoResult[size];
        }
    };
}
