/*
 * Reports the result of booking an appointment: the created appointment id, a pnr string and a
 * boxed success flag. All three start null, so a caller can tell an unset result from an explicit
 * false.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;

public class StoreMakeAppointmentResponseDTO extends BaseResponseDto {

	private static final long serialVersionUID = -7045472828782847108L;

	private String appointmentId;
	private String pnr;
	private Boolean makeAppointmentResult;

	public String getAppointmentId() {
		return appointmentId;
	}

	public Boolean getMakeAppointmentResult() {
		return makeAppointmentResult;
	}

	public String getPnr() {
		return pnr;
	}

	public void setAppointmentId(final String appointmentId) {
		this.appointmentId = appointmentId;
	}

	public void setMakeAppointmentResult(final Boolean makeAppointmentResult) {
		this.makeAppointmentResult = makeAppointmentResult;
	}

	public void setPnr(final String pnr) {
		this.pnr = pnr;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("StoreMakeAppointmentResponseDTO{");
		sb.append("appointmentId='");
		sb.append(appointmentId);
		sb.append('\'');
		sb.append(", pnr='");
		sb.append(pnr);
		sb.append('\'');
		// The Boolean is quoted like the strings, so a true result prints as
		// makeAppointmentResult='true' and an unset one as makeAppointmentResult='null'.
		sb.append(", makeAppointmentResult='");
		sb.append(makeAppointmentResult);
		sb.append('\'');
		sb.append('}');
		return sb.toString();
	}
}
