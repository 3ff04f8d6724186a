/*
 * Pairs a free-text slot time with an Integer schedule id, both null until set, and prints them in
 * a brace-style form.
 */
package com.sysabex.hesabim.client.dto.store;

import com.sysabex.hesabim.client.dto.base.BaseDto;

public class AvailableSlotHourDTO extends BaseDto {

    private String availableSlotTime;
    /**
     * Boxed, so a missing schedule id stays null rather than 0.
     */
    private Integer scheduleId;

    public String getAvailableSlotTime() {
	return availableSlotTime;
    }

    public Integer getScheduleId() {
	return scheduleId;
    }

    public void setAvailableSlotTime(String availableSlotTime) {
	this.availableSlotTime = availableSlotTime;
    }

    public void setScheduleId(Integer scheduleId) {
	this.scheduleId = scheduleId;
    }

    @Override
    public String toString() {
	// Only the time is quoted, e.g. AvailableSlotHourDTO{scheduleId=7, availableSlotTime='10:30'}.
	return "AvailableSlotHourDTO{" + "scheduleId=" + scheduleId + ", availableSlotTime='" + availableSlotTime + '\'' + '}';
    }
}
