/*
 * Loads the user's saved cards from two sources at once and keeps everything the screen shows in
 * one SavedCardsUiState flow. The two sources are the Paycell list from PgwRepository and the
 * Masterpass list from the SDK provider. Removal starts in onRemoveCardClick and takes one of
 * three paths: a Masterpass card is removed through the SDK by alias, the last Masterpass card
 * unlinks the whole Masterpass connection, and a Paycell card passes a payment-instruction check
 * before it is deleted. Dialogs are shown by writing their data and a visibility flag into the
 * state, and a success dialog's button reloads the list it changed. Errors go through a shared
 * popup, and failures while loading a list also close the page.
 */
package com.sysabex.payment.presentation.savedCards

import androidx.lifecycle.viewModelScope
import com.mirovia.turkiye.enums.AccountKeyType
import com.mirovia.turkiye.models.account.CardModel
import com.ralvetro.core.dialog.model.ContentType
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.extensions.toResult
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.payment.data.model.OneButtonDialogData
import com.sysabex.payment.data.model.PgwPaymentOperationType
import com.sysabex.payment.data.model.TwoButtonDialogData
import com.sysabex.payment.data.remote.dto.response.PaycellCardListResponse
import com.sysabex.payment.domain.repository.PgwRepository
import com.sysabex.payment.presentation.model.CardInfoModel
import com.sysabex.payment.presentation.model.SavedCardType
import com.sysabex.payment.util.MasterpassSDKProvider
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Takes three dependencies. The repository handles Paycell listing, instruction checks, deletion
 * and Masterpass unlinking. The CMS helper supplies every visible text from the
 * NativePaymentPageManager page. The SDK provider lists and removes Masterpass cards and holds the
 * token used for unlinking.
 */
internal class TcellSavedCardListViewModel @Inject constructor(
    val pgwRepository: PgwRepository,
    val cmsHelper: CmsHelper,
    private val masterpassSDKProvider: MasterpassSDKProvider
) : BaseViewModel() {

    /**
     * Every change goes through update, which applies its lambda to the latest value. This lets
     * the startup load, the CMS text setup and later refresh coroutines each change their own
     * fields without overwriting one another.
     */
    private val _uiState = MutableStateFlow(SavedCardsUiState())
    /**
     * The screen reads this read-only view; only this class writes to _uiState.
     */
    val uiState: StateFlow<SavedCardsUiState> = _uiState.asStateFlow()

    /**
     * Runs once when the view model is created. It starts loading both card lists and then fills
     * in the CMS texts. Because both steps copy the current state, the texts and the lists merge
     * whichever one finishes first.
     */
    init {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            // The two fetches run at the same time, so the wait is roughly as long as the slower
            // one. Each fetch returns a Result instead of reporting an ordinary failure by
            // throwing.
            val paycellCardsDeferred = async { getPaycellCardList() }
            val masterpassCardsDeferred = async { getMasterpassCardsFromSdk() }

            // awaitAll returns the results in argument order, so index 0 is the Paycell result and
            // index 1 is the Masterpass result.
            val results = awaitAll(paycellCardsDeferred, masterpassCardsDeferred)

            // Because of type erasure, the as? casts only check that each element is a Result; the
            // type argument is assumed from the index.
            val paycellCardsResult = results.getOrNull(0) as? Result<PaycellCardListResponse>
            val masterpassCardsResult = results.getOrNull(1) as? Result<List<CardModel>>

            // The page shows all cards or none. If either fetch failed, the error popup's button
            // sets pageFinish, and the list that did succeed is not shown. The popup also clears
            // isLoading.
            val isAnyRequestFailed = results.any { result ->
                result is Result<*> && result.isFailure
            }
            if (isAnyRequestFailed) {
                showGeneralErrorPopup {
                    _uiState.update { it.copy(pageFinish = true) }
                }
                return@launch
            }

            // Both results are successes by this point, so only the success branches of the
            // handlers run here.
            handlePaycellCardsResult(paycellCardsResult)
            handleMasterpassCardsResult(masterpassCardsResult)

            _uiState.update { it.copy(isLoading = false) }
        }
        initCmsKeys()
    }

    /**
     * Sets the static page texts once. The Masterpass container's clickable info text uses the
     * same CMS key as the title of the Masterpass info dialog. infoImageKey is a fixed literal and
     * is not read from CMS.
     */
    private fun initCmsKeys() {
        _uiState.update { state ->
            val masterpassCardsContainerUiState = state.masterpassCardsContainerUiState.copy(
                infoText = cmsHelper.getCmsValueAsString(
                    PageManager.NativePaymentPageManager,
                    "stored.card.masterpass.info"
                ),
                clickableInfoText = cmsHelper.getCmsValueAsString(
                    PageManager.NativePaymentPageManager,
                    "payment.card.agreement.masterpass.label"
                ),
                clickableInfoTextContent = cmsHelper.getCmsValueAsString(
                    PageManager.NativePaymentPageManager,
                    "payment.card.masterpass.content.title"
                )
            )
            val paycellCardsContainerUiState = state.paycellCardsContainerUiState.copy(
                infoText = cmsHelper.getCmsValueAsString(
                    PageManager.NativePaymentPageManager,
                    "stored.card.paycell.secure.desc"
                ),
                infoImageKey = "paycell_image",
                headerImageTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativePaymentPageManager,
                    "stored.card.paycell.screen.title"
                )
            )

            state.copy(
                toolbarTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativePaymentPageManager,
                    "stored.card.screen.title"
                ),
                emptyViewIconUrl = cmsHelper.getCmsValueAsString(
                    PageManager.NativePaymentPageManager,
                    "stored.card.nocard.screen.icon.url"
                ),
                emptyViewTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativePaymentPageManager,
                    "stored.card.nocard.screen.desc"
                ),
                emptyViewDescription = cmsHelper.getCmsValueAsString(
                    PageManager.NativePaymentPageManager,
                    "stored.card.nocard.screen.desc2"
                ),
                emptyViewButtonText = cmsHelper.getCmsValueAsString(
                    PageManager.NativePaymentPageManager,
                    "tcell.saved.card.add.new.card.button.title"
                ),
                emptyViewButtonUrl = cmsHelper.getCmsValueAsString(
                    PageManager.NativePaymentPageManager,
                    "tcell.saved.card.add.new.card.button.title.url"
                ),
                cardExpiredText = cmsHelper.getCmsValueAsString(
                    PageManager.NativePaymentPageManager,
                    "payment.card.expired.error"
                ),
                paycellCardsContainerUiState = paycellCardsContainerUiState,
                masterpassCardsContainerUiState = masterpassCardsContainerUiState
            )
        }
    }

    /**
     * Only changes visibility. twoButtonDialogData stays in state, so hiding a dialog does not
     * clear what it would show next time.
     */
    fun showTwoButtonDialog(isVisible: Boolean) {
        _uiState.update {
            it.copy(showTwoButtonDialog = isVisible)
        }
    }

    /**
     * Only changes visibility. The current oneButtonDialogData stays in state until another dialog
     * replaces it.
     */
    fun showOneButtonDialog(isVisible: Boolean) {
        _uiState.update {
            it.copy(showOneButtonDialog = isVisible)
        }
    }

    /**
     * Call after navigating so the one-time navigation flag does not fire again.
     */
    fun resetNavigateToAutoPaymentListandCancelPage() {
        _uiState.update { it.copy(navigateToAutoPaymentListandCancelPage = false) }
    }

    /**
     * Sets the dialog data and shows it in the same update, so the screen never shows the dialog
     * with stale data. The message is rendered as HTML content, and the button only closes the
     * dialog.
     */
    fun showMasterpassInfoDialog() {
        _uiState.update {
            it.copy(
                oneButtonDialogData = OneButtonDialogData(
                    title = cmsHelper.getCmsValueAsString(
                        PageManager.NativePaymentPageManager,
                        "payment.card.masterpass.content.title"
                    ),
                    message = cmsHelper.getCmsValueAsString(
                        PageManager.NativePaymentPageManager,
                        "payment.card.masterpass.content.desc"
                    ),
                    contentType = ContentType.HTML,
                    buttonText = cmsHelper.getCmsValueAsString(
                        PageManager.NativePaymentPageManager,
                        "stored.card.deletecard.popup.ok.two"
                    ),
                    onClickButton = {
                        showOneButtonDialog(false)
                    }
                ),
                showOneButtonDialog = true
            )
        }
    }

    /**
     * Masterpass cards go through an extra check on how many are left. Any other card type goes
     * straight to the confirmation dialog and then to the Paycell instruction check.
     */
    fun onRemoveCardClick(cardInfoModel: CardInfoModel) {
        if (cardInfoModel.cardType == SavedCardType.Masterpass) {
            onRemoveMasterpassCardClick(cardInfoModel)
        } else {
            showRemoveCardApproveDialog(cardInfoModel)
        }
    }

    private fun onRemoveMasterpassCardClick(cardInfoModel: CardInfoModel) {
        // Counts the Masterpass cards currently in state. With exactly one left, removal becomes
        // unlinking the whole Masterpass connection; for example, a list of 1 opens the unlink
        // popup. With 2 or more, for example 3, the normal confirmation leads to removal through
        // the SDK by alias.
        if (uiState.value.masterpassCardsContainerUiState.cardList.size == 1) {
            showUnlinkMasterpassCardPopup()
        } else {
            showRemoveCardApproveDialog(cardInfoModel)
        }
    }

    /**
     * Shared confirmation for both card types. The positive button closes the dialog first and
     * then starts the type-specific removal, each of which sets its own loading state.
     */
    private fun showRemoveCardApproveDialog(cardInfoModel: CardInfoModel) {
        _uiState.update {
            it.copy(
                showTwoButtonDialog = true,
                twoButtonDialogData = TwoButtonDialogData(
                    title = cmsHelper.getCmsValueAsString(
                        PageManager.NativePaymentPageManager,
                        "stored.card.deletecard.popup.title"
                    ),
                    message = cmsHelper.getCmsValueAsString(
                        PageManager.NativePaymentPageManager,
                        "stored.card.masterpass.deletecard.popup.desc"
                    ),
                    positiveButtonText = cmsHelper.getCmsValueAsString(
                        PageManager.NativePaymentPageManager,
                        "stored.card.deletecard.popup.ok.three"
                    ),
                    negativeButtonText = cmsHelper.getCmsValueAsString(
                        PageManager.NativePaymentPageManager,
                        "stored.card.deletecard.popup.cancel.two"
                    ),
                    onClickPositiveButton = {
                        showTwoButtonDialog(false)
                        if (cardInfoModel.cardType == SavedCardType.Masterpass) {
                            // Masterpass removal uses the card alias, which was mapped from the
                            // SDK's cardAlias in handleMasterpassCardsResult.
                            removeMasterpassCardFromSdk(cardInfoModel.aliasName)
                        } else {
                            // Paycell removal starts with an instruction check; the card is
                            // deleted only if that check succeeds.
                            paymentInstructions(cardInfoModel.cardId)
                        }
                    },
                    onClickNegativeButton = { showTwoButtonDialog(false) }
                )
            )
        }
    }

    /**
     * Opened only from paymentInstructions when the error code is 50002. Confirming sets a
     * one-shot navigation flag that the screen must clear with
     * resetNavigateToAutoPaymentListandCancelPage. Cancelling closes the dialog and sends an
     * analytics event with fixed category, action and label keys.
     */
    private fun showInstructionWarningDialog() {
        _uiState.update {
            it.copy(
                showTwoButtonDialog = true,
                twoButtonDialogData = TwoButtonDialogData(
                    title = cmsHelper.getCmsValueAsString(
                        PageManager.NativePaymentPageManager,
                        "stored.card.paycell.deletecard.popup.title"
                    ),
                    message = cmsHelper.getCmsValueAsString(
                        PageManager.NativePaymentPageManager,
                        "recurring.package.with.instruction.stored.card.paycell.deletecard.popup.desc"
                    ),
                    positiveButtonText = cmsHelper.getCmsValueAsString(
                        PageManager.NativePaymentPageManager,
                        "recurring.package.with.instruction.stored.card.paycell.deletecard.popup.ok"
                    ),
                    negativeButtonText = cmsHelper.getCmsValueAsString(
                        PageManager.NativePaymentPageManager,
                        "stored.card.paycell.deletecard.popup.cancel"
                    ),
                    onClickPositiveButton = {
                        showTwoButtonDialog(false)
                        // One-shot navigation event: the screen clears it after navigating
                        _uiState.update {
                            it.copy(navigateToAutoPaymentListandCancelPage = true)
                        }
                    },
                    onClickNegativeButton = {
                        showTwoButtonDialog(false)
                        AnalyticsUtil.sendGAEvent(
                            "gaevent.category.recurring.packages.registered.card.delete.popup",
                            "gaevent.action.recurring.packages.registered.card.delete.popup.button",
                            "gaevent.label.recurring.packages.registered.card.delete.popup.cancel.button",
                        )
                    }
                )
            )
        }
    }

    /**
     * First step of Paycell removal. It shows a loading state and asks the repository about
     * payment instructions for the card. An error with code 50002 opens the instruction warning,
     * any other error opens the general error popup, and success goes on to delete the card.
     */
    private fun paymentInstructions(cardId: String?) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    isLoading = true
                )
            }

            val result = pgwRepository.paymentInstructions(cardId)
            if (result is ResponseState.Error) {
                val errorCode = result.errorCode
                if (errorCode != null && errorCode == 50002) {
                    // Loading is cleared here because showInstructionWarningDialog does not touch
                    // isLoading, while showGeneralErrorPopup clears it on its own.
                    _uiState.update { it.copy(isLoading = false) }
                    showInstructionWarningDialog()
                } else {
                    showGeneralErrorPopup()
                }
            } else if (result is ResponseState.Success) {
                // deletePaycellCard sets loading again and handles the outcome itself, so nothing
                // more happens in this coroutine.
                deletePaycellCard(cardId)
            }
        }
    }

    /**
     * Asks the user to confirm removing the Masterpass connection when only one Masterpass card is
     * left. On confirm, the authorization token comes from the provider's stored token response.
     * If there is no response or no token, orEmpty passes an empty string.
     */
    private fun showUnlinkMasterpassCardPopup() {
        _uiState.update {
            it.copy(
                showTwoButtonDialog = true,
                twoButtonDialogData = TwoButtonDialogData(
                    title = cmsHelper.getCmsValueAsString(
                        PageManager.NativePaymentPageManager,
                        "stored.card.deletecard.popup.title"
                    ),
                    message = cmsHelper.getCmsValueAsString(
                        PageManager.NativePaymentPageManager,
                        "stored.card.masterpass.connectionremove.popup.desc"
                    ),
                    positiveButtonText = cmsHelper.getCmsValueAsString(
                        PageManager.NativePaymentPageManager,
                        "stored.card.deletecard.popup.ok.three"
                    ),
                    negativeButtonText = cmsHelper.getCmsValueAsString(
                        PageManager.NativePaymentPageManager,
                        "stored.card.deletecard.popup.cancel.two"
                    ),
                    onClickPositiveButton = {
                        showTwoButtonDialog(false)
                        unLinkMasterpassCard(
                            masterpassSDKProvider.masterpassTokenResponse?.token.orEmpty()
                        )
                    },
                    onClickNegativeButton = { showTwoButtonDialog(false) }
                )
            )
        }
    }

    /**
     * The account key is the MSISDN with the TR country code, or an empty string if AccountUtils
     * returns null. A null card list from the SDK becomes an empty list, so a success always holds
     * a list. A failure passes through unchanged.
     */
    private suspend fun getMasterpassCardsFromSdk(): Result<List<CardModel>> {
        return masterpassSDKProvider.getMasterpassCardList(
            AccountUtils.getMsisdnWithTrCountryCode() ?: "",
            AccountKeyType.MSISDN,
            PgwPaymentOperationType.MASTERPASS_WALLET
        ).map { it.orEmpty() }
    }

    /**
     * The repository's ResponseState is turned into a Result with toResult. mapCatching with
     * checkNotNull then turns a null success body into a failure, which the startup failure check
     * and the handler's onFailure branch can both see.
     */
    private suspend fun getPaycellCardList(): Result<PaycellCardListResponse> {
        return pgwRepository.getPaycellCardList(null).toResult().mapCatching { checkNotNull(it) }
    }

    /**
     * A null argument, which happens when the cast at startup gave null, is ignored. On success,
     * the Paycell list is replaced with the response converted by toUiModel, and loading is
     * cleared.
     */
    private fun handlePaycellCardsResult(paycellCardsResult: Result<PaycellCardListResponse>?) {
        paycellCardsResult?.let { result ->
            if (result.isSuccess) {
                val successResponse = result.getOrThrow()
                _uiState.update {
                    val paycellCardsContainerUiState =
                        it.paycellCardsContainerUiState.copy(cardList = successResponse.toUiModel())
                    it.copy(
                        isLoading = false,
                        paycellCardsContainerUiState = paycellCardsContainerUiState
                    )
                }
            }

            // This branch is reached through refreshPaycellCards. A failed reload after a deletion
            // shows the error popup, and its button finishes the page.
            result.onFailure {
                showGeneralErrorPopup {
                    _uiState.update {
                        it.copy(pageFinish = true)
                    }
                }
            }
        }
    }

    /**
     * On success, the Masterpass list is replaced with a mapping of each SDK card.
     * uniqueCardNumber becomes cardId, cardAlias becomes aliasName (later used for removal), and
     * isActive is the inverse of isExpired. A null argument is ignored.
     */
    private fun handleMasterpassCardsResult(masterpassCardsResult: Result<List<CardModel>>?) {
        masterpassCardsResult?.let { result ->
            if (result.isSuccess) {
                val successResponse = result.getOrThrow()
                _uiState.update {
                    val masterpassCardsContainerUiState =
                        it.masterpassCardsContainerUiState.copy(
                            cardList = successResponse.map { card ->
                                CardInfoModel(
                                    cardId = card.uniqueCardNumber,
                                    aliasName = card.cardAlias,
                                    maskedCardNo = card.maskedCardNumber,
                                    isActive = !card.isExpired,
                                    cardType = SavedCardType.Masterpass
                                )
                            }
                        )
                    it.copy(
                        isLoading = false,
                        masterpassCardsContainerUiState = masterpassCardsContainerUiState
                    )
                }
            }

            // This branch is reached through refreshMasterpassCards. A failed reload shows the
            // error popup, and its button finishes the page.
            result.onFailure {
                showGeneralErrorPopup {
                    _uiState.update {
                        it.copy(pageFinish = true)
                    }
                }
            }
        }
    }

    /**
     * Removes one Masterpass card through the SDK, using the same account key as the listing call.
     * On success it shows a confirmation whose button closes the dialog and reloads the Masterpass
     * list. On failure it shows the general error popup, which also clears loading.
     */
    private fun removeMasterpassCardFromSdk(cardAlias: String) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    isLoading = true
                )
            }
            val result = masterpassSDKProvider.removeCard(
                accountKey = AccountUtils.getMsisdnWithTrCountryCode() ?: "",
                cardAlias = cardAlias
            )
            // A Result is exactly one of failure or success, so only one of these two blocks runs.
            if (result.isFailure) {
                showGeneralErrorPopup()
            }
            if (result.isSuccess) {
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        oneButtonDialogData = OneButtonDialogData(
                            title = cmsHelper.getCmsValueAsString(
                                PageManager.NativePaymentPageManager,
                                "stored.card.deletecard.popup.success.title"
                            ),
                            message = cmsHelper.getCmsValueAsString(
                                PageManager.NativePaymentPageManager,
                                "stored.card.deletecard.popup.success.title.two"
                            ),
                            buttonText = cmsHelper.getCmsValueAsString(
                                PageManager.NativePaymentPageManager,
                                "stored.card.deletecard.popup.ok.two"
                            ),
                            onClickButton = {
                                showOneButtonDialog(false)
                                refreshMasterpassCards()
                            }
                        ),
                        showOneButtonDialog = true
                    )
                }
            }
        }
    }

    /**
     * Unlinks the Masterpass connection through the repository, not the SDK. The success message
     * uses a CMS key about the removed connection, and its button reloads the Masterpass list.
     */
    private fun unLinkMasterpassCard(mpAuthorizationToken: String) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    isLoading = true
                )
            }

            val result = pgwRepository.unlinkMasterpassUserNew(mpAuthorizationToken)
            if (result.isSuccess) {
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        oneButtonDialogData = OneButtonDialogData(
                            title = cmsHelper.getCmsValueAsString(
                                PageManager.NativePaymentPageManager,
                                "stored.card.deletecard.popup.success.title"
                            ),
                            message = cmsHelper.getCmsValueAsString(
                                PageManager.NativePaymentPageManager,
                                "stored.card.connection.remove.popup.desc"
                            ),
                            buttonText = cmsHelper.getCmsValueAsString(
                                PageManager.NativePaymentPageManager,
                                "stored.card.deletecard.popup.ok.two"
                            ),
                            onClickButton = {
                                showOneButtonDialog(false)
                                refreshMasterpassCards()
                            }
                        ),
                        showOneButtonDialog = true
                    )
                }
            }
            result.onFailure {
                showGeneralErrorPopup()
            }
        }
    }

    /**
     * With a null cardId no request is made and no dialog is shown. Otherwise, a successful delete
     * shows a confirmation whose button reloads the Paycell list, and an Error state shows the
     * general error popup.
     */
    private fun deletePaycellCard(cardId: String?) {
        cardId?.let {
            viewModelScope.launch {
                _uiState.update {
                    it.copy(
                        isLoading = true
                    )
                }

                val responseState = pgwRepository.deletePaycellCard(cardId)
                if (responseState is ResponseState.Success) {
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            oneButtonDialogData = OneButtonDialogData(
                                title = cmsHelper.getCmsValueAsString(
                                    PageManager.NativePaymentPageManager,
                                    "stored.card.deletecard.popup.success.title"
                                ),
                                message = cmsHelper.getCmsValueAsString(
                                    PageManager.NativePaymentPageManager,
                                    "stored.card.deletecard.popup.success.title.two"
                                ),
                                buttonText = cmsHelper.getCmsValueAsString(
                                    PageManager.NativePaymentPageManager,
                                    "stored.card.deletecard.popup.ok.two"
                                ),
                                onClickButton = {
                                    showOneButtonDialog(false)
                                    refreshPaycellCards()
                                }
                            ),
                            showOneButtonDialog = true
                        )
                    }
                } else if (responseState is ResponseState.Error) {
                    showGeneralErrorPopup()
                }
            }
        }
    }

    /**
     * Reloads only the Masterpass list. The handler clears loading on success; on failure it shows
     * the error popup that finishes the page.
     */
    private fun refreshMasterpassCards() {
        viewModelScope.launch {
            _uiState.update {
                it.copy(isLoading = true)
            }
            val masterpassCardsResult = getMasterpassCardsFromSdk()
            handleMasterpassCardsResult(masterpassCardsResult)
        }
    }

    /**
     * Reloads only the Paycell list after a deletion. The handler clears loading on success; on
     * failure it shows the error popup that finishes the page.
     */
    private fun refreshPaycellCards() {
        viewModelScope.launch {
            _uiState.update {
                it.copy(isLoading = true)
            }
            val paycellCardsResult = getPaycellCardList()
            handlePaycellCardsResult(paycellCardsResult)
        }
    }

    /**
     * Shows the common error dialog, clears loading and sets hasAnyError, all in one update. The
     * button closes the dialog first and then runs the optional callback. Startup and reload
     * failures pass a callback that sets pageFinish, while action failures pass none and leave the
     * page open.
     */
    private fun showGeneralErrorPopup(onButtonClick: (() -> Unit)? = null) {
        _uiState.update {
            it.copy(
                showOneButtonDialog = true,
                oneButtonDialogData = OneButtonDialogData(
                    title = cmsHelper.getCmsValueAsString(
                        PageManager.NativePaymentPageManager,
                        "popup.card.error.title"
                    ),
                    message = cmsHelper.getCmsValueAsString(
                        PageManager.NativePaymentPageManager,
                        "popup.card.error.desc"
                    ),
                    buttonText = cmsHelper.getCmsValueAsString(
                        PageManager.NativePaymentPageManager,
                        "popup.card.info.button.text"
                    ),
                    onClickButton = {
                        showOneButtonDialog(false)
                        onButtonClick?.invoke()
                    }
                ),
                isLoading = false,
                hasAnyError = true
            )
        }
    }

    companion object
}
