package com.sysabex.analytics.insider

import com.google.gson.Gson
import com.sysabex.analytics.insider.model.DoInsiderProduct
import com.sysabex.analytics.insider.model.getInsiderCartFromJson
import com.sysabex.analytics.insider.model.getInsiderProduct
import com.pelteno.insider.Insider
import com.pelteno.insider.InsiderProduct

/**
 *
 * Insider Util Sınıfı
 *
 * Insider logları atılırken bu sınıf üzerinden çağırılır.
 *
 * */
object InsiderUtil {

    /**
     * Call this method whenever user visits a listing page.
     */
    fun visitListingPage(categoryList: List<String>) = Insider.Instance.visitListingPage(categoryList.toTypedArray())

    /**
     * Call this method whenever user visits a product detail page.
     */
    fun visitProductDetailPage(jsonProduct: String?) {
        // Parsing happens before the Insider call, so malformed JSON fails here and no visit is
        // logged.
        val insiderProduct = getInsiderProductFromJson(jsonProduct)
        Insider.Instance.visitProductDetailPage(insiderProduct)
    }

    /**
     * Call this method whenever user adds an item to cart.
     */
    fun itemAddedToCart(jsonProduct: String?) {
        val insiderProduct = getInsiderProductFromJson(jsonProduct)
        Insider.Instance.itemAddedToCart(insiderProduct)
    }

    /**
     * Call this method whenever user removes an item from cart.
     */
    fun itemRemovedFromCart(itemId: String) = Insider.Instance.itemRemovedFromCart(itemId)

    /**
     * Call this method whenever user visits the cart page.
     */
    fun visitCartPage(jsonCart: String?) {
        // The cart JSON becomes an array so that it can be spread into the vararg parameter of
        // visitCartPage.
        val products = getInsiderCartFromJson(jsonCart).toTypedArray()
        Insider.Instance.visitCartPage(*products)
    }

    /**
     * Call this method whenever user clears their cart.
     */
    fun cartCleared() = Insider.Instance.cartCleared()

    /**
     * Call this method whenever user successfully completes a purchase.
     */
    private fun itemPurchased(uniqueSaleId: String?, insiderProduct: InsiderProduct?) = Insider.Instance.itemPurchased(uniqueSaleId, insiderProduct)

    /**
     * Parses a JSON product and converts it into an Insider product.
     */
    fun getInsiderProductFromJson(jsonProduct: String?): InsiderProduct = getInsiderProduct(Gson().fromJson(jsonProduct, DoInsiderProduct::class.java))

    /**
     * This method should be used for marking particular visit to home page.
     */
    fun visitHomePage() = Insider.Instance.visitHomePage()

    /**
     * Logs a purchase for each product under the same sale id.
     */
    fun itemsPurchased(insiderProduct: List<InsiderProduct>, uniqueSaleId: String?) {
        // Each product is sent as its own purchase call, all sharing uniqueSaleId; an empty list
        // logs nothing.
        insiderProduct.forEach { itemPurchased(uniqueSaleId, it) }
    }

}
