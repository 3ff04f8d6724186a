/*
 * Carries the display data of one product or service entry, mostly strings for the title, image,
 * links and price parts, and lets Android pass it between components as a Parcelable.
 * writeToParcel and the private Parcel constructor form a pair: they write and read the same
 * twenty fields in one fixed order, and CREATOR is how Android reaches that constructor. Any field
 * added, removed or reordered must change both methods the same way, or every later field is read
 * from the wrong position.
 */
package com.ralvetro.android.onlineislem.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ProductAndServiceItem implements Parcelable {

    private String title;

    private String imageUrl;

    private String detailUrl;

    /**
     * An int whose values carry no meaning inside this class; it is copied through the parcel
     * unchanged.
     */
    private int type;

    private String spotDescriptionText;

    private String priceFreeFormatDescription;

    /**
     * Prices are strings, not numbers, so nothing here parses or computes with them. Each price
     * comes with separate unit, time and time-unit strings.
     */
    private String price;

    private String priceUnit;

    private String priceTime;

    private String priceTimeUnit;

    private String relatedProductPrice;

    private String relatedProductPriceUnit;

    private String relatedProductPriceTime;

    private String relatedProductPriceTimeUnit;

    private String campaignSubText;

    private boolean free;

    private String freeText;

    /**
     * Boxed so that null can mean no rating; a primitive double could not carry that through the
     * parcel.
     */
    private Double deviceRating;

    private boolean hasCampaign;

    /**
     * Null after the public constructor until set; after unparceling it is always a non-null
     * ArrayList.
     */
    private List<Integer> flagList;

    /**
     * Leaves every field at its default: the strings, deviceRating and flagList are null, type is
     * 0 and both booleans are false.
     */
    public ProductAndServiceItem() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Parcel stores no field names, so a mismatch
     * silently shifts later values rather than failing.
     */
    private ProductAndServiceItem(Parcel in) {
        title = in.readString();
        imageUrl = in.readString();
        detailUrl = in.readString();
        type = in.readInt();
        spotDescriptionText = in.readString();
        priceFreeFormatDescription = in.readString();
        price = in.readString();
        priceUnit = in.readString();
        priceTime = in.readString();
        priceTimeUnit = in.readString();
        relatedProductPrice = in.readString();
        relatedProductPriceUnit = in.readString();
        relatedProductPriceTime = in.readString();
        relatedProductPriceTimeUnit = in.readString();
        campaignSubText = in.readString();
        // Booleans travel as one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        free = in.readByte() != 0;
        freeText = in.readString();
        // readValue pairs with writeValue, which tags the value's type and also encodes null, so a
        // missing rating comes back as null instead of 0.0.
        deviceRating = (Double) in.readValue(Double.class.getClassLoader());
        hasCampaign = in.readByte() != 0;
        // A fresh list is filled by readList. When flagList was null on the writing side,
        // writeList records a length of -1 and readList adds nothing, so null comes back as an
        // empty list.
        flagList = new ArrayList<>();
        in.readList(flagList, Integer.class.getClassLoader());
    }

    /**
     * Android locates this field by the name CREATOR when rebuilding items from a parcel; newArray
     * only allocates a null-filled array of the given size.
     */
    public static final Creator<ProductAndServiceItem> CREATOR = new Creator<ProductAndServiceItem>() {
        @Override
        public ProductAndServiceItem createFromParcel(Parcel in) {
            return new ProductAndServiceItem(in);
        }

        @Override
        public ProductAndServiceItem[] newArray(int size) {
            return new ProductAndServiceItem[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSpotDescriptionText() {
        return spotDescriptionText;
    }

    public void setSpotDescriptionText(String spotDescriptionText) {
        this.spotDescriptionText = spotDescriptionText;
    }

    public String getPriceFreeFormatDescription() {
        return priceFreeFormatDescription;
    }

    public void setPriceFreeFormatDescription(String priceFreeFormatDescription) {
        this.priceFreeFormatDescription = priceFreeFormatDescription;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getPriceTime() {
        return priceTime;
    }

    public void setPriceTime(String priceTime) {
        this.priceTime = priceTime;
    }

    public String getPriceTimeUnit() {
        return priceTimeUnit;
    }

    public void setPriceTimeUnit(String priceTimeUnit) {
        this.priceTimeUnit = priceTimeUnit;
    }

    public String getRelatedProductPrice() {
        return relatedProductPrice;
    }

    public void setRelatedProductPrice(String relatedProductPrice) {
        this.relatedProductPrice = relatedProductPrice;
    }

    public String getRelatedProductPriceUnit() {
        return relatedProductPriceUnit;
    }

    public void setRelatedProductPriceUnit(String relatedProductPriceUnit) {
        this.relatedProductPriceUnit = relatedProductPriceUnit;
    }

    public String getRelatedProductPriceTime() {
        return relatedProductPriceTime;
    }

    public void setRelatedProductPriceTime(String relatedProductPriceTime) {
        this.relatedProductPriceTime = relatedProductPriceTime;
    }

    public String getRelatedProductPriceTimeUnit() {
        return relatedProductPriceTimeUnit;
    }

    public void setRelatedProductPriceTimeUnit(String relatedProductPriceTimeUnit) {
        this.relatedProductPriceTimeUnit = relatedProductPriceTimeUnit;
    }

    public String getCampaignSubText() {
        return campaignSubText;
    }

    public void setCampaignSubText(String campaignSubText) {
        this.campaignSubText = campaignSubText;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public String getFreeText() {
        return freeText;
    }

    public void setFreeText(String freeText) {
        this.freeText = freeText;
    }

    public Double getDeviceRating() {
        return deviceRating;
    }

    public void setDeviceRating(Double deviceRating) {
        this.deviceRating = deviceRating;
    }

    public boolean isHasCampaign() {
        return hasCampaign;
    }

    public void setHasCampaign(boolean hasCampaign) {
        this.hasCampaign = hasCampaign;
    }

    public List<Integer> getFlagList() {
        return flagList;
    }

    public void setFlagList(List<Integer> flagList) {
        this.flagList = flagList;
    }

    @Override
    public int describeContents() {
        // Zero because no field is a file descriptor.
        return 0;
    }

    /**
     * The flags argument i is not used. Each write below must line up with the read at the same
     * position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(imageUrl);
        parcel.writeString(detailUrl);
        parcel.writeInt(type);
        parcel.writeString(spotDescriptionText);
        parcel.writeString(priceFreeFormatDescription);
        parcel.writeString(price);
        parcel.writeString(priceUnit);
        parcel.writeString(priceTime);
        parcel.writeString(priceTimeUnit);
        parcel.writeString(relatedProductPrice);
        parcel.writeString(relatedProductPriceUnit);
        parcel.writeString(relatedProductPriceTime);
        parcel.writeString(relatedProductPriceTimeUnit);
        parcel.writeString(campaignSubText);
        parcel.writeByte((byte) (free ? 1 : 0));
        parcel.writeString(freeText);
        parcel.writeValue(deviceRating);
        parcel.writeByte((byte) (hasCampaign ? 1 : 0));
        parcel.writeList(flagList);
    }
}
