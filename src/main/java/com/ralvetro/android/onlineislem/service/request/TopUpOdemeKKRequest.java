/*
 * Holds seven strings for a top-up payment: target number, product type, counter price, counter
 * key, catalog id, email and token id. The constructor sets all of them, and each field has its
 * own getter and setter. The fields and their order match TopUpGuestOdemeKKRequest.
 */
package com.ralvetro.android.onlineislem.service.request;

@SuppressWarnings("unused")
public class TopUpOdemeKKRequest {

    private String targetMsisdn;
    private String productType;
    /**
     * Stored as text with no parsing or range check, so an empty or malformed price is kept as
     * given.
     */
    private String counterPrice;
    private String counterKey;
    private String catalogId;
    private String email;
    private String tokenId;

    /**
     * Every parameter is a String in a fixed order, so a call that swaps counterPrice and
     * counterKey still compiles; keep this order exactly.
     */
    public TopUpOdemeKKRequest(String targetMsisdn, String productType, String counterPrice, String counterKey, String catalogId, String email, String tokenId) {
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
