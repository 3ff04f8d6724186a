/*
 * Reports the result of cancelling a store appointment as a nullable Boolean.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;

public class StoreCancelAppointmentResponseDTO extends BaseResponseDto{

	/**
	 * Boxed Boolean, so it has three states: true, false, or null when never set.
	 */
	private Boolean appointmentCancelResult;
	
	
	public Boolean getAppointmentCancelResult() {
		return appointmentCancelResult;
	}
	public void setAppointmentCancelResult(Boolean appointmentCancelResult) {
		this.appointmentCancelResult = appointmentCancelResult;
	}

	@Override
	public String toString() {
		return "StoreCancelAppointmentResponseDTO{" +
				"appointmentCancelResult='" + appointmentCancelResult + '\'' +
				'}';
	}

}
