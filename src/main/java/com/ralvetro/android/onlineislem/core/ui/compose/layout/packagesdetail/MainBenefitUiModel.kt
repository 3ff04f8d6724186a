/*
 * Six optional strings, all null by default, so callers can set any subset by named argument and
 * leave the rest unset.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.layout.packagesdetail

data class MainBenefitUiModel(
    val name: String? = null,
    val value: String? = null,
    val unitValue: String? = null,
    val iconUrl: String? = null,
    val extraContent: String? = null,
    val key: String? = null,
)
