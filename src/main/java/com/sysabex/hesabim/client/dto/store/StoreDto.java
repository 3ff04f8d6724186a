/*
 * Describes one store: its name, image link, address, phone, coordinates, a numeric type with a
 * separate type name, hour text, a code, an appointment-button flag, and the city and county
 * objects it belongs to. Every field is set and read through plain accessors with no checks.
 * toString reduces the city and county to their names and ids.
 */
package com.sysabex.hesabim.client.dto.store;

import com.ralvetro.data.model.store.CityDto;
import com.ralvetro.data.model.store.CountyDto;

import com.sysabex.hesabim.client.dto.base.BaseDto;

public class StoreDto extends BaseDto {

	private static final long serialVersionUID = -8616566710595685246L;
	private String name;
	private String imageUrl;
	private String address;
	private CityDto cityDto;
	private CountyDto countyDto;
	private String tel;
	/**
	 * Coordinates are kept as strings, and nothing here parses them or checks their range.
	 */
	private String latitude;
	private String longitude;
	/**
	 * Primitive, so an unset type reads as 0; typeName is stored on its own and is not derived
	 * from this value.
	 */
	private int type;
	private String typeName;

	private String hourInfo;

	private String code;
	
	/**
	 * Boxed Boolean, so it may be null; unboxing an unset value, for example in an if test, throws
	 * NullPointerException.
	 */
	private Boolean showAppointmentButton;

	public String getAddress() {
		return address;
	}

	public CityDto getCityDto() {
		return cityDto;
	}

	public String getCode() {
		return code;
	}

	public CountyDto getCountyDto() {
		return countyDto;
	}

	public String getHourInfo() {
		return hourInfo;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getName() {
		return name;
	}

	public Boolean getShowAppointmentButton() {
		return showAppointmentButton;
	}

	public String getTel() {
		return tel;
	}

	public int getType() {
		return type;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setCityDto(CityDto cityDto) {
		this.cityDto = cityDto;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setCountyDto(CountyDto countyDto) {
		this.countyDto = countyDto;
	}

	public void setHourInfo(String hourInfo) {
		this.hourInfo = hourInfo;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setShowAppointmentButton(Boolean showAppointmentButton) {
		this.showAppointmentButton = showAppointmentButton;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		// City and county are checked for null and written as name and id, so a store without a
		// city prints city=null, cityId=null instead of throwing. The appointment flag is not part
		// of this text.
		builder.append("StoreDto [name=").append(name).append(", imageUrl=").append(imageUrl).append(", address=")
				.append(address).append(", city=").append(cityDto == null ? null : cityDto.getName()).append(", cityId=")
				.append(cityDto == null ? null : cityDto.getCityId()).append(", county=")
				.append(countyDto == null ? null : countyDto.getName()).append(", countyId=")
				.append(countyDto == null ? null : countyDto.getCountyId()).append(", tel=").append(tel)
				.append(", latitude=").append(latitude).append(", longitute=").append(longitude).append(", type=")
				.append(type).append(", typeName=").append(typeName).append(", hourInfo=").append(hourInfo)
				.append(", code=").append(code).toString();
		return builder.toString();
	}
}
