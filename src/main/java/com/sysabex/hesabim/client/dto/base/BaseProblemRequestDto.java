/*
 * Adds a problemDate to the request DTO base that Jackson writes and reads as text instead of a
 * timestamp.
 */
package com.sysabex.hesabim.client.dto.base;

import com.ralvetro.data.model.base.BaseRequestDto;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

public abstract class BaseProblemRequestDto extends BaseRequestDto {

    /**
     * The text shape is day.month.year hour:minute in Istanbul time, so input in any other shape
     * or without the time part will not parse into this field.
     */
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "dd.MM.yyyy HH:mm", timezone = "Europe/Istanbul")
    private Date problemDate;

    /**
     * @return the problemDate
     */
    public Date getProblemDate() {
        return problemDate;
    }

    /**
     * @param problemDate the problemDate to set
     */
    public void setProblemDate(Date problemDate) {
        this.problemDate = problemDate;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return "BaseProblemRequestDto [problemDate=" + problemDate + "]";
    }
}
