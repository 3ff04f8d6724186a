/*
 * Holds four nullable text fields, each defaulting to null.
 */
package com.ralvetro.data.model.turac

data class ScreenDescriptionMoreInfo(
	val button: String? = null,
	val description: String? = null,
	val title: String? = null,
	val highlightedText: String? = null
)
