package com.ralvetro.android.onlineislem.ui.individualTakeover.presentation.subscriptionState

import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.util.AccountUtils
import com.sysabex.acquisition.core.model.OneButtonDialogInfo
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.TakeoverSharedViewModel
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.enums.TakeoverOrderStatus
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.response.GetOrderByIdResponseDto
import com.sysabex.acquisition.individualTakeOver.domain.repository.IndividualTakeoverRepository
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TakeoverApplicationStateViewModel @Inject constructor(
    private val repository: IndividualTakeoverRepository,
    private val takeoverSharedViewModel: TakeoverSharedViewModel,
    private val pageManagerRepository: PageManagerRepository
) : BaseViewModel() {

    /**
     * Single source of truth for the screen; every change goes through update { copy(...) }, which
     * retries atomically, so coroutines writing different fields at the same time don't drop each
     * other's changes.
     */
    private val _uiState = MutableStateFlow(TakeoverApplicationListUiState())
    val uiState: StateFlow<TakeoverApplicationListUiState> = _uiState.asStateFlow()
    /**
     * Becomes true only after the CMS labels have been copied into _uiState; getOrderCardInfo
     * waits on it because the card rows are built from those label texts.
     */
    private val _isCmsLoaded = MutableStateFlow(false)
    private val isCmsLoaded: StateFlow<Boolean> = _isCmsLoaded.asStateFlow()

    init {
        // Label loading starts as soon as the view model is created, so it is usually underway
        // before the screen asks for the order card.
        initCmsKeys()
    }

    internal fun initCmsKeys() {
        viewModelScope.launch {
            // A null result leaves the state untouched and the flag false, so any pending
            // getOrderCardInfo keeps waiting.
            val labelList =
                pageManagerRepository.getPageManager(PageManager.NativeTakeOverPageManager.getPageManager())
            labelList?.let {
                _uiState.update { ui ->
                    ui.copy(
                        topBarTitle = it.getLabel("takeover.query.page.title"),
                        cancelButton = it.getLabel("takeover.query.page.cancel.button.text"),
                        continueButton = it.getLabel("takeover.query.page.continue.button.text"),
                        cardText1 = it.getLabel("takeover.query.page.card.text1"),
                        cardText1Description = it.getLabel("takeover.query.page.card.text1.description"),
                        cardText2 = it.getLabel("takeover.query.page.card.text2"),
                        cardText3 = it.getLabel("takeover.query.page.card.text3"),
                        cardText4 = it.getLabel("takeover.query.page.card.text4"),
                        cardText5 = it.getLabel("takeover.query.page.card.text5"),
                        cardText5Description = it.getLabel("takeover.query.page.card.text5.description"),
                        cancelOrderPopupText = it.getLabel("takeover.cancel.order.popup.text"),
                        successTitleText = it.getLabel("takeover.cancel.order.popup.success.title.text")
                    )
                }
                // Set after the state update, so a collector that sees true reads a state that
                // already holds the labels.
                _isCmsLoaded.value = true
            }
        }
    }

    fun getOrderCardInfo(orderId: Long, transactionDate: String) {
        viewModelScope.launch {
            // StateFlow replays its current value, so if labels are already loaded the card is
            // built at once; otherwise the first true triggers it. The flag only ever moves from
            // false to true here, so each call builds the card once, and the collector stays
            // active until viewModelScope is cancelled.
            isCmsLoaded.collect { isLoaded ->
                if (isLoaded) {
                    updateOrderCardInfo(orderId, transactionDate)
                }
            }
        }
    }

    private fun updateOrderCardInfo(orderId: Long, transactionDate: String) {
        // Builds one card of five label/value pairs; for example orderId 42 gives the row
        // (cardText4, "42"), and transactionDate is shown exactly as passed in.
        _uiState.update { state ->
            val takeoverRequest = TakeoverRequestItem(
                titleValueList = listOf(
                    state.cardText1 to state.cardText1Description,
                    state.cardText2 to AccountUtils.getActiveAccount()?.msisdn.toString(),
                    state.cardText3 to transactionDate,
                    state.cardText4 to orderId.toString(),
                    state.cardText5 to state.cardText5Description
                ),
                isCompleted = true,
                isCancelable = true
            )
            // Any previous list is replaced, not appended to.
            state.copy(requestList = listOf(takeoverRequest))
        }
    }

    /**
     * Cancels an order in two chained steps: first sets the order status to CANCELLED, and only
     * when that succeeds, cancels the document state for productId.
     */
    fun updateStatus(orderId: Long, productId: String) {
        viewModelScope.launch {
            repository.updateStatus(
                orderId,
                TakeoverOrderStatus.CANCELLED.status
            ).collect { result ->
                when (result) {
                    is ResponseState.Loading -> {
                        setLoadingState(result.loading)
                    }

                    is ResponseState.Error -> {
                        // A failure here ends the chain; the document cancel is not attempted.
                        setErrorMessage(result.errorMessage)
                    }

                    is ResponseState.Success -> {
                        // Nested collect: the outer collector suspends until this inner flow
                        // completes.
                        repository.cancelDocumentState(productId).collect{ cancelResult ->
                            when(cancelResult){
                                is ResponseState.Loading -> {
                                    setLoadingState(cancelResult.loading)
                                }
                                is ResponseState.Error -> {
                                    // Error and Success of the document cancel both end with the
                                    // same success dialog; by this point the order status update
                                    // has already succeeded.
                                    setSuccessMessage(_uiState.value.cancelOrderPopupText)
                                }
                                is ResponseState.Success -> {
                                    setSuccessMessage(_uiState.value.cancelOrderPopupText)
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Cold flow, so nothing runs until it is collected and each collection repeats the whole
     * check. It emits one Boolean: true when order data loaded and the document either existed or
     * was created, false on any error or thrown exception.
     */
    internal fun getDocumentState(productId: String, orderId: Long): Flow<Boolean> {
        return flow {
            // Any exception from the nested repository flows becomes a false emission instead of
            // failing the caller's collector.
            try {
                // Holds the outcome of the last Success or Error; Loading states leave it
                // unchanged, so a trailing Loading after Success keeps the value true.
                var result = false
                repository.getDocumentState(productId).collect { state ->
                    when (state) {
                        is ResponseState.Loading -> {
                            setLoadingState(state.loading)
                        }

                        is ResponseState.Error -> {
                            setErrorMessage(state.errorMessage)
                            result = false
                        }

                        is ResponseState.Success -> {
                            // A null documentGroupIdentifier means no document exists yet, so one
                            // is created from the order data; a non-null one skips creation and
                            // only loads the order.
                            result = handleOrderAndDocumentCreation(
                                orderId = orderId,
                                createDocument = state.data.documentGroupIdentifier == null
                            )
                        }
                    }
                }
                // Emitted after collect returns, so the caller gets a single final value rather
                // than one per upstream state.
                emit(result)
            } catch (e: Exception) {
                // Handle any exceptions during flow collection
                emit(false)
            }
        }
    }

    /**
     * Loads the order, copies the customer names into the shared takeover state, then optionally
     * creates the document; returns the result of the last Success or Error seen.
     */
    private suspend fun handleOrderAndDocumentCreation(
        orderId: Long,
        createDocument: Boolean
    ): Boolean {
        var result = false
        repository.getOrderById(orderId).collect { orderResult ->
            when (orderResult) {
                is ResponseState.Loading -> {
                    setLoadingState(orderResult.loading)
                }

                is ResponseState.Error -> {
                    setErrorMessage(orderResult.errorMessage)
                    result = false
                }

                is ResponseState.Success -> {
                    // Set takeover data
                    val customerDto = orderResult.data.customerDto
                    // Names are set before document creation, so they stay set even if creation
                    // later fails.
                    takeoverSharedViewModel.apply {
                        setFirstName(customerDto?.firstName ?: "")
                        // Uses lastName when it is non-empty, otherwise companyName, otherwise "".
                        // For example, an empty lastName with a companyName present yields the
                        // companyName.
                        setLastName(
                            customerDto?.lastName?.takeIf { it.isNotEmpty() }
                                ?: customerDto?.companyName
                                ?: ""
                        )
                    }

                    // If document is needed, create it
                    result = if (createDocument) {
                        // Only in this branch does the outcome depend on a second network call;
                        // otherwise success of the order fetch is enough.
                        handleDocumentCreation(orderResult.data)
                    } else {
                        true
                    }
                }
            }
        }
        return result
    }

    /**
     * Returns true only if the final Success or Error from the create flow was a Success; a flow
     * that emits only Loading returns false.
     */
    private suspend fun handleDocumentCreation(orderData: GetOrderByIdResponseDto): Boolean {
        var result = false
        repository.createDocumentState(orderData).collect { state ->
            when (state) {
                is ResponseState.Loading -> {
                    setLoadingState(state.loading)
                }

                is ResponseState.Error -> {
                    setErrorMessage(state.errorMessage)
                    result = false
                }

                is ResponseState.Success -> {
                    result = true
                }
            }
        }
        return result
    }


    /**
     * Public, so the screen can also toggle the loading flag directly.
     */
    fun setLoadingState(loading: Boolean) {
        _uiState.update {
            it.copy(isLoading = loading)
        }
    }

    /**
     * Also clears isLoading, so an error always ends the spinner; title defaults to null because
     * every caller here passes only the message.
     */
    private fun setErrorMessage(errorMessage: String, title: String? = null) {
        _uiState.update {
            it.copy(
                isLoading = false,
                oneButtonDialog = OneButtonDialogInfo(
                    title = title,
                    message = errorMessage
                )
            )
        }
    }


    /**
     * The title comes from the CMS label successTitleText held in the current state.
     */
    private fun setSuccessMessage(successMessage: String) {
        _uiState.update {
            it.copy(
                isLoading = false,
                oneButtonSuccessDialog = OneButtonDialogInfo(
                    title = it.successTitleText,
                    message = successMessage
                )
            )
        }
    }

    /**
     * With a completed document it cancels the order; otherwise it checks or creates the document
     * and calls onNavigate only when that check returns true.
     */
    fun handlePrimaryButtonClicked(
        orderId: Long,
        productId: String,
        isDocumentCompleted: Boolean,
        onNavigate: () -> Unit
    ) {
        if (isDocumentCompleted) {
            updateStatus(orderId, productId)
        } else {
            viewModelScope.launch {
                // getDocumentState emits exactly once, so onNavigate runs at most once per click.
                getDocumentState(productId, orderId).collect { documentCompleted ->
                    if (documentCompleted) {
                        onNavigate()
                    }
                }
            }
        }
    }

    /**
     * Setting the dialog to null hides it; the next error creates a fresh dialog instance.
     */
    fun onOneButtonErrorDialogDismissed() {
        _uiState.update { it.copy(oneButtonDialog = null) }
    }

    /**
     * Same reset for the success dialog, leaving any error dialog as it is.
     */
    fun onOneButtonSuccessDialogDismissed() {
        _uiState.update { it.copy(oneButtonSuccessDialog = null) }
    }

    companion object

}
