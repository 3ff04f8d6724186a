/*
 * Holds three lists of string filter values for prepaid itemised records: invoice periods,
 * direction types and service types. Each list starts empty, so a fresh filter returns empty lists
 * rather than null.
 */
package com.sysabex.hesabim.client.dto.prepaid;

import com.sysabex.hesabim.client.dto.base.BaseDto;

import java.util.ArrayList;
import java.util.List;

public class ItemisedPrepaidFilter extends BaseDto {

	private static final long serialVersionUID = 1L;

	private List<String> invoicePeriod = new ArrayList<String>();
	private List<String> directionType = new ArrayList<String>();
	private List<String> serviceType = new ArrayList<String>();
	
	/**
	 * Getters hand out the live list, so callers can add values directly; setters replace the list
	 * without copying and accept null, after which the getter returns null.
	 */
	public List<String> getDirectionType() {
		return directionType;
	}

	public List<String> getInvoicePeriod() {
		return invoicePeriod;
	}

	public List<String> getServiceType() {
		return serviceType;	}

	public void setDirectionType(List<String> directionType) {
		this.directionType = directionType;
	}

	public void setInvoicePeriod(List<String> invoicePeriod) {
		this.invoicePeriod = invoicePeriod;	}

	public void setServiceType(List<String> serviceType) {
		this.serviceType = serviceType;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("ItemisedPrepaidFilter");
		sb.append(" [invoicePeriod=").append(invoicePeriod);
		sb.append(", directionType=").append(directionType);
		sb.append(", serviceType=").append(serviceType);
		sb.append(']');
		return sb.toString();
	}

}
