/*
 * Collects DeviceCampaignDto entries under a title and carries one DeviceInsuranceDto alongside
 * the list. Each DeviceCampaignDto can also hold its own insurance object, and toString summarises
 * the title and the entries.
 */
package com.sysabex.hesabim.client.dto.product;

import com.sysabex.hesabim.client.dto.base.BaseDto;

import java.io.Serializable;
import java.util.List;

public class DeviceCampaignsDto extends BaseDto implements Serializable {

	private static final long serialVersionUID = -4653745426778522792L;
	private String deviceCampaignsTitle;
	private List<DeviceCampaignDto> deviceCampaignDtos;
	/**
	 * Kept apart from the insurance objects held by individual campaigns, so setting this one does
	 * not change theirs.
	 */
	private DeviceInsuranceDto deviceInsuranceDto;

	public List<DeviceCampaignDto> getDeviceCampaignDtos() {
		return deviceCampaignDtos;
	}

	public String getDeviceCampaignsTitle() {
		return deviceCampaignsTitle;
	}

	public DeviceInsuranceDto getDeviceInsuranceDto() {
		return deviceInsuranceDto;
	}

	public void setDeviceCampaignDtos(List<DeviceCampaignDto> deviceCampaignDtos) {
		this.deviceCampaignDtos = deviceCampaignDtos;
	}

	public void setDeviceCampaignsTitle(String deviceCampaignsTitle) {
		this.deviceCampaignsTitle = deviceCampaignsTitle;
	}

	public void setDeviceInsuranceDto(DeviceInsuranceDto deviceInsuranceDto) {
		this.deviceInsuranceDto = deviceInsuranceDto;
	}

	/**
	 * Concatenates the non-null entries with no separator and skips a null list. This object's own
	 * deviceInsuranceDto is not printed; only the insurance inside each entry appears, through
	 * that entry's toString.
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("DeviceCampaignsDto [deviceCampaignsTitle=");
		builder.append(deviceCampaignsTitle);
		builder.append(", deviceCampaignDtos=");
		if (deviceCampaignDtos != null) {
			for (final DeviceCampaignDto dc : deviceCampaignDtos) {
				if (dc != null) {
					builder.append(dc.toString());
				}
			}
		}
		builder.append("]");
		return builder.toString();
	}

}
