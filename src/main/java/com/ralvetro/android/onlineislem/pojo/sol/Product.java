/*
 * Holds one product's identity, group, property list, date strings, measured values with their
 * unit strings, and display flags, and carries them between Android components as a Parcelable. A
 * product is built empty through the no-argument constructor and then filled through setters, or
 * rebuilt from a Parcel through CREATOR. writeToParcel and the Parcel constructor walk the same
 * field sequence, so they must stay in step. No getter derives anything; every value is stored
 * exactly as set.
 */
package com.ralvetro.android.onlineislem.pojo.sol;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Product implements Parcelable {

    /**
     * Starts with an empty list, so getProperties returns a non-null list until setProperties is
     * given null.
     */
    public Product() {
        this.properties = new ArrayList<>();
    }


    private String id;
    private String name;
    /**
     * May be null. The parcel encodes null as -1 and any other group as its ordinal.
     */
    private ProductGroup group;
    /**
     * Elements are Serializable, which lets writeList carry them without their own Parcelable
     * code.
     */
    private List<SolProductProperty> properties;
    private String startDate;
    /**
     * The two start strings and the two end strings are separate fields; nothing here keeps one in
     * step with the other.
     */
    private String startDateStr;
    private String endDate;
    private String endDateStr;

    /**
     * The measurements use boxed Float so that "no value" (null) stays distinct from 0; writeValue
     * and readValue carry that null across the parcel.
     */
    private Float download;
    private String downloadUnit;

    private Float upload;
    private String uploadUnit;

    /**
     * In the parcel each of these limit/usage groups is written as limit, then usage, then the
     * shared unit string.
     */
    private Float akkDownloadLimit;
    private Float akkDownload;
    private String akkDownloadLimitUnit;

    private Float akkUploadLimit;
    private Float akkUpload;
    private String akkUploadLimitUnit;

    private Float quotaLimit;
    private String quotaLimitUnit;

    private Float quotaUsed;
    private String quotaUsedUnit;

    private Float speed;
    private String speedUnit;

    private String imageUrl;

    /**
     * The primitive display flags all start false and travel as single bytes.
     */
    private boolean showJokerSpeedAreaButon = false;
    private boolean showJokerAkkArea = false;

    private boolean showUpsellButon = false;
    private boolean showAkkIco = false;
    private boolean limitless = false;

    private String criticalQuotaMessage;
    /**
     * Boxed and defaulting to true. setActive can store null, and getActive then returns null.
     */
    private Boolean active = true;
    /**
     * Set only through its setter; nothing here derives it from the contents of properties.
     */
    private boolean propertiesExist = false;
    private String descriptionPropValue;
    private String subDescription;
    private String localeInfo;
    private String productTabGroup;
    private String description;
    private String descriptionPropText;

    /**
     * A plain int that defaults to 0. Nothing here sorts products by it.
     */
    private int order;

    private boolean isEmptyProduct;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ProductGroup getGroup() {
        return group;
    }

    public void setGroup(ProductGroup group) {
        this.group = group;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this product
     * and are picked up by the next writeToParcel.
     */
    public List<SolProductProperty> getProperties() {
        return properties;
    }

    /**
     * Keeps the caller's list reference as is.
     */
    public void setProperties(List<SolProductProperty> properties) {
        this.properties = properties;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartDateStr() {
        return startDateStr;
    }

    public void setStartDateStr(String startDateStr) {
        this.startDateStr = startDateStr;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndDateStr() {
        return endDateStr;
    }

    public void setEndDateStr(String endDateStr) {
        this.endDateStr = endDateStr;
    }

    public Float getDownload() {
        return download;
    }

    public void setDownload(Float download) {
        this.download = download;
    }

    public String getDownloadUnit() {
        return downloadUnit;
    }

    public void setDownloadUnit(String downloadUnit) {
        this.downloadUnit = downloadUnit;
    }

    public Float getUpload() {
        return upload;
    }

    public void setUpload(Float upload) {
        this.upload = upload;
    }

    public String getUploadUnit() {
        return uploadUnit;
    }

    public void setUploadUnit(String uploadUnit) {
        this.uploadUnit = uploadUnit;
    }

    public Float getAkkDownloadLimit() {
        return akkDownloadLimit;
    }

    public void setAkkDownloadLimit(Float akkDownloadLimit) {
        this.akkDownloadLimit = akkDownloadLimit;
    }

    public Float getAkkDownload() {
        return akkDownload;
    }

    public void setAkkDownload(Float akkDownload) {
        this.akkDownload = akkDownload;
    }

    public String getAkkDownloadLimitUnit() {
        return akkDownloadLimitUnit;
    }

    public void setAkkDownloadLimitUnit(String akkDownloadLimitUnit) {
        this.akkDownloadLimitUnit = akkDownloadLimitUnit;
    }

    public Float getAkkUploadLimit() {
        return akkUploadLimit;
    }

    public void setAkkUploadLimit(Float akkUploadLimit) {
        this.akkUploadLimit = akkUploadLimit;
    }

    public Float getAkkUpload() {
        return akkUpload;
    }

    public void setAkkUpload(Float akkUpload) {
        this.akkUpload = akkUpload;
    }

    public String getAkkUploadLimitUnit() {
        return akkUploadLimitUnit;
    }

    public void setAkkUploadLimitUnit(String akkUploadLimitUnit) {
        this.akkUploadLimitUnit = akkUploadLimitUnit;
    }

    public Float getQuotaLimit() {
        return quotaLimit;
    }

    public void setQuotaLimit(Float quotaLimit) {
        this.quotaLimit = quotaLimit;
    }

    public String getQuotaLimitUnit() {
        return quotaLimitUnit;
    }

    public void setQuotaLimitUnit(String quotaLimitUnit) {
        this.quotaLimitUnit = quotaLimitUnit;
    }

    public Float getQuotaUsed() {
        return quotaUsed;
    }

    public void setQuotaUsed(Float quotaUsed) {
        this.quotaUsed = quotaUsed;
    }

    public String getQuotaUsedUnit() {
        return quotaUsedUnit;
    }

    public void setQuotaUsedUnit(String quotaUsedUnit) {
        this.quotaUsedUnit = quotaUsedUnit;
    }

    public Float getSpeed() {
        return speed;
    }

    public void setSpeed(Float speed) {
        this.speed = speed;
    }

    public String getSpeedUnit() {
        return speedUnit;
    }

    public void setSpeedUnit(String speedUnit) {
        this.speedUnit = speedUnit;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isShowJokerSpeedAreaButon() {
        return showJokerSpeedAreaButon;
    }

    public void setShowJokerSpeedAreaButon(boolean showJokerSpeedAreaButon) {
        this.showJokerSpeedAreaButon = showJokerSpeedAreaButon;
    }

    public boolean isShowJokerAkkArea() {
        return showJokerAkkArea;
    }

    public void setShowJokerAkkArea(boolean showJokerAkkArea) {
        this.showJokerAkkArea = showJokerAkkArea;
    }

    public boolean isShowUpsellButon() {
        return showUpsellButon;
    }

    public void setShowUpsellButon(boolean showUpsellButon) {
        this.showUpsellButon = showUpsellButon;
    }

    public boolean isShowAkkIco() {
        return showAkkIco;
    }

    public void setShowAkkIco(boolean showAkkIco) {
        this.showAkkIco = showAkkIco;
    }

    public boolean isLimitless() {
        return limitless;
    }

    public void setLimitless(boolean limitless) {
        this.limitless = limitless;
    }

    public String getCriticalQuotaMessage() {
        return criticalQuotaMessage;
    }

    public void setCriticalQuotaMessage(String criticalQuotaMessage) {
        this.criticalQuotaMessage = criticalQuotaMessage;
    }

    /**
     * Can return null if setActive was given null; unboxing that result would throw
     * NullPointerException.
     */
    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public boolean isPropertiesExist() {
        return propertiesExist;
    }

    public void setPropertiesExist(boolean propertiesExist) {
        this.propertiesExist = propertiesExist;
    }

    public String getDescriptionPropValue() {
        return descriptionPropValue;
    }

    public void setDescriptionPropValue(String descriptionPropValue) {
        this.descriptionPropValue = descriptionPropValue;
    }

    public String getSubDescription() {
        return subDescription;
    }

    public void setSubDescription(String subDescription) {
        this.subDescription = subDescription;
    }

    public String getLocaleInfo() {
        return localeInfo;
    }

    public void setLocaleInfo(String localeInfo) {
        this.localeInfo = localeInfo;
    }

    public String getProductTabGroup() {
        return productTabGroup;
    }

    public void setProductTabGroup(String productTabGroup) {
        this.productTabGroup = productTabGroup;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescriptionPropText() {
        return descriptionPropText;
    }

    public void setDescriptionPropText(String descriptionPropText) {
        this.descriptionPropText = descriptionPropText;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public boolean isEmptyProduct() {
        return isEmptyProduct;
    }

    public void setEmptyProduct(boolean emptyProduct) {
        isEmptyProduct = emptyProduct;
    }

    /**
     * Android reads this public static field by the name CREATOR when unparcelling a Product;
     * newArray returns null-filled slots.
     */
    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

    /**
     * Mirrors writeToParcel read for read. Adding, removing or reordering a field here without the
     * same change there shifts every following value.
     */
    protected Product(Parcel in) {
        properties = new ArrayList<>();
        id = in.readString();
        name = in.readString();
        // Holds -1 for a null group, otherwise an ordinal, for example 0 for FIBER. An ordinal
        // outside ProductGroup.values() throws ArrayIndexOutOfBoundsException, so the writer and
        // the reader need the same constant list.
        int tmpGroup = in.readInt();
        // Uses the declaration position, not getValue(): SYSABEX_TV has value 3 but ordinal 3 as
        // well, while VOICE_OR_QUOTA_VOICE has value 5 and ordinal 2.
        group = tmpGroup == -1 ? null : ProductGroup.values()[tmpGroup];
        properties = new ArrayList<>();
        // Appends the decoded elements to the fresh list, resolving the Serializable entries with
        // SolProductProperty's class loader.
        in.readList(properties, SolProductProperty.class.getClassLoader());
        startDate = in.readString();
        startDateStr = in.readString();
        endDate = in.readString();
        endDateStr = in.readString();
        // readValue returns the tagged value or null, and the cast restores the boxed Float
        // without unboxing it.
        download = (Float) in.readValue(Float.class.getClassLoader());
        downloadUnit = in.readString();
        upload = (Float) in.readValue(Float.class.getClassLoader());
        uploadUnit = in.readString();
        akkDownloadLimit = (Float) in.readValue(Float.class.getClassLoader());
        akkDownload = (Float) in.readValue(Float.class.getClassLoader());
        akkDownloadLimitUnit = in.readString();
        akkUploadLimit = (Float) in.readValue(Float.class.getClassLoader());
        akkUpload = (Float) in.readValue(Float.class.getClassLoader());
        akkUploadLimitUnit = in.readString();
        quotaLimit = (Float) in.readValue(Float.class.getClassLoader());
        quotaLimitUnit = in.readString();
        quotaUsed = (Float) in.readValue(Float.class.getClassLoader());
        quotaUsedUnit = in.readString();
        speed = (Float) in.readValue(Float.class.getClassLoader());
        speedUnit = in.readString();
        imageUrl = in.readString();
        // A non-zero byte reads back as true.
        showJokerSpeedAreaButon = in.readByte() != 0;
        showJokerAkkArea = in.readByte() != 0;
        showUpsellButon = in.readByte() != 0;
        showAkkIco = in.readByte() != 0;
        limitless = in.readByte() != 0;
        criticalQuotaMessage = in.readString();
        // Read as a tagged value rather than a byte, so a null active survives the round trip.
        active = (Boolean) in.readValue(Boolean.class.getClassLoader());
        propertiesExist = in.readByte() != 0;
        descriptionPropValue = in.readString();
        subDescription = in.readString();
        localeInfo = in.readString();
        productTabGroup = in.readString();
        description = in.readString();
        descriptionPropText = in.readString();
        // Read as a raw int, matching writeInt on the writing side.
        order = in.readInt();
        isEmptyProduct = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags argument is ignored; every field is always written, in the order the Parcel
        // constructor reads them back.
        dest.writeString(id);
        dest.writeString(name);
        // Writes the position in ProductGroup.values(), for example 0 for FIBER and 4 for
        // PROMOTION_PACKAGE. Inserting a constant before others changes what their ordinals decode
        // to.
        dest.writeInt(group == null ? -1 : group.ordinal());
        // writeList writes the size and then each element as a tagged value; SolProductProperty
        // entries go as Serializable.
        dest.writeList(properties);
        dest.writeString(startDate);
        dest.writeString(startDateStr);
        dest.writeString(endDate);
        dest.writeString(endDateStr);
        // writeValue writes a type tag before the float, or only a null marker when the field is
        // null.
        dest.writeValue(download);
        dest.writeString(downloadUnit);
        dest.writeValue(upload);
        dest.writeString(uploadUnit);
        dest.writeValue(akkDownloadLimit);
        dest.writeValue(akkDownload);
        dest.writeString(akkDownloadLimitUnit);
        dest.writeValue(akkUploadLimit);
        dest.writeValue(akkUpload);
        dest.writeString(akkUploadLimitUnit);
        dest.writeValue(quotaLimit);
        dest.writeString(quotaLimitUnit);
        dest.writeValue(quotaUsed);
        dest.writeString(quotaUsedUnit);
        dest.writeValue(speed);
        dest.writeString(speedUnit);
        dest.writeString(imageUrl);
        dest.writeByte((byte) (showJokerSpeedAreaButon ? 1 : 0));
        dest.writeByte((byte) (showJokerAkkArea ? 1 : 0));
        dest.writeByte((byte) (showUpsellButon ? 1 : 0));
        dest.writeByte((byte) (showAkkIco ? 1 : 0));
        dest.writeByte((byte) (limitless ? 1 : 0));
        dest.writeString(criticalQuotaMessage);
        // Uses writeValue, unlike the primitive flags around it, because active is a Boolean that
        // may be null.
        dest.writeValue(active);
        dest.writeByte((byte) (propertiesExist ? 1 : 0));
        dest.writeString(descriptionPropValue);
        dest.writeString(subDescription);
        dest.writeString(localeInfo);
        dest.writeString(productTabGroup);
        dest.writeString(description);
        dest.writeString(descriptionPropText);
        dest.writeInt(order);
        // Last value in the parcel. A new field has to be appended at the end of both this method
        // and the Parcel constructor.
        dest.writeByte((byte) (isEmptyProduct ? 1 : 0));
    }
}
