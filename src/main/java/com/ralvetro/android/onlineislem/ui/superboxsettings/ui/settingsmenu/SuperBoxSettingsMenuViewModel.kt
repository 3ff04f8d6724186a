/*
 * Builds the wireless settings menu state from labels that a page manager repository supplies.
 * Creating the view model starts the load, which runs in the view model's coroutine scope and
 * writes its result into a private mutable state flow. Observers read that state through the
 * read-only uiState. Until the load finishes, or if the repository returns null, the state keeps
 * its empty defaults.
 */
package com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingsmenu

import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SuperBoxSettingsMenuViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository,
) : BaseViewModel() {

    /**
     * Only this class writes the state, and asStateFlow lets collectors read it without changing
     * it.
     */
    private val _uiState = MutableStateFlow(SettingsMenuUIState())
    val uiState: StateFlow<SettingsMenuUIState> = _uiState.asStateFlow()

    init {
        getPageContent()
    }

    private fun getPageContent() {
        viewModelScope.launch {
            // A null page manager skips the let block, so no update runs and the menu stays empty.
            // The items are always built in the same order: name, password, then upgrade.
            pageManagerRepository.getPageManager(PageManager.NativeSuperBoxNetworkServicePageManager.getPageManager())
                ?.let { pageManager ->
                    val wirelessPageMenuItems = persistentListOf(
                        MenuItem(
                            pageManager.getLabel("networksettings.change.name.title"),
                            SettingsMenuType.WIRELESS_NAME
                        ),
                        MenuItem(
                            pageManager.getLabel("networksettings.change.password.title"),
                            SettingsMenuType.WIRELESS_PASSWORD
                        ),
                        MenuItem(
                            pageManager.getLabel("networksettings.improvement.title"),
                            SettingsMenuType.WIRELESS_UPGRADE
                        )
                    )

                    // update applies copy to the current value, so both titles and the item list
                    // change in a single step.
                    _uiState.update {
                        it.copy(
                            toolbarTitle = pageManager.getLabel("networksettings.main.title"),
                            categoryTitle = pageManager.getLabel("networksettings.options.title"),
                            menuItems = wirelessPageMenuItems
                        )
                    }
                }
        }
    }

    companion object

}
