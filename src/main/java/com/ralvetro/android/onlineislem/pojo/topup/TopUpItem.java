/*
 * A mutable holder for four string fields that travels between Android components as a Parcelable.
 * writeToParcel and the parcel constructor pair up by position: both handle counterKey,
 * counterPrice, packageName, then catalogId, so the two must be edited together.
 */
package com.ralvetro.android.onlineislem.pojo.topup;

import android.os.Parcel;
import android.os.Parcelable;

public class TopUpItem implements Parcelable {

    private String counterKey;
    /**
     * The price is kept as a string, so no number parsing or rounding happens in this class.
     */
    private String counterPrice;
    private String packageName;
    private String catalogId;

    public String getCounterKey() {
        return counterKey;
    }

    public void setCounterKey(String counterKey) {
        this.counterKey = counterKey;
    }

    public String getCounterPrice() {
        return counterPrice;
    }

    public void setCounterPrice(String counterPrice) {
        this.counterPrice = counterPrice;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null and the matching readString returns null, so unset
        // fields survive the round trip as null.
        dest.writeString(this.counterKey);
        dest.writeString(this.counterPrice);
        dest.writeString(this.packageName);
        dest.writeString(this.catalogId);
    }

    public TopUpItem() {
    }

    protected TopUpItem(Parcel in) {
        this.counterKey = in.readString();
        this.counterPrice = in.readString();
        this.packageName = in.readString();
        this.catalogId = in.readString();
    }

    /**
     * This static field is required so that Android can create instances and arrays when
     * unparcelling.
     */
    public static final Creator<TopUpItem> CREATOR = new Creator<TopUpItem>() {
        @Override
        public TopUpItem createFromParcel(Parcel source) {
            return new TopUpItem(source);
        }

        @Override
        public TopUpItem[] newArray(int size) {
            return new TopUpItem[size];
        }
    };


}
