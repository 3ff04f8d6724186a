/*
 * Holds seven strings: target number, product type, counter price, counter key, catalog id, email
 * and token id. All are set by one constructor, and each has a getter and a setter. Its fields,
 * their order and its accessors match TopUpOdemeKKRequest.
 */
package com.ralvetro.android.onlineislem.service.request;

public class TopUpGuestOdemeKKRequest {

    private String targetMsisdn;
    private String productType;
    /**
     * The price is kept as a string and is never parsed or checked here, so the caller decides its
     * format.
     */
    private String counterPrice;
    private String counterKey;
    private String catalogId;
    private String email;
    private String tokenId;

    /**
     * All seven parameters are Strings, so swapping two of them, such as catalogId and counterKey,
     * still compiles. Callers must keep this exact order.
     */
    public TopUpGuestOdemeKKRequest(String targetMsisdn, String productType, String counterPrice, String counterKey, String catalogId, String email, String tokenId) {
        this.targetMsisdn = targetMsisdn;
        this.productType = productType;
        this.counterPrice = counterPrice;
        this.counterKey = counterKey;
        this.catalogId = catalogId;
        this.email = email;
        this.tokenId = tokenId;
    }

    public String getTargetMsisdn() {
        return targetMsisdn;
    }

    public void setTargetMsisdn(String targetMsisdn) {
        this.targetMsisdn = targetMsisdn;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getCounterPrice() {
        return counterPrice;
    }

    public void setCounterPrice(String counterPrice) {
        this.counterPrice = counterPrice;
    }

    public String getCounterKey() {
        return counterKey;
    }

    public void setCounterKey(String counterKey) {
        this.counterKey = counterKey;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
