/*
 * Carries one Product as a response payload, read and replaced through a single getter and setter
 * pair.
 */
package com.ralvetro.android.onlineislem.service.response.content.sol;

import com.ralvetro.android.onlineislem.pojo.sol.Product;

public class GetProductDetailResponseContent {

    private Product product;

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }
}
