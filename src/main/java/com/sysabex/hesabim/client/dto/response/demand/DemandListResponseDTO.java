/*
 * Returns a list of demands together with a list of statuses, both held as lists on a
 * BaseResponseDto.
 */
package com.sysabex.hesabim.client.dto.response.demand;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.ralvetro.data.model.demand.DemandDTO;
import com.ralvetro.data.model.demand.StatusDTO;

import java.util.ArrayList;
import java.util.List;

public class DemandListResponseDTO extends BaseResponseDto {
	private static final long serialVersionUID = 1L;
	/**
	 * Both lists start empty rather than null, so callers can iterate them straight away; the
	 * setters replace them with the given list itself.
	 */
	private List<DemandDTO> list = new ArrayList<>(); 
	private List<StatusDTO> statusList = new ArrayList<>();
	
	
	public List<DemandDTO> getList() {
		return list;
	}


	public List<StatusDTO> getStatusList() {
		return statusList;
	}


	public void setList(List<DemandDTO> list) {
		this.list = list;
	}


	public void setStatusList(List<StatusDTO> statusList) {
		this.statusList = statusList;
	}


	@Override
	public String toString() {
		return "DemandListResponseDTO [list=" + list + ", statusList=" + statusList + "]";
	}

	
	
}
