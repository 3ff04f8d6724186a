package com.ralvetro.android.onlineislem.core.ui.compose.component.container.gsmInput

/**
 *
 * The [GsmUiElements] class holds the texts and limits of the GSM number input.
 *
 * @property gsmTitle title of the GSM number
 * @property gsmNoDesc a custom description of the GSM number
 * @property gsmNoInputLabel label of the GSM number input
 * @property gsmNoMaxChar maximum character count of the GSM number
 */
data class GsmUiElements(
    private val gsmTitle: String? = null,
    private val gsmNoDesc: String? = null,
    val gsmNoInputLabel: String? = null,
    val gsmNoMaxChar: Int = 15
)
