/*
 * A value that Android can pass in a Parcel, for example through intent extras. It holds four
 * floats set once in the constructor; width is stored and parcelled but has no getter.
 */
package com.cylatec.samobilecapture.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * Bounding box of a signature field on a PDF page, in PDF user space units (origin bottom left).
 */
@Keep
public class SARectangle implements Parcelable {
    private final float originX;
    private final float originY;
    private final float width;
    private final float height;

    public SARectangle(float originX, float originY, float width, float height) {
        this.originX = originX;
        this.originY = originY;
        this.width = width;
        this.height = height;
    }

    private SARectangle(Parcel in) {
        // Reads the fields in the same order writeToParcel writes them: originX, originY, width,
        // height. Changing one order without the other would swap values.
        this(in.readFloat(), in.readFloat(), in.readFloat(), in.readFloat());
    }

    public float getOriginX() {
        return originX;
    }

    public float getOriginY() {
        return originY;
    }

    public float getHeight() {
        return height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(originX);
        dest.writeFloat(originY);
        dest.writeFloat(width);
        dest.writeFloat(height);
    }

    /**
     * Parcelable needs this static CREATOR to rebuild instances and arrays when reading from a
     * Parcel.
     */
    public static final Creator<SARectangle> CREATOR = new Creator<SARectangle>() {
        @Override
        public SARectangle createFromParcel(Parcel in) {
            return new SARectangle(in);
        }

        @Override
        public SARectangle[] newArray(int size) {
            return new SARectangle[size];
        }
    };
}
