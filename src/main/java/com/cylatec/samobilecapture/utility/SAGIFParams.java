package com.cylatec.samobilecapture.utility;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Parameters for the GIF animations
 */
@Keep
public class SAGIFParams implements Parcelable {
    private boolean enabled;

    private String introFileName;

    private String turnHeadRightFileName;

    private String turnHeadLeftFileName;

    private String blinkEyesFileName;

    private String smileFileName;

    public SAGIFParams() {
        enabled = false;

        introFileName = null;
        turnHeadRightFileName = null;
        turnHeadLeftFileName = null;
        blinkEyesFileName = null;
        smileFileName = null;
    }

    /**
     * Fields are read in the exact order writeToParcel writes them: the enabled byte, then the
     * five names.
     */
    private SAGIFParams(Parcel in) {
        enabled = in.readByte() != 0;
        introFileName = in.readString();
        turnHeadRightFileName = in.readString();
        turnHeadLeftFileName = in.readString();
        blinkEyesFileName = in.readString();
        smileFileName = in.readString();
    }

    /**
     * Check if GIF is enabled
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Set enabled
     *
     * @param enabled Enabled value
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Get local intro gif
     *
     * @return intro path
     */
    public @Nullable
    String getIntroFileName() {
        return introFileName;
    }

    /**
     * Set local intro gif. pass in empty String value if there is no value.
     *
     * @param introFileName File name
     */
    public void setIntroFileName(@NonNull String introFileName) {
        // Per the setter contract, an empty string marks a missing GIF rather than null. Only the
        // default state is null.
        this.introFileName = introFileName;
    }

    /**
     * Get local turnHeadRight gif
     */
    public @Nullable
    String getTurnHeadRightFileName() {
        return turnHeadRightFileName;
    }

    /**
     * Set local turnHeadRight gif. pass in empty String value if there is no value.
     *
     * @param turnHeadRightFileName File name
     */
    public void setTurnHeadRightFileName(@NonNull String turnHeadRightFileName) {
        this.turnHeadRightFileName = turnHeadRightFileName;
    }

    /**
     * Get local turnHeadLeft gif
     */
    public @Nullable
    String getTurnHeadLeftFileName() {
        return turnHeadLeftFileName;
    }

    /**
     * Set local turnHeadLeft gif. pass in empty String value if there is no value.
     *
     * @param turnHeadLeftFileName File name
     */
    public void setTurnHeadLeftFileName(@NonNull String turnHeadLeftFileName) {
        this.turnHeadLeftFileName = turnHeadLeftFileName;
    }

    /**
     * Get local blinkEyes gif
     */
    public @Nullable
    String getBlinkEyesFileName() {
        return blinkEyesFileName;
    }

    /**
     * Set local blinkEyes gif. pass in empty String value if there is no value.
     *
     * @param blinkEyesFileName File name
     */
    public void setBlinkEyesFileName(@NonNull String blinkEyesFileName) {
        this.blinkEyesFileName = blinkEyesFileName;
    }

    /**
     * Get local smile gif
     */
    public @Nullable
    String getSmileFileName() {
        return smileFileName;
    }

    /**
     * Set local smile gif
     *
     * @param smileFileName File name
     */
    public void setSmileFileName(@NonNull String smileFileName) {
        // No empty-string note is given here, but the same non-null contract applies to this
        // setter as to the others.
        this.smileFileName = smileFileName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The enabled flag goes first as one byte, and the Parcel constructor depends on this
        // position.
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeString(introFileName);
        dest.writeString(turnHeadRightFileName);
        dest.writeString(turnHeadLeftFileName);
        dest.writeString(blinkEyesFileName);
        // A null name is written and read back as null, so the default state survives parceling.
        dest.writeString(smileFileName);
    }

    public static final Creator<SAGIFParams> CREATOR = new Creator<SAGIFParams>() {
        @Override
        public SAGIFParams createFromParcel(Parcel in) {
            return new SAGIFParams(in);
        }

        @Override
        public SAGIFParams[] newArray(int size) {
            return new SAGIFParams[size];
        }
    };

    @Override
    public @NonNull String toString() {
        return "SAGIFParams{" +
                "enabled=" + enabled +
                ", introFileName='" + introFileName + '\'' +
                ", turnHeadRightFileName='" + turnHeadRightFileName + '\'' +
                ", turnHeadLeftFileName='" + turnHeadLeftFileName + '\'' +
                ", blinkEyesFileName='" + blinkEyesFileName + '\'' +
                ", smileFileName='" + smileFileName + '\'' +
                '}';
    }
}
