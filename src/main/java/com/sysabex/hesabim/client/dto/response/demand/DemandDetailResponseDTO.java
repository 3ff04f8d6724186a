package com.sysabex.hesabim.client.dto.response.demand;

import com.sysabex.hesabim.client.dto.base.BaseResponseDto;
import com.sysabex.hesabim.client.dto.demand.DemandDTO;

/**
 * Response wrapping a single demand; the demand stays null until set.
 */
public class DemandDetailResponseDTO extends BaseResponseDto {
	private static final long serialVersionUID = 1L;
	private DemandDTO demand;
	
	

	public DemandDTO getDemand() {
		return demand;
	}


	public void setDemand(DemandDTO demand) {
		this.demand = demand;
	}


	@Override
	public String toString() {
		return "DemandDetailResponseDTO [demand=" + demand + "]";
	}


	
	
}
