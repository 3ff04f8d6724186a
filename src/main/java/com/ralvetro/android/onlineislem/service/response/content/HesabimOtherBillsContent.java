/*
 * Holds one bills payload: a list of bill items read from the JSON key "bills", together with a
 * masked name, an msisdn and a result message.
 */
package com.ralvetro.android.onlineislem.service.response.content;

import com.google.gson.annotations.SerializedName;
import com.ralvetro.android.onlineislem.pojo.mybills.OtherFaturaItem;

import java.util.List;

public class HesabimOtherBillsContent {
    /**
     * The JSON key is "bills" even though the Java name differs, so the field can be renamed
     * freely but changing this key stops the list from being read.
     */
    @SerializedName("bills")
    private List<OtherFaturaItem> otherFaturaItemList;
    /**
     * Unannotated fields take their JSON key from the field name, so renaming one changes which
     * key is read, and a missing key leaves null.
     */
    private String maskedName;
    private String msisdn;
    private String invoiceResultMessage;

    /**
     * Returns null, not an empty list, when the payload has no "bills" key.
     */
    public List<OtherFaturaItem> getOtherFaturaItemList() {
        return otherFaturaItemList;
    }

    public void setOtherFaturaItemList(List<OtherFaturaItem> otherFaturaItemList) {
        this.otherFaturaItemList = otherFaturaItemList;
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

    public String getInvoiceResultMessage() {
        return invoiceResultMessage;
    }

    public void setInvoiceResultMessage(String invoiceResultMessage) {
        this.invoiceResultMessage = invoiceResultMessage;
    }
}
