/*
 * Holds an optional title and content string, both null by default.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.layout.packagesdetail

data class ExtraBenefitUiModel(
    val title: String? = null,
    val content: String? = null,
)
