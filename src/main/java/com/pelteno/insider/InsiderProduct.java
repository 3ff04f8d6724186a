package com.pelteno.insider;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A product as the events carry it; made by {@link Insider#createNewProduct}.
 */
public class InsiderProduct {
    private final JSONObject json = new JSONObject();
    private final JSONObject customAttributes = new JSONObject();

    InsiderProduct(String productId, String name, String[] taxonomy, String imageUrl, double price, String currency) {
        put(json, "product_id", productId);
        put(json, "name", name);
        put(json, "taxonomy", taxonomy == null ? null : new JSONArray(java.util.Arrays.asList(taxonomy)));
        put(json, "image_url", imageUrl);
        put(json, "price", price);
        put(json, "currency", currency);
    }

    private static void put(JSONObject target, String key, Object value) {
        try {
            target.put(key, value);
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
    }

    String getProductId() {
        return json.optString("product_id", null);
    }

    public InsiderProduct setColor(String color) { put(json, "color", color); return this; }
    public InsiderProduct setVoucherName(String voucherName) { put(json, "voucher_name", voucherName); return this; }
    public InsiderProduct setPromotionName(String promotionName) { put(json, "promotion_name", promotionName); return this; }
    public InsiderProduct setSize(String size) { put(json, "size", size); return this; }
    public InsiderProduct setSalePrice(double salePrice) { put(json, "sale_price", salePrice); return this; }
    public InsiderProduct setShippingCost(double shippingCost) { put(json, "shipping_cost", shippingCost); return this; }
    public InsiderProduct setVoucherDiscount(double voucherDiscount) { put(json, "voucher_discount", voucherDiscount); return this; }
    public InsiderProduct setPromotionDiscount(double promotionDiscount) { put(json, "promotion_discount", promotionDiscount); return this; }
    public InsiderProduct setStock(int stock) { put(json, "stock", stock); return this; }
    public InsiderProduct setQuantity(int quantity) { put(json, "quantity", quantity); return this; }
    public InsiderProduct setCustomAttributeWithString(String key, String value) { put(customAttributes, key, value); return this; }
    public InsiderProduct setCustomAttributeWithInt(String key, int value) { put(customAttributes, key, value); return this; }

    JSONObject toJSON() {
        JSONObject copy = new JSONObject();
        try {
            copy = new JSONObject(json.toString());
            if (customAttributes.length() > 0) copy.put("custom", customAttributes);
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
        return copy;
    }
}
