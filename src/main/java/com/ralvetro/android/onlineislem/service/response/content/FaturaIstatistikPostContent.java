/*
 * Holds chart data parsed from JSON: period and interval choices, one chart form, average and
 * maximum numbers, an empty flag, and lists of values, exceed values and keys, with Gson renaming
 * four keys. Accessors only store and return references, and nothing here checks that the three
 * chart lists have equal lengths.
 */
package com.ralvetro.android.onlineislem.service.response.content;

import com.google.gson.annotations.SerializedName;
import com.ralvetro.android.onlineislem.pojo.mybills.ChartFormItem;
import com.ralvetro.android.onlineislem.pojo.mybills.PeriodIntervalItem;
import com.ralvetro.android.onlineislem.pojo.mybills.PeriodItem;

import java.util.List;

public class FaturaIstatistikPostContent {

    @SerializedName("periods")
    private List<PeriodItem> periodItemList;
    @SerializedName("periodIntervals")
    private List<PeriodIntervalItem> periodIntervalItemList;
    /**
     * Holds one ChartFormItem object, not a list, read from the JSON key chartForm.
     */
    @SerializedName("chartForm")
    private ChartFormItem chartFormItemList;
    /**
     * Both floats read 0 when their keys are missing; avarageValue is spelled as it stands, so by
     * default Gson looks for a key named avarageValue.
     */
    private float avarageValue;
    private float maxValue;
    /**
     * Key isEmpty fills empty, read back through isEmpty(); a missing key leaves it false.
     */
    @SerializedName("isEmpty")
    private boolean empty;
    /**
     * Values are boxed Doubles, so a JSON null element becomes a null entry in the list.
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
}
