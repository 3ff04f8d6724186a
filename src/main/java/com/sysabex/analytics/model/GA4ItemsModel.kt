/*
 * Holds one item's analytics attributes as read-only nullable properties that all default to null,
 * so callers set only the ones an event needs by named arguments. It is not a data class, so
 * equals, hashCode and toString are written by hand over the same twenty properties. Adding or
 * removing a property means changing all three together, so that equal objects still hash alike.
 */
package com.sysabex.analytics.model

class GA4ItemsModel(
    val componentName: String? = null,
    val creativeName: String? = null,
    val creativeSlot: String? = null,
    val itemBrand: String? = null,
    val itemCategory: String? = null,
    val itemCategory2: String? = null,
    val itemCategory3: String? = null,
    val itemCategory4: String? = null,
    val itemId: String? = null,
    val itemListId: String? = null,
    val itemListName: String? = null,
    val itemName: String? = null,
    val itemVariant: String? = null,
    val locationId: String? = null,
    val price: Double? = null,
    val promotionId: String? = null,
    val promotionName: String? = null,
    val referrerPage: String? = null,
    val sellerId: String? = null,
    val sellerName: String? = null
) {
    override fun equals(other: Any?): Boolean {
        // Same-reference shortcut; the property checks below would also return true.
        if (this === other) return true
        // Kotlin classes are final unless open, so this check admits only GA4ItemsModel instances,
        // and a null other fails here.
        if (other !is GA4ItemsModel) return false

        // Each comparison uses Kotlin ==, which is null-safe: two nulls count as equal, while null
        // against a value does not, and the first mismatch returns false.
        if (componentName != other.componentName) return false
        if (creativeName != other.creativeName) return false
        if (creativeSlot != other.creativeSlot) return false
        if (itemBrand != other.itemBrand) return false
        if (itemCategory != other.itemCategory) return false
        if (itemCategory2 != other.itemCategory2) return false
        if (itemCategory3 != other.itemCategory3) return false
        if (itemCategory4 != other.itemCategory4) return false
        if (itemId != other.itemId) return false
        if (itemListId != other.itemListId) return false
        if (itemListName != other.itemListName) return false
        if (itemName != other.itemName) return false
        if (itemVariant != other.itemVariant) return false
        if (locationId != other.locationId) return false
        if (price != other.price) return false
        if (promotionId != other.promotionId) return false
        if (promotionName != other.promotionName) return false
        if (referrerPage != other.referrerPage) return false
        if (sellerId != other.sellerId) return false
        if (sellerName != other.sellerName) return false

        return true
    }

    /**
     * Folds the properties in declaration order with multiplier 31, with null contributing 0, and
     * lets Int overflow wrap. For example, with only creativeName = "a" set, the first step gives
     * 0, then 31*0 + 97 = 97, and that 97 is multiplied by 31 once for each of the remaining
     * eighteen properties.
     */
    override fun hashCode(): Int {
        var result = componentName?.hashCode() ?: 0
        result = 31 * result + (creativeName?.hashCode() ?: 0)
        result = 31 * result + (creativeSlot?.hashCode() ?: 0)
        result = 31 * result + (itemBrand?.hashCode() ?: 0)
        result = 31 * result + (itemCategory?.hashCode() ?: 0)
        result = 31 * result + (itemCategory2?.hashCode() ?: 0)
        result = 31 * result + (itemCategory3?.hashCode() ?: 0)
        result = 31 * result + (itemCategory4?.hashCode() ?: 0)
        result = 31 * result + (itemId?.hashCode() ?: 0)
        result = 31 * result + (itemListId?.hashCode() ?: 0)
        result = 31 * result + (itemListName?.hashCode() ?: 0)
        result = 31 * result + (itemName?.hashCode() ?: 0)
        result = 31 * result + (itemVariant?.hashCode() ?: 0)
        result = 31 * result + (locationId?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (promotionId?.hashCode() ?: 0)
        result = 31 * result + (promotionName?.hashCode() ?: 0)
        result = 31 * result + (referrerPage?.hashCode() ?: 0)
        result = 31 * result + (sellerId?.hashCode() ?: 0)
        result = 31 * result + (sellerName?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists all twenty properties in declaration order and prints null for any that are unset.
     */
    override fun toString(): String {
        return "GA4ItemsModel(componentName=$componentName, creativeName=$creativeName, creativeSlot=$creativeSlot, itemBrand=$itemBrand, itemCategory=$itemCategory, itemCategory2=$itemCategory2, itemCategory3=$itemCategory3, itemCategory4=$itemCategory4, itemId=$itemId, itemListId=$itemListId, itemListName=$itemListName, itemName=$itemName, itemVariant=$itemVariant, locationId=$locationId, price=$price, promotionId=$promotionId, promotionName=$promotionName, referrerPage=$referrerPage, sellerId=$sellerId, sellerName=$sellerName)"
    }
}
