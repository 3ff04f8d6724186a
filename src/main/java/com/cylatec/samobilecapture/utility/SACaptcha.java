/*
 * Holds two flags and carries them between screens as a Parcelable. writeToParcel writes each flag
 * as one byte, 1 for true and 0 for false. CREATOR rebuilds the object through the private Parcel
 * constructor, which reads the bytes back in the same order. The no-argument constructor leaves
 * both flags false.
 */
package com.cylatec.samobilecapture.utility;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * Captcha settings of the selfie capture: with captcha mode on, the selfie goes on to a video
 * capture (optionally with face recognition) instead of the stepped liveness checks. Off by default.
 */
@Keep
public class SACaptcha implements Parcelable {
    private boolean enableCaptchaMode;
    private boolean enableFaceRecognition;

    public SACaptcha() {
    }

    public SACaptcha(boolean enableCaptchaMode, boolean enableFaceRecognition) {
        this.enableCaptchaMode = enableCaptchaMode;
        this.enableFaceRecognition = enableFaceRecognition;
    }

    private SACaptcha(Parcel in) {
        // Any nonzero byte reads as true. The read order must match writeToParcel, or the two
        // flags swap.
        this(in.readByte() != 0, in.readByte() != 0);
    }

    public boolean isEnableCaptchaMode() {
        return enableCaptchaMode;
    }

    public boolean isEnableFaceRecognition() {
        return enableFaceRecognition;
    }

    @Override
    public String toString() {
        return "SACaptcha{enableCaptchaMode=" + enableCaptchaMode + ", enableFaceRecognition=" + enableFaceRecognition + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (enableCaptchaMode ? 1 : 0));
        dest.writeByte((byte) (enableFaceRecognition ? 1 : 0));
    }

    /**
     * The platform finds this public static field by the name CREATOR when it rebuilds the object
     * from a Parcel.
     */
    public static final Creator<SACaptcha> CREATOR = new Creator<SACaptcha>() {
        @Override
        public SACaptcha createFromParcel(Parcel in) {
            return new SACaptcha(in);
        }

        @Override
        public SACaptcha[] newArray(int size) {
            return new SACaptcha[size];
        }
    };
}
