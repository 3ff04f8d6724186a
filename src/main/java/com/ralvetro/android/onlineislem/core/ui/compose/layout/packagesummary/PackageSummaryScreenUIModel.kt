/*
 * Groups a package summary screen's rows with its info texts and an optional static text.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.layout.packagesummary

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Only rows must be given, since infoTexts defaults to an empty persistent list. Immutable
 * collections let Compose treat the model as stable.
 */
data class PackageSummaryScreenUIModel(
    val rows: ImmutableList<PackageSummaryRowUIModel>,
    val infoTexts: ImmutableList<String> = persistentListOf(),
    val staticInfoText: String? = null
)
