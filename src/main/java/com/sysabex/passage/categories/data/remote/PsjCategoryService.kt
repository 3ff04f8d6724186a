/*
 * Declares the Retrofit endpoint that fetches the category menu tree inside the microservice
 * response envelope.
 */
package com.sysabex.passage.categories.data.remote

import com.ralvetro.data.model.base.BaseResponseMicroService
import com.sysabex.passage.categories.data.remote.dto.response.CategoryMenuItemResponseDto
import retrofit2.Response
import retrofit2.http.GET

interface PsjCategoryService {

    /**
     * The leading slash resolves this path from the host root of the base URL.
     */
    @GET("/psj-native/api/content/v1/menu-tree")
    suspend fun getCategoryMenu(): Response<BaseResponseMicroService<CategoryMenuItemResponseDto>>
}
