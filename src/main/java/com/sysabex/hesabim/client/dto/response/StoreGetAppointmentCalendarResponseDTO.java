/*
 * Carries an appointment calendar answer back to the client: whether a slot can be booked, a
 * message about it, an email, the available slot days and the appointment reasons. Every field
 * starts null and is filled through plain setters. toString writes each field in turn for logging.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.ralvetro.data.model.store.AppointmentReasonDTO;
import com.ralvetro.data.model.store.AvailableSlotDayDTO;

import java.util.List;

public class StoreGetAppointmentCalendarResponseDTO extends BaseResponseDto {

	private static final long serialVersionUID = -3220654744462070173L;
	
	/**
	 * Boxed Boolean, so it stays null until set. Its accessors are named getSlotAvailable and
	 * setSlotAvailable rather than after the field, so any code that maps properties by name sees
	 * slotAvailable.
	 */
	private Boolean isSlotAvailable;
	private String email;
	private String slotAvailableMessage;
	private List<AvailableSlotDayDTO> availableSlotList;
	private List<AppointmentReasonDTO> appointmentReasonList;
	
	public List<AppointmentReasonDTO> getAppointmentReasonList() {
		return appointmentReasonList;
	}
	public List<AvailableSlotDayDTO> getAvailableSlotList() {
		return availableSlotList;
	}
	public String getEmail() {
		return email;
	}
	public Boolean getSlotAvailable() {
		return isSlotAvailable;
	}
	public String getSlotAvailableMessage() {
		return slotAvailableMessage;
	}
	public void setAppointmentReasonList(List<AppointmentReasonDTO> appointmentReasonList) {
		this.appointmentReasonList = appointmentReasonList;
	}
	public void setAvailableSlotList(List<AvailableSlotDayDTO> availableSlotList) {
		this.availableSlotList = availableSlotList;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public void setSlotAvailable(Boolean isSlotAvailable) {
		this.isSlotAvailable = isSlotAvailable;
	}
	public void setSlotAvailableMessage(String slotAvailableMessage) {
		this.slotAvailableMessage = slotAvailableMessage;
	}
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("StoreGetAppointmentCalendarResponseDTO{");
		sb.append("isSlotAvailable=");
		sb.append(isSlotAvailable);
		sb.append("email=");
		sb.append(email);
		sb.append(", slotAvailableMessage='");
		sb.append(slotAvailableMessage);
		sb.append('\'');
		sb.append(", availableSlotList=");
		// A null list adds nothing after its label. Otherwise each element's toString is appended
		// back to back with no separator, so two slot days print as one run of text.
		if (availableSlotList != null) {
			for (AvailableSlotDayDTO slot : availableSlotList) {
				sb.append(slot.toString());
			}
		}
		sb.append(", appointmentReasonList=");
		if (appointmentReasonList != null) {
			for (AppointmentReasonDTO appointmentReason : appointmentReasonList) {
				sb.append(appointmentReason.toString());
			}
		}
		sb.append('}');
		return sb.toString();
	}
	
}
