/*
 * Holds store locator results: city and county lists for choosing a location, the matching stores,
 * and one nearest store. The three lists begin empty, so callers can add to them without checks.
 * nearestStore stays null until it is set.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.ralvetro.data.model.store.CityDto;
import com.ralvetro.data.model.store.CountyDto;
import com.sysabex.hesabim.client.dto.store.StoreDto;

import java.util.ArrayList;
import java.util.List;

public class StoreLocatorResponseDto extends BaseResponseDto{

	private static final long serialVersionUID = 7249004330606991314L;
	private List<CityDto> cityList ;
	private List<CountyDto> countyList;
	private List<StoreDto> storeList;
	private StoreDto nearestStore;
	
	/**
	 * The lists start empty rather than null. toString loops over all three directly, so it relies
	 * on them being non-null, which holds until a setter replaces them.
	 */
	public StoreLocatorResponseDto() {
		cityList = new ArrayList<CityDto>();
		countyList = new ArrayList<CountyDto>();
		storeList = new ArrayList<StoreDto>();
	}
	
	public List<CityDto> getCityList() {
		return cityList;
	}
	public void setCityList(List<CityDto> cityList) {
		this.cityList = cityList;
	}
	public List<CountyDto> getCountyList() {
		return countyList;
	}
	public void setCountyList(List<CountyDto> countyList) {
		this.countyList = countyList;
	}
	public StoreDto getNearestStore() {
		return nearestStore;
	}
	public void setNearestStore(StoreDto nearestStore) {
		this.nearestStore = nearestStore;
	}
	public List<StoreDto> getStoreList() {
		return storeList;
	}
	public void setStoreList(List<StoreDto> storeList) {
		this.storeList = storeList;
	}

	@Override
	public String toString() {
		StringBuilder sb= new StringBuilder();
		sb.append("StoreLocatorResponseDto [cityList=");
		// Elements are appended back to back inside the brackets, so an empty city list prints as
		// cityList=].
		for(CityDto h:cityList) sb.append(h.toString());
		
		sb.append("], [countyList=");
		for(CountyDto h:countyList) sb.append(h.toString());
		
		sb.append("], [storeList=");
		for(StoreDto h:storeList) sb.append(h.toString());
		
		// String concatenation turns a null nearestStore into the text null instead of failing.
		sb.append("], [nearestStore="+nearestStore+"]");
		return sb.toString();
	}
	
	
	
}
