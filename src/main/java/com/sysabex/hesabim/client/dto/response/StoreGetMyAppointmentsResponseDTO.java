/*
 * Returns the caller's dealer appointments as a single list field, read and written through one
 * getter and setter, with a toString for logging.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.ralvetro.data.model.store.DealerAppointmentDTO;

import java.util.List;

public class StoreGetMyAppointmentsResponseDTO extends BaseResponseDto {

	private List<DealerAppointmentDTO> dealerAppointments;

	/**
	 * @return the dealerAppointments
	 */
	public List<DealerAppointmentDTO> getDealerAppointments() {
		return dealerAppointments;
	}

	/**
	 * @param dealerAppointments the dealerAppointments to set
	 */
	public void setDealerAppointments(List<DealerAppointmentDTO> dealerAppointments) {
		this.dealerAppointments = dealerAppointments;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("StoreGetMyAppointmentsResponseDTO{");
		sb.append("dealerAppointments=");
		// A null list prints only the label. Otherwise each appointment's toString is appended
		// with no separator between entries.
		if (dealerAppointments != null) {
			for (DealerAppointmentDTO dealerAppointment : dealerAppointments) {
				sb.append(dealerAppointment.toString());
			}
		}
		sb.append('}');
		return sb.toString();
	}

}
