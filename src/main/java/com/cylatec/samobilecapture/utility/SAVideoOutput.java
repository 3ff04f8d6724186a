/*
 * Holds two limits for video output, a maximum duration in seconds and a maximum file size in
 * kilobytes. Both start at 0 and pass through a Parcel as two ints written and read in the same
 * order.
 */
package com.cylatec.samobilecapture.utility;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntRange;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public class SAVideoOutput implements Parcelable {
    public static final Creator<SAVideoOutput> CREATOR = new Creator<SAVideoOutput>() {
        @Override
        public SAVideoOutput createFromParcel(Parcel in) {
            return new SAVideoOutput(in);
        }

        @Override
        public SAVideoOutput[] newArray(int size) {
            return new SAVideoOutput[size];
        }
    };
    private int maxVideoDurationInSeconds;
    private int maxVideoFileLengthInKB;

    /**
     * Both limits start at 0 unless a setter changes them.
     */
    public SAVideoOutput() {
        maxVideoDurationInSeconds = 0;
        maxVideoFileLengthInKB = 0;
    }

    /**
     * The duration is read before the file length because writeToParcel writes it first.
     */
    private SAVideoOutput(Parcel in) {
        maxVideoDurationInSeconds = in.readInt();
        maxVideoFileLengthInKB = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The non-negative range is only a lint annotation. The setters store negative values without
     * checking them.
     */
    @IntRange(from = 0)
    public int getMaxVideoDurationInSeconds() {
        return maxVideoDurationInSeconds;
    }

    @IntRange(from = 0)
    public int getMaxVideoFileLengthInKB() {
        return maxVideoFileLengthInKB;
    }

    public void setMaxVideoDurationInSeconds(@IntRange(from = 0) int maxVideoDurationInSeconds) {
        this.maxVideoDurationInSeconds = maxVideoDurationInSeconds;
    }

    public void setMaxVideoFileLengthInKB(@IntRange(from = 0) int maxVideoFileLengthInKB) {
        this.maxVideoFileLengthInKB = maxVideoFileLengthInKB;
    }

    @Override
    @NonNull
    public String toString() {
        return "SAVideoOutput{" +
                "maxVideoDurationInSeconds=" + maxVideoDurationInSeconds +
                ", maxVideoFileLengthInKB=" + maxVideoFileLengthInKB +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(maxVideoDurationInSeconds);
        dest.writeInt(maxVideoFileLengthInKB);
    }
}
