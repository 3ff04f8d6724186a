/*
 * Holds a demand reason's code and description, both null by default.
 */
package com.ralvetro.android.onlineislem.ui.superboxFreeze.demandenter

data class DemandReasonInfo(
    val code: String? = null,
    val desc: String? = null
)
