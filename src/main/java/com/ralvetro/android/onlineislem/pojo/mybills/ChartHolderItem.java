/*
 * Bundles everything one chart needs, filled from JSON by Gson and carried between components as a
 * Parcelable: period lists, a chart form, average and maximum values, an empty flag and the
 * parallel value, exceed-value and key series. Four fields carry @SerializedName, so their JSON
 * keys differ from the Java names; the rest bind by field name. writeToParcel and the Parcel
 * constructor must stay in the same order, and null lists come back differently depending on how
 * each list is written.
 */
package com.ralvetro.android.onlineislem.pojo.mybills;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ChartHolderItem implements Parcelable {

    @SerializedName("periods")
    private List<PeriodItem> periodItemList;
    @SerializedName("periodIntervals")
    private List<PeriodIntervalItem> periodIntervalItemList;
    /**
     * Despite its name, this field holds a single ChartFormItem, which the JSON key chartForm maps
     * to.
     */
    @SerializedName("chartForm")
    private ChartFormItem chartFormItemList;

    private float avarageValue;
    private float maxValue;

    /**
     * The JSON key is "isEmpty" while the field is "empty", so renaming the field without the
     * annotation would stop Gson from filling it.
     */
    @SerializedName("isEmpty")
    private boolean empty;

    /**
     * chartValues, chartExceedValues and chartKeys are separate lists; nothing here checks that
     * they have equal lengths or line up by index.
     */
    private List<Double> chartValues;

    private List<Double> chartExceedValues;
    private List<String> chartKeys;

    public List<PeriodItem> getPeriodItemList() {
        return periodItemList;
    }

    public void setPeriodItemList(List<PeriodItem> periodItemList) {
        this.periodItemList = periodItemList;
    }

    public List<PeriodIntervalItem> getPeriodIntervalItemList() {
        return periodIntervalItemList;
    }

    public void setPeriodIntervalItemList(List<PeriodIntervalItem> periodIntervalItemList) {
        this.periodIntervalItemList = periodIntervalItemList;
    }

    public ChartFormItem getChartFormItemList() {
        return chartFormItemList;
    }

    public void setChartFormItemList(ChartFormItem chartFormItemList) {
        this.chartFormItemList = chartFormItemList;
    }

    public float getAvarageValue() {
        return avarageValue;
    }

    public void setAvarageValue(float avarageValue) {
        this.avarageValue = avarageValue;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public List<Double> getChartValues() {
        return chartValues;
    }

    public void setChartValues(List<Double> chartValues) {
        this.chartValues = chartValues;
    }

    public List<Double> getChartExceedValues() {
        return chartExceedValues;
    }

    public void setChartExceedValues(List<Double> chartExceedValues) {
        this.chartExceedValues = chartExceedValues;
    }

    public List<String> getChartKeys() {
        return chartKeys;
    }

    public void setChartKeys(List<String> chartKeys) {
        this.chartKeys = chartKeys;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Typed lists use each element's own writeToParcel without class names, so reading them
        // back relies on the matching CREATOR.
        dest.writeTypedList(this.periodItemList);
        dest.writeTypedList(this.periodIntervalItemList);
        dest.writeParcelable(this.chartFormItemList, 0);
        dest.writeFloat(this.avarageValue);
        dest.writeFloat(this.maxValue);
        // A Parcel has no direct boolean write on older APIs, so the flag travels as a single
        // byte: 1 for true, 0 for false.
        dest.writeByte(this.empty ? (byte) 1 : (byte) 0);
        // writeList writes a null list as length -1; on the read side that leaves the freshly
        // created ArrayList empty, so a null series comes back as an empty list, not null.
        dest.writeList(this.chartValues);
        dest.writeList(this.chartExceedValues);
        dest.writeStringList(this.chartKeys);
    }

    public ChartHolderItem() {
    }

    protected ChartHolderItem(Parcel in) {
        // createTypedArrayList returns null when the writer stored a null list, so unlike the
        // Double series these two lists keep null across a round trip.
        this.periodItemList = in.createTypedArrayList(PeriodItem.CREATOR);
        this.periodIntervalItemList = in.createTypedArrayList(PeriodIntervalItem.CREATOR);
        this.chartFormItemList = in.readParcelable(ChartFormItem.class.getClassLoader());
        this.avarageValue = in.readFloat();
        this.maxValue = in.readFloat();
        this.empty = in.readByte() != 0;
        // readList appends into an existing list rather than creating one, which is why an empty
        // ArrayList is allocated just before each call.
        this.chartValues = new ArrayList<>();
        in.readList(this.chartValues, List.class.getClassLoader());
        this.chartExceedValues = new ArrayList<>();
        in.readList(this.chartExceedValues, List.class.getClassLoader());
        // createStringArrayList mirrors writeStringList and returns null for a list that was null
        // when written.
        this.chartKeys = in.createStringArrayList();
    }

    public static final Parcelable.Creator<ChartHolderItem> CREATOR = new Parcelable.Creator<ChartHolderItem>() {
        @Override
        public ChartHolderItem createFromParcel(Parcel source) {
            return new ChartHolderItem(source);
        }

        @Override
        public ChartHolderItem[] newArray(int size) {
            return new ChartHolderItem[size];
        }
    };
}
