/*
 * Loads a dynamic page for a page type and exposes it as a StateFlow of DynamicPageUIStateData
 * that starts in the loading state. getDynamicPage runs the repository call in viewModelScope.
 * When there is content, it copies the banners, cards and header into the state. When the result
 * is empty or the call fails, it logs to FCrashlytics and setErrorState puts CMS text into
 * errMessage. Every write goes through _uiState.update, and getColorForTheatre only reads CMS
 * values.
 */
package com.ralvetro.android.onlineislem.ui.dynamicPage

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.toColor
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.repositories.dynamicPage.DynamicPageRepository
import com.sysabex.analytics.FCrashlytics
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DynamicPageViewModel @Inject constructor(
    val dynamicPageRepository: DynamicPageRepository,
    private val cmsHelper: CmsHelper,
) : BaseViewModel() {

    /**
     * Starts with loading true, so the UI shows progress before getDynamicPage has run.
     */
    private val _uiState = MutableStateFlow(DynamicPageUIStateData(loading = true))
    val uiState: StateFlow<DynamicPageUIStateData> = _uiState.asStateFlow()


    fun getDynamicPage(pageType: String) {
        viewModelScope.launch {
            dynamicPageRepository.getDynamicPage(pageType).onSuccess {
                // Goes to the error state only when both lists are null or empty; a page with one
                // banner and no cards still goes to the else branch.
                if (it.data?.dynamicCardList.isNullOrEmpty() && it.data?.dynamicBannerList.isNullOrEmpty()) {
                    FCrashlytics.logException(
                        this::class.java.simpleName + " dynamicPage null point-exception",
                        java.lang.Exception("empty data for pageType:$pageType")
                    )
                    setErrorState()
                } else {
                    _uiState.update { state ->
                        state.copy(
                            loading = false,
                            bannerInfo = it.data?.dynamicBannerList.takeUnless { it.isNullOrEmpty() },
                            cardList = it.data?.dynamicCardList,
                            headerTitle = it.data?.headerTitle
                        )
                    }
                }
            }.onFailure {
                val throwable = it as MSThrowable
                FCrashlytics.logException(
                    this::class.java.simpleName + " dynamicPage service-exception",
                    Exception("errorMessage: ${throwable.errorMessage} Error Code:${throwable.errorCode}")
                )
                setErrorState()
            }
        }
    }

    /**
     * For pageType "X" the key is "dynamic.page.X.color"; the DEFAULT entry's color is passed as
     * the argument to toColor.
     */
    fun getColorForTheatre(pageType: String): Color {
        return "dynamic.page.$pageType.color".run {
            cmsHelper.getPropertyValueFromDb(
                PageManager.NativeSysabexRedesignPageManager, this
            ).toColor(
                cmsHelper.getPropertyValueFromDb(
                    PageManager.NativeSysabexRedesignPageManager, "dynamic.page.DEFAULT.color"
                ).toColor()
            )
        }
    }

    /**
     * Ends loading and sets the CMS empty-state description while leaving the other fields
     * unchanged.
     */
    private fun setErrorState() {
        _uiState.update {
            it.copy(
                loading = false,
                errMessage = cmsHelper.getCmsValueAsString(
                    PageManager.NativeGeneralPageManager, "native.empty.state.description"
                )
            )
        }
    }
}
