/*
 * Returns a list of MapLocation results. The list starts empty, so an unset result reads as no
 * entries rather than null.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.ralvetro.data.model.network.complaint.MapLocation;

import java.util.ArrayList;
import java.util.List;

public class NCMapSearchByTextResponseDtoV3 extends BaseResponseDto {

	private List<MapLocation> list = new ArrayList<MapLocation>();
	
	public List<MapLocation> getList() {
		return list;
	}

	public void setList(List<MapLocation> list) {
		this.list = list;
	}
	
	@Override
	public String toString() {
		return "NCMapSearchByTextResponseDtoV3 [list=" + list + "]";
	}
}
