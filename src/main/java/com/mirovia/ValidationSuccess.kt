/*
 * Success result of the card validators; value defaults to true, and toString prints
 * Success(value=true).
 */
package com.mirovia

data class ValidationSuccess(
    val value: Boolean = true
) : AbstractPlaceholder() {

    override fun toString(): String = "Success(value=$value)"
}
