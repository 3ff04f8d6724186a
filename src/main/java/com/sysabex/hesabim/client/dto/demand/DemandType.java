/*
 * Enumerates the two demand kinds, NEW and RECREATE, with no attached data.
 */
package com.sysabex.hesabim.client.dto.demand;

public enum DemandType {
	NEW,RECREATE
}
