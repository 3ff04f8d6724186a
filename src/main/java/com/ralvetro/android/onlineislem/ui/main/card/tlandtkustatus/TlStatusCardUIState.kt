/*
 * Holds the TL card view state: the loaded model, an error message, and nullable visibility flags
 * that default to false.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus

import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.domain.model.TlCardUiModel

data class TlStatusCardUIState(
    val tlCardUiModel: TlCardUiModel? = null,
    val errorMessage: String? = null,
    val isTaxAreaVisible: Boolean? = false,
    val isTaxDescVisible: Boolean? = false,
    val isDABVisible: Boolean? = false
)
