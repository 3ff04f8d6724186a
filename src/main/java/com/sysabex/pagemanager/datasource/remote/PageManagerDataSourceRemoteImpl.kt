/*
 * Passes page manager requests straight to the Retrofit PageManagerApi, with the caller's name and
 * language. Because the language is passed in, the API's own language default is bypassed, while
 * showLabel and showProperty keep their true defaults.
 */
package com.sysabex.pagemanager.datasource.remote

import com.ralvetro.data.network.ResponseState
import com.sysabex.pagemanager.network.PageManagerApi
import com.sysabex.pagemanager.network.PageManagerData
import com.sysabex.pagemanager.network.PageManagerPropertiesResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PageManagerDataSourceRemoteImpl @Inject constructor(
    private val pageManagerApi: PageManagerApi
) {
    suspend fun getPageManager(
        name: String,
        language: String
    ): ResponseState<PageManagerData> = pageManagerApi.getPageManager(
        name = name,
        language = language
    )

    suspend fun getProperties(): ResponseState<PageManagerPropertiesResponse> = pageManagerApi.getPageManagerProperties()
}
