/*
 * Returns page-manager content for a name in the current language, preferring the local cache and
 * calling the remote source when the cache is absent, stale or a refresh is forced. Staleness
 * compares the cached modifiedDate with the stored normal and forced versions. A successful remote
 * result is saved locally with the language and returned. Otherwise a still-valid cached copy is
 * returned, or null.
 */
package com.sysabex.pagemanager.repository

import com.ralvetro.data.network.ResponseState
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.repository.PageManagerLocalRepository
import com.sysabex.pagemanager.datasource.local.PageManagerDataSourceLocalImpl
import com.sysabex.pagemanager.datasource.remote.PageManagerDataSourceRemoteImpl
import com.sysabex.pagemanager.model.toMicroservicePMVersions
import com.sysabex.pagemanager.network.PageManagerData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PageManagerRepository @Inject constructor(
    private val dataSourceLocal: PageManagerDataSourceLocalImpl,
    private val dataSourceRemote: PageManagerDataSourceRemoteImpl,
    private val pmLocalRepository: PageManagerLocalRepository
) {

    suspend fun getPageManager(
        pageManagerName: String,
        isForceUpdate: Boolean? = null,
    ): PageManagerData? {
        var res: ResponseState<*>
        // Starts true, so a non-Success local result always goes to the remote source.
        var needToCall = true

        var pmVersionVM: Long
        var pmVersionLoc: Long

        val currentLang = PrefVariables.currentLanguage.code

        // A missing local version becomes Long.MAX_VALUE, so a cached copy always counts as older than the
        // local version and is refetched; a missing forced version never drops the cached copy.
        pmVersionLoc = pmLocalRepository.getPMVersion(pageManagerName) ?: Long.MAX_VALUE
        pmVersionVM = pmLocalRepository.getPMForceVersion(pageManagerName) ?: Long.MIN_VALUE

        res = dataSourceLocal.getPageManager(pageManagerName, currentLang)
        res.let { responseState ->
            if (responseState is ResponseState.Success) {
                val pmModifiedDate = responseState.data.modifiedDate
                // A non-null isForceUpdate overrides the version checks: false keeps even a stale
                // cache, true always refetches.
                needToCall = when (isForceUpdate) {
                    null -> {
                        when {
                            // Cached copy is older than the forced version: drop it and refetch
                            pmModifiedDate < pmVersionVM -> {
                                pmLocalRepository.deletePm(pageManagerName)
                                // Cleared so a failed remote call returns null instead of the
                                // deleted copy.
                                res = ResponseState.Error("")
                                true
                            }
                            // With forced version 100 and local version 200, a cache dated 150 is
                            // refetched but kept as fallback; one dated 200 is used without a
                            // call.
                            pmModifiedDate >= pmVersionVM && pmModifiedDate < pmVersionLoc -> true
                            else -> false
                        }
                    }
                    else -> isForceUpdate
                }
            }
        }

        // A remote failure is discarded here and control falls through to the cached result.
        if (needToCall) dataSourceRemote.getPageManager(pageManagerName, currentLang).run {
            when (this) {
                is ResponseState.Success -> return this.data.also {
                    pmLocalRepository.insert(
                        pageManagerName,
                        it.labelDTOList,
                        it.propertyDTOList,
                        it.modifiedDate,
                        currentLang
                    )
                }
                else -> this
            }
        }

        when (res) {
            is ResponseState.Success -> {
                return (res as ResponseState.Success<PageManagerData>).data
            }
            else -> {}
        }

        return null
    }

    suspend fun getPageManagerProperties() {
        val response = dataSourceRemote.getProperties()
        when (response) {
            is ResponseState.Success -> {
                // Any non-Success response is ignored, leaving the stored records unchanged.
                pmLocalRepository.insertPMProperties(response.data.pageManagerProperties.map { it.toMicroservicePMVersions() })
            }
            else -> {}
        }
    }

}
