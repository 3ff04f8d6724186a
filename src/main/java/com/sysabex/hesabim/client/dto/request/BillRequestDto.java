/*
 * Carries a bill request, adding an invoice id and a FULL or LIGHT request type to the fields
 * inherited from ProductCardRequestDto. Both fields start null and are set only through their
 * setters.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.request.ProductCardRequestDto;

public class BillRequestDto extends ProductCardRequestDto {

    private static final long serialVersionUID = -1015378330526128661L;

    /**
     * Two request levels; a request that never calls setBillRequestType keeps null here rather
     * than a default level.
     */
    public enum BillRequestType {
        FULL,
        LIGHT;
    }

    /**
     * Boxed Long, so an unset invoice id stays null instead of 0.
     */
    private Long invoiceId;

    private BillRequestType billRequestType;

    /**
     * @return the invoiceId
     */
    public Long getInvoiceId() {
        return invoiceId;
    }

    /**
     * @param invoiceId the invoiceId to set
     */
    public void setInvoiceId(Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    /**
     * @return the billRequestType
     */
    public BillRequestType getBillRequestType() {
        return billRequestType;
    }

    /**
     * @param billRequestType the billRequestType to set
     */
    public void setBillRequestType(BillRequestType billRequestType) {
        this.billRequestType = billRequestType;
    }

    /**
     * Prints only this class's two fields, not the inherited ones; a null field appears as "null",
     * e.g. BillRequestDto{invoiceId=null, billRequestType=LIGHT}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BillRequestDto{");
        builder.append("invoiceId=");
        builder.append(invoiceId);
        builder.append(", billRequestType=");
        builder.append(billRequestType);
        builder.append("}");
        return builder.toString();
    }

}
