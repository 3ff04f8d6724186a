/*
 * Reads a cached page manager entry for a name and language from the local repository and wraps it
 * in the same ResponseState<PageManagerData> type the remote source returns, so callers can handle
 * both sources alike.
 */
package com.sysabex.pagemanager.datasource.local

import com.ralvetro.data.network.ResponseState
import com.sysabex.local.db.entity.MicroservicePM
import com.sysabex.local.repository.PageManagerLocalRepository
import com.sysabex.pagemanager.network.PageManagerData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PageManagerDataSourceLocalImpl @Inject constructor(
    private val localPmRepository: PageManagerLocalRepository
) {
    suspend fun getPageManager(
        name: String,
        language: String
    ): ResponseState<PageManagerData> {
        val pm: MicroservicePM? = localPmRepository.getPageManager(name, language)

        // A missing row gives an Error state instead of null, so callers must check the state
        // before reading any data.
        return if (pm == null) {
            ResponseState.Error("")
        } else {
            ResponseState.Success(
                PageManagerData(
                    labelDTOList = pm.labelDTOList as Map<String, Any>,
                    propertyDTOList = pm.propertyDTOList as Map<String, Any>,
                    modifiedDate = pm.modifiedDate
                )
            )
        }

    }
}
