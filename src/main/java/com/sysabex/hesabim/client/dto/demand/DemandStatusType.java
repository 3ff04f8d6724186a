package com.sysabex.hesabim.client.dto.demand;

/**
 * Talebin iş akış durumlarını belirtir
 * 
 *
 */
public enum DemandStatusType {
	/**
	 * Groups DemandStatus values. Several statuses may map to one group.
	 */
	COMPLETED,IN_PROGRESS,INFO_REQUIRED
}
