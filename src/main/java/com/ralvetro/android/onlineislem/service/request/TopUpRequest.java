/*
 * Holds a number, a product type and a payment value, all strings set by the constructor, with a
 * getter and a setter each.
 */
package com.ralvetro.android.onlineislem.service.request;

@SuppressWarnings("unused")
public class TopUpRequest {

    private String msisdn;
    private String productType;
    private String payment;

    /**
     * Takes three String parameters in the order msisdn, productType, payment, and passing them
     * out of order still compiles. None is checked, so null values are stored as given.
     */
    public TopUpRequest(String msisdn, String productType, String payment) {
        this.msisdn = msisdn;
        this.productType = productType;
        this.payment = payment;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }
}
