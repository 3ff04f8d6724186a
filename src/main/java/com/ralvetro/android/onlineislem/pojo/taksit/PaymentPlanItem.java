/*
 * A mutable value object holding an integer count and two double amounts that can be passed
 * between Android components as a Parcelable; the parcel constructor reads the three fields back
 * in exactly the order writeToParcel writes them.
 */
package com.ralvetro.android.onlineislem.pojo.taksit;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentPlanItem implements Parcelable {

    private int insCount;
    private double insAmount;
    private double totalAmount;



    public PaymentPlanItem() {
    }

    /**
     * Reads an int, then two doubles; any change to the field order here must be mirrored in
     * writeToParcel, or values land in the wrong fields.
     */
    protected PaymentPlanItem(Parcel in) {
        insCount = in.readInt();
        insAmount = in.readDouble();
        totalAmount = in.readDouble();
    }

    public int getInsCount() {
        return insCount;
    }

    public void setInsCount(int insCount) {
        this.insCount = insCount;
    }

    public double getInsAmount() {
        return insAmount;
    }

    public void setInsAmount(double insAmount) {
        this.insAmount = insAmount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(insCount);
        dest.writeDouble(insAmount);
        dest.writeDouble(totalAmount);
    }

    /**
     * Android looks up this static field by name to rebuild instances and arrays from a parcel.
     */
    public static final Creator<PaymentPlanItem> CREATOR = new Creator<PaymentPlanItem>() {
        @Override
        public PaymentPlanItem createFromParcel(Parcel in) {
            return new PaymentPlanItem(in);
        }

        @Override
        public PaymentPlanItem[] newArray(int size) {
            return new PaymentPlanItem[size];
        }
    };
}
