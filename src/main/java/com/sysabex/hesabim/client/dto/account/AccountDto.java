/*
 * Carries one subscriber account's profile as a plain mutable bean: a caller fills it through the
 * setters, and readers get the stored values back unchanged through the getters. No validation,
 * defaulting or derived value sits between the two. Nothing here ties one field to another, so
 * accountType, customerType and paymentType are stored independently and may disagree. toString
 * renders every field in one line of text.
 */
package com.sysabex.hesabim.client.dto.account;

import com.ralvetro.data.model.account.DateDTO;

import com.sysabex.hesabim.client.dto.base.BaseDto;
import com.ralvetro.data.model.enums.AccountType;

public class AccountDto extends BaseDto {

	/**
	 * When an instance is read back through Java serialization, this value must match the one it
	 * was written with; changing it makes previously written instances fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -544323811707742843L;

	private String msisdn;

    private String fullName;

    private String paymentType;

    private String  customerType;
    
    private String email;

    private String tariffName;
    private String tariffId;

    private String photoUrl;

    /**
     * Primitive booleans such as this start false and can never be null, while the String and
     * object fields stay null until a setter fills them.
     */
    private boolean abroad;

    private String toskaId;
    private String clubTitle;
    private String billingCode;
    private AccountType accountType;
    private String descriptionText;
    private String customerId;
    private String customerNo;
    private boolean data;
    private boolean authorizedPersonForCompany = false;

    private boolean allowedForPhotoUpdate;

    /**
     * The getter hands back this same DateDTO object rather than a copy, so if DateDTO is mutable,
     * a caller changing it changes this DTO too.
     */
    private DateDTO userBirthDate;

    private boolean birthDay = false;
    
    private boolean disabled;

	/**
	 * Accessors follow the JavaBeans pattern: get for object fields and is for primitive booleans.
	 * Bean introspection therefore derives property names such as "accountType" and "abroad", and
	 * renaming a method renames that property for any tool relying on it.
	 */
	public AccountType getAccountType() {
        return accountType;
    }

    public String getBillingCode() {
        return billingCode;
    }

    public String getClubTitle() {
        return clubTitle;
    }

	public String getCustomerId() {
        return customerId;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public String getCustomerType() {
        return customerType;
    }

	public String getDescriptionText() {
        return descriptionText;
    }

	public String getEmail() {
		return email;
	}

	public String getFullName() {
		return fullName;
	}

    public String getMsisdn() {
        return msisdn;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getTariffId() {
        return tariffId;
    }

    public String getTariffName() {
        return tariffName;
    }

    public String getToskaId() {
        return toskaId;
    }

    public DateDTO getUserBirthDate() {
		return userBirthDate;
	}

    public boolean isAbroad() {
        return abroad;
    }

	public boolean isAllowedForPhotoUpdate() {
        return allowedForPhotoUpdate;
    }

	public boolean isAuthorizedPersonForCompany() {
        return authorizedPersonForCompany;
    }

    public boolean isBirthDay() {
		return birthDay;
	}

    public boolean isData() {
        return data;
    }

    public boolean isDisabled() {
		return disabled;
	}

    /**
     * Setters store the argument exactly as given, null included for object fields, and return
     * void, so calls cannot be chained.
     */
    public void setAbroad(boolean abroad) {
        this.abroad = abroad;
    }

    public void setAccountType(AccountType accountType) {
        this.accountType = accountType;
    }

	public void setAllowedForPhotoUpdate(boolean allowedForPhotoUpdate) {
        this.allowedForPhotoUpdate = allowedForPhotoUpdate;
    }

	public void setAuthorizedPersonForCompany(boolean authorizedPersonForCompany) {
        this.authorizedPersonForCompany = authorizedPersonForCompany;
    }

    public void setBillingCode(String billingCode) {
        this.billingCode = billingCode;
    }

	public void setBirthDay(boolean birthDay) {
		this.birthDay = birthDay;
	}

    public void setClubTitle(String clubTitle) {
        this.clubTitle = clubTitle;
    }

	public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public void setData(boolean data) {
        this.data = data;
    }

	public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }
	
	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setTariffId(String tariffId) {
        this.tariffId = tariffId;
    }

    public void setTariffName(String tariffName) {
        this.tariffName = tariffName;
    }

    public void setToskaId(String toskaId) {
        this.toskaId = toskaId;
    }

    public void setUserBirthDate(DateDTO userBirthDate) {
		this.userBirthDate = userBirthDate;
	}

    /**
     * Builds the text by string concatenation in declaration order, so an unset field appears as
     * the word null and accountType and userBirthDate print through their own toString. String
     * fields are wrapped in single quotes, so an empty string shows as ''.
     */
    @Override
    public String toString() {
        return "AccountDto{" +
                "msisdn='" + msisdn + '\'' +
                ", fullName='" + fullName + '\'' +
                ", paymentType='" + paymentType + '\'' +
                ", customerType='" + customerType + '\'' +
                ", email='" + email + '\'' +
                ", tariffName='" + tariffName + '\'' +
                ", tariffId='" + tariffId + '\'' +
                ", photoUrl='" + photoUrl + '\'' +
                ", abroad=" + abroad +
                ", toskaId='" + toskaId + '\'' +
                ", clubTitle='" + clubTitle + '\'' +
                ", billingCode='" + billingCode + '\'' +
                ", accountType=" + accountType +
                ", descriptionText='" + descriptionText + '\'' +
                ", customerId='" + customerId + '\'' +
                ", customerNo='" + customerNo + '\'' +
                ", data=" + data +
                ", authorizedPersonForCompany=" + authorizedPersonForCompany +
                ", allowedForPhotoUpdate=" + allowedForPhotoUpdate +
                ", userBirthDate=" + userBirthDate +
                ", birthDay=" + birthDay +
                ", disabled='" + disabled + '\'' +
                '}';
    }

}
