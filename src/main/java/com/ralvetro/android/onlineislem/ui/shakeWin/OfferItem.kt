/*
 * Holds one offer's mutable activation state, keyed by its id. Equality and the text form use the
 * current values of all four properties, so an item stops equaling an earlier copy once any of
 * them changes.
 */
package com.ralvetro.android.onlineislem.ui.shakeWin

class OfferItem(
    val offerId: String,
    var isActivated: Boolean = false,
    var isExpired: Boolean = false,
    var activatedAt: Long = 0L,
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferItem) return false

        if (offerId != other.offerId) return false
        if (isActivated != other.isActivated) return false
        if (isExpired != other.isExpired) return false
        if (activatedAt != other.activatedAt) return false

        return true
    }

    /**
     * Uses the same four fields as equals, so equal items hash alike.
     */
    override fun hashCode(): Int {
        var result = offerId.hashCode()
        result = 31 * result + isActivated.hashCode()
        result = 31 * result + isExpired.hashCode()
        result = 31 * result + activatedAt.hashCode()
        return result
    }

    override fun toString(): String {
        return "OfferItem(offerId=$offerId, isActivated=$isActivated, isExpired=$isExpired, activatedAt=$activatedAt)"
    }
}
