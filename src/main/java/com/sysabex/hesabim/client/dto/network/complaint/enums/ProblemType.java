/*
 * Declares four plain problem-type constants with no keys or other data.
 */
package com.sysabex.hesabim.client.dto.network.complaint.enums;

public enum ProblemType {
	
	SESDATA,
	
	SES,
	
	DATA,
	
	SMS,
}
