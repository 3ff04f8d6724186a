/*
 * Holds one node of a tree of detail entries, each with an amount, percentage, description, level
 * and a child list of the same type, and lets the whole tree pass through an Android Parcel.
 * writeToParcel writes the four scalar fields and then a Bundle wrapping the children. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.ralvetro.android.onlineislem.pojo;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class HesabimFaturalarimSubDetails implements Parcelable {

    private int level;
    private double invoicePercentage;
    private String description;
    private double amount;
    private ArrayList<HesabimFaturalarimSubDetails> subDetails;

    public HesabimFaturalarimSubDetails() {

    }

    /**
     * Must read in exactly the order writeToParcel writes, which is amount, invoicePercentage,
     * description, level, then the Bundle; swapping the two doubles would silently exchange their
     * values.
     */
    public HesabimFaturalarimSubDetails(Parcel in) {
        amount = in.readDouble();
        invoicePercentage = in.readDouble();
        description = in.readString();
        level = in.readInt();

        // The class loader lets the Bundle rebuild the child objects of this type.
        Bundle bundle  = in.readBundle(HesabimFaturalarimSubDetails.class.getClassLoader());
        subDetails = bundle.getParcelableArrayList("subDetails");
    }


    public static final Creator<HesabimFaturalarimSubDetails> CREATOR = new Creator<HesabimFaturalarimSubDetails>() {
        @Override
        public HesabimFaturalarimSubDetails createFromParcel(Parcel in) {
            return new HesabimFaturalarimSubDetails(in);
        }

        @Override
        public HesabimFaturalarimSubDetails[] newArray(int size) {
            return new HesabimFaturalarimSubDetails[size];
        }
    };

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

    public double getInvoicePercentage() {
        return invoicePercentage;
    }

    public void setInvoicePercentage(double percentage) {
        this.invoicePercentage = percentage;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public ArrayList<HesabimFaturalarimSubDetails> getSubDetails() {
        return subDetails;
    }

    public void setSubDetails(ArrayList<HesabimFaturalarimSubDetails> subDetails) {
        this.subDetails = subDetails;
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(amount);
        dest.writeDouble(invoicePercentage);
        dest.writeString(description);
        dest.writeInt(level);

        // Children go inside a Bundle under the key "subDetails", which the constructor reads back
        // with the same key.
        Bundle bundle =new Bundle();
        bundle.putParcelableArrayList("subDetails", subDetails);
        dest.writeBundle(bundle);


    }

}
