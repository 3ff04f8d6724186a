/*
 * Holds three invoice figures (monthly cost, excess cost and total) for statistics screens and
 * passes them between components as a Parcelable. The three doubles are written and read in the
 * same order.
 */
package com.ralvetro.android.onlineislem.pojo.mybills;

import android.os.Parcel;
import android.os.Parcelable;

public class IstatistikInvoiceItem implements Parcelable {

    private double monthlyCost;
    private double excessCost;
    /**
     * total is stored independently; nothing here sums monthlyCost and excessCost, so the three
     * values may disagree if set that way.
     */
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel holds three bare doubles with no names, so the constructor's read order must
        // match this write order exactly.
        dest.writeDouble(this.monthlyCost);
        dest.writeDouble(this.excessCost);
        dest.writeDouble(this.total);
    }

    public IstatistikInvoiceItem() {
    }

    protected IstatistikInvoiceItem(Parcel in) {
        this.monthlyCost = in.readDouble();
        this.excessCost = in.readDouble();
        this.total = in.readDouble();
    }

    public static final Parcelable.Creator<IstatistikInvoiceItem> CREATOR = new Parcelable.Creator<IstatistikInvoiceItem>() {
        @Override
        public IstatistikInvoiceItem createFromParcel(Parcel source) {
            return new IstatistikInvoiceItem(source);
        }

        @Override
        public IstatistikInvoiceItem[] newArray(int size) {
            return new IstatistikInvoiceItem[size];
        }
    };
}
