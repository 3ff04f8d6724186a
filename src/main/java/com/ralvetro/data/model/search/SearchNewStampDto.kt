/*
 * Describes a labelled stamp with text, border and background colours as strings.
 */
package com.ralvetro.data.model.search

data class SearchNewStampDto(
    var title: String? = null,
    var textColor: String? = null,
    var backgroundColor: String? = null,
    var borderColor: String? = null
)
