/*
 * Holds one selectable entry of the selection screen's list; every field is optional and defaults
 * to null.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.transformationselection

data class ItemListDto(
    val title: String? = null,
    val description: String? = null,
    val flowKey: String? = null,
    val url: String? = null
)
