/*
 * Describes one tariff package: display texts, a price with a separate unit, start and end dates
 * as Strings, a percentage held both as text and as a Double, two ButtonDto actions, two flags,
 * and nested SysabexBenefitsDto and ApplicationOffersDto groups. Every accessor stores or returns
 * its value unchanged, so nested objects are shared with the caller by reference. Four fields,
 * cpcmOfferId, packageTariffDtoId, urlPostfix and campaignId, are @JsonIgnore, so Jackson leaves
 * them out of JSON both ways while toString and Java serialization still include them.
 */
package com.sysabex.hesabim.client.dto.product;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.sysabex.hesabim.client.dto.base.BaseDto;
import com.ralvetro.data.model.common.ButtonDto;

import java.io.Serializable;

public class TariffPackageDto extends BaseDto implements Serializable {

    private static final long serialVersionUID = -8087340989915833784L;

    private String tariffPackageName;

    private String tariffPackageDescription;

    private String tariffPackageImageUrl;

    /**
     * The price is a String and its unit sits in tariffPackagePriceUnit; nothing here parses the
     * amount, so any formatting in it passes through untouched.
     */
    private String tariffPackagePrice;

    private String tariffPackagePriceUnit;

    /**
     * The same percentage can be held twice, as text here and as a Double below; the setters never
     * convert one into the other, so the two only agree when the caller sets both.
     */
    private String dateLeftPercentage;

    /**
     * A boxed Double, so it is null until set, unlike the primitive flags, and unboxing a null
     * value into a double throws NullPointerException.
     */
    private Double dateLeftPercentageDouble;

    private String startDateTitle;

    private String startDate;

    private String endDateTitle;

    private String endDate;

    private ButtonDto detailInfoButton;

    private ButtonDto upgradeButton;

    /**
     * Primitive flags start as false on a new instance; under Jackson's default naming, isAnnual()
     * and setAnnual give the JSON property "annual".
     */
    private boolean isAnnual;

    private String monthlyDescription;

    private SysabexBenefitsDto sysabexBenefits;

    private ApplicationOffersDto applicationOffersDto;

    private boolean isSolProduct;

    @JsonIgnore
    private String cpcmOfferId;

    @JsonIgnore
    private String packageTariffDtoId;

    /**
     * urlPostfix is a plain String with no format or encoding checks, so whatever the caller
     * stores is returned as it is.
     */
    @JsonIgnore
    private String urlPostfix;

    @JsonIgnore
    private String campaignId;

    public ApplicationOffersDto getApplicationOffersDto() {
        return applicationOffersDto;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getCpcmOfferId() {
        return cpcmOfferId;
    }

    public String getDateLeftPercentage() {
        return dateLeftPercentage;
    }

    public Double getDateLeftPercentageDouble() {
        return dateLeftPercentageDouble;
    }

    public ButtonDto getDetailInfoButton() {
        return detailInfoButton;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEndDateTitle() {
        return endDateTitle;
    }

    public String getMonthlyDescription() {
        return monthlyDescription;
    }

    public String getPackageTariffDtoId() {
        return packageTariffDtoId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartDateTitle() {
        return startDateTitle;
    }

    public String getTariffPackageDescription() {
        return tariffPackageDescription;
    }

    public String getTariffPackageImageUrl() {
        return tariffPackageImageUrl;
    }

    public String getTariffPackageName() {
        return tariffPackageName;
    }

    public String getTariffPackagePrice() {
        return tariffPackagePrice;
    }

    public String getTariffPackagePriceUnit() {
        return tariffPackagePriceUnit;
    }

    public SysabexBenefitsDto getSysabexBenefits() {
        return sysabexBenefits;
    }

    public ButtonDto getUpgradeButton() {
        return upgradeButton;
    }

    public String getUrlPostfix() {
        return urlPostfix;
    }

    public boolean isAnnual() {
        return isAnnual;
    }

    public boolean isSolProduct() {
        return isSolProduct;
    }

    public void setAnnual(boolean isAnnual) {
        this.isAnnual = isAnnual;
    }

    public void setApplicationOffersDto(ApplicationOffersDto applicationOffersDto) {
        this.applicationOffersDto = applicationOffersDto;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public void setCpcmOfferId(String cpcmOfferId) {
        this.cpcmOfferId = cpcmOfferId;
    }

    public void setDateLeftPercentage(String dateLeftPercentage) {
        this.dateLeftPercentage = dateLeftPercentage;
    }

    public void setDateLeftPercentageDouble(Double dateLeftPercentageDouble) {
        this.dateLeftPercentageDouble = dateLeftPercentageDouble;
    }

    public void setDetailInfoButton(ButtonDto detailInfoButton) {
        this.detailInfoButton = detailInfoButton;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndDateTitle(String endDateTitle) {
        this.endDateTitle = endDateTitle;
    }

    public void setMonthlyDescription(String monthlyDescription) {
        this.monthlyDescription = monthlyDescription;
    }

    public void setPackageTariffDtoId(String packageTariffDtoId) {
        this.packageTariffDtoId = packageTariffDtoId;
    }

    public void setSolProduct(boolean isSolProduct) {
        this.isSolProduct = isSolProduct;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartDateTitle(String startDateTitle) {
        this.startDateTitle = startDateTitle;
    }

    public void setTariffPackageDescription(String tariffPackageDescription) {
        this.tariffPackageDescription = tariffPackageDescription;
    }

    public void setTariffPackageImageUrl(String tariffPackageImageUrl) {
        this.tariffPackageImageUrl = tariffPackageImageUrl;
    }

    public void setTariffPackageName(String tariffPackageName) {
        this.tariffPackageName = tariffPackageName;
    }

    public void setTariffPackagePrice(String tariffPackagePrice) {
        this.tariffPackagePrice = tariffPackagePrice;
    }

    public void setTariffPackagePriceUnit(String tariffPackagePriceUnit) {
        this.tariffPackagePriceUnit = tariffPackagePriceUnit;
    }

    public void setSysabexBenefits(SysabexBenefitsDto sysabexBenefits) {
        this.sysabexBenefits = sysabexBenefits;
    }

    public void setUpgradeButton(ButtonDto upgradeButton) {
        this.upgradeButton = upgradeButton;
    }

    public void setUrlPostfix(String urlPostfix) {
        this.urlPostfix = urlPostfix;
    }

    /**
     * The nested benefits, application offers and buttons print through their own toString, and
     * the four JSON-ignored fields are included, so log output shows more than the JSON form; text
     * fields are quoted, so a null one appears as 'null', while dateLeftPercentageDouble and the
     * nested objects print unquoted.
     */
    @Override
    public String toString() {
        return "TariffPackageDto{" +
                "tariffPackageName='" + tariffPackageName + '\'' +
                ", tariffPackageDescription='" + tariffPackageDescription + '\'' +
                ", tariffPackageImageUrl='" + tariffPackageImageUrl + '\'' +
                ", tariffPackagePrice='" + tariffPackagePrice + '\'' +
                ", tariffPackagePriceUnit='" + tariffPackagePriceUnit + '\'' +
                ", dateLeftPercentage='" + dateLeftPercentage + '\'' +
                ", dateLeftPercentageDouble=" + dateLeftPercentageDouble +
                ", startDateTitle='" + startDateTitle + '\'' +
                ", startDate='" + startDate + '\'' +
                ", endDateTitle='" + endDateTitle + '\'' +
                ", endDate='" + endDate + '\'' +
                ", detailInfoButton=" + detailInfoButton +
                ", upgradeButton=" + upgradeButton +
                ", isAnnual=" + isAnnual +
                ", monthlyDescription='" + monthlyDescription + '\'' +
                ", sysabexBenefits=" + sysabexBenefits +
                ", applicationOffersDto=" + applicationOffersDto +
                ", cpcmOfferId='" + cpcmOfferId + '\'' +
                ", packageTariffDtoId='" + packageTariffDtoId + '\'' +
                ", urlPostfix='" + urlPostfix + '\'' +
                ", campaignId='" + campaignId + '\'' +
                ", isSolProduct='" + isSolProduct + '\'' +
                '}';
    }
}
