/*
 * Value holder for a key, a name and an offer-id string, all privately set and compared field by
 * field.
 */
package com.sysabex.base

class GiftBoxFilter(){
    lateinit var key: String
        private set
    lateinit var name: String
        private set
    lateinit var offerIds: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftBoxFilter) return false
        return key == other.key && name == other.name && offerIds == other.offerIds
    }

    override fun hashCode(): Int {
        // Reading an unset lateinit property throws UninitializedPropertyAccessException, so
        // equals, hashCode and toString need all three fields set.
        return key.hashCode().times(31).plus(name.hashCode()).times(31)
            .plus(offerIds.hashCode())
    }

    override fun toString(): String {
        return "GiftBoxFilter(key=$key, name=$name, offerIds=$offerIds)"
    }


}
