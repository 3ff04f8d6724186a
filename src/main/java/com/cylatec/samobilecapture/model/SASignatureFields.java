package com.cylatec.samobilecapture.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * Class containing properties for the {@link SASignatureField}.
 */
@Keep
public class SASignatureFields implements Parcelable {
    /**
     * Never null from the public constructor. After unparcelling it is whatever
     * createTypedArrayList returns for the written list.
     */
    private ArrayList<SASignatureField> signatureFields;

    public SASignatureFields() {
        this.signatureFields = new ArrayList<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private SASignatureFields(Parcel in) {
        // Rebuilds the list with SASignatureField.CREATOR, matching writeTypedList below. The
        // parcel is expected to hold only SASignatureField entries.
        signatureFields = in.createTypedArrayList(SASignatureField.CREATOR);
    }

    public static final Creator<SASignatureFields> CREATOR = new Creator<SASignatureFields>() {
        @Override
        public SASignatureFields createFromParcel(Parcel in) {
            return new SASignatureFields(in);
        }

        @Override
        public SASignatureFields[] newArray(int size) {
            return new SASignatureFields[size];
        }
    };

    /**
     * Returns count of signatures.
     *
     * @return count of signatures.
     */
    public int countOfSignatureFields() {
        return signatureFields.size();
    }

    /**
     * Returns a string representation of the object.
     *
     * @return a string representation of the object.
     */
    public @NonNull String toString() {
        return "SASignatureFields{" +
                "signatureFields=" + signatureFields +
                '}';
    }

    /**
     * Adds signature.
     *
     * @param signatureField the {@link SASignatureField} object.
     */
    public void addSignatureField(SASignatureField signatureField) {
        // There is no duplicate or null check, and insertion order is kept. The same field added
        // twice counts twice.
        signatureFields.add(signatureField);
    }

    /**
     * Returns {@link SASignatureField} object at certain index in the collection.
     *
     * @param idx the index of the {@link SASignatureField} object in the collection.
     * @return the {@link SASignatureField} object.
     */
    public SASignatureField getSignatureFieldAtIndex(int idx) {
        // Indexes run from 0 to countOfSignatureFields() minus 1. Any other index throws
        // IndexOutOfBoundsException from ArrayList.
        return signatureFields.get(idx);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(signatureFields);
    }
}
