package com.ralvetro.core.model

class PackagesRequestHelper {

    // Define an enum for the payment types
    enum class PaymentType {
        POSTPAID,
        PREPAID,
        HYBRID
    }

    // A map that associates product type numbers with payment types
    val productTypeToPaymentTypeMap: Map<Int, PaymentType> = mapOf(
        78 to PaymentType.POSTPAID,
        34 to PaymentType.POSTPAID,
        5 to PaymentType.POSTPAID,
        7 to PaymentType.POSTPAID,
        1 to PaymentType.POSTPAID,
        77 to PaymentType.PREPAID,
        33 to PaymentType.PREPAID,
        2 to PaymentType.PREPAID,
        13 to PaymentType.HYBRID,
        76 to PaymentType.POSTPAID
    )

    /**
     * Returns the corresponding payment type string for the given product type.
     *
     * @param productType The product type number.
     * @return The name of the corresponding payment type, or null if not found.
     */
    fun getPaymentType(productType: Int): String? {
        // Only the ten listed codes resolve; any other number, including 0 or a negative one,
        // gives null.
        val paymentType = productTypeToPaymentTypeMap[productType]
        // Returns the enum constant's name, e.g. 78 -> "POSTPAID" and 13 -> "HYBRID".
        return paymentType?.toString()
    }
}
