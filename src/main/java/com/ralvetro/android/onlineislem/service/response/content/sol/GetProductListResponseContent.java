/*
 * Holds a product list response: the products, an optional warning text and a map from string keys
 * to integer values, each exposed through a plain getter and setter.
 */
package com.ralvetro.android.onlineislem.service.response.content.sol;

import com.google.gson.annotations.SerializedName;
import com.ralvetro.android.onlineislem.pojo.sol.Product;

import java.util.HashMap;
import java.util.List;

public class GetProductListResponseContent {

    private List<Product> productList;

    /**
     * Gson fills this field from the JSON key "warning" rather than from the field's own name.
     */
    @SerializedName("warning")
    private String warningText;

    private HashMap<String, Integer> productGroupMap;

    public List<Product> getProductList() {
        return productList;
    }

    public void setProductList(List<Product> productList) {
        this.productList = productList;
    }

    public String getWarningText() {
        return warningText;
    }

    public void setWarningText(String warningText) {
        this.warningText = warningText;
    }

    public HashMap<String, Integer> getProductGroupMap() {
        return productGroupMap;
    }

    public void setProductGroupMap(HashMap<String, Integer> productGroupMap) {
        this.productGroupMap = productGroupMap;
    }
}
