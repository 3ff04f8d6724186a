/*
 * Response to sending a demand, carrying one popup object that is null until setPopup is called
 * and adding no other fields to BaseResponseDto.
 */
package com.sysabex.hesabim.client.dto.response.demand;

import com.sysabex.hesabim.client.dto.base.BasePopupDTO;
import com.ralvetro.data.model.base.BaseResponseDto;

public class SendDemandResponseDTO extends BaseResponseDto {
	private static final long serialVersionUID = 1L;
	private BasePopupDTO popup;
	

	public BasePopupDTO getPopup() {
		return popup;
	}
	public void setPopup(BasePopupDTO popup) {
		this.popup = popup;
	}
	@Override
	public String toString() {
		return "CreateDemandResponseDTO [popup=" + popup + "]";
	}

	
}
