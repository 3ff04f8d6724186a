/*
 * Holds one service entry as names, descriptions, an image URL, a start date and its title as
 * Strings, three ButtonDto actions, a few fields with a sol prefix, a boolean flag and a layout
 * kind. All accessors store and return values without checks or conversion, so nested buttons are
 * shared with the caller by reference. The nested ServiceLayoutType enum lets a caller mark an
 * entry as STANDARD or EMPTY.
 */
package com.sysabex.hesabim.client.dto.product;

import com.sysabex.hesabim.client.dto.base.BaseDto;
import com.ralvetro.data.model.common.ButtonDto;

import java.io.Serializable;

public class ServiceDto extends BaseDto implements Serializable {

    private static final long serialVersionUID = 4644719882648903307L;
    private String offerId;

    private String serviceType;

    private String serviceName;

    private String serviceImageUrl;

    private String solServiceDescription;

    private ButtonDto detailInfoButton;

    private ButtonDto cancelButton;

    private ButtonDto buyServiceButton;

    private String legacyName;

    private String remainingDescription;

    private String startDateTitle;

    /**
     * startDate is a plain String, so no date parsing or validation happens here, and its label is
     * stored separately in startDateTitle.
     */
    private String startDate;

    private String solLabel1;

    private String solValue1;

    private String solPackageName;

    /**
     * The field starts with "is" while its accessors are isSolProduct() and setSolProduct(), so
     * under Jackson's default bean naming the JSON property is "solProduct"; renaming the
     * accessors changes that JSON name.
     */
    private boolean isSolProduct;

    /**
     * Nothing sets this at construction, so it starts as null rather than STANDARD, and code
     * reading it has to handle null as well as the two constants.
     */
    private ServiceLayoutType serviceLayoutType;

    /**
     * Only two constants exist; with Jackson's defaults an enum value is written as its name, such
     * as "EMPTY".
     */
    public enum ServiceLayoutType {
        STANDARD,
        EMPTY
    }

    public ButtonDto getBuyServiceButton() {
        return buyServiceButton;
    }

    public ButtonDto getCancelButton() {
        return cancelButton;
    }

    public ButtonDto getDetailInfoButton() {
        return detailInfoButton;
    }

    public String getLegacyName() {
        return legacyName;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getRemainingDescription() {
        return remainingDescription;
    }

    public String getServiceImageUrl() {
        return serviceImageUrl;
    }

    public ServiceLayoutType getServiceLayoutType() {
        return serviceLayoutType;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getSolLabel1() {
        return solLabel1;
    }

    public String getSolPackageName() {
        return solPackageName;
    }

    public String getSolServiceDescription() {
        return solServiceDescription;
    }

    public String getSolValue1() {
        return solValue1;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartDateTitle() {
        return startDateTitle;
    }

    /**
     * A new instance reports false, because a primitive boolean field defaults to false.
     */
    public boolean isSolProduct() {
        return isSolProduct;
    }

    public void setBuyServiceButton(ButtonDto buyServiceButton) {
        this.buyServiceButton = buyServiceButton;
    }

    public void setCancelButton(ButtonDto cancelButton) {
        this.cancelButton = cancelButton;
    }

    public void setDetailInfoButton(ButtonDto detailInfoButton) {
        this.detailInfoButton = detailInfoButton;
    }

    public void setLegacyName(String legacyName) {
        this.legacyName = legacyName;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setRemainingDescription(String remainingDescription) {
        this.remainingDescription = remainingDescription;
    }

    public void setServiceImageUrl(String serviceImageUrl) {
        this.serviceImageUrl = serviceImageUrl;
    }

    public void setServiceLayoutType(ServiceLayoutType serviceLayoutType) {
        this.serviceLayoutType = serviceLayoutType;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setSolLabel1(String solLabel1) {
        this.solLabel1 = solLabel1;
    }

    public void setSolPackageName(String solPackageName) {
        this.solPackageName = solPackageName;
    }

    public void setSolProduct(boolean isSolProduct) {
        this.isSolProduct = isSolProduct;
    }

    public void setSolServiceDescription(String solServiceDescription) {
        this.solServiceDescription = solServiceDescription;
    }

    public void setSolValue1(String solValue1) {
        this.solValue1 = solValue1;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartDateTitle(String startDateTitle) {
        this.startDateTitle = startDateTitle;
    }

    /**
     * Buttons print through their own toString, and String fields are wrapped in single quotes, so
     * a null one shows as 'null'.
     */
    @Override
    public String toString() {
        return "ServiceDto{" +
                "offerId='" + offerId + '\'' +
                ", serviceType='" + serviceType + '\'' +
                ", serviceName='" + serviceName + '\'' +
                ", serviceImageUrl='" + serviceImageUrl + '\'' +
                ", solServiceDescription='" + solServiceDescription + '\'' +
                ", detailInfoButton=" + detailInfoButton +
                ", cancelButton=" + cancelButton +
                ", buyServiceButton=" + buyServiceButton +
                ", legacyName='" + legacyName + '\'' +
                ", remainingDescription='" + remainingDescription + '\'' +
                ", startDateTitle='" + startDateTitle + '\'' +
                ", startDate='" + startDate + '\'' +
                ", solLabel1='" + solLabel1 + '\'' +
                ", solValue1='" + solValue1 + '\'' +
                ", solPackageName='" + solPackageName + '\'' +
                ", isSolProduct='" + isSolProduct + '\'' +
                '}';
    }
}
