/*
 * Holds the path of a signed PDF file and carries it across an Android Parcel: writeToParcel
 * writes that one string, and CREATOR reads it back through the private Parcel constructor.
 */
package com.cylatec.samobilecapture.utility;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * <p>The Sign pdf result.</p>
 */
@Keep
public class SASignPdfResult implements Parcelable
{
    /**
     * Used by the platform to rebuild results from a Parcel; newArray only allocates an array
     * whose slots are null.
     */
    public static final Creator<SASignPdfResult> CREATOR = new Creator<SASignPdfResult>()
    {
        @Override
        public SASignPdfResult createFromParcel(Parcel in)
        {
            return new SASignPdfResult(in);
        }

        @Override
        public SASignPdfResult[] newArray(int size)
        {
            return new SASignPdfResult[size];
        }
    };

    private String signedPdfFilePath;

    /**
     * Reads the single string written by writeToParcel; a field added later must be read here in
     * the same order it is written there.
     */
    private SASignPdfResult(Parcel in)
    {
        this.signedPdfFilePath = in.readString();
    }

    /**
     * Default Constructor
     *
     * @param signedPdfFilePath the signed pdf file path
     */
    public SASignPdfResult(@NonNull final String signedPdfFilePath)
    {
        this.signedPdfFilePath = signedPdfFilePath;
    }

    /**
     * @return The full signed Pdf file path
     */
    @NonNull
    public String getSignedPdfFilePath()
    {
        return signedPdfFilePath;
    }

    @NonNull
    @Override
    public String toString()
    {
        return "SASignPdfResult{" +
               "signedPdfFilePath='" +
               signedPdfFilePath +
               '\'' +
               '}';
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.signedPdfFilePath);
    }
}
