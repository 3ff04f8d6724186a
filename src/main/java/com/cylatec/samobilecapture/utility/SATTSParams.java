/*
 * Holds text-to-speech settings: whether to use a custom raw audio resource, which resource to
 * use, whether to fall back to it when the default speech engine fails, the sentence to speak, and
 * pitch and speech rate. The constructor sets custom TTS and the fallback to off, the resource to
 * 0, the sentence to a localized string, and pitch and rate to 1. The values move across a Parcel
 * as bytes, an int, a string and floats, in the same order in both directions.
 */
package com.cylatec.samobilecapture.utility;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.RawRes;

import com.cylatec.samobilecapture.R;
import com.cylatec.samobilecapture.helper.SALocalization;

@Keep
public class SATTSParams implements Parcelable {
    public static final Creator<SATTSParams> CREATOR = new Creator<SATTSParams>() {
        @Override
        public SATTSParams createFromParcel(Parcel in) {
            return new SATTSParams(in);
        }

        @Override
        public SATTSParams[] newArray(int size) {
            return new SATTSParams[size];
        }
    };
    private boolean customTTS;
    /**
     * 0 is never a valid Android resource ID, so the default refers to no raw resource.
     */
    @RawRes
    private int customTTSResource;
    private boolean enableCustomTTSOnDefaultTTSFailure;
    private String ttsSentence;
    /**
     * The setters accept any float for pitch and speech rate without a range check.
     */
    private float pitch;
    private float speechRate;

    public SATTSParams(@NonNull Context context) {
        /* You can configure those parameters:
         * customTTS
         * customTTSResource
         * enableCustomTTSOnDefaultTTSFailure
         * ttsSentence
         */
        customTTS = false;
        customTTSResource = 0;
        enableCustomTTSOnDefaultTTSFailure = false;
        // The default sentence comes from the localized sa_tts_sentence string for this context.
        ttsSentence = SALocalization.getString(context, R.string.sa_tts_sentence);
        pitch = 1;
        speechRate = 1;
    }

    /**
     * The reads follow writeToParcel's order exactly: two booleans as bytes around the resource
     * int, then the sentence, then the two floats.
     */
    private SATTSParams(Parcel in) {
        customTTS = in.readByte() != 0;
        customTTSResource = in.readInt();
        enableCustomTTSOnDefaultTTSFailure = in.readByte() != 0;
        ttsSentence = in.readString();
        pitch = in.readFloat();
        speechRate = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @RawRes
    public int getCustomTTSResource() {
        return customTTSResource;
    }

    public float getPitch() {
        return pitch;
    }

    public float getSpeechRate() {
        return speechRate;
    }

    @NonNull
    public String getTtsSentence() {
        return ttsSentence;
    }

    public boolean isCustomTTS() {
        return customTTS;
    }

    public boolean isEnableCustomTTSOnDefaultTTSFailure() {
        return enableCustomTTSOnDefaultTTSFailure;
    }

    public void setCustomTTS(boolean customTTS) {
        this.customTTS = customTTS;
    }

    public void setCustomTTSResource(@RawRes int customTTSResource) {
        this.customTTSResource = customTTSResource;
    }

    public void setEnableCustomTTSOnDefaultTTSFailure(boolean enableCustomTTSOnDefaultTTSFailure) {
        this.enableCustomTTSOnDefaultTTSFailure = enableCustomTTSOnDefaultTTSFailure;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    public void setSpeechRate(float speechRate) {
        this.speechRate = speechRate;
    }

    public void setTtsSentence(@NonNull String ttsSentence) {
        this.ttsSentence = ttsSentence;
    }

    @NonNull
    @Override
    public String toString() {
        return "SATTSParams{" +
                "customTTS=" + customTTS +
                ", customTTSResource=" + customTTSResource +
                ", enableCustomTTSOnDefaultTTSFailure=" + enableCustomTTSOnDefaultTTSFailure +
                ", ttsSentence='" + ttsSentence + '\'' +
                ", pitch=" + pitch +
                ", speechRate=" + speechRate +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (customTTS ? 1 : 0));
        dest.writeInt(customTTSResource);
        // This flag is written between the resource int and the sentence, and the Parcel
        // constructor expects it in that same position.
        dest.writeByte((byte) (enableCustomTTSOnDefaultTTSFailure ? 1 : 0));
        dest.writeString(ttsSentence);
        dest.writeFloat(pitch);
        dest.writeFloat(speechRate);
    }
}
