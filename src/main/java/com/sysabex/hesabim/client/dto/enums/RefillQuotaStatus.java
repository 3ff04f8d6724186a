package com.sysabex.hesabim.client.dto.enums;

/**
 * Status of a refill quota check or activation. The first commit names no value of it, so none is listed.
 */
public enum RefillQuotaStatus {
}
