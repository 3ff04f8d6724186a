/*
 * Holds one row of an itemised bill as text fields with a single raw Date; every value is stored
 * and returned exactly as given, with no parsing, formatting, unit conversion or validation.
 */
package com.sysabex.hesabim.client.dto.bill;

import com.sysabex.hesabim.client.dto.base.BaseDto;

import java.util.Date;

public class ItemisedBillDetail extends BaseDto {

    /**
     * Fixed at 1L; changing it makes previously serialized instances unreadable by Java
     * deserialization.
     */
    private static final long serialVersionUID = 1L;

    private String volume;
    /**
     * Here a Date, whereas ItemisedBillContent keeps its itemisedDate as a string; this is also
     * the one field that toString leaves out.
     */
    private Date itemisedDate;
    private String name;
    /**
     * Price is text with its unit held separately in priceUnit, so the amount and the unit are two
     * strings that nothing here combines or checks against each other.
     */
    private String price;
    private String priceUnit;
    private String callDescription;
    /**
     * Held exactly as supplied; this class applies no masking of its own.
     */
    private String maskedBNumber;
    /**
     * Its accessors are getAnumber and setAnumber, so bean tools such as Jackson see the property
     * as anumber.
     */
    private String anumber;
    private String hourInfo;
    private String categoryDescription;
    private String serviceType;
    private String serviceUnit;
    // for data
    private String downloadAmount;
    /**
     * Each amount has its own unit field, so download and upload may carry different units; no
     * conversion between them happens here.
     */
    private String uploadAmount;
    private String downloadAmountUnit;
    private String uploadAmountUnit;

    /**
     * Spelled seperator in the field and in both accessors, so the JSON property is seperatorText;
     * renaming any one of them changes or splits that property name.
     */
    private String seperatorText;

    public String getAnumber() {
        return anumber;
    }

    public String getCallDescription() {
        return callDescription;
    }

    public String getCategoryDescription() {
        return categoryDescription;
    }

    public String getDownloadAmount() {
        return downloadAmount;
    }

    public String getDownloadAmountUnit() {
        return downloadAmountUnit;
    }

    public String getHourInfo() {
        return hourInfo;
    }

    public Date getItemisedDate() {
        return itemisedDate;
    }

    public String getMaskedBNumber() {
        return maskedBNumber;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public String getSeperatorText() {
        return seperatorText;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getServiceUnit() {
        return serviceUnit;
    }

    public String getUploadAmount() {
        return uploadAmount;
    }

    public String getUploadAmountUnit() {
        return uploadAmountUnit;
    }

    public String getVolume() {
        return volume;
    }

    public void setAnumber(String anumber) {
        this.anumber = anumber;
    }

    public void setCallDescription(String callDescription) {
        this.callDescription = callDescription;
    }

    public void setCategoryDescription(String categoryDescription) {
        this.categoryDescription = categoryDescription;
    }

    public void setDownloadAmount(String downloadAmount) {
        this.downloadAmount = downloadAmount;
    }

    public void setDownloadAmountUnit(String downloadAmountUnit) {
        this.downloadAmountUnit = downloadAmountUnit;
    }

    public void setHourInfo(String hourInfo) {
        this.hourInfo = hourInfo;
    }

    public void setItemisedDate(Date itemisedDate) {
        this.itemisedDate = itemisedDate;
    }

    public void setMaskedBNumber(String maskedBNumber) {
        this.maskedBNumber = maskedBNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public void setSeperatorText(String seperatorText) {
        this.seperatorText = seperatorText;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setServiceUnit(String serviceUnit) {
        this.serviceUnit = serviceUnit;
    }

    public void setUploadAmount(String uploadAmount) {
        this.uploadAmount = uploadAmount;
    }

    public void setUploadAmountUnit(String uploadAmountUnit) {
        this.uploadAmountUnit = uploadAmountUnit;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Prints every field except itemisedDate, in an order that differs from the order of the
        // field declarations.
        return "ItemisedBillDetail [anumber=" + anumber + ", callDescription=" + callDescription + ", categoryDescription=" + categoryDescription
            + ", hourInfo=" + hourInfo + ", maskedBNumber=" + maskedBNumber + ", name=" + name + ", priceUnit=" + priceUnit + ", price=" + price
            + ", serviceType=" + serviceType + ", serviceUnit=" + serviceUnit + ", volume=" + volume + ", downloadAmount=" + downloadAmount
            + ", uploadAmount=" + uploadAmount + ", downloadAmountUnit=" + downloadAmountUnit + ", uploadAmountUnit=" + uploadAmountUnit
            + ", seperatorText=" + seperatorText + "]";
    }
}
