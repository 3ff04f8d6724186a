/*
 * Holds one usage line as plain mutable fields: download and upload amounts, a description, a
 * tariff name, an ItemisedType of Data or Call, a call number and a date string. It is not
 * Parcelable and has only the implicit constructor.
 */
package com.ralvetro.android.onlineislem.pojo.sol;

public class SolItemised {

    /**
     * Amounts default to 0.0 and every reference field to null until its setter runs.
     */
    private double downloadAmount;
    private double uploadAmount;
    private String description;
    private String tariffName;
    /**
     * Null until set. When set, it is either Data or Call, the two constants of ItemisedType.
     */
    private ItemisedType itemisedType;
    private String callNumber;
    private String formattedtransactionDate;

    public String getTariffName() {
        return tariffName;
    }

    public void setTariffName(String tariffName) {
        this.tariffName = tariffName;
    }

    public double getDownloadAmount() {
        return downloadAmount;
    }

    public void setDownloadAmount(double downloadAmount) {
        this.downloadAmount = downloadAmount;
    }

    public double getUploadAmount() {
        return uploadAmount;
    }

    public void setUploadAmount(double uploadAmount) {
        this.uploadAmount = uploadAmount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ItemisedType getItemisedType() {
        return itemisedType;
    }

    public void setItemisedType(ItemisedType itemisedType) {
        this.itemisedType = itemisedType;
    }

    public String getCallNumber() {
        return callNumber;
    }

    public void setCallNumber(String callNumber) {
        this.callNumber = callNumber;
    }

    public String getFormattedtransactionDate() {
        return formattedtransactionDate;
    }

    public void setFormattedtransactionDate(String formattedtransactionDate) {
        this.formattedtransactionDate = formattedtransactionDate;
    }
}
