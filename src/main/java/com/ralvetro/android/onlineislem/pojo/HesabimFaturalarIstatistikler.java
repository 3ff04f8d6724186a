/*
 * Requests bill statistics for one msisdn, optionally for a single invoice, and holds the reply.
 * getHesabim_Faturalar_Istatistikler builds the parameters and passes them to
 * ServiceClient.sendRequest with the callback; everything else is a holder filled and read through
 * accessors. The reply groups three invoice summaries as InvoiceItems, three charts as ChartItems,
 * display titles with their keys, status flags, and lists of most-called and most-expensive items.
 * Both nested types are inner classes, so they can only be created through an enclosing instance.
 */
package com.ralvetro.android.onlineislem.pojo;

import com.ralvetro.android.onlineislem.callback.ServiceCallback;
import com.ralvetro.android.onlineislem.propertyclass.MostExpensiveItem;
import com.ralvetro.android.onlineislem.propertyclass.MyBillsStatsDetailMostItems;
import com.ralvetro.android.onlineislem.service.ServiceClient;
import com.ralvetro.android.onlineislem.service.ServiceEndpoints;
import com.ralvetro.android.onlineislem.service.response.ServiceStatus;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class HesabimFaturalarIstatistikler {


    private ServiceStatus serviceStatus;
    /**
     * Three summaries share the InvoiceItems shape: the current invoice, the last one and an
     * average.
     */
    private InvoiceItems currentInvoice;
    private InvoiceItems lastInvoice;
    private InvoiceItems averageInvoice;

    /**
     * Three chart series share the ChartItems shape, split by period, by day and by time.
     */
    private ChartItems voicePeriodChart;
    private ChartItems voiceDaysChart;
    private ChartItems voiceTimeChart;

    private String unit;
    /**
     * The day and hour titles each have a matching key field; generalUseTitle has none.
     */
    private String daysUseTitle;
    private String hoursUseTitle;
    private String generalUseTitle;
    private String daysUseTitleKey;
    private String hoursUseTitleKey;
    /**
     * contentSuccess, showButton and resultMessage are stored as received; no method here derives
     * them from one another or from serviceStatus.
     */
    private boolean contentSuccess;
    private boolean showButton;
    private String resultMessage;

    /**
     * Both lists stay null until a setter assigns them.
     */
    private ArrayList<MyBillsStatsDetailMostItems> mostCalledItems;
    private ArrayList<MostExpensiveItem> mostExpensiveItems;

    public static void getHesabim_Faturalar_Istatistikler(String msisdn, String invoiceId, final ServiceCallback callback) {

        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("msisdn", msisdn));
        // invoiceId is optional: null or an empty string sends only msisdn, and any other value
        // adds it as a second parameter. Example: (msisdn, "") sends one pair, and (msisdn, "42")
        // sends two.
        if (invoiceId != null && !invoiceId.equals(""))
            params.add(new BasicNameValuePair("invoiceId", invoiceId));

        ServiceClient.sendRequest(ServiceEndpoints.MY_BILLS_STATISTICS,
                params,
                callback);
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public boolean isShowButton() {
        return showButton;
    }

    public void setShowButton(boolean showButton) {
        this.showButton = showButton;
    }

    public String getDaysUseTitleKey() {
        return daysUseTitleKey;
    }

    public void setDaysUseTitleKey(String daysUseTitleKey) {
        this.daysUseTitleKey = daysUseTitleKey;
    }

    public String getHoursUseTitleKey() {
        return hoursUseTitleKey;
    }

    public void setHoursUseTitleKey(String hoursUseTitleKey) {
        this.hoursUseTitleKey = hoursUseTitleKey;
    }

    public boolean isContentSuccess() {
        return contentSuccess;
    }

    public void setContentSuccess(boolean contentSuccess) {
        this.contentSuccess = contentSuccess;
    }


    public String getGeneralUseTitle() {
        return generalUseTitle;
    }

    public void setGeneralUseTitle(String generalUseTitle) {
        this.generalUseTitle = generalUseTitle;
    }

    public String getDaysUseTitle() {
        return daysUseTitle;
    }

    public void setDaysUseTitle(String daysUseTitle) {
        this.daysUseTitle = daysUseTitle;
    }

    public String getHoursUseTitle() {
        return hoursUseTitle;
    }

    public void setHoursUseTitle(String hoursUseTitle) {
        this.hoursUseTitle = hoursUseTitle;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public InvoiceItems getCurrentInvoice() {
        return currentInvoice;
    }

    public void setCurrentInvoice(InvoiceItems currentInvoice) {
        this.currentInvoice = currentInvoice;
    }

    public InvoiceItems getLastInvoice() {
        return lastInvoice;
    }

    public void setLastInvoice(InvoiceItems lastInvoice) {
        this.lastInvoice = lastInvoice;
    }

    public InvoiceItems getAverageInvoice() {
        return averageInvoice;
    }

    public void setAverageInvoice(InvoiceItems averageInvoice) {
        this.averageInvoice = averageInvoice;
    }

    public ServiceStatus getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(ServiceStatus serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public ChartItems getVoicePeriodChart() {
        return voicePeriodChart;
    }

    public void setVoicePeriodChart(ChartItems voicePeriodChart) {
        this.voicePeriodChart = voicePeriodChart;
    }

    public ChartItems getVoiceDaysChart() {
        return voiceDaysChart;
    }

    public void setVoiceDaysChart(ChartItems voiceDaysChart) {
        this.voiceDaysChart = voiceDaysChart;
    }

    public ChartItems getVoiceTimeChart() {
        return voiceTimeChart;
    }

    public void setVoiceTimeChart(ChartItems voiceTimeChart) {
        this.voiceTimeChart = voiceTimeChart;
    }

    public ArrayList<MyBillsStatsDetailMostItems> getMostCalledItems() {
        return mostCalledItems;
    }

    public void setMostCalledItems(ArrayList<MyBillsStatsDetailMostItems> mostCalledItems) {
        this.mostCalledItems = mostCalledItems;
    }

    public ArrayList<MostExpensiveItem> getMostExpensiveItems() {
        return mostExpensiveItems;
    }

    public void setMostExpensiveItems(ArrayList<MostExpensiveItem> mostExpensiveItems) {
        this.mostExpensiveItems = mostExpensiveItems;
    }

    /**
     * Holds three amounts as doubles. total is stored as given and is not computed from
     * monthlyCost and excessCost, so nothing keeps it equal to their sum. As a non-static inner
     * class, it needs an enclosing HesabimFaturalarIstatistikler instance to be constructed.
     */
    public class InvoiceItems {
        private double monthlyCost;
        private double excessCost;
        private double total;

        public double getMonthlyCost() {
            return monthlyCost;
        }

        public void setMonthlyCost(double monthlyCost) {
            this.monthlyCost = monthlyCost;
        }

        public double getExcessCost() {
            return excessCost;
        }

        public void setExcessCost(double excessCost) {
            this.excessCost = excessCost;
        }

        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }
    }

    /**
     * Holds the labels and values for one chart as two separate lists; nothing here checks that
     * they have the same length.
     */
    public class ChartItems {
        private ArrayList<String> chartKeys;
        private ArrayList<Double> chartValues;
        /**
         * Stored independently of the lists and not computed from chartKeys or chartValues, so it
         * can be false while both are empty or null.
         */
        private boolean isEmpty;

        public boolean isEmpty() {
            return isEmpty;
        }

        /**
         * Because the field is named isEmpty, its accessors are isEmpty() and setEmpty(boolean).
         */
        public void setEmpty(boolean empty) {
            isEmpty = empty;
        }

        public ArrayList<String> getChartKeys() {
            return chartKeys;
        }

        public void setChartKeys(ArrayList<String> chartKeys) {
            this.chartKeys = chartKeys;
        }

        public ArrayList<Double> getChartValues() {
            return chartValues;
        }

        public void setChartValues(ArrayList<Double> chartValues) {
            this.chartValues = chartValues;
        }
    }

}
