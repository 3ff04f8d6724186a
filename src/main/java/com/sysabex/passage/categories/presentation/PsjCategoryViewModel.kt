/*
 * Holds one screen's category state as a single StateFlow and reports category picks to analytics.
 * On construction it first sets the "view all" button label from the CMS. It then launches a
 * coroutine that loads the category menu tree, with isLoading true only while the load runs. Each
 * sendGA4Event call appends the chosen category to a hyphen-joined path kept in state, then sends
 * a screen-view event. That event's only parameter key is whatever setCustomParamKey last set.
 */
package com.sysabex.passage.categories.presentation

import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.passage.categories.R
import com.sysabex.passage.categories.domain.model.PsjCategoryMenuTreeUiModel
import com.sysabex.passage.categories.domain.usecase.PsjCategoryMenuTreeUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PsjCategoryViewModel @Inject constructor(
    private val psjCategoryMenuTreeUseCase: PsjCategoryMenuTreeUseCase,
    private val cmsHelper: CmsHelper,
) : BaseViewModel() {
    private val _uiState = MutableStateFlow(PsjCategoryUiState())
    val uiState: StateFlow<PsjCategoryUiState> = _uiState
    /**
     * Starts empty and is read on every sendGA4Event call, so set it before sending events.
     */
    private var customParamKey: String = ""

    data class PsjCategoryUiState(
        val isLoading: Boolean = false,
        val allButtonText: String = "",
        val menuTree: PsjCategoryMenuTreeUiModel? = null,
        val gaEventSelectedCategoryPath: String = ""
    )

    /**
     * The CMS label is set synchronously before the menu load is launched, so it is present in the
     * first emitted states.
     */
    init {
        getHeaderSecondaryText()
        getMenuItem()
    }

    fun setCustomParamKey(key: String) {
        this.customParamKey = key
    }

    /**
     * The path only grows and nothing here resets it: "Shoes" gives "Shoes", then "Men" gives
     * "Shoes-Men".
     */
    fun setGaEventSelectedCategoryPath(selectedCategory: String) {
        _uiState.update { oldState ->
            val newSelectedPath = if (oldState.gaEventSelectedCategoryPath.isEmpty()) {
                selectedCategory
            } else {
                oldState.gaEventSelectedCategoryPath + "-" + selectedCategory
            }
            oldState.copy(gaEventSelectedCategoryPath = newSelectedPath)
        }
    }

    /**
     * A null category becomes "", so an existing path "Shoes" turns into "Shoes-". The state is
     * read after the update, so the event includes this selection.
     */
    fun sendGA4Event(selectedCategory: String?) {
        setGaEventSelectedCategoryPath(selectedCategory = selectedCategory.orEmpty())
        AnalyticsUtil.sendGA4Event(
            R.string.ga_event_name_screen_view,
            mapOf(customParamKey to _uiState.value.gaEventSelectedCategoryPath),
        )
    }

    fun getHeaderSecondaryText() {
        _uiState.update { oldState ->
            oldState.copy(
                allButtonText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeCommonPageManager,
                    "native.common.view.all.button.title"
                )
            )
        }
    }

    private fun getMenuItem() {
        // If the use case throws, the second update is skipped and isLoading stays true.
        viewModelScope.launch {
            _uiState.update { oldState ->
                oldState.copy(isLoading = true)
            }

            val categoryMenuTree = psjCategoryMenuTreeUseCase()

            _uiState.update { oldState ->
                oldState.copy(
                    isLoading = false,
                    menuTree = categoryMenuTree
                )
            }
        }
    }

    companion object

}
