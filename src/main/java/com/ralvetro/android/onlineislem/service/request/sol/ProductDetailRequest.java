/*
 * Carries one product id, fixed by the constructor since no setter exists, and read through
 * getProductId().
 */
package com.ralvetro.android.onlineislem.service.request.sol;

public class ProductDetailRequest {

    private String productId;

    public ProductDetailRequest(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }
}
