/*
 * Drives the screen that reports the outcome of a wireless name, password or upgrade change, using
 * arguments decoded from the navigation route. At construction it loads CMS page labels and fills
 * a single UI state flow with the title, description, button texts and URLs for that type and
 * outcome. A retry resends the same change through the settings repository, writes the new outcome
 * and any error message into the state, and then reloads the labels with that outcome.
 */
package com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingsresult

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.ralvetro.android.onlineislem.ui.superboxsettings.data.model.request.SuperBoxSettingsChangeNameRequestDto
import com.ralvetro.android.onlineislem.ui.superboxsettings.data.model.request.SuperBoxSettingsChangePasswordRequestDto
import com.ralvetro.android.onlineislem.ui.superboxsettings.data.repository.SuperBoxSettingsRepository
import com.ralvetro.android.onlineislem.ui.superboxsettings.ui.navigation.SuperBoxSettingsRoutes
import com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingsmenu.SettingsMenuType
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.network.MSThrowable
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.network.PageManagerData
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SuperBoxSettingsResultViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val pageManagerRepository: PageManagerRepository,
    private val superBoxSettingsRepository: SuperBoxSettingsRepository,
    private val cmsCommon: CmsCommon,
) : BaseViewModel() {

    /**
     * Every change goes through update with copy, so fields set by one path, such as errorMessage
     * or isLoading from a retry, carry over into later states until something overwrites them.
     */
    private val _uiState = MutableStateFlow(SuperBoxSettingsResultUIState())
    val uiState: StateFlow<SuperBoxSettingsResultUIState> = _uiState.asStateFlow()

    /**
     * Decoded once from the saved state, so the page type, index, ssid, initial outcome and error
     * message stay the same for this view model's whole life, including every retry.
     */
    val args: SuperBoxSettingsRoutes.SuperBoxSettingsResultRoute = savedStateHandle.toRoute()

    /**
     * Content is requested at construction, so the collected state starts with defaults and fills
     * in once the page labels arrive.
     */
    init {
        getPageContent(
            type = args.pageType,
            isSuccess = args.isSuccess,
            errorMessage = args.errorMessage
        )
    }

    /**
     * Runs in its own coroutine. If the page manager lookup returns null, the state is left
     * unchanged, so no texts appear. For example, with isSuccess false and errorMessage null, the
     * description becomes an empty string rather than a CMS text.
     */
    private fun getPageContent(type: SettingsMenuType, isSuccess: Boolean, errorMessage: String?) {
        viewModelScope.launch {
            val pageManagerData = pageManagerRepository.getPageManager(
                PageManager.NativeSuperBoxNetworkServicePageManager.pageManager
            )
            pageManagerData?.let { pageContentData ->
                val pageContentTexts = getPageContentTexts(pageContentData, type, isSuccess)
                _uiState.update {
                    it.copy(
                        pageType = type,
                        isResultSuccess = isSuccess,
                        title = pageContentTexts.title,
                        description = if (isSuccess) {
                            pageContentTexts.description
                        } else {
                            errorMessage.orEmpty()
                        },
                        primaryButtonText = getLabel(pageContentData,
                            "networksettings.success.button.text1"),
                        secondaryButtonText = getLabel(pageContentData, if(isSuccess) {
                            "networksettings.success.button.text2"
                        } else {
                            "networksettings.fail.try.again.button.text"
                        }),
                        primaryButtonUrl = getLabel(pageContentData,
                            "networksettings.success.button.text1.url"),
                        secondaryButtonUrl = getLabel(pageContentData,
                            "networksettings.success.button.text2.url"),
                        networkImprovementProgressText = getLabel(pageContentData,
                            "networksettings.improvement.progress.text")
                    )
                }
            }
        }
    }

    private fun getPageContentTexts(
        pageManagerData: PageManagerData,
        type: SettingsMenuType,
        isSuccess: Boolean
    ) : PageContentTexts {
        // Each type has its own success title, and all three share the fail title. The description
        // always reads the success key, because getPageContent replaces it with the error message
        // when the result failed.
        return when(type) {
            SettingsMenuType.WIRELESS_NAME -> PageContentTexts(
                title = if (isSuccess) {
                    getLabel(pageManagerData, "networksettings.change.name.success.title")
                } else {
                    getLabel(pageManagerData, "networksettings.fail.title")
                },
                description = getLabel(pageManagerData, "networksettings.change.name.success.descr")
            )
            SettingsMenuType.WIRELESS_PASSWORD -> PageContentTexts(
                title = if (isSuccess) {
                    getLabel(pageManagerData, "networksettings.change.password.success.title")
                } else {
                    getLabel(pageManagerData, "networksettings.fail.title")
                },
                description = getLabel(pageManagerData, "networksettings.change.password.success.descr")
            )
            SettingsMenuType.WIRELESS_UPGRADE -> PageContentTexts(
                title = if (isSuccess) {
                    getLabel(pageManagerData, "networksettings.improvement.success.title")
                } else {
                    getLabel(pageManagerData, "networksettings.fail.title")
                },
                description = getLabel(pageManagerData, "networksettings.improvement.success.descr")
            )
        }
    }

    /**
     * Resends the change described by the route arguments, so a retry always targets the same
     * index and ssid that opened this screen.
     */
    fun retryUpdateSettings() {
        when (args.pageType) {
            SettingsMenuType.WIRELESS_NAME -> changeNetworkName(args.index, args.ssid)
            SettingsMenuType.WIRELESS_PASSWORD -> changeNetworkPassword(args.index, args.ssid)
            SettingsMenuType.WIRELESS_UPGRADE -> improveNetwork()
        }
    }

    private fun changeNetworkName(index: Int, ssid: String) {
        viewModelScope.launch {
            // The loading flag is raised before the request, and each result branch below clears
            // it again.
            _uiState.update { it.copy(isLoading = true) }
            superBoxSettingsRepository.changeSuperBoxName(SuperBoxSettingsChangeNameRequestDto(index, ssid))
                .onSuccess {
                    _uiState.update {
                        it.copy(isLoading = false, isResultSuccess = true)
                    }
                }
                .onFailure { throwable ->
                    _uiState.update {
                        it.copy(isLoading = false,
                            isResultSuccess = false,
                            errorMessage = (throwable as? MSThrowable)?.errorMessage ?: cmsCommon.getGeneralErrorPopupDescription()
                        )
                    }
                }
            // Runs after the Result callbacks have updated the state, so it reads the new outcome.
            // Because getPageContent launches another coroutine, the texts update slightly later.
            // A success does not clear an earlier errorMessage, but that message is not shown
            // because the description then comes from the CMS.
            getPageContent(args.pageType, _uiState.value.isResultSuccess, _uiState.value.errorMessage)
        }
    }

    private fun changeNetworkPassword(index: Int, password: String) {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            // The single index is wrapped in a one-element list for the password request body.
            superBoxSettingsRepository.changeSuperBoxPassword(SuperBoxSettingsChangePasswordRequestDto(listOf(index), password))
                .onSuccess {
                    _uiState.update {
                        it.copy(isLoading = false, isResultSuccess = true)
                    }
                }
                .onFailure { throwable ->
                    _uiState.update {
                        it.copy(isLoading = false,
                            isResultSuccess = false,
                            errorMessage = (throwable as? MSThrowable)?.errorMessage ?: cmsCommon.getGeneralErrorPopupDescription()
                        )
                    }
                }
            getPageContent(args.pageType, _uiState.value.isResultSuccess, _uiState.value.errorMessage)
        }
    }

    private fun improveNetwork() {
        viewModelScope.launch {
            // The upgrade path signals its progress through isImprovementInProgress rather than
            // isLoading and sends no route values. Its outcome handling and the reload that
            // follows match the other two paths.
            _uiState.update { it.copy(isImprovementInProgress = true) }
            superBoxSettingsRepository.improveSuperBox()
                .onSuccess {
                    _uiState.update {
                        it.copy(isImprovementInProgress = false, isResultSuccess = true)
                    }
                }
                .onFailure { throwable ->
                    _uiState.update {
                        it.copy(isImprovementInProgress = false,
                            isResultSuccess = false,
                            errorMessage = (throwable as? MSThrowable)?.errorMessage ?: cmsCommon.getGeneralErrorPopupDescription()
                        )
                    }
                }
            getPageContent(args.pageType, _uiState.value.isResultSuccess, _uiState.value.errorMessage)
        }
    }

    /**
     * Carries the title and description chosen for one type and outcome from getPageContentTexts
     * to the state update.
     */
    private data class PageContentTexts(
        val title: String,
        val description: String
    )

    companion object
}
