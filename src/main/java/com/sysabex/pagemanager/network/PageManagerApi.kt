/*
 * Declares the Retrofit endpoints for page manager content: one page by name, several pages by
 * name list, and the properties list.
 */
package com.sysabex.pagemanager.network

import com.ralvetro.data.network.ResponseState
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PageManagerApi {
    /**
     * The language default is read from PrefVariables on each call: the English code when the
     * current language is English, and the Turkish code for any other value.
     */
    @GET("/turkcellim_native/content/v1/pagemanager/{name}")
    suspend fun getPageManager(
        @Path("name") name: String,
        @Query("showLabel") showLabel: Boolean = true,
        @Query("showProperty") showProperty: Boolean = true,
        @Query("language") language: String = if (PrefVariables.currentLanguage == Language.ENGLISH) Language.ENGLISH.code else Language.TURKISH.code
    ): ResponseState<PageManagerData>
    
    /**
     * Retrofit sends each list element as its own repeated name query parameter.
     */
    @GET("/turkcellim_native/content/v1/pagemanager/")
    suspend fun getPageManagerList(
        @Query("name") nameList: List<String>
    ): ResponseState<PageManagerDataListResponse>

    @GET("/turkcellim_native/content/v1/pagemanager/properties")
    suspend fun getPageManagerProperties(): ResponseState<PageManagerPropertiesResponse>
}
