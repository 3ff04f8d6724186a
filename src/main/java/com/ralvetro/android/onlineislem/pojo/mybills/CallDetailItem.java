/*
 * A flat record for one call-detail line: amounts, the two party numbers and display variants of
 * them, date, descriptions, unit and type. The record can be passed between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order
 * and with the same types, because the Parcel carries no field names. CREATOR is the entry point
 * Android uses to rebuild instances.
 */
package com.ralvetro.android.onlineislem.pojo.mybills;

import android.os.Parcel;
import android.os.Parcelable;

public class CallDetailItem implements Parcelable {

    private double amount;
    private String anumber;
    private String bnumber;
    private String callDate;
    private String callDescription;
    private String categoryDescription;
    private String serviceUnit;
    private double volume;
    /**
     * maskedBNumber and bnumberForDisplay are independent strings; nothing in this class derives
     * them from bnumber, so each must be set separately.
     */
    private String maskedBNumber;
    private String bnumberForDisplay;
    private String name;
    private String serviceType;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getAnumber() {
        return anumber;
    }

    public void setAnumber(String anumber) {
        this.anumber = anumber;
    }

    public String getBnumber() {
        return bnumber;
    }

    public void setBnumber(String bnumber) {
        this.bnumber = bnumber;
    }

    public String getCallDate() {
        return callDate;
    }

    public void setCallDate(String callDate) {
        this.callDate = callDate;
    }

    public String getCallDescription() {
        return callDescription;
    }

    public void setCallDescription(String callDescription) {
        this.callDescription = callDescription;
    }

    public String getCategoryDescription() {
        return categoryDescription;
    }

    public void setCategoryDescription(String categoryDescription) {
        this.categoryDescription = categoryDescription;
    }

    public String getServiceUnit() {
        return serviceUnit;
    }

    public void setServiceUnit(String serviceUnit) {
        this.serviceUnit = serviceUnit;
    }

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public String getMaskedBNumber() {
        return maskedBNumber;
    }

    public void setMaskedBNumber(String maskedBNumber) {
        this.maskedBNumber = maskedBNumber;
    }

    public String getBnumberForDisplay() {
        return bnumberForDisplay;
    }

    public void setBnumberForDisplay(String bnumberForDisplay) {
        this.bnumberForDisplay = bnumberForDisplay;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.amount);
        dest.writeString(this.anumber);
        dest.writeString(this.bnumber);
        dest.writeString(this.callDate);
        dest.writeString(this.callDescription);
        dest.writeString(this.categoryDescription);
        dest.writeString(this.serviceUnit);
        dest.writeDouble(this.volume);
        dest.writeString(this.maskedBNumber);
        dest.writeString(this.bnumberForDisplay);
        dest.writeString(this.name);
        dest.writeString(this.serviceType);
    }

    /**
     * The no-argument constructor leaves every string null and both doubles at 0.0, ready for the
     * setters.
     */
    public CallDetailItem() {
    }

    /**
     * Reads must mirror writeToParcel one-for-one. Swapping, say, the readDouble for volume with
     * an adjacent readString would shift every later field and misread the bytes.
     */
    protected CallDetailItem(Parcel in) {
        this.amount = in.readDouble();
        this.anumber = in.readString();
        this.bnumber = in.readString();
        this.callDate = in.readString();
        this.callDescription = in.readString();
        this.categoryDescription = in.readString();
        this.serviceUnit = in.readString();
        this.volume = in.readDouble();
        this.maskedBNumber = in.readString();
        this.bnumberForDisplay = in.readString();
        this.name = in.readString();
        this.serviceType = in.readString();
    }

    /**
     * Android calls createFromParcel when unparcelling a single object and newArray when it needs
     * an array of these, for example for a typed array extra.
     */
    public static final Parcelable.Creator<CallDetailItem> CREATOR = new Parcelable.Creator<CallDetailItem>() {
        @Override
        public CallDetailItem createFromParcel(Parcel source) {
            return new CallDetailItem(source);
        }

        @Override
        public CallDetailItem[] newArray(int size) {
            return new CallDetailItem[size];
        }
    };
}
