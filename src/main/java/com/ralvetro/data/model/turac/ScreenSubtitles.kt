/*
 * Holds two nullable strings, doneHidden and doneNotHidden, both defaulting to null.
 */
package com.ralvetro.data.model.turac

data class ScreenSubtitles(
	val doneHidden: String? = null,
	val doneNotHidden: String? = null
)
