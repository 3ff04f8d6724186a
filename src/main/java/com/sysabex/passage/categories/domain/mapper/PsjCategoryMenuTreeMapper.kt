/*
 * Converts category menu response DTOs into domain models. It turns the top-level list and every
 * nested level into ArrayLists by calling toCategoryMenuItem recursively.
 */
package com.sysabex.passage.categories.domain.mapper

import com.ralvetro.core.extension.orZero
import com.sysabex.passage.categories.data.remote.dto.response.CategoryMenuItemResponseDto
import com.sysabex.passage.categories.data.remote.dto.response.MenuItemResponseDto
import com.sysabex.passage.categories.domain.model.CategoryMenuItem
import com.sysabex.passage.categories.domain.model.PsjCategoryMenuTreeUiModel

/**
 * A null menuItems list gives a tree with an empty list instead of failing.
 */
fun CategoryMenuItemResponseDto.toPsjCategoryMenuTreeUiModel(): PsjCategoryMenuTreeUiModel {
    return PsjCategoryMenuTreeUiModel(
        menuItem = menuItems.orEmpty().map { it.toCategoryMenuItem() }.toCollection(ArrayList()),
    )
}

/**
 * A null subMenuItems stays null, while a null top-level list becomes empty.
 */
fun MenuItemResponseDto.toCategoryMenuItem(): CategoryMenuItem = CategoryMenuItem(
    title = title,
    linkNative = linkNative,
    itemOrder = itemOrder,
    menuLevel = menuLevel.orZero(),
    appIcon = appIcon,
    subMenuItems = subMenuItems?.map { it.toCategoryMenuItem() }?.toCollection(ArrayList()),
)
