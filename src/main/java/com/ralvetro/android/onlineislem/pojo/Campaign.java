/*
 * Holds one campaign's display data (title, price strings, related-product price, image and detail
 * URLs, flags and type) and moves it between Android components as a Parcelable. writeToParcel and
 * the private Parcel constructor must handle the fields in exactly the same order and with the
 * same types, because the parcel carries no field names; CREATOR connects that constructor to the
 * framework. setStrike() and setStrike2() derive the two boolean flags from price fields that are
 * already set, so they must run after those setters. The derived flags then travel in the parcel
 * like any other field.
 */
package com.ralvetro.android.onlineislem.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Campaign implements Parcelable {

    private String title;

    /**
     * Kept as text. Neither setStrike nor setStrike2 reads this field; both parse displayPrice
     * instead.
     */
    private String price;

    private String priceUnit;

    private String priceTimeUnit;

    private String priceTime;

    /**
     * When true, setStrike compares the related-product price against zero instead of against
     * displayPrice, and setStrike2 sets its flag whatever the numeric price is.
     */
    private boolean priceless;

    /**
     * Numeric text such as "9,90" or "9.90". setStrike and setStrike2 parse it as a double, and
     * treat null or empty as 0.0.
     */
    private String displayPrice;

    /**
     * Master switch for strike2: while this is false, setStrike2 always yields false.
     */
    private boolean displayPriceOnList;

    /**
     * Only whether this is null matters to setStrike2, so an empty string still counts as present.
     */
    private String priceFreeFormatDescription;

    private String relatedProductPriceUnit;

    /**
     * setStrike parses this the same way as displayPrice; null or empty counts as 0.0.
     */
    private String relatedProductPrice;

    private String relatedProductPriceTime;

    private String relatedProductPriceTimeUnit;

    private String relatedProductImageUrl;

    private String campaignSubText;

    private String imageUrl;

    /**
     * Public and also reachable through setters. The no-argument setStrike() and setStrike2()
     * overwrite whatever was assigned directly or through setStrike(boolean) and
     * setStrike2(boolean).
     */
    public boolean strike,strike2;

    private String spotDescriptionText;

    private String detailUrl;

    /**
     * Written with writeList and rebuilt into a fresh ArrayList when unparceled, so a Campaign
     * read from a parcel never has a null flagList.
     */
    private List<Integer> flagList;

    private String campaignType;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getPriceTimeUnit() {
        return priceTimeUnit;
    }

    public void setPriceTimeUnit(String priceTimeUnit) {
        this.priceTimeUnit = priceTimeUnit;
    }

    public String getPriceTime() {
        return priceTime;
    }

    public void setPriceTime(String priceTime) {
        this.priceTime = priceTime;
    }

    public boolean isPriceless() {
        return priceless;
    }

    public void setPriceless(boolean priceless) {
        this.priceless = priceless;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public boolean isDisplayPriceOnList() {
        return displayPriceOnList;
    }

    public void setDisplayPriceOnList(boolean displayPriceOnList) {
        this.displayPriceOnList = displayPriceOnList;
    }

    public String getPriceFreeFormatDescription() {
        return priceFreeFormatDescription;
    }

    public void setPriceFreeFormatDescription(String priceFreeFormatDescription) {
        this.priceFreeFormatDescription = priceFreeFormatDescription;
    }

    public String getRelatedProductPriceUnit() {
        return relatedProductPriceUnit;
    }

    public void setRelatedProductPriceUnit(String relatedProductPriceUnit) {
        this.relatedProductPriceUnit = relatedProductPriceUnit;
    }

    public String getRelatedProductPrice() {
        return relatedProductPrice;
    }

    public void setRelatedProductPrice(String relatedProductPrice) {
        this.relatedProductPrice = relatedProductPrice;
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

    public String getRelatedProductImageUrl() {
        return relatedProductImageUrl;
    }

    public void setRelatedProductImageUrl(String relatedProductImageUrl) {
        this.relatedProductImageUrl = relatedProductImageUrl;
    }

    public String getCampaignSubText() {
        return campaignSubText;
    }

    public void setCampaignSubText(String campaignSubText) {
        this.campaignSubText = campaignSubText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isStrike() {
        return strike;
    }

    public void setStrike(boolean strike) {
        this.strike = strike;
    }

    public boolean isStrike2() {
        return strike2;
    }

    public void setStrike2(boolean strike2) {
        this.strike2 = strike2;
    }

    public String getSpotDescriptionText() {
        return spotDescriptionText;
    }

    public void setSpotDescriptionText(String spotDescriptionText) {
        this.spotDescriptionText = spotDescriptionText;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public List<Integer> getFlagList() {
        return flagList;
    }

    public void setFlagList(List<Integer> flagList) {
        this.flagList = flagList;
    }

    public String getCampaignType() {
        return campaignType;
    }

    public void setCampaignType(String campaignType) {
        this.campaignType = campaignType;
    }

    @Override
    public int describeContents() {
        // Zero means the flattened object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format. Reordering, adding or removing a write without the
        // matching change in Campaign(Parcel) shifts every later read onto the wrong field.
        dest.writeString(this.title);
        dest.writeString(this.price);
        dest.writeString(this.priceUnit);
        dest.writeString(this.priceTimeUnit);
        dest.writeString(this.priceTime);
        // Booleans go out as a single byte, 1 or 0, and the constructor reads them back with != 0.
        dest.writeByte(this.priceless ? (byte) 1 : (byte) 0);
        dest.writeString(this.displayPrice);
        dest.writeByte(this.displayPriceOnList ? (byte) 1 : (byte) 0);
        dest.writeString(this.priceFreeFormatDescription);
        dest.writeString(this.relatedProductPriceUnit);
        dest.writeString(this.relatedProductPrice);
        dest.writeString(this.relatedProductPriceTime);
        dest.writeString(this.relatedProductPriceTimeUnit);
        dest.writeString(this.relatedProductImageUrl);
        dest.writeString(this.campaignSubText);
        dest.writeString(this.imageUrl);
        dest.writeByte(this.strike ? (byte) 1 : (byte) 0);
        dest.writeByte(this.strike2 ? (byte) 1 : (byte) 0);
        dest.writeString(this.spotDescriptionText);
        dest.writeString(this.detailUrl);
        dest.writeList(this.flagList);
        dest.writeString(this.campaignType);
    }

    /**
     * Code outside the class needs this to create an empty instance and fill it through setters,
     * because the Parcel constructor is private.
     */
    public Campaign() {
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them. Within this class only CREATOR
     * calls it.
     */
    private Campaign(Parcel in) {
        this.title = in.readString();
        this.price = in.readString();
        this.priceUnit = in.readString();
        this.priceTimeUnit = in.readString();
        this.priceTime = in.readString();
        this.priceless = in.readByte() != 0;
        this.displayPrice = in.readString();
        this.displayPriceOnList = in.readByte() != 0;
        this.priceFreeFormatDescription = in.readString();
        this.relatedProductPriceUnit = in.readString();
        this.relatedProductPrice = in.readString();
        this.relatedProductPriceTime = in.readString();
        this.relatedProductPriceTimeUnit = in.readString();
        this.relatedProductImageUrl = in.readString();
        this.campaignSubText = in.readString();
        this.imageUrl = in.readString();
        this.strike = in.readByte() != 0;
        this.strike2 = in.readByte() != 0;
        this.spotDescriptionText = in.readString();
        this.detailUrl = in.readString();
        this.flagList = new ArrayList<Integer>();
        // readList appends into the list created just above, using Integer's class loader to
        // resolve the elements.
        in.readList(this.flagList, Integer.class.getClassLoader());
        this.campaignType = in.readString();
    }

    /**
     * Framework entry point for unparceling: createFromParcel delegates to the private
     * constructor, and newArray supplies typed arrays.
     */
    public static final Parcelable.Creator<Campaign> CREATOR = new Parcelable.Creator<Campaign>() {
        @Override
        public Campaign createFromParcel(Parcel source) {
            return new Campaign(source);
        }

        @Override
        public Campaign[] newArray(int size) {
            return new Campaign[size];
        }
    };

    /**
     * Sets strike when the related-product price beats the campaign's own price. For a campaign
     * that is not priceless, the related price must exceed displayPrice; for a priceless one it
     * only needs to be above zero. Example: relatedProductPrice "12,50" and displayPrice "9,90"
     * become 12.5 and 9.9, and 12.5 > 9.9 gives true. With both empty, 0.0 > 0.0 gives false.
     */
    public void setStrike() {

        // These locals shadow the fields of the same name, which is why the parses below read
        // through this. The local price holds displayPrice, not the price field.
        double relatedProductPrice = 0.0, price = 0.0;

        // Commas become dots, so "12,50" parses as 12.5. Text that is still not a number
        // afterwards, such as "12.345,67" turning into "12.345.67", makes parseDouble throw
        // NumberFormatException out of this method.
        if (this.relatedProductPrice != null && !this.relatedProductPrice.equals(""))
            relatedProductPrice = Double.parseDouble(this.relatedProductPrice.replace(",", "."));

        if (displayPrice != null && !displayPrice.equals(""))
            price = Double.parseDouble(displayPrice.replace(",", "."));

        this.strike =
                (!priceless && relatedProductPrice > price) ||
                        (priceless && relatedProductPrice > 0.0);

    }

    /**
     * Sets strike2 only when displayPriceOnList is true and at least one of these holds: the
     * campaign is priceless, displayPrice parses above zero, or a free-format price description
     * exists. Example: displayPriceOnList true, not priceless, displayPrice "0" and no description
     * gives false. The same case with displayPrice "15" gives true.
     */
    public void setStrike2() {

        double price = 0.0;

        // Uses the same null/empty guard and comma handling as setStrike, and throws the same
        // exception on non-numeric text.
        if (displayPrice != null && !displayPrice.equals(""))
            price = Double.parseDouble(this.displayPrice.replace(",", "."));

        this.strike2 =
                displayPriceOnList && (
                        priceless
                                || price > 0.0
                                || priceFreeFormatDescription != null);

    }
}
