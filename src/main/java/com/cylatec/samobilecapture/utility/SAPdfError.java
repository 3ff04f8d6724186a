/*
 * Wraps one error message in a Parcelable so a PDF screen can return it in Intent extras;
 * SAResult.getPdfError reads it back under the key "SAPdfError".
 */
package com.cylatec.samobilecapture.utility;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public class SAPdfError implements Parcelable {

    /**
     * Set only by a constructor; there is no setter.
     */
    private String errorMessage;

    /**
     * 获取异常原因
     *
     * @return 异常原因描述
     */
    @NonNull
    public String getErrorMessage() {
        return errorMessage;
    }

    public SAPdfError(@NonNull String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Mirrors writeToParcel, which writes only this one string.
     */
    private SAPdfError(Parcel in) {
        errorMessage = in.readString();
    }

    public static final Creator<SAPdfError> CREATOR = new Creator<SAPdfError>() {
        @Override
        public SAPdfError createFromParcel(Parcel in) {
            return new SAPdfError(in);
        }

        @Override
        public SAPdfError[] newArray(int size) {
            return new SAPdfError[size];
        }
    };

    @NonNull
    @Override
    public String toString() {
        return "SAPdfError{" +
                "errorMessage='" + errorMessage + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(errorMessage);
    }
}
