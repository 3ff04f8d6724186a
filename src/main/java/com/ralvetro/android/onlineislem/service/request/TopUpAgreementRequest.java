/*
 * Holds a catalog id and a product type, set together by the constructor and each exposed through
 * a getter and a setter. Neither value is checked, so nulls pass through.
 */
package com.ralvetro.android.onlineislem.service.request;

public class TopUpAgreementRequest {

    private String catalogId;
    private String productType;

    public TopUpAgreementRequest(String catalogId, String productType) {
        this.catalogId = catalogId;
        this.productType = productType;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }
}
