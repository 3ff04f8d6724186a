/*
 * Requests the bills of a selected line and holds the reply: a status, a result message, the line
 * number, a masked name and a list of bill entries. The static method passes one selectedMsisdn
 * parameter, with the callback, to ServiceClient.request. The nested FaturaContent type holds one
 * bill per element of the list.
 */
package com.ralvetro.android.onlineislem.pojo;

import com.ralvetro.android.onlineislem.callback.ServiceCallback;
import com.ralvetro.android.onlineislem.service.ServiceClient;
import com.ralvetro.android.onlineislem.service.ServiceEndpoints;
import com.ralvetro.android.onlineislem.service.response.ServiceStatus;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class HesabimOtherBills {

    private ServiceStatus serviceStatus;
    private String invoiceResultMessage;
    private String msisdn;
    private String maskedName;
    /**
     * Each element is an inner FaturaContent. The getter hands back this same list, not a copy.
     */
    private ArrayList<FaturaContent> bills;

    /**
     * The number is sent exactly as given, with no check, so a null or empty value reaches the
     * request unchanged.
     */
    public static void getHesabimOtherBills(String selectedAccMsisdn, ServiceCallback serviceCallback) {

        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("selectedMsisdn", selectedAccMsisdn));
        ServiceClient.request(ServiceEndpoints.HESABIM_OTHER_BILLS, nameValuePairs, serviceCallback);

    }

    public String getInvoiceResultMessage() {
        return invoiceResultMessage;
    }

    public void setInvoiceResultMessage(String invoiceResultMessage) {
        this.invoiceResultMessage = invoiceResultMessage;
    }

    public ArrayList<FaturaContent> getBills() {
        return bills;
    }

    public void setBills(ArrayList<FaturaContent> bills) {
        this.bills = bills;
    }

    public String getMaskedName() {
        return maskedName;
    }

    public void setMaskedName(String maskedName) {
        this.maskedName = maskedName;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public ServiceStatus getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(ServiceStatus serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing HesabimOtherBills object,
     * and creating one needs that outer instance.
     */
    public class FaturaContent {

        private String invoiceId;
        /**
         * Dates and the account period are kept as plain strings with no parsing. totalAmount is a
         * double that stays 0.0 when it is never set.
         */
        private String invoiceDate;
        private String dueDate;
        private String accountPeriod;
        private double totalAmount;


        public String getInvoiceId() {
            return invoiceId;
        }

        public void setInvoiceId(String invoiceId) {
            this.invoiceId = invoiceId;
        }

        public String getInvoiceDate() {
            return invoiceDate;
        }

        public void setInvoiceDate(String invoiceDate) {
            this.invoiceDate = invoiceDate;
        }

        public String getDueDate() {
            return dueDate;
        }

        public void setDueDate(String dueDate) {
            this.dueDate = dueDate;
        }

        public String getAccountPeriod() {
            return accountPeriod;
        }

        public void setAccountPeriod(String accountPeriod) {
            this.accountPeriod = accountPeriod;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

    }


}
