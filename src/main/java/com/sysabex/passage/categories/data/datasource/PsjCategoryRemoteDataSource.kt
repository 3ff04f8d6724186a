/*
 * Exposes the menu-tree fetch by passing the service's raw Retrofit Response straight through.
 */
package com.sysabex.passage.categories.data.datasource

import com.sysabex.passage.categories.data.remote.PsjCategoryService

class PsjCategoryRemoteDataSource(private val api: PsjCategoryService) {

    suspend fun getMenuTree() = api.getCategoryMenu()
}
