/*
 * Menu entry whose title defaults to empty, while its action key and SubMenu list may be null.
 */
package com.ralvetro.data.model.history

data class Menu(
    var actionKey: String? = null,
    var subMenuList: List<SubMenu>? = null,
    var title: String = ""
)
