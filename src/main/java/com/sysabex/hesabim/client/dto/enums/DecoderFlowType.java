/*
 * Three plain constants, GENERIC, SYNCH_FINISH and ASYNCH_FINISH, with no attached data.
 */
package com.sysabex.hesabim.client.dto.enums;

/**
 * DecoderFlowType
 * 
 */
public enum DecoderFlowType {
	GENERIC, SYNCH_FINISH, ASYNCH_FINISH;
}
