/*
 * Holds the settings for document classification (an on/off flag, the document type to query and a
 * 0 to 100 accuracy threshold) and carries them across Android Parcels. writeToParcel and the
 * private Parcel constructor must handle the same three values in the same order: a byte, an int
 * and an int. CREATOR sends unparceling to that constructor.
 */
package com.cylatec.samobilecapture.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntRange;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.cylatec.samobilecapture.define.SADefineClassification;

/**
 * Class containing properties for the document classification.
 */
@Keep
public class SAClassifyDocument implements Parcelable {
    /**
     * Determines whether document classification is enabled.
     */
    private boolean enabled = false;

    /**
     * The type of document to use when classifying.
     */
    private SADefineClassification.SAClassificationItem queryItem = SADefineClassification.SAClassificationItem.None;

    /**
     * Specify the required accuracy to complete the classification. Valid values from 0 to 100.
     */
    @IntRange(from = 0, to = 100)
    private int accuracyScore = 0;

    private SAClassifyDocument(Parcel in) {
        // The flag travels as one byte, 1 for true and 0 for false. Any nonzero byte reads back as
        // true.
        enabled = in.readByte() != 0;
        int tmpQueryItem = in.readInt();
        // -1 marks a null item. Any other value is an enum ordinal, so an int of 2 picks
        // values()[2]. Reordering the enum constants changes which item an already written Parcel
        // maps to.
        queryItem = tmpQueryItem == -1 ? null : SADefineClassification.SAClassificationItem.values()[tmpQueryItem];
        accuracyScore = in.readInt();
    }

    public static final Creator<SAClassifyDocument> CREATOR = new Creator<SAClassifyDocument>() {
        @Override
        public SAClassifyDocument createFromParcel(Parcel in) {
            return new SAClassifyDocument(in);
        }

        @Override
        public SAClassifyDocument[] newArray(int size) {
            return new SAClassifyDocument[size];
        }
    };

    /**
     * Starts disabled, with item None and score 0.
     */
    public SAClassifyDocument() {}

    public
    @IntRange(from = 0, to = 100)
    int getAccuracyScore() {
        return this.accuracyScore;
    }

    public SADefineClassification.SAClassificationItem getQueryItem() {
        return this.queryItem;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public
    void setAccuracyScore(@IntRange(from = 0, to = 100) int accuracyScore) {
        // Stores the value as passed. @IntRange is only checked by lint, so out-of-range numbers
        // are not rejected here.
        this.accuracyScore = accuracyScore;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setQueryItem(SADefineClassification.SAClassificationItem queryItem) {
        this.queryItem = queryItem;
    }

    @Override
    public
    @NonNull
    String toString() {
        return "SAClassifyDocument{" + "enabled=" + enabled + ", queryItem=" + queryItem + ", accuracyScore=" + accuracyScore + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (enabled ? 1 : 0));
        // Writes the ordinal, not the name, and -1 for null, which matches the decoding in the
        // Parcel constructor.
        dest.writeInt(queryItem == null ? -1 : queryItem.ordinal());
        dest.writeInt(accuracyScore);
    }
}
