/*
 * A parcelable record of three strings and an int count, of which only label and count are exposed
 * through getters. No setters exist; the parcel constructor is the only code here that assigns the
 * fields, reading code, label, description and count in the same order writeToParcel writes them.
 */
package com.ralvetro.android.onlineislem.propertyclass;

import android.os.Parcel;
import android.os.Parcelable;

public class MyBillsStatsDetailMostItems implements Parcelable {
    private String code;
    private String label;
    private String description;
    private int count;

    /**
     * Leaves all strings null and count at zero.
     */
    public MyBillsStatsDetailMostItems() {

    }

    public MyBillsStatsDetailMostItems(Parcel in) {
        code = in.readString();
        label = in.readString();
        description = in.readString();
        count = in.readInt();
    }


    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeString(code);
        out.writeString(label);
        out.writeString(description);
        out.writeInt(count);

    }

    public String getLabel() {
        return label;
    }

    public int getCount() {
        return count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The raw Creator routes newArray and createFromParcel to the typed helpers createArray and
     * createItem, so callers still receive MyBillsStatsDetailMostItems instances.
     */
    public static final Parcelable.Creator<MyBillsStatsDetailMostItems> CREATOR = new Parcelable.Creator() {
        public MyBillsStatsDetailMostItems createItem(Parcel in) {
            return new MyBillsStatsDetailMostItems(in);
        }

        public MyBillsStatsDetailMostItems[] createArray(int size) {
            return new MyBillsStatsDetailMostItems[size];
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
