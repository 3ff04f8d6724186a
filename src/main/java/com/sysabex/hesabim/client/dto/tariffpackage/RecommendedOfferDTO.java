/*
 * Carries one recommended tariff offer as plain text fields for display: a title, links for detail
 * and image, a price split into amount, unit, period and period unit, and two lists of benefits.
 * Values are only stored and read back; nothing is parsed or checked.
 */
package com.sysabex.hesabim.client.dto.tariffpackage;

import com.sysabex.hesabim.client.dto.base.BaseDto;

import java.util.ArrayList;
import java.util.List;

public class RecommendedOfferDTO extends BaseDto {
	private String title;
	private String detailUrl;
	private String imageUrl;
	private String price;
	private String priceUnit;
	private String priceTime;
	private String priceTimeUnit;
	/**
	 * Both benefit lists start empty, so their getters return a non-null list unless a setter is
	 * handed null.
	 */
	private List<BenefitDTO> benefitList = new ArrayList<BenefitDTO>();
	private List<FourGBenefitDTO> fourGBenefitList = new ArrayList<FourGBenefitDTO>();

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDetailUrl() {
		return detailUrl;
	}

	public void setDetailUrl(String detailUrl) {
		this.detailUrl = detailUrl;
	}
	
	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}
	
	public String getPriceUnit() {
		return priceUnit;
	}

	public void setPriceUnit(String priceUnit) {
		this.priceUnit = priceUnit;
	}

	public String getPriceTime() {
		return priceTime;
	}

	public void setPriceTime(String priceTime) {
		this.priceTime = priceTime;
	}

	public String getPriceTimeUnit() {
		return priceTimeUnit;
	}

	public void setPriceTimeUnit(String priceTimeUnit) {
		this.priceTimeUnit = priceTimeUnit;
	}
	
	/**
	 * Returns the held list itself, so a caller that adds items changes this offer.
	 */
	public List<BenefitDTO> getBenefitList(){
		return benefitList;
	}
	
	/**
	 * Replaces the list reference rather than copying its items.
	 */
	public void setBenefitList(List<BenefitDTO> benefitList){
		this.benefitList = benefitList;
	}
	
	public List<FourGBenefitDTO> getFourGBenefitList(){
		return fourGBenefitList;
	}
	
	public void setFourGBenefitList(List<FourGBenefitDTO> fourGBenefitList) {
		this.fourGBenefitList = fourGBenefitList;
	}

	@Override
	public String toString() {
		// Lists print through their own toString, which shows each element's toString.
		return "RecommendedOfferDTO [title=" + title + ", detailUrl=" + detailUrl + ", imageUrl=" + imageUrl
				+ ", price=" + price + ", priceUnit=" + priceUnit + ", priceTime=" + priceTime + ", priceTimeUnit="
				+ priceTimeUnit + ", benefitList=" + benefitList + ", fourGBenefitList=" + fourGBenefitList + "]";
	}
	
}
