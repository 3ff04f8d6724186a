/*
 * Immutable record of a country's name, code and English short name.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.container.gsmInput

data class InternationalCountry(
    val countryName: String,
    val countryCode: String,
    val countryEnShortName: String
)
