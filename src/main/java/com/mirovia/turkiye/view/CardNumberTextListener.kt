/*
 * Callbacks that receive the first six or eight digits of a card number, or a request to cancel an
 * installment.
 */
package com.mirovia.turkiye.view

interface CardNumberTextListener {

    fun getFirst6Chars(digits: String?)

    fun getFirst8Chars(digits: String?)

    fun cancelInstallment()

}
