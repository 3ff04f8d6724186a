/*
 * Carries a chart's form settings: a nested PeriodIntervalItem plus type and period strings. It is
 * Parcelable, writing the nested object first and then the two strings, and the Parcel constructor
 * reads them back in that same order.
 */
package com.ralvetro.android.onlineislem.pojo.mybills;

import android.os.Parcel;
import android.os.Parcelable;

public class ChartFormItem implements Parcelable {

    private PeriodIntervalItem periodInterval;
    private String type;
    private String period;

    public PeriodIntervalItem getPeriodInterval() {
        return periodInterval;
    }

    public void setPeriodInterval(PeriodIntervalItem periodInterval) {
        this.periodInterval = periodInterval;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the nested object's class name before its data, so the read side
        // needs a class loader that can find PeriodIntervalItem; a null periodInterval is written
        // as a null marker and reads back as null.
        dest.writeParcelable(this.periodInterval, 0);
        dest.writeString(this.type);
        dest.writeString(this.period);
    }

    public ChartFormItem() {
    }

    protected ChartFormItem(Parcel in) {
        this.periodInterval = in.readParcelable(PeriodIntervalItem.class.getClassLoader());
        this.type = in.readString();
        this.period = in.readString();
    }

    public static final Parcelable.Creator<ChartFormItem> CREATOR = new Parcelable.Creator<ChartFormItem>() {
        @Override
        public ChartFormItem createFromParcel(Parcel source) {
            return new ChartFormItem(source);
        }

        @Override
        public ChartFormItem[] newArray(int size) {
            return new ChartFormItem[size];
        }
    };
}
