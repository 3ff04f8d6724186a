/*
 * Keeps the last top-ups card state in a StateFlow and fills it from a paged repository that is
 * always asked for pages of 10. loadContent fetches the current page once, drives the base card
 * states and replaces the item list. loadMore first seeds items restored from SavedStateHandle,
 * then appends further pages until an error or a short page stops it. The page index, the stop
 * flag and the running pagination job are shared by these calls. The title, the info text and the
 * empty-state button text and link come from CMS keys.
 */
package com.ralvetro.android.onlineislem.ui.main.card.lasttopups.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.BaseCardViewModel
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.data.model.LastTopUpsItemResponseDTO
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.domain.mapper.LastTopUpsItemMapper
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.domain.repository.LastTopUpsRepository
import com.ralvetro.data.network.ResponseState
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LastTopUpsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: LastTopUpsRepository,
    private val mapper: LastTopUpsItemMapper,
    val cmsHelper: CmsHelper
) : BaseCardViewModel() {

    /**
     * Page number sent to the repository, starting at 0; only loadMore advances it, and
     * loadContent only reads it.
     */
    private var page = 0
    /**
     * Running loadMore request; while it is active, further loadMore calls make no new request,
     * though they may still seed prefetched items.
     */
    private var paginationJob: Job? = null
    /**
     * Read once at construction and empty when the key is absent; getPrefetchedList gives lists of
     * the same DTO type.
     */
    private val preFetchedList = savedStateHandle.get<List<LastTopUpsItemResponseDTO>>(KEY_LAST_TOP_UPS_PREFETCHED_ITEMS_LIST).orEmpty()
    private val _lastTopUpsUiState = MutableStateFlow(LastTopUpsUiState())
    val lastTopUpsUiState: StateFlow<LastTopUpsUiState> = _lastTopUpsUiState.asStateFlow()

    /**
     * Cleared after a pagination error or a short page, and never set back to true here, so
     * loadMore then makes no more requests.
     */
    private var canPaginate = true

    init {
        // Only the title is set at construction; every other field waits for a load or a click.
        _lastTopUpsUiState.update { currentState ->
            currentState.copy(
                title = cmsHelper.getCmsValueAsString(PageManager.NativeGeneralPageManager, "general.back.title")
            )
        }
    }

    override fun loadContent() {
        // Each call starts an untracked collection with no overlap guard, and since page is not
        // advanced, repeated calls fetch the same page again.
        viewModelScope.launch {
            repository.getLastTopUps(
                pageSize = 10,
                pageNumber = page,
            ).collect { state ->
                when (state) {
                    is ResponseState.Error -> {
                        // On error the UI state is left as it was; only the base card switches to
                        // reload.
                        setAllowSendingRequestAgain(true)
                        setBaseCardState(showReload = true)
                    }

                    is ResponseState.Loading -> {
                        // A false loading flag is ignored here; the following Success or Error
                        // sets the final base state.
                        if (state.loading) setBaseCardState(loading = true)
                    }

                    is ResponseState.Success -> {
                        // A null or empty list raises showError instead of showing empty content,
                        // and the base state gets its defaults.
                        if (state.data.lastTopUps.isNullOrEmpty()) {
                            _lastTopUpsUiState.update { currentState ->
                                currentState.copy(
                                    showError = true
                                )
                            }
                            setBaseCardState()
                        } else {
                            // Replaces the items rather than appending, so items added by loadMore
                            // are overwritten.
                            _lastTopUpsUiState.update { currentState ->
                                currentState.copy(
                                    items = mapper.toUiStateList(items = state.data.lastTopUps.orEmpty())
                                )
                            }
                            setBaseCardState(showContent = true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only stores the size; trimming the list to it is left to the observer.
     */
    fun updateVisibleItemSize(visibleItemSize: LastTopUpsVisibleItemSize) {
        _lastTopUpsUiState.update { currentState ->
            currentState.copy(visibleItemSize = visibleItemSize)
        }
    }

    fun loadMore() {
        // Prefetched items are shown only once, when the list is still empty, and page is advanced
        // past them so the next request fetches the page after. Each started group of 10
        // prefetched items counts as one page.
        if (preFetchedList.isNotEmpty() && lastTopUpsUiState.value.items.isEmpty()) {
            _lastTopUpsUiState.update { currentState ->
                currentState.copy(
                    items = mapper.toUiStateList(items = preFetchedList)
                )
            }
            // With 23 prefetched items and page 0, page becomes (23 + 9) / 10 = 3.
            page += (preFetchedList.size + 9) / 10
        }
        // The guard comes after seeding so prefetched items still appear when no request is made.
        if (paginationJob?.isActive == true || !canPaginate) return
        paginationJob = viewModelScope.launch {
            repository.getLastTopUps(
                pageSize = 10,
                pageNumber = page,
            ).collect { state ->
                when (state) {
                    is ResponseState.Error -> {
                        // Items already shown are kept; only the error flag is raised and
                        // pagination stops.
                        canPaginate = false
                        _lastTopUpsUiState.update { currentState ->
                            currentState.copy(
                                showError = true
                            )
                        }
                    }

                    is ResponseState.Loading -> {
                        // Passes both true and false, unlike loadContent, so the loading state is
                        // cleared when the flag drops.
                        setBaseCardState(loading = state.loading)
                    }

                    is ResponseState.Success -> {
                        val items = mapper.toUiStateList(items = state.data.lastTopUps.orEmpty())
                        // A page of 10 items advances page and allows more requests; a page of 7
                        // stops pagination and leaves page unchanged.
                        canPaginate = items.size >= 10
                        if (canPaginate) page += 1
                        _lastTopUpsUiState.update { currentState ->
                            val isEmpty = state.data.lastTopUps.isNullOrEmpty() && currentState.items.isEmpty()
                            currentState.copy(
                                topInfoText = cmsHelper.getCmsValueAsString(
                                    pm = PageManager.TopUpPageManager,
                                    key = if (isEmpty) KEY_LAST_TOP_UPS_CARD_NO_TOP_UP_DESCRIPTION else KEY_LAST_TOP_UPS_SCREEN_INFORMATION_TEXT
                                ),
                                items = currentState.items + items,
                                emptyStateButtonText = if (isEmpty) cmsHelper.getCmsValueAsString(
                                    pm = PageManager.TopUpPageManager,
                                    key = KEY_LAST_TOP_UPS_NO_TOP_UP_TOP_UP_TO_OTHER_LINE_BUTTON
                                ) else null
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps the current snapshot back to DTOs, so it is empty before any load and reflects whatever
     * loadContent or loadMore last stored.
     */
    fun getPrefetchedList(): List<LastTopUpsItemResponseDTO> {
        return mapper.toResponseDtoList(items = lastTopUpsUiState.value.items)
    }

    /**
     * Only stores the link in state for the observer to act on; it is never reset here, so it
     * stays set after the click.
     */
    fun onEmptyStateButtonClicked() {
        _lastTopUpsUiState.update { currentState ->
            currentState.copy(
                emptyStateButtonRedirect = cmsHelper.getCmsValueAsString(
                    pm = PageManager.TopUpPageManager,
                    key = KEY_LAST_TOP_UPS_NO_TOP_UP_TOP_UP_TO_OTHER_LINE_BUTTON_LINK
                )
            )
        }
    }

    /**
     * The first key names the SavedStateHandle entry; the rest are CMS keys read from
     * TopUpPageManager.
     */
    companion object {
        private const val KEY_LAST_TOP_UPS_PREFETCHED_ITEMS_LIST = "KEY_LAST_TOP_UPS_PREFETCHED_ITEMS_LIST"
        private const val KEY_LAST_TOP_UPS_SCREEN_INFORMATION_TEXT = "lastTopUps.screen.information.text"
        private const val KEY_LAST_TOP_UPS_CARD_NO_TOP_UP_DESCRIPTION = "lastTopUps.card.notopup.description"
        private const val KEY_LAST_TOP_UPS_NO_TOP_UP_TOP_UP_TO_OTHER_LINE_BUTTON = "lastTopUps.notopup.topuptoanohterlinenow.button"
        private const val KEY_LAST_TOP_UPS_NO_TOP_UP_TOP_UP_TO_OTHER_LINE_BUTTON_LINK = "lastTopUps.notopup.topuptoanohterlinenow.button.link"
    }
}
