/*
 * Loads the tourist intro page content once, when the view model is created, and publishes it as a
 * read-only StateFlow of DsTouristIntroUiState. The init block starts a coroutine in
 * viewModelScope that asks the repository for the page by its page manager key. If the repository
 * returns null, the state keeps its defaults. Otherwise labels and properties are read by key and
 * copied into the state in one update, so collectors see either the defaults or the whole page.
 */
package com.sysabex.tourist.main.presentation.intro

import androidx.lifecycle.viewModelScope
import com.ralvetro.core.extension.toIntOrDefault
import com.ralvetro.core.ui.base.BaseViewModel
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DSTouristIntroViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository
) : BaseViewModel() {

    /**
     * Only setPageData writes here; the view reads it through uiState.
     */
    private val _uiState = MutableStateFlow(DsTouristIntroUiState())
    val uiState: StateFlow<DsTouristIntroUiState> = _uiState.asStateFlow()

    init {
        setPageData()
    }

    private fun setPageData() {
        viewModelScope.launch {
            pageManagerRepository.getPageManager(PageManager.DcAcquisitionTouristActivationPageManager.pageManager)?.let { householdInstallationApiModel ->
                val list = householdInstallationApiModel.getProperty("tourist.intro.count").toIntOrDefault(0)
                // A count of 0 runs repeat no times, so the state gets an empty bullet list.
                val bulletList = ArrayList<String>(list)

                // Bullet labels are numbered from 1 up to the configured count
                repeat(list) {
                    // With a count of 3 this reads tourist.intro.title1, title2 and title3, in
                    // that order.
                    bulletList.add(householdInstallationApiModel.getLabel("tourist.intro.title${it+1}"))
                }
                // pageTitle is not set in this copy, so it stays at its empty default.
                _uiState.update { uiState ->
                    uiState.copy(
                        buttonStartTitle = householdInstallationApiModel.getLabel("tourist.intro.start.button"),
                        bannerUrl = householdInstallationApiModel.getProperty("tourist.intro.image"),
                        closeDialogTitle = householdInstallationApiModel.getLabel("tourist.closeWarning.Title"),
                        closeDialogDesc = householdInstallationApiModel.getLabel("tourist.closeWarning.desc"),
                        closeDialogPositiveButtonText = householdInstallationApiModel.getLabel("tourist.closeWarning.yes.buttonTitle"),
                        closeDialogNegativeButtonText = householdInstallationApiModel.getLabel("tourist.closeWarning.goback.buttonTitle"),
                        bulletList = bulletList
                    )
                }
            }
        }
    }
}
