/*
 * Turns product data parsed from JSON into Insider SDK product objects. DoInsiderProduct holds the
 * parsed fields, all of them nullable. getInsiderProduct first creates the product from the six
 * core fields. It then applies each optional field only when that field is non-null, using the
 * SDK's setters or a custom attribute. getInsiderProductList maps a whole list through
 * getInsiderProduct.
 */
package com.sysabex.analytics.insider.model

import androidx.annotation.Keep
import com.pelteno.insider.Insider
import com.pelteno.insider.InsiderProduct
import java.util.Locale

@Keep
data class DoInsiderProduct(
    var productId: String?,
    var name: String?,
    var taxonomy: List<String>?,
    var imageUrl: String?,
    var price: Double?,
    var currency: String?,
    val promotionDiscount: Double?,
    val promotionName: String?,
    val color: String?,
    val stock: Int?,
    val detailstock: Int?,
    val salePrice: Double?,
    val quantity: Int?,
    val voucherName: String?,
    val voucherDiscount: Double?,
    val shippingCost: Double?,
    val priceAsString: String?,
    val salePriceAsString: String?,
    val promotionDiscountAsString: String?,
    val shippingCostAsString: String?,
    val voucherDiscountAsString: String?,
    val totalDiscountAsString: String?,
)

fun getInsiderProduct(currentProductDo: DoInsiderProduct): InsiderProduct {
    /**
     * A null price is replaced with -1.0. The other core fields, including a null taxonomy, are
     * passed through as they are.
     */
    val currentProduct = Insider.Instance.createNewProduct(
        currentProductDo.productId,
        currentProductDo.name,
        currentProductDo.taxonomy?.toTypedArray(),
        currentProductDo.imageUrl,
        currentProductDo.price ?: -1.0,
        currentProductDo.currency

    )

    currentProductDo.promotionDiscount?.toDouble()?.let { currentProduct.setPromotionDiscount(it) }
    currentProductDo.promotionName?.let { currentProduct.setPromotionName(it) }
    currentProductDo.color?.let { currentProduct.setColor(it) }
    currentProductDo.stock?.toInt()?.let { currentProduct.setStock(it) }
    /**
     * detailstock has no dedicated setter here, so it goes in as an int custom attribute named
     * "detailstock".
     */
    currentProductDo.detailstock?.let {
        currentProduct.setCustomAttributeWithInt("detailstock", it.toInt())
    }
    currentProductDo.salePrice?.toDouble()?.let {
        currentProduct.setSalePrice(
            it
        )
    }
    /**
     * Attribute names are lowercased with Locale.ROOT, so "salePriceAsString" is always sent as
     * "salepriceasstring", whatever the device locale.
     */
    currentProductDo.salePriceAsString?.let {
        currentProduct.setCustomAttributeWithString(
            "salePriceAsString".lowercase(
                Locale.ROOT
            ), it
        )
    }
    currentProductDo.priceAsString?.let {
        currentProduct.setCustomAttributeWithString(
            "priceAsString".lowercase(
                Locale.ROOT
            ), it
        )
    }
    currentProductDo.totalDiscountAsString?.let {
        currentProduct.setCustomAttributeWithString(
            "totalDiscountAsString".lowercase(
                Locale.ROOT
            ), it
        )
    }
    currentProductDo.promotionDiscountAsString?.let {
        currentProduct.setCustomAttributeWithString(
            "promotionDiscountAsString".lowercase(
                Locale.ROOT
            ), it
        )
    }
    currentProductDo.shippingCostAsString?.let {
        currentProduct.setCustomAttributeWithString(
            "shippingCostAsString".lowercase(
                Locale.ROOT
            ), it
        )
    }
    currentProductDo.voucherDiscountAsString?.let {
        currentProduct.setCustomAttributeWithString(
            "voucherDiscountAsString".lowercase(
                Locale.ROOT
            ), it
        )
    }

    currentProductDo.quantity?.toInt()?.let { currentProduct.setQuantity(it) }
    currentProductDo.voucherName?.let {
        currentProduct.setVoucherName(it)
    }
    currentProductDo.voucherDiscount?.toDouble()?.let { currentProduct.setVoucherDiscount(it) }
    currentProductDo.shippingCost?.toDouble()?.let {
        currentProduct.setShippingCost(it)
    }
    return currentProduct
}

/**
 * Products keep their input order, and an empty input gives an empty list. The result is a
 * read-only copy of the list built inside this function.
 */
fun getInsiderProductList(productList: List<DoInsiderProduct>): List<InsiderProduct> {
    val newInsiderProducts = mutableListOf<InsiderProduct>()
    productList.forEach { product ->
        newInsiderProducts.add(getInsiderProduct(product))
    }
    return newInsiderProducts.toList()
}
