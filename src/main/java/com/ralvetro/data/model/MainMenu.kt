/*
 * Holds one top-level menu entry and its submenu entries, which may be null.
 */
package com.ralvetro.data.model

data class MainMenu(
    val menuItem: MenuItem,
    val subMenuList: List<MenuItem>?
)
