/*
 * A read-only named list of AppTourItem entries, filled from JSON through Gson's field mapping or
 * rebuilt from a Parcel. The name is written first and the list second, and the private parcel
 * constructor reads them in that order.
 */
package com.ralvetro.android.onlineislem.propertyclass;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ralvetro.android.onlineislem.pojo.AppTourItem;

import java.util.List;

public class ApplicationTourItem implements Parcelable {

    private String name;

    /**
     * Maps the JSON key items onto this field during Gson deserialization.
     */
    @SerializedName("items")
    private List<AppTourItem> tourItems;

    public String getName() {
        return name;
    }

    public List<AppTourItem> getTourItems() {
        return tourItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int arg1) {
        out.writeString(name);
        // A null list is written as a marker that createTypedArrayList turns back into null; each
        // element is flattened through its own Parcelable code.
        out.writeTypedList(tourItems);

    }

    public ApplicationTourItem() {
    }

    private ApplicationTourItem(Parcel in) {
        name = in.readString();
        tourItems = in.createTypedArrayList(AppTourItem.CREATOR);
    }

    /**
     * The raw Creator forwards the overridden methods to the typed helpers, so unparcelling still
     * yields ApplicationTourItem objects.
     */
    public static final Creator<ApplicationTourItem> CREATOR = new Creator() {
        public ApplicationTourItem createItem(Parcel in) {
            return new ApplicationTourItem(in);
        }

        public ApplicationTourItem[] createArray(int size) {
            return new ApplicationTourItem[size];
        }

        @Override
        public Object[] newArray(int size) {
            return createArray(size);
        }

        @Override
        public Object createFromParcel(Parcel source) {
            return createItem(source);
        }
    };

}
