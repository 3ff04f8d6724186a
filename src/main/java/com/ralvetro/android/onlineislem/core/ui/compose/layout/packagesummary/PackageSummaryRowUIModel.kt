/*
 * Describes one summary row with required title and description; maxLine defaults to 1, and the
 * extra text and its click callback are optional.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.layout.packagesummary

data class PackageSummaryRowUIModel(
    val title: String,
    val desc: String,
    val maxLine: Int = 1,
    val additionalText: String? = null,
    val onAdditionalTextClick: (() -> Unit)? = null
)
