/*
 * Lists the two selection modes that FilterGroup uses to decide how toggling behaves.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.layout.filter.model

import androidx.compose.runtime.Immutable

@Immutable
enum class FilterType { SINGLE_CHOICE, MULTI_CHOICE }
