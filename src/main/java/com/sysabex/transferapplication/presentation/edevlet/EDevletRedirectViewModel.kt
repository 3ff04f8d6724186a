/*
 * Loads page labels and properties into a state flow once at construction and turns button clicks
 * into one-shot navigation events. setPageData runs from init, asks the repository for the page
 * manager and copies its values into EDevletRedirectUiState. onEvent reads buttonUrl from the
 * current state at click time, so a click before loading finishes sends the state's default URL.
 * Events pass through a Channel exposed as a flow, so each event reaches only one collector.
 */
package com.sysabex.transferapplication.presentation.edevlet

import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.core.ui.compose.navigation.UiEvent
import com.ralvetro.core.ui.base.BaseViewModel
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.transferapplication.domain.model.edevlet.EDevletRedirectUiState
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EDevletRedirectViewModel @Inject constructor(
    val pageManagerRepository: PageManagerRepository
) : BaseViewModel() {
    private val _uiState = MutableStateFlow(EDevletRedirectUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * The default rendezvous channel makes send suspend until the UI collects, which is why each
     * send runs in a launched coroutine.
     */
    private val _uiEvent = Channel<UiEvent>()
    val uiEvent = _uiEvent.receiveAsFlow()

    init {
        setPageData()
    }

    private fun setPageData() {
        viewModelScope.launch {
            // A null page manager leaves every field at its default, and no error state is set.
            pageManagerRepository.getPageManager(PageManager.NativeTakeOverPageManager.getPageManager())
                ?.let { renderData ->
                    _uiState.update {
                        // copy keeps any state fields not listed here and replaces only the text,
                        // URL, timeout and colour fields.
                        it.copy(
                            topBarTitle = renderData.getLabel("redirect.edevlet.title"),
                            title = renderData.getLabel("redirect.edevlet.description"),
                            description = renderData.getLabel("redirect.edevlet.decription.1"),
                            subDescription = renderData.getLabel("redirect.edevlet.decription.2"),
                            continueTimeout = renderData.getProperty("redirect.edevlet.continue.timeout"),
                            bannerImageUrl = renderData.getProperty("redirect.edevlet.agreement.image"),
                            bannerTopTitle = renderData.getLabel("redirect.edevlet.banner.title.1"),
                            bannerBottomTitle = renderData.getLabel("redirect.edevlet.banner.title.2"),
                            buttonUrl = renderData.getProperty("redirect.edevlet.continue.button.url"),
                            buttonLabel = renderData.getLabel("redirect.edevlet.continue.button.title"),
                            bannerGradientStartColor = renderData.getProperty("gradient.start.color"),
                            bannerGradientEndColor = renderData.getProperty("gradient.end.color")
                        )
                    }
                }
        }
    }

    internal fun onEvent(event: EDevletRedirectUiEvent) {
        when (event) {
            is EDevletRedirectUiEvent.OnActionButtonClick -> {
                viewModelScope.launch {
                    // The URL comes from the state at the moment of the click.
                    _uiEvent.send(UiEvent.RedirectToEdevlet(uiState.value.buttonUrl))
                }
            }
            is EDevletRedirectUiEvent.OnBackClick -> {
                viewModelScope.launch {
                    // Back on this screen closes the whole activity.
                    _uiEvent.send(UiEvent.FinishActivity)
                }
            }
        }
    }
}
