/*
 * Describes one service offer: a title, the price parts, two URL postfixes, the native-screen
 * texts and image, a type, an availability flag and agreement text. Every value except the
 * availability flag is a string, so prices arrive already formatted and are never parsed here.
 * Both postfix fields are stored, and nothing in this class chooses between them.
 */
package com.ralvetro.android.onlineislem.service.response.content;

public class ServiceDetail {
    private String title;
    /**
     * The price is split into three strings, the amount and two unit parts, and this class never
     * combines them or does arithmetic on them.
     */
    private String price;
    private String priceTimeUnit;
    private String priceUnit;
    /**
     * Stored next to urlPostfixWithCampaign; setting one never changes the other.
     */
    private String urlPostfix;
    private String urlPostfixWithCampaign;

    /**
     * Each native field is a separate string that may be null, and nothing here falls back to
     * another field when one is missing.
     */
    private String nativeExtraCheckBoxDescription;
    private String nativeOfferImage;
    private String nativePureDescription;
    private String nativeWithCheckBoxDescription;
    private String nativeServiceType;
    /**
     * The explicit false matches the Java default, so an absent key and an explicit false read the
     * same.
     */
    private boolean available = false;

    /**
     * Stored as given, with no checks on length or content.
     */
    private String agreementText;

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

    public String getPriceTimeUnit() {
        return priceTimeUnit;
    }

    public void setPriceTimeUnit(String priceTimeUnit) {
        this.priceTimeUnit = priceTimeUnit;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getUrlPostfix() {
        return urlPostfix;
    }

    public void setUrlPostfix(String urlPostfix) {
        this.urlPostfix = urlPostfix;
    }

    public String getNativeExtraCheckBoxDescription() {
        return nativeExtraCheckBoxDescription;
    }

    public void setNativeExtraCheckBoxDescription(String nativeExtraCheckBoxDescription) {
        this.nativeExtraCheckBoxDescription = nativeExtraCheckBoxDescription;
    }

    public String getNativeOfferImage() {
        return nativeOfferImage;
    }

    public void setNativeOfferImage(String nativeOfferImage) {
        this.nativeOfferImage = nativeOfferImage;
    }

    public String getNativePureDescription() {
        return nativePureDescription;
    }

    public void setNativePureDescription(String nativePureDescription) {
        this.nativePureDescription = nativePureDescription;
    }

    public String getNativeServiceType() {
        return nativeServiceType;
    }

    public void setNativeServiceType(String nativeServiceType) {
        this.nativeServiceType = nativeServiceType;
    }

    public String getNativeWithCheckBoxDescription() {
        return nativeWithCheckBoxDescription;
    }

    public void setNativeWithCheckBoxDescription(String nativeWithCheckBoxDescription) {
        this.nativeWithCheckBoxDescription = nativeWithCheckBoxDescription;
    }

    public boolean isAvailable() {
        return available;
    }

    /**
     * Changes only this flag; no other field depends on it.
     */
    public void setAvailable(boolean available) {
        this.available = available;
    }

    public String getAgreementText() {
        return agreementText;
    }

    public void setAgreementText(String agreementText) {
        this.agreementText = agreementText;
    }

    public String getUrlPostfixWithCampaign() {
        return urlPostfixWithCampaign;
    }

    public void setUrlPostfixWithCampaign(String urlPostfixWithCampaign) {
        this.urlPostfixWithCampaign = urlPostfixWithCampaign;
    }
}
