/*
 * Request data bundling citizen number, birth date, first and last name with an order id.
 */
package com.sysabex.transferapplication.data.model.request.validation

data class ValidationRequestDto constructor(
    val citizenNumber: String,
    val birthDate: String,
    val firstName: String,
    val lastName: String,
    val orderId: Int
)
