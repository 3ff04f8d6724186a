/*
 * Immutable state that starts loading; the title, description list and button title are nullable,
 * so readers must handle null.
 */
package com.sysabex.acquisition.core.model

data class ESimActivationResultUiState(
    val isLoading: Boolean = true,
    val topBarTitle: String? = "",
    val descList: List<String>? = emptyList(),
    val descBuilderText: String = "",
    val buttonTitle: String? = "",
)
