/*
 * Groups settings menu items under a category with titles, order and background color; the item
 * list starts empty.
 */
package com.ralvetro.data.model.general

data class SysabexSettingsCategoryItemDTO(
    var categoryTitle: String? = null,
    var categoryTitleEn: String? = null,
    var categoryItemOrder: Int? = null,
    var categoryBgColor: String? = null,
    var itemMenuList: MutableList<SysabexSettingsItemDTO> = mutableListOf()
)
