/*
 * Response pairing a list of location entries with a single location status. Both are stored and
 * returned by reference, exactly as given.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.sysabex.hesabim.client.dto.game.LocationDTO;
import com.sysabex.hesabim.client.dto.game.LocationStatus;

import java.util.List;

public class GetGameLocationsResponseDTO extends BaseResponseDto {

	private static final long serialVersionUID = -4565879411239049458L;

	private List<LocationDTO> gameLocations;
	private LocationStatus locationStatus;

	/**
	 * Returns the stored list itself, so a caller that changes it also changes this response.
	 */
	public List<LocationDTO> getGameLocations() {
		return gameLocations;
	}

	public void setGameLocations(List<LocationDTO> gameLocations) {
		this.gameLocations = gameLocations;
	}

	public LocationStatus getLocationStatus() {
		return locationStatus;
	}

	public void setLocationStatus(LocationStatus locationStatus) {
		this.locationStatus = locationStatus;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("GetGameLocationsResponseDTO{");
		// The list prints through its own toString, which renders each element's toString. A null
		// list prints as null.
		sb.append("gameLocations=").append(gameLocations);
		sb.append(", locationStatus=").append(locationStatus);
		sb.append('}');
		return sb.toString();
	}
}
