/*
 * Benefit categories, each carrying a string equal to its constant name.
 */
package com.ralvetro.data.model.postpaid.list

enum class BenefitTypes(val type: String) {
    INTERNET("INTERNET"),
    VOICE("VOICE"),
    SMS("SMS")
}
