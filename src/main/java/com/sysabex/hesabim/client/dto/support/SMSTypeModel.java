/*
 * Pairs an SmsCardFilterType with a text for one SMS card filter. Both can be given to the
 * constructor or set later, and neither is checked.
 */
package com.sysabex.hesabim.client.dto.support;

import com.sysabex.hesabim.client.dto.base.BaseDto;
import com.sysabex.hesabim.client.dto.enums.SmsCardFilterType;

public class SMSTypeModel extends BaseDto {

    private static final long serialVersionUID = -102408271522666844L;
    private SmsCardFilterType smsCardFilterType;
    private String smsCardFilterText;

    public SMSTypeModel() {
	super();
    }

    public String getSmsCardFilterText() {
	return smsCardFilterText;
    }

    public SmsCardFilterType getSmsCardFilterType() {
	return smsCardFilterType;
    }

    public void setSmsCardFilterText(String smsCardFilterText) {
	this.smsCardFilterText = smsCardFilterText;
    }

    public void setSmsCardFilterType(SmsCardFilterType smsCardFilterType) {
	this.smsCardFilterType = smsCardFilterType;
    }

    @Override
    public String toString() {
	// Only the text is wrapped in single quotes, so an empty text shows as '' and a missing one as
	// 'null'.
	return "SMSTypeModel{" + "smsCardFilterType=" + smsCardFilterType + ", smsCardFilterText='" + smsCardFilterText + '\'' + '}';
    }

    /**
     * Stores both arguments directly, so a null type or text is kept as is.
     */
    public SMSTypeModel(SmsCardFilterType smsCardFilterType, String smsCardFilterText) {
	this.smsCardFilterType = smsCardFilterType;
	this.smsCardFilterText = smsCardFilterText;
    }
}
