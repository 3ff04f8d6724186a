/*
 * Carries one extra benefit of an offer as text fields plus two ButtonDto actions, on top of
 * whatever BaseDto holds. Every getter and setter only returns or stores a reference, with no
 * checks, so null stays null. Three fields are marked @JsonIgnore, so Jackson leaves them out of
 * JSON in both directions, while toString and Java serialization still include them.
 */
package com.sysabex.hesabim.client.dto.product;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.sysabex.hesabim.client.dto.base.BaseDto;
import com.ralvetro.data.model.common.ButtonDto;

import java.io.Serializable;

public class ExtraBenefitDto extends BaseDto implements Serializable {

    /**
     * This value is the same as the one in SysabexBenefitDto. That causes no clash, because each
     * class is checked against its own value.
     */
    private static final long serialVersionUID = -4418782087275629786L;

    private String offerId;

    private String extraBenefitTitle;

    /**
     * The amount is a String, so nothing here parses it or checks its range, and its unit is kept
     * apart in extraBenefitAmountUnit.
     */
    private String extraBenefitAmount;

    /**
     * A second amount kept beside extraBenefitAmount; nothing in this class ties the two together
     * or requires both to be set.
     */
    private String extraBenefitAmount2;

    private String extraBenefitAmountUnit;

    private ButtonDto cancelButton;

    private ButtonDto chooseApplicationButton;

    @JsonIgnore
    private String cpcmOfferId;

    @JsonIgnore
    private String packageTariffDtoId;

    @JsonIgnore
    private String campaignDtoId;

    public String getCampaignDtoId() {
        return campaignDtoId;
    }

    public ButtonDto getCancelButton() {
        return cancelButton;
    }

    public ButtonDto getChooseApplicationButton() {
        return chooseApplicationButton;
    }

    public String getCpcmOfferId() {
        return cpcmOfferId;
    }

    public String getExtraBenefitAmount() {
        return extraBenefitAmount;
    }

    public String getExtraBenefitAmount2() {
        return extraBenefitAmount2;
    }

    public String getExtraBenefitAmountUnit() {
        return extraBenefitAmountUnit;
    }

    public String getExtraBenefitTitle() {
        return extraBenefitTitle;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getPackageTariffDtoId() {
        return packageTariffDtoId;
    }

    public void setCampaignDtoId(String campaignDtoId) {
        this.campaignDtoId = campaignDtoId;
    }

    public void setCancelButton(ButtonDto cancelButton) {
        this.cancelButton = cancelButton;
    }

    public void setChooseApplicationButton(ButtonDto chooseApplicationButton) {
        this.chooseApplicationButton = chooseApplicationButton;
    }

    public void setCpcmOfferId(String cpcmOfferId) {
        this.cpcmOfferId = cpcmOfferId;
    }

    public void setExtraBenefitAmount(String extraBenefitAmount) {
        this.extraBenefitAmount = extraBenefitAmount;
    }

    public void setExtraBenefitAmount2(String extraBenefitAmount2) {
        this.extraBenefitAmount2 = extraBenefitAmount2;
    }

    public void setExtraBenefitAmountUnit(String extraBenefitAmountUnit) {
        this.extraBenefitAmountUnit = extraBenefitAmountUnit;
    }

    public void setExtraBenefitTitle(String extraBenefitTitle) {
        this.extraBenefitTitle = extraBenefitTitle;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setPackageTariffDtoId(String packageTariffDtoId) {
        this.packageTariffDtoId = packageTariffDtoId;
    }

    /**
     * String fields are wrapped in single quotes, so a null one prints as 'null', while the
     * buttons print through their own toString; the three JSON-ignored ids are included, so a
     * logged object shows values the JSON form leaves out.
     */
    @Override
    public String toString() {
        return "ExtraBenefitDto{" +
                "offerId='" + offerId + '\'' +
                ", extraBenefitTitle='" + extraBenefitTitle + '\'' +
                ", extraBenefitAmount='" + extraBenefitAmount + '\'' +
                ", extraBenefitAmount2='" + extraBenefitAmount2 + '\'' +
                ", extraBenefitAmountUnit='" + extraBenefitAmountUnit + '\'' +
                ", cancelButton=" + cancelButton +
                ", chooseApplicationButton=" + chooseApplicationButton +
                ", cpcmOfferId='" + cpcmOfferId + '\'' +
                ", packageTariffDtoId='" + packageTariffDtoId + '\'' +
                ", campaignDtoId='" + campaignDtoId + '\'' +
                '}';
    }
}
