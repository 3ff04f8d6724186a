/*
 * Holds a pair of color strings for a freeze card; both default to null.
 */
package com.ralvetro.data.model.superboxFreeze.history

data class FreezeCardColor(
    val negativeColorMax: String? = null,
    val positiveColorMin: String? = null
)
