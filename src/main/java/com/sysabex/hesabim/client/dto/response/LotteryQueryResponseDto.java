/*
 * Returns the data for a lottery query: name, surname and address, each paired with a flag saying
 * whether it may be altered, plus the lottery name and flags for a new record and an exceeded
 * limit. The fields are independent, and no accessor checks one against another. addressId is held
 * on the object but excluded from Jackson serialization.
 */
package com.sysabex.hesabim.client.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.ralvetro.data.model.base.BaseResponseDto;

public class LotteryQueryResponseDto extends BaseResponseDto {

	private static final long serialVersionUID = 1L;

	private String loginMsisdn;
	
	private String name;
	
	/**
	 * Each Alterable flag belongs to the field declared just before it. All three default to
	 * false, so until a setter runs, none of name, surName or address is reported as alterable.
	 */
	private boolean nameAlterable;
	
	private String surName;
	
	private boolean surNameAlterable;
	
	private String address;
	
	private boolean addressAlterable;
	
	private String lotteryName;
	
	/**
	 * newRecord and limitExceeded also default to false.
	 */
	private boolean newRecord;
	
	/**
	 * JsonIgnore makes Jackson leave addressId out of JSON output and skip it on JSON input. On a
	 * deserialized object it therefore stays 0 unless setAddressId is called.
	 */
	@JsonIgnore
	private long addressId;
	
	private boolean limitExceeded;

    public String getAddress() {
        return address;
    }

    public long getAddressId() {
        return addressId;
    }

    public String getLoginMsisdn() {
        return loginMsisdn;
    }

    public String getLotteryName() {
        return lotteryName;
    }

    public String getName() {
        return name;
    }

    public String getSurName() {
        return surName;
    }

    public boolean isAddressAlterable() {
        return addressAlterable;
    }

    public boolean isLimitExceeded() {
        return limitExceeded;
    }

    public boolean isNameAlterable() {
        return nameAlterable;
    }

    public boolean isNewRecord() {
        return newRecord;
    }

    public boolean isSurNameAlterable() {
        return surNameAlterable;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressAlterable(boolean addressAlterable) {
        this.addressAlterable = addressAlterable;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public void setLimitExceeded(boolean limitExceeded) {
        this.limitExceeded = limitExceeded;
    }

    public void setLoginMsisdn(String loginMsisdn) {
        this.loginMsisdn = loginMsisdn;
    }

    public void setLotteryName(String lotteryName) {
        this.lotteryName = lotteryName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameAlterable(boolean nameAlterable) {
        this.nameAlterable = nameAlterable;
    }

    public void setNewRecord(boolean newRecord) {
        this.newRecord = newRecord;
    }

    public void setSurName(String surName) {
        this.surName = surName;
    }

    public void setSurNameAlterable(boolean surNameAlterable) {
        this.surNameAlterable = surNameAlterable;
    }

    @Override
	public String toString() {
		// Includes addressId even though JSON omits it, so log output can show a value the client
		// never receives.
		return "LotteryQueryResponseDto [loginMsisdn=" + loginMsisdn + ", name=" + name + ", nameAlterable="
				+ nameAlterable + ", surName=" + surName + ", surNameAlterable=" + surNameAlterable + ", address="
				+ address + ", addressAlterable=" + addressAlterable + ", lotteryName=" + lotteryName + ", newRecord="
				+ newRecord + ", addressId=" + addressId + ", limitExceeded=" + limitExceeded + "]";
	}
	
}
