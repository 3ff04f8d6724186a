/*
 * Holds one balance entry with the amount, percentage and flag fields also found in BalanceDto,
 * plus a title, two refresh-date labels, a BalanceGroup, an exist flag and an order number. The
 * two-argument constructor fills only topupButton and title, the no-argument one fills nothing,
 * and every other field is set afterwards through setters. The colour thresholds are Strings here,
 * unlike the ints in BalanceDto. toString renders all fields in one line.
 */
package com.sysabex.hesabim.client.dto.balance;

import com.ralvetro.data.model.balance.BalanceGroup;

import com.sysabex.hesabim.client.dto.base.BaseDto;
import com.ralvetro.data.model.common.ButtonDto;

public class BalanceDtoV3_2 extends BaseDto {
	
	/**
	 * Java serialization compares this constant when reading an instance back; changing it rejects
	 * instances written with the old value.
	 */
	private static final long serialVersionUID = 1L;
	
	private ButtonDto topupButton;
    
    private String title;
    
    /**
     * Typed as the imported BalanceGroup, not the BalanceGroupType enum in this package; nothing
     * here converts between the two.
     */
    private BalanceGroup group;

	/**
	 * Sets only the button and the title; every other field keeps its initial value, so exist is
	 * true and order is 0.
	 */
	public BalanceDtoV3_2(ButtonDto topupButton, String title) {
		super();
		this.topupButton = topupButton;
		this.title = title;
	}

	/**
	 * Leaves every field at its initial value, which makes the setters the only way to fill the
	 * instance.
	 */
	public BalanceDtoV3_2() {
		super();
	}

	/**
	 * These fields are declared after the constructors, but their initialisers (such as exist =
	 * true) still run right after super() in either constructor and before the constructor body.
	 * Their position in the file does not change the starting state.
	 */
	private String balance;

    private String refreshDate; 
    
    /**
     * refreshDateLabel and refreshDateTheatreLabel are separate Strings beside refreshDate; none
     * of the three is derived from another here.
     */
    private String refreshDateLabel;
    
    private String refreshDateTheatreLabel;
    
    private Double balancePercentage;
    
    private String balancePackageName;
    
    private String unitType;

    private String zoneType;
    
    private String grantedBalance;
    
    /**
     * Held as Strings, so any numeric comparison needs parsing by the caller, and an unset
     * threshold reads as null rather than 0.
     */
    private String positiveColorMin; 
    
    private String negativeColorMax;
    
    private boolean limitless;

    private boolean freePackage;
    
    private boolean abroad;
    
    private boolean speedLimit;
    
    private boolean canceled;

	private Integer productType;
    
    private boolean unLimitedPackage;
    
    private String unLimitedDescription;
    
    /**
     * The only field with a true initial value; isExist reports true until setExist(false) is
     * called.
     */
    private boolean exist = true;
    
    /**
     * A primitive int that defaults to 0; nothing in this class compares or sorts by it.
     */
    private int order;


    public boolean isAbroad() {
        return abroad;
    }

    public void setAbroad(boolean abroad) {
        this.abroad = abroad;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getBalancePackageName() {
        return balancePackageName;
    }

    public void setBalancePackageName(String balancePackageName) {
        this.balancePackageName = balancePackageName;
    }

    public Double getBalancePercentage() {
        return balancePercentage;
    }

    public void setBalancePercentage(Double balancePercentage) {
        this.balancePercentage = balancePercentage;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }

    public boolean isExist() {
        return exist;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }

    public boolean isFreePackage() {
        return freePackage;
    }

    public void setFreePackage(boolean freePackage) {
        this.freePackage = freePackage;
    }

    public String getGrantedBalance() {
        return grantedBalance;
    }

    public void setGrantedBalance(String grantedBalance) {
        this.grantedBalance = grantedBalance;
    }

    public BalanceGroup getGroup() {
        return group;
    }

    public void setGroup(BalanceGroup group) {
        this.group = group;
    }

    public boolean isLimitless() {
        return limitless;
    }

    public void setLimitless(boolean limitless) {
        this.limitless = limitless;
    }

    public String getNegativeColorMax() {
        return negativeColorMax;
    }

    public void setNegativeColorMax(String negativeColorMax) {
        this.negativeColorMax = negativeColorMax;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getPositiveColorMin() {
        return positiveColorMin;
    }

    public void setPositiveColorMin(String positiveColorMin) {
        this.positiveColorMin = positiveColorMin;
    }

    public Integer getProductType() {
        return productType;
    }

    public void setProductType(Integer productType) {
        this.productType = productType;
    }

    public String getRefreshDate() {
        return refreshDate;
    }

    public void setRefreshDate(String refreshDate) {
        this.refreshDate = refreshDate;
    }

    public String getRefreshDateLabel() {
        return refreshDateLabel;
    }

    public void setRefreshDateLabel(String refreshDateLabel) {
        this.refreshDateLabel = refreshDateLabel;
    }

    public String getRefreshDateTheatreLabel() {
        return refreshDateTheatreLabel;
    }

    public void setRefreshDateTheatreLabel(String refreshDateTheatreLabel) {
        this.refreshDateTheatreLabel = refreshDateTheatreLabel;
    }

    public boolean isSpeedLimit() {
        return speedLimit;
    }

    public void setSpeedLimit(boolean speedLimit) {
        this.speedLimit = speedLimit;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ButtonDto getTopupButton() {
        return topupButton;
    }

    public void setTopupButton(ButtonDto topupButton) {
        this.topupButton = topupButton;
    }

    public String getUnLimitedDescription() {
        return unLimitedDescription;
    }

    public void setUnLimitedDescription(String unLimitedDescription) {
        this.unLimitedDescription = unLimitedDescription;
    }

    public boolean isUnLimitedPackage() {
        return unLimitedPackage;
    }

    public void setUnLimitedPackage(boolean unLimitedPackage) {
        this.unLimitedPackage = unLimitedPackage;
    }

    public String getUnitType() {
        return unitType;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    public String getZoneType() {
        return zoneType;
    }

    public void setZoneType(String zoneType) {
        this.zoneType = zoneType;
    }

    /**
     * Output starts with title and ends with exist, group and order. Strings are single-quoted
     * except the two colour thresholds, which print bare, and nulls print as null.
     */
    @Override
    public String toString() {
        return "BalanceDtoV3{" +
                "title='" + title + '\'' +
                ", balance='" + balance + '\'' +
                ", refreshDate='" + refreshDate + '\'' +
                ", refreshDateLabel='" + refreshDateLabel + '\'' +
                ", refreshDateTheatreLabel='" + refreshDateTheatreLabel + '\'' +
                ", balancePercentage=" + balancePercentage +
                ", balancePackageName='" + balancePackageName + '\'' +
                ", unitType='" + unitType + '\'' +
                ", zoneType='" + zoneType + '\'' +
                ", grantedBalance='" + grantedBalance + '\'' +
                ", positiveColorMin=" + positiveColorMin +
                ", negativeColorMax=" + negativeColorMax +
                ", limitless=" + limitless +
                ", freePackage=" + freePackage +
                ", abroad=" + abroad +
                ", speedLimit=" + speedLimit +
                ", topupButton=" + topupButton +
                ", canceled=" + canceled +
                ", productType=" + productType +
                ", unLimitedPackage=" + unLimitedPackage +
                ", unLimitedDescription='" + unLimitedDescription + '\'' +
                ", exist=" + exist +
                ", group=" + group +
                ", order=" + order +
                '}';
    }

}
