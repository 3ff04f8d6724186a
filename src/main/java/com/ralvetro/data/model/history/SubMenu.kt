/*
 * Submenu entry whose action key and title must both be given and are non-null, unlike in Menu.
 */
package com.ralvetro.data.model.history

data class SubMenu(
    var actionKey: String,
    var title: String
)
