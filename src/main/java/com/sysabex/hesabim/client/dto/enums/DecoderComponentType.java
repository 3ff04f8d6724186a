/*
 * Six plain constants naming component kinds; none carries extra data.
 */
package com.sysabex.hesabim.client.dto.enums;

/**
 * DecoderComponentType
 * 
 */
public enum DecoderComponentType {
	CONTROL_LIST, RADIO_BUTTON, CHECK_BOX, TEXT_BOX, TEXT_AREA, INFORMATION_TEXT;
}
