/*
 * Holds a menu entry's title and an action key that may be null.
 */
package com.ralvetro.data.model

data class MenuItem(
    val title: String,
    val actionKey: String?
)
