/*
 * One invoice breakdown line: a level, its share of the invoice, an amount, a description and
 * optional sub-detail rows. Gson fills the sub-detail rows from the JSON key subDetails. The line
 * moves between components as a Parcelable, with writeToParcel and the Parcel constructor kept in
 * the same field order.
 */
package com.ralvetro.android.onlineislem.pojo.mybills;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ralvetro.android.onlineislem.pojo.HesabimFaturalarimSubDetails;

import java.util.List;

public class InvoiceDetailItem implements Parcelable {

    private int level;
    /**
     * Stored as given; nothing in this class computes it from amount or checks its range.
     */
    private double invoicePercentage;
    private double amount;
    private String description;

    /**
     * The JSON key "subDetails" binds here; without the annotation Gson would look for the long
     * Java field name instead.
     */
    @SerializedName("subDetails")
    private List<HesabimFaturalarimSubDetails> hesabimFaturalarimSubDetailsList;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public double getInvoicePercentage() {
        return invoicePercentage;
    }

    public void setInvoicePercentage(double invoicePercentage) {
        this.invoicePercentage = invoicePercentage;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<HesabimFaturalarimSubDetails> getHesabimFaturalarimSubDetailsList() {
        return hesabimFaturalarimSubDetailsList;
    }

    public void setHesabimFaturalarimSubDetailsList(List<HesabimFaturalarimSubDetails> hesabimFaturalarimSubDetailsList) {
        this.hesabimFaturalarimSubDetailsList = hesabimFaturalarimSubDetailsList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.level);
        dest.writeDouble(this.invoicePercentage);
        dest.writeDouble(this.amount);
        dest.writeString(this.description);
        // Each sub-detail is written through its own writeToParcel without its class name, and a
        // null list is written as -1.
        dest.writeTypedList(this.hesabimFaturalarimSubDetailsList);
    }

    public InvoiceDetailItem() {
    }

    protected InvoiceDetailItem(Parcel in) {
        this.level = in.readInt();
        this.invoicePercentage = in.readDouble();
        this.amount = in.readDouble();
        this.description = in.readString();
        // Rebuilds the rows through HesabimFaturalarimSubDetails.CREATOR; a list written as null
        // comes back as null.
        this.hesabimFaturalarimSubDetailsList = in.createTypedArrayList(HesabimFaturalarimSubDetails.CREATOR);
    }

    public static final Parcelable.Creator<InvoiceDetailItem> CREATOR = new Parcelable.Creator<InvoiceDetailItem>() {
        @Override
        public InvoiceDetailItem createFromParcel(Parcel source) {
            return new InvoiceDetailItem(source);
        }

        @Override
        public InvoiceDetailItem[] newArray(int size) {
            return new InvoiceDetailItem[size];
        }
    };
}
