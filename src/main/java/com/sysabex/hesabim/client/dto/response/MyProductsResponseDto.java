/*
 * Gathers the sections of a products page under one title: extra benefits, campaigns, services,
 * device campaigns and tariff packages, each a separate DTO. Every section starts null and is set
 * on its own, so any subset may be present and readers must check each one before use. toString
 * prints the title in quotes and each section through its own toString.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.sysabex.hesabim.client.dto.product.CampaignsDto;
import com.sysabex.hesabim.client.dto.product.DeviceCampaignsDto;
import com.sysabex.hesabim.client.dto.product.ExtraBenefitsDto;
import com.sysabex.hesabim.client.dto.product.ServicesDto;
import com.sysabex.hesabim.client.dto.product.TariffPackagesDto;

public class MyProductsResponseDto extends BaseResponseDto {

	private static final long serialVersionUID = -4018745961968664540L;

	private String pageTitle;
	
	private ExtraBenefitsDto extraBenefits;
	
	private CampaignsDto campaigns;
	
	private ServicesDto services;
	
	private DeviceCampaignsDto deviceCampaigns;
	
	/**
	 * Unlike the other sections, this one keeps the Dto suffix in its accessors,
	 * getTariffPackagesDto and setTariffPackagesDto.
	 */
	private TariffPackagesDto tariffPackagesDto;

    public CampaignsDto getCampaigns() {
        return campaigns;
    }

    public DeviceCampaignsDto getDeviceCampaigns() {
        return deviceCampaigns;
    }

    public ExtraBenefitsDto getExtraBenefits() {
        return extraBenefits;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public ServicesDto getServices() {
        return services;
    }

    public TariffPackagesDto getTariffPackagesDto() {
        return tariffPackagesDto;
    }

    public void setCampaigns(CampaignsDto campaigns) {
        this.campaigns = campaigns;
    }

    public void setDeviceCampaigns(DeviceCampaignsDto deviceCampaigns) {
        this.deviceCampaigns = deviceCampaigns;
    }

    public void setExtraBenefits(ExtraBenefitsDto extraBenefits) {
        this.extraBenefits = extraBenefits;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public void setServices(ServicesDto services) {
        this.services = services;
    }

    public void setTariffPackagesDto(TariffPackagesDto tariffPackagesDto) {
        this.tariffPackagesDto = tariffPackagesDto;
    }

    @Override
	public String toString() {
		return "MyProductsResponseDto{" +
				"pageTitle='" + pageTitle + '\'' +
				", extraBenefits=" + extraBenefits +
				", campaigns=" + campaigns +
				", services=" + services +
				", deviceCampaigns=" + deviceCampaigns +
				", tariffPackagesDto=" + tariffPackagesDto +
				'}';
	}
}
