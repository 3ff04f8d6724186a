/*
 * Describes one signature field by its page number, bounding box and description, and carries it
 * across Android Parcels. writeToParcel writes the page as an int, then the box as a nested
 * Parcelable, then the description string. The private Parcel constructor reads them back in that
 * order, and CREATOR calls it.
 */
package com.cylatec.samobilecapture.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntRange;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public class SASignatureField implements Parcelable {
    private int fieldPageNumber;
    private SARectangle fieldBoundingBox;
    private String fieldDescription;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(fieldPageNumber);
        // writeParcelable records the box's class name before its data, so the reader needs a
        // class loader that can resolve SARectangle.
        dest.writeParcelable(fieldBoundingBox, flags);
        dest.writeString(fieldDescription);
    }

    /**
     * The annotations state that pages start at 1 and that both references are non-null. Nothing
     * here enforces this, and values are stored as given.
     */
    public SASignatureField(@IntRange(from = 1) int fieldPageNumber, @NonNull SARectangle fieldBoundingBox, @NonNull String fieldDescription) {
        this.fieldPageNumber = fieldPageNumber;
        this.fieldBoundingBox = fieldBoundingBox;
        this.fieldDescription = fieldDescription;
    }

    private SASignatureField(Parcel in) {
        fieldPageNumber = in.readInt();
        // Passes SARectangle's class loader so that the class name written by writeParcelable can
        // be resolved back to SARectangle.
        fieldBoundingBox = in.readParcelable(SARectangle.class.getClassLoader());
        fieldDescription = in.readString();
    }

    public static final Creator<SASignatureField> CREATOR = new Creator<SASignatureField>() {
        @Override
        public SASignatureField createFromParcel(Parcel in) {
            return new SASignatureField(in);
        }

        @Override
        public SASignatureField[] newArray(int size) {
            return new SASignatureField[size];
        }
    };

    public @NonNull SARectangle getFieldBoundingBox() {
        return fieldBoundingBox;
    }

    public @NonNull String getFieldDescription() {
        return fieldDescription;
    }

    public @IntRange(from = 1) int getFieldPageNumber() {
        return fieldPageNumber;
    }

    /**
     * Returns a string representation of the object.
     *
     * @return a string representation of the object.
     */
    @Override
    public @NonNull String toString() {
        return "SASignatureField{" +
                "fieldPageNumber=" + fieldPageNumber +
                ", fieldBoundingBox=" + fieldBoundingBox +
                ", fieldDescription='" + fieldDescription + '\'' +
                '}';
    }
}
