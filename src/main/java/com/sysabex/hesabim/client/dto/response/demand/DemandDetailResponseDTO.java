/*
 * Wraps a single DemandDTO as a response; the demand stays null until setDemand is called, and
 * toString then prints demand=null.
 */
package com.sysabex.hesabim.client.dto.response.demand;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.ralvetro.data.model.demand.DemandDTO;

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
