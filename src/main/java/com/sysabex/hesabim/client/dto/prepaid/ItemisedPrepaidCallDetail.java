/*
 * Holds one itemised prepaid usage record: a date, descriptive texts, price, service and volume
 * details, and download and upload amounts each with its own unit field. Every value apart from
 * itemisedDate is kept as a String, so amounts and prices arrive already formatted and nothing
 * here parses or adds them. The class is a plain bean on BaseDto with no validation; each setter
 * stores its argument and each getter returns it. toString renders the string fields for logging.
 */
package com.sysabex.hesabim.client.dto.prepaid;

import com.sysabex.hesabim.client.dto.base.BaseDto;

import java.util.Date;

public class ItemisedPrepaidCallDetail extends BaseDto {

	private static final long serialVersionUID = 1L;

	private String anumber;
	/**
	 * The only non-String field; the getter and setter pass the same Date object through, so
	 * changing it elsewhere also changes this record.
	 */
	private Date itemisedDate;
	private String maskedBNumber;
	private String callDescription;
	private String categoryDescription;
	private String hourInfo;
	private String name;
	/**
	 * Price and its unit are separate text values; nothing here joins them, so a caller that shows
	 * both combines them itself.
	 */
	private String priceUnit;
	private String price;
	private String serviceType;
	private String serviceUnit;
	private String volume;
	/**
	 * Download and upload amounts each pair with their own unit field below, so the two directions
	 * may carry different units.
	 */
	private String downloadAmount;
	private String uploadAmount;
	private String downloadAmountUnit;
	private String uploadAmountUnit;
	private String seperatorText;
	
	public String getAnumber() {
		return anumber;
	}

	public String getCallDescription() {
		return callDescription;
	}

	public String getCategoryDescription() {
		return categoryDescription;
	}

	public String getDownloadAmount() {
		return downloadAmount;
	}

	public String getDownloadAmountUnit() {
		return downloadAmountUnit;
	}

	public String getHourInfo() {
		return hourInfo;
	}

	public Date getItemisedDate() {
		return itemisedDate;
	}

	public String getMaskedBNumber() {
		return maskedBNumber;
	}

	public String getName() {
		return name;
	}

	public String getPrice() {
		return price;
	}

	public String getPriceUnit() {
		return priceUnit;
	}

	public String getSeperatorText() {
		return seperatorText;
	}

	public String getServiceType() {
		return serviceType;
	}

	public String getServiceUnit() {
		return serviceUnit;
	}

	public String getUploadAmount() {
		return uploadAmount;
	}

	public String getUploadAmountUnit() {
		return uploadAmountUnit;
	}

	public String getVolume() {
		return volume;
	}

	public void setAnumber(String anumber) {
		this.anumber = anumber;
	}

	public void setCallDescription(String callDescription) {
		this.callDescription = callDescription;
	}

	public void setCategoryDescription(String categoryDescription) {
		this.categoryDescription = categoryDescription;
	}

	public void setDownloadAmount(String downloadAmount) {
		this.downloadAmount = downloadAmount;
	}

	public void setDownloadAmountUnit(String downloadAmountUnit) {
		this.downloadAmountUnit = downloadAmountUnit;
	}

	public void setHourInfo(String hourInfo) {
		this.hourInfo = hourInfo;
	}

	public void setItemisedDate(Date itemisedDate) {
		this.itemisedDate = itemisedDate;
	}

	public void setMaskedBNumber(String maskedBNumber) {
		this.maskedBNumber = maskedBNumber;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setPriceUnit(String priceUnit) {
		this.priceUnit = priceUnit;
	}

	public void setSeperatorText(String seperatorText) {
		this.seperatorText = seperatorText;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public void setServiceUnit(String serviceUnit) {
		this.serviceUnit = serviceUnit;
	}

	public void setUploadAmount(String uploadAmount) {
		this.uploadAmount = uploadAmount;
	}

	public void setUploadAmountUnit(String uploadAmountUnit) {
		this.uploadAmountUnit = uploadAmountUnit;
	}

	public void setVolume(String volume) {
		this.volume = volume;
	}

	@Override
	public String toString() {
		// Starts with room for 256 characters; the builder grows past that if the sixteen string
		// fields need more.
		StringBuilder sb = new StringBuilder(256);
		// Output is labelled ItemisedBillDetail rather than the class name, so search logs for
		// that label; itemisedDate is not written.
		sb.append("ItemisedBillDetail");
		sb.append(" [anumber=").append(anumber);
		sb.append(", maskedBNumber=").append(maskedBNumber);
		sb.append(", callDescription=").append(callDescription);
		sb.append(", categoryDescription=").append(categoryDescription);
		sb.append(", hourInfo=").append(hourInfo);
		sb.append(", name=").append(name);
		sb.append(", priceUnit=").append(priceUnit);
		sb.append(", price=").append(price);
		sb.append(", serviceType=").append(serviceType);
		sb.append(", serviceUnit=").append(serviceUnit);
		sb.append(", volume=").append(volume);
		sb.append(", downloadAmount=").append(downloadAmount);
		sb.append(", uploadAmount=").append(uploadAmount);
		sb.append(", downloadAmountUnit=").append(downloadAmountUnit);
		sb.append(", uploadAmountUnit=").append(uploadAmountUnit);
		sb.append(", seperatorText=").append(seperatorText);
		sb.append(']');
		return sb.toString();
	}
}
