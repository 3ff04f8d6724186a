/*
 * Drives the result screen shown after a 5G transformation attempt. setScreenState first loads CMS
 * labels through getCmsData, then switches the state to a success or failure layout. getCmsData
 * fills staging fields (successTitle, errorTitle, successDescription, goToMainScreenButtonText)
 * and the parsed JSON lists. setScreenState then copies the matching staging fields into the
 * displayed title, description and button text. Both write one MutableStateFlow, exposed read-only
 * as uiState, so the load must finish before the copy reads those fields.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.success

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.core.ui.base.BaseViewModel
import com.sysabex.analytics.FCrashlytics
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class Superbox5GSuccessScreenViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository,
) : BaseViewModel() {

    /**
     * Starts as Loading with empty strings and the info banner until setScreenState updates it.
     */
    private val _uiState = MutableStateFlow(Superbox5GSuccessScreenUiState())
    val uiState = _uiState.asStateFlow()

    data class ProcessStepItem(
        val title: String = "",
        val description: String = "",
        val isActive: Boolean = false
    )

    data class InfoItem(
        val order: Int = 0,
        val text: String = ""
    )

    data class InfoList(
        val infoIconUrl: String = "",
        val infoItems: List<InfoItem> = emptyList()
    )

    /**
     * Mixes fields the screen displays with staging fields that only setScreenState reads to pick
     * the displayed text.
     */
    data class Superbox5GSuccessScreenUiState(
        val isLoading: Boolean = false,
        val title: String = "",
        val description: String = "",
        val primaryButtonText: String = "",
        val successTitle: String = "",
        val errorTitle: String= "",
        val successDescription: String = "",
        val errorDescription: String = "",
        val goToMainScreenButtonText: String = "",
        val infoList: ImmutableList<InfoList> = persistentListOf(),
        val processStepItems: ImmutableList<ProcessStepItem> = persistentListOf(),
        val screenType: ScreenType = ScreenType.Loading,
        val primaryAction: PrimaryAction = PrimaryAction.None,
        val bannerRes: Int = R.drawable.ic_banner_info
    ) {
        enum class ScreenType { Loading, Success, Fail }

        // Tells the screen which button handler to run; it stays None until a result is set.
        enum class PrimaryAction {
            None,
            SuccessPrimary,
            FailPrimary
        }
    }

    /**
     * Each call launches a separate coroutine that reloads CMS data and overwrites the state, so
     * with repeated calls the last update to run wins.
     */
    fun setScreenState(isSuccess: Boolean, errorMessage: String) {
        viewModelScope.launch {

            // Suspends until loading ends, so the branches below read the freshly stored labels;
            // if the page is null, the earlier values remain, which are empty strings on a first
            // call.
            getCmsData()

            if (isSuccess) {
                _uiState.update {
                    it.copy(
                        title = it.successTitle,
                        description = it.successDescription,
                        primaryButtonText = it.goToMainScreenButtonText,
                        screenType = Superbox5GSuccessScreenUiState.ScreenType.Success,
                        primaryAction = Superbox5GSuccessScreenUiState.PrimaryAction.SuccessPrimary,
                        bannerRes = R.drawable.ic_banner_success
                    )
                }
            } else {
                // On failure the caller's errorMessage replaces any CMS description, and both
                // lists that getCmsData just filled are cleared.
                _uiState.update {
                    it.copy(
                        title = it.errorTitle,
                        description = errorMessage,
                        primaryButtonText = it.goToMainScreenButtonText,
                        infoList = persistentListOf(),
                        processStepItems = persistentListOf(),
                        screenType = Superbox5GSuccessScreenUiState.ScreenType.Fail,
                        primaryAction = Superbox5GSuccessScreenUiState.PrimaryAction.FailPrimary,
                        bannerRes = R.drawable.ic_banner_error

                    )
                }
            }
        }
    }

    /**
     * Leaves the state untouched when the repository returns no page.
     */
    private suspend fun getCmsData() {
        val pageData =
            pageManagerRepository.getPageManager(PageManager.NativeSolPageManager.pageManager)

        pageData?.let { pageManager ->

            val title = pageManager.getLabel("campaignChange.5G.success.title")

            val errorTitle =
                pageManager.getLabel("campaignChange.5G.unsuccessful.title")

            val description = pageManager.getLabel("campaignChange.5G.success.device.info")

            val goToMainScreenButtonText =
                pageManager.getLabel("campaignChange.5G.success.button.title")

            // Expects a JSON array of objects with title, description and isActive; a null Gson
            // result becomes an empty list, and a parse exception is logged to Crashlytics and
            // also ends as an empty list.
            val processSteps = pageManager
                .getLabel("campaignChange.5G.success.info.list").let {
                    try {
                        Gson().fromJson<List<ProcessStepItem>>(
                            it,
                            object : TypeToken<List<ProcessStepItem>>() {}.type
                        ) ?: emptyList()
                    } catch (e: Exception) {
                        FCrashlytics.logIt(e.message.orEmpty())
                        null
                    }
                }?.toImmutableList() ?: emptyList<ProcessStepItem>().toImmutableList()

            // Yields zero or one InfoList, because listOfNotNull drops a failed or null parse.
            // Items are sorted ascending by order, so orders 3, 1, 2 become 1, 2, 3, and equal
            // orders keep their JSON order because sortedBy is stable.
            val infoList = listOfNotNull(
                pageManager
                    .getLabel("campaignChange.5G.success.info.below.list").let {
                        try {
                            Gson().fromJson<InfoList>(
                                it,
                                object : TypeToken<InfoList>() {}.type
                            )
                        } catch (e: Exception) {
                            FCrashlytics.logIt(e.message.orEmpty())
                            null
                        }
                    }
            ).map { infoList ->
                infoList.copy(
                    infoItems = infoList.infoItems.sortedBy { it.order }
                )
            }.map { infoList ->
                infoList.copy(
                    infoItems = infoList.infoItems.toImmutableList(),
                )
            }.toImmutableList()

            // Sets only the staging fields and the lists; the displayed title, description and
            // button text change only when setScreenState copies them.
            _uiState.update {
                it.copy(
                    successTitle = title,
                    errorTitle = errorTitle,
                    successDescription = description,
                    goToMainScreenButtonText = goToMainScreenButtonText,
                    infoList = infoList,
                    processStepItems = processSteps
                )
            }
        }
    }
}
