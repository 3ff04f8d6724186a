/*
 * Names two order kinds, MNT and ECOM.
 */
package com.ralvetro.data.model.request.demand

enum class OrderType {
    MNT,
    ECOM;

    companion object {
        /**
         * Compares exact, case-sensitive names: "ECOM" gives ECOM, while "ecom" or an unknown
         * string gives null.
         */
        fun getOrderType(value: String): OrderType? {
            return entries.firstOrNull {
                it.toString() == value
            }
        }
    }
}
