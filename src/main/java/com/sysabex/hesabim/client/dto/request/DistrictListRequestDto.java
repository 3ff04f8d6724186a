/*
 * Extends ProductCardRequestDto with a county id and a company string that has a fixed default.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.request.ProductCardRequestDto;

public class DistrictListRequestDto extends ProductCardRequestDto {

    private static final long serialVersionUID = 1L;
    private String countyId;

    /**
     * Defaults to "SYSABEX"; the only way to change it is setDealer.
     */
    private String company = "SYSABEX";

    public String getCompany() {
        return company;
    }

    public String getCountyId() {
        return countyId;
    }

    public void setCountyId(final String countyId) {
        this.countyId = countyId;
    }

    /**
     * Because this setter is named setDealer, JavaBeans introspection sees company as read-only
     * and a separate write-only "dealer" property.
     */
    public void setDealer(String company) {
        this.company = company;
    }

    @Override
    public String toString() {
        // countyId is read through its getter and company directly; both yield the stored field
        // values, null when unset.
        return "DistrictListRequestDto [countyId=" + this.getCountyId() + ", company=" + company + "]";
    }
}
