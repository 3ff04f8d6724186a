/*
 * Holds the settings for document detection, an on/off flag and a minimum letter count, and
 * carries them across Android Parcels. The private Parcel constructor reads back the byte and then
 * the int that writeToParcel writes, in that order, and CREATOR calls it. Changing the order on
 * one side alone would pair each value with the wrong field.
 */
package com.cylatec.samobilecapture.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntRange;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * Class containing properties for the document detection.
 */
@Keep
public class SADetectDocument implements Parcelable {
    /**
     * Determines whether document detection is enabled.
     */
    private boolean enabled = false;

    /**
     * Specify the minimum required count of letters to complete the detection.
     */
    @IntRange(from = 0)
    private int minCountOfLetters = 0;

    private SADetectDocument(Parcel in) {
        // Reads the byte written for enabled. Nonzero means true, and this read must stay first to
        // match writeToParcel.
        enabled = in.readByte() != 0;
        minCountOfLetters = in.readInt();
    }

    public static final Creator<SADetectDocument> CREATOR = new Creator<SADetectDocument>() {
        @Override
        public SADetectDocument createFromParcel(Parcel in) {
            return new SADetectDocument(in);
        }

        @Override
        public SADetectDocument[] newArray(int size) {
            return new SADetectDocument[size];
        }
    };

    /**
     * Defaults are detection off and a minimum of 0 letters.
     */
    public SADetectDocument() {}

    public
    @IntRange(from = 0)
    int getMinCountOfLetters() {
        return this.minCountOfLetters;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public
    void setMinCountOfLetters(@IntRange(from = 0) int minCountOfLetters) {
        // There is no runtime check here. A negative count is stored as given, because @IntRange
        // only guides lint.
        this.minCountOfLetters = minCountOfLetters;
    }

    @Override
    public
    @NonNull
    String toString() {
        return "SADetectDocument{" + "enabled=" + enabled + ", minCountOfLetters=" + minCountOfLetters + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeInt(minCountOfLetters);
    }
}
