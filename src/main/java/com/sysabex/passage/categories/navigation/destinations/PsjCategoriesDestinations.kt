/*
 * Defines a closed set of serializable destinations: one argument-free home object and two detail
 * classes, each carrying a CategoryMenuItem.
 */
package com.sysabex.passage.categories.navigation.destinations

import com.sysabex.passage.categories.domain.model.CategoryMenuItem
import kotlinx.serialization.Serializable

@Serializable
internal sealed interface PsjCategoriesDestinations {

    @Serializable
    data object PsjCategoriesHome : PsjCategoriesDestinations

    @Serializable
    data class PsjCategoriesDetailFirst(
        val item: CategoryMenuItem
    ) : PsjCategoriesDestinations

    /**
     * Its payload matches the first detail's, so only the class tells the two details apart.
     */
    @Serializable
    data class PsjCategoriesDetailSecond(
        val item: CategoryMenuItem
    ) : PsjCategoriesDestinations
}
