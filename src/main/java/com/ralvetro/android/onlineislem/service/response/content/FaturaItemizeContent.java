/*
 * Holds a list of CallDetailItem entries parsed from JSON, together with an invoice date, three
 * string lists, a total size, a result message and three flags. Gson's SerializedName maps five
 * JSON keys onto fields with different names, and the other fields use their own names as keys by
 * default. Accessors store and return references and copy nothing.
 */
package com.ralvetro.android.onlineislem.service.response.content;

import com.google.gson.annotations.SerializedName;
import com.ralvetro.android.onlineislem.pojo.mybills.CallDetailItem;

import java.util.List;

public class FaturaItemizeContent {

    /**
     * Kept as a raw string; no date parsing happens here.
     */
    private String invoiceDate;

    /**
     * Filled from key callDetailContainer; stays null, not empty, when the key is absent.
     */
    @SerializedName("callDetailContainer")
    private List<CallDetailItem> callDetailContainerList;

    @SerializedName("categoryDescriptions")
    private List<String> categoryDescriptionList;

    @SerializedName("callDescriptions")
    private List<String> callDescriptionList;

    @SerializedName("serviceTypes")
    private List<String> serviceTypeList;

    /**
     * Kept as received; nothing here compares it with the size of callDetailContainerList.
     */
    private int totalSize;

    private String resultMessage;

    /**
     * Key isSuccess fills contentSuccess, so the accessor is isContentSuccess(); when the key is
     * absent it reads false.
     */
    @SerializedName("isSuccess")
    private boolean contentSuccess;

    /**
     * sendSms and showButton have no annotations and default to false when their keys are missing.
     */
    private boolean sendSms;

    private boolean showButton;

    public List<CallDetailItem> getCallDetailContainerList() {
        return callDetailContainerList;
    }

    public void setCallDetailContainerList(List<CallDetailItem> callDetailContainerList) {
        this.callDetailContainerList = callDetailContainerList;
    }

    public List<String> getCallDescriptionList() {
        return callDescriptionList;
    }

    public void setCallDescriptionList(List<String> callDescriptionList) {
        this.callDescriptionList = callDescriptionList;
    }

    public List<String> getCategoryDescriptionList() {
        return categoryDescriptionList;
    }

    public void setCategoryDescriptionList(List<String> categoryDescriptionList) {
        this.categoryDescriptionList = categoryDescriptionList;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public List<String> getServiceTypeList() {
        return serviceTypeList;
    }

    public void setServiceTypeList(List<String> serviceTypeList) {
        this.serviceTypeList = serviceTypeList;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public boolean isContentSuccess() {
        return contentSuccess;
    }

    public void setContentSuccess(boolean contentSuccess) {
        this.contentSuccess = contentSuccess;
    }

    public boolean isShowButton() {
        return showButton;
    }

    public void setShowButton(boolean showButton) {
        this.showButton = showButton;
    }

    public boolean isSendSms() {
        return sendSms;
    }

    public void setSendSms(boolean sendSms) {
        this.sendSms = sendSms;
    }
}
