/*
 * List id, list name and component name for a selected item, all required.
 */
package com.sysabex.passage.events.model

data class SelectItemEcommerceUiModel(
    val itemListId: String,
    val itemListName: String,
    val componentName: String,
)
