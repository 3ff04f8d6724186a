package com.cylatec.samobilecapture.utility;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntRange;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * A model class for representing a date.
 */
@Keep
public class SADate implements Parcelable {
    private int day;
    private int month;
    private int year;

    /**
     * Constructor for creating a SADate object.
     *
     * @param day   The day of the month (1 to 31).
     * @param month The month of the year (1 to 12).
     * @param year  The year (1900 to 2099).
     */
    public SADate(@IntRange(from = 1, to = 31) int day, @IntRange(from = 1, to = 12) int month, @IntRange(from = 1900, to = 2099) int year) {
        this.day = day;
        this.month = month;
        this.year = year;
    }

    // Parcelable implementation

    /**
     * Private constructor for creating a SADate object from a Parcel.
     *
     * @param in The Parcel to create the SADate object from.
     */
    private SADate(Parcel in) {
        this.day = in.readInt();
        this.month = in.readInt();
        this.year = in.readInt();
    }

    /**
     * Describes the contents of this object for marshaling.
     *
     * @return A bitmask indicating the set of special object types marshaled by the Parcelable.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the object's data to the Parcel.
     *
     * @param dest  The Parcel to write data to.
     * @param flags Additional flags about how the object should be written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.day);
        dest.writeInt(this.month);
        dest.writeInt(this.year);
    }

    /**
     * Gets the day of the month.
     *
     * @return The day of the month (1 to 31).
     */
    @IntRange(from = 1, to = 31)
    public int getDay() {
        return day;
    }

    /**
     * Gets the month of the year.
     *
     * @return The month of the year (1 to 12).
     */
    @IntRange(from = 1, to = 12)
    public int getMonth() {
        return month;
    }

    /**
     * Gets the year.
     *
     * @return The year (1900 to 2099).
     */
    @IntRange(from = 1900, to = 2099)
    public int getYear() {
        return year;
    }

    /**
     * Returns a string representation of this SADate object.
     *
     * @return A string representation of the SADate object.
     */
    @NonNull
    @Override
    public String toString() {
        return "SADate{" +
                "day=" + day +
                ", month=" + month +
                ", year=" + year +
                '}';
    }

    /**
     * The CREATOR field generates an instance of this class from a Parcel.
     * This field is required for implementing the Parcelable interface.
     */
    public static final Parcelable.Creator<SADate> CREATOR = new Parcelable.Creator<SADate>() {
        @NonNull
        @Override
        public SADate createFromParcel(Parcel source) {
            return new SADate(source);
        }

        @NonNull
        @Override
        public SADate[] newArray(int size) {
            return new SADate[size];
        }
    };
}
