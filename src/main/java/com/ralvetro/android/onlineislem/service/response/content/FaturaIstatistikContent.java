/*
 * Holds chart, invoice, ranking and status data parsed from JSON, with Gson's SerializedName
 * renaming four keys onto differently named fields. Charts come as three holder-and-title pairs,
 * general, days and hours, and invoices as three slots, current, last and average. Accessors only
 * store and return references, so callers share the lists and items held here, and nothing is
 * copied, checked or derived.
 */
package com.ralvetro.android.onlineislem.service.response.content;

import com.google.gson.annotations.SerializedName;
import com.ralvetro.android.onlineislem.pojo.mybills.ChartHolderItem;
import com.ralvetro.android.onlineislem.pojo.mybills.ChartTypeItem;
import com.ralvetro.android.onlineislem.pojo.mybills.IstatistikInvoiceItem;
import com.ralvetro.android.onlineislem.propertyclass.MostExpensiveItem;
import com.ralvetro.android.onlineislem.propertyclass.MyBillsStatsDetailMostItems;

import java.util.List;

public class FaturaIstatistikContent {

    /**
     * Each ChartHolderItem is followed by its title string; any field whose JSON key is missing
     * stays null.
     */
    private ChartHolderItem generalUseChart;
    private String generalUseTitle;
    private ChartHolderItem daysUseChart;
    private String daysUseTitle;
    private ChartHolderItem hoursUseChart;
    private String hoursUseTitle;
    /**
     * All three slots share one type, so only the field name tells current, last and average
     * apart.
     */
    private IstatistikInvoiceItem currentInvoice;
    private IstatistikInvoiceItem lastInvoice;
    private IstatistikInvoiceItem averageInvoice;
    /**
     * JSON key mostCalled fills this list; without the annotation Gson would by default look for a
     * key named mostcalledItemsList.
     */
    @SerializedName("mostCalled")
    private List<MyBillsStatsDetailMostItems> mostcalledItemsList;
    @SerializedName("mostExpensive")
    private List<MostExpensiveItem> mostExpensiveItemList;
    /**
     * Key types fills this field; its capital first letter sets it apart from the setter's
     * parameter chartTypeItemList, which is why setChartTypeItemList can assign it without this.
     */
    @SerializedName("types")
    private List<ChartTypeItem> ChartTypeItemList;
    private String unit;
    private  String resultMessage;
    /**
     * JSON key isSuccess lands in success, read back through isSuccess(); a reply without that key
     * leaves it false.
     */
    @SerializedName("isSuccess")
    private boolean success;


    /**
     * Has no SerializedName, so by default it is read from a key named showButton and stays false
     * when that key is absent.
     */
    private boolean showButton;


    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }


    public boolean isShowButton() {
        return showButton;
    }

    public void setShowButton(boolean showButton) {
        this.showButton = showButton;
    }

    public ChartHolderItem getGeneralUseChart() {
        return generalUseChart;
    }

    public void setGeneralUseChart(ChartHolderItem generalUseChart) {
        this.generalUseChart = generalUseChart;
    }

    public String getGeneralUseTitle() {
        return generalUseTitle;
    }

    public void setGeneralUseTitle(String generalUseTitle) {
        this.generalUseTitle = generalUseTitle;
    }

    public ChartHolderItem getDaysUseChart() {
        return daysUseChart;
    }

    public void setDaysUseChart(ChartHolderItem daysUseChart) {
        this.daysUseChart = daysUseChart;
    }

    public String getDaysUseTitle() {
        return daysUseTitle;
    }

    public void setDaysUseTitle(String daysUseTitle) {
        this.daysUseTitle = daysUseTitle;
    }

    public ChartHolderItem getHoursUseChart() {
        return hoursUseChart;
    }

    public void setHoursUseChart(ChartHolderItem hoursUseChart) {
        this.hoursUseChart = hoursUseChart;
    }

    public String getHoursUseTitle() {
        return hoursUseTitle;
    }

    public void setHoursUseTitle(String hoursUseTitle) {
        this.hoursUseTitle = hoursUseTitle;
    }

    public IstatistikInvoiceItem getCurrentInvoice() {
        return currentInvoice;
    }

    public void setCurrentInvoice(IstatistikInvoiceItem currentInvoice) {
        this.currentInvoice = currentInvoice;
    }

    public IstatistikInvoiceItem getLastInvoice() {
        return lastInvoice;
    }

    public void setLastInvoice(IstatistikInvoiceItem lastInvoice) {
        this.lastInvoice = lastInvoice;
    }

    public IstatistikInvoiceItem getAverageInvoice() {
        return averageInvoice;
    }

    public void setAverageInvoice(IstatistikInvoiceItem averageInvoice) {
        this.averageInvoice = averageInvoice;
    }

    public List<MyBillsStatsDetailMostItems> getMostcalledItemsList() {
        return mostcalledItemsList;
    }

    public void setMostcalledItemsList(List<MyBillsStatsDetailMostItems> mostcalledItemsList) {
        this.mostcalledItemsList = mostcalledItemsList;
    }

    public List<MostExpensiveItem> getMostExpensiveItemList() {
        return mostExpensiveItemList;
    }

    public void setMostExpensiveItemList(List<MostExpensiveItem> mostExpensiveItemList) {
        this.mostExpensiveItemList = mostExpensiveItemList;
    }

    public List<ChartTypeItem> getChartTypeItemList() {
        return ChartTypeItemList;
    }

    public void setChartTypeItemList(List<ChartTypeItem> chartTypeItemList) {
        ChartTypeItemList = chartTypeItemList;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * The message is returned as received; nothing here ties it to the success flag.
     */
    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }
}
