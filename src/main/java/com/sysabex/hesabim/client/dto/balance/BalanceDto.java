/*
 * Holds one balance entry as a passive bean: amounts kept as text, a nullable percentage, two
 * integer colour thresholds, two colour strings, several flags and an optional top-up button.
 * Values go in through setters and come out unchanged through getters; no method computes one
 * field from another or checks that the flags agree. toString renders every field in declaration
 * order.
 */
package com.sysabex.hesabim.client.dto.balance;

import com.sysabex.hesabim.client.dto.base.BaseDto;
import com.ralvetro.data.model.common.ButtonDto;

public class BalanceDto extends BaseDto {
	
	/**
	 * Java serialization compares this constant when reading an instance back; if it changes,
	 * instances written with the old value are rejected.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Amounts are Strings, so their formatting and unit are whatever the producer put in; nothing
	 * here parses balance or compares it with grantedBalance.
	 */
	private String balance;

    private String refreshDate; 
    
    /**
     * A Double wrapper, so null (never set) is distinct from 0.0, and a caller unboxing it to
     * double gets a NullPointerException when it was never set.
     */
    private Double balancePercentage;
    
    private String balancePackageName;
    
    private String unitType;

    private String zoneType;
    
    private String grantedBalance;
    
    /**
     * Both thresholds are primitive ints, so an unset value reads as 0 and cannot be told apart
     * from an explicit 0. BalanceDtoV3_2 in this package holds the same names as Strings, so
     * copying between the two needs a conversion.
     */
    private int positiveColorMin; 
    
    private int negativeColorMax;
    
    private String packageOfferUrl;
    
    /**
     * limitless and unLimitedPackage are separate flags with no link kept between them, so a
     * producer must set each one explicitly.
     */
    private boolean limitless;

    private boolean freePackage;
    
    private boolean abroad;
    
    private boolean speedLimit;
    
    /**
     * The flag and the topupButton object are independent: setting the flag creates no button, and
     * a button can be present while the flag is false.
     */
    private boolean showTopupButton;

    private ButtonDto topupButton;
    
    private boolean showContractButton;

    private boolean canceled;
    
    /**
     * An Integer wrapper like balancePercentage, so null means unset rather than product type 0.
     */
    private Integer productType;
    
    private String groupColor1;

    private String groupColor2;
    
    private boolean unLimitedPackage;
    
    private String unLimitedDescription;

    /**
     * Getters return the fields directly and setters overwrite them without checks, so null is
     * accepted for every object field.
     */
    public String getBalance() {
        return balance;
    }

    public String getBalancePackageName() {
        return balancePackageName;
    }

    public Double getBalancePercentage() {
        return balancePercentage;
    }

    public String getGrantedBalance() {
        return grantedBalance;
    }

    public String getGroupColor1() {
		return groupColor1;
	}
    
    public String getGroupColor2() {
		return groupColor2;
	}

    public int getNegativeColorMax() {
        return negativeColorMax;
    }

    public String getPackageOfferUrl() {
        return packageOfferUrl;
    }

    public int getPositiveColorMin() {
        return positiveColorMin;
    }

    public Integer getProductType() {
        return productType;
    }
    
    public String getRefreshDate() {
        return refreshDate;
    }

    public ButtonDto getTopupButton() {
        return topupButton;
    }

    public String getUnLimitedDescription() {
        return unLimitedDescription;
    }

    public String getUnitType() {
        return unitType;
    }

    public String getZoneType() {
        return zoneType;
    }

    public boolean isAbroad() {
        return abroad;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public boolean isFreePackage() {
        return freePackage;
    }

    public boolean isLimitless() {
        return limitless;
    }

    public boolean isShowContractButton() {
        return showContractButton;
    }

    public boolean isShowTopupButton() {
        return showTopupButton;
    }

    public boolean isSpeedLimit() {
        return speedLimit;
    }

    public boolean isUnLimitedPackage() {
        return unLimitedPackage;
    }

    public void setAbroad(boolean abroad) {
        this.abroad = abroad;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBalancePackageName(String balancePackageName) {
        this.balancePackageName = balancePackageName;
    }

    public void setBalancePercentage(Double balancePercentage) {
        this.balancePercentage = balancePercentage;
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }

    public void setFreePackage(boolean freePackage) {
        this.freePackage = freePackage;
    }

    public void setGrantedBalance(String grantedBalance) {
        this.grantedBalance = grantedBalance;
    }

    public void setGroupColor1(String groupColor1) {
		this.groupColor1 = groupColor1;
	}

    public void setGroupColor2(String groupColor2) {
		this.groupColor2 = groupColor2;
	}

    public void setLimitless(boolean limitless) {
        this.limitless = limitless;
    }

    public void setNegativeColorMax(int negativeColorMax) {
        this.negativeColorMax = negativeColorMax;
    }

    public void setPackageOfferUrl(String packageOfferUrl) {
        this.packageOfferUrl = packageOfferUrl;
    }

    public void setPositiveColorMin(int positiveColorMin) {
        this.positiveColorMin = positiveColorMin;
    }

    public void setProductType(Integer productType) {
        this.productType = productType;
    }

    public void setRefreshDate(String refreshDate) {
        this.refreshDate = refreshDate;
    }

    public void setShowContractButton(boolean showContractButton) {
        this.showContractButton = showContractButton;
    }

    public void setShowTopupButton(boolean showTopupButton) {
        this.showTopupButton = showTopupButton;
    }

    public void setSpeedLimit(boolean speedLimit) {
        this.speedLimit = speedLimit;
    }

    public void setTopupButton(ButtonDto topupButton) {
        this.topupButton = topupButton;
    }

    public void setUnLimitedDescription(String unLimitedDescription) {
        this.unLimitedDescription = unLimitedDescription;
    }

    public void setUnLimitedPackage(boolean unLimitedPackage) {
        this.unLimitedPackage = unLimitedPackage;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    public void setZoneType(String zoneType) {
        this.zoneType = zoneType;
    }

    /**
     * Concatenates all fields in declaration order. Strings are single-quoted, while numbers,
     * flags and topupButton print bare; topupButton goes through ButtonDto's own toString, and
     * nulls print as null.
     */
    @Override
    public String toString() {
        return "BalanceDto{" +
                "balance='" + balance + '\'' +
                ", refreshDate='" + refreshDate + '\'' +
                ", balancePercentage=" + balancePercentage +
                ", balancePackageName='" + balancePackageName + '\'' +
                ", unitType='" + unitType + '\'' +
                ", zoneType='" + zoneType + '\'' +
                ", grantedBalance='" + grantedBalance + '\'' +
                ", positiveColorMin=" + positiveColorMin +
                ", negativeColorMax=" + negativeColorMax +
                ", packageOfferUrl='" + packageOfferUrl + '\'' +
                ", limitless=" + limitless +
                ", freePackage=" + freePackage +
                ", abroad=" + abroad +
                ", speedLimit=" + speedLimit +
                ", showTopupButton=" + showTopupButton +
                ", topupButton=" + topupButton +
                ", showContractButton=" + showContractButton +
                ", canceled=" + canceled +
                ", productType=" + productType +
                ", groupColor1='" + groupColor1 + '\'' +
                ", groupColor2='" + groupColor2 + '\'' +
                ", unLimitedPackage=" + unLimitedPackage +
                ", unLimitedDescription='" + unLimitedDescription + '\'' +
                '}';
    }

}
