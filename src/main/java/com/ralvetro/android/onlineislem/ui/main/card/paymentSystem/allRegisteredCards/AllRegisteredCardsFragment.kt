/*
 * Shows the user's saved MasterPass and Paycell cards in two lists and lets them delete a card or
 * unlink MasterPass. Control starts when the view model publishes a MasterPass token. The fragment
 * opens an SDK connection, the SDK reports the linked status through cardCallback, and that status
 * decides whether the MasterPass list is fetched or only the Paycell cards. The first MasterPass
 * list triggers the Paycell fetch, and each Paycell list sets which sections are visible.
 * Deletions pass through a confirmation dialog, and listMode, selectedCard and deletedPaycellCard
 * carry what their later results need.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.allRegisteredCards

import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.viewModels
import cardtek.masterpass.data.MasterPassCard
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.CompleteRegisterResult
import cardtek.masterpass.results.DirectPurchaseResult
import com.bumptech.glide.Glide
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentAllRegisteredCardsBinding
import com.ralvetro.android.onlineislem.extension.observe
import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.model.PaymentCardObject
import com.ralvetro.android.onlineislem.ui.topup.payment.ConstantsForPayment
import com.ralvetro.android.onlineislem.util.masterpass.MasterPassErrorEvent
import com.ralvetro.android.onlineislem.util.masterpass.MasterPassHelper
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.data.model.payment.MpLinkedStatus
import com.ralvetro.data.model.payment.request.MasterpassUnlinkUserRequestDto
import com.ralvetro.data.model.response.CardInfo
import com.ralvetro.core.dialog.AlertDialogHelper
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.addImage
import com.ralvetro.core.extension.hide
import com.ralvetro.core.extension.show
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment that displays the registered MasterPass and Paycell cards.
 */
@AndroidEntryPoint
class AllRegisteredCardsFragment : Hilt_AllRegisteredCardsFragment(R.layout.fragment_all_registered_cards) {

    private val binding by FragmentViewBindingDelegate(FragmentAllRegisteredCardsBinding::class.java, this)
    val viewModel: AllRegisteredCardsViewModel by viewModels()

    /**
     * Created in bindUi; the list observers submit to these adapters, so bindUi must have run
     * before any list value is delivered.
     */
    private lateinit var mpAdapter: MpRegisteredCardsAdapter
    private lateinit var paycellAdapter: PaycellRegisteredCardsAdapter

    /**
     * The MasterPass card last tapped in the adapter; both deletedSuccessfully and a successful
     * unlink remove this card from the view model's list.
     */
    var selectedCard: PaymentCardObject? = null
    // The Paycell card whose deletion was asked for; its result dialog shows when the refetched list arrives.
    private var deletedPaycellCard: CardInfo? = null
    /**
     * Saved from the token response and passed, as an empty string when null, to every later SDK
     * call and to the unlink request.
     */
    var token: String? = null
    var referenceId: String? = null
    /**
     * Stays null until a card is tapped. While it is null, each MasterPass list starts a Paycell
     * fetch. Once it is Delete, MasterPass list changes only refresh the visible sections.
     */
    private var listMode: CardAddOrDelete? = null
    /**
     * These hold the latest list and linked status that arrived while the fragment was not
     * resumed. A newer value replaces an older one, and onResume replays and clears them.
     */
    private var pendingCardList: ArrayList<MasterPassCard>? = null
    private var pendingLinkedStatus: MpLinkedStatus? = null

    /**
     * MasterPass SDK callbacks; the handled ones run on the UI thread.
     */
    private val cardCallback = object : MasterPassHelper.MasterPassListener {
        override fun mpErrorState(message: String) {
            // If the fragment is detached, activity is null and the error is dropped without
            // reaching the view model.
            activity?.runOnUiThread { viewModel.setError(message) }
        }

        override fun mpBlockedErrorState(message: String) {
            activity?.runOnUiThread { viewModel.setError(message) }
        }

        override fun onRegisterCardResultReturned() = Unit

        override fun deletedSuccessfully(refNo: String) {
            activity?.runOnUiThread {
                // The size is read before the card is removed. For example, deleting the only card
                // reads 1, which picks the connection-removed text, while deleting one of three
                // reads 3 and picks the generic success text.
                showResultDialog(CardType.Masterpass, (viewModel.getMpCardList().value)?.size)
                viewModel.deleteMpCardFromAdapter(selectedCard)
            }
        }

        override fun resultToken(token: String) = Unit

        override fun mpCardDetail(card: DirectPurchaseResult) = Unit

        override fun mpDirectPurchaseResult(result: ServiceResult) = Unit

        override fun mpCardList(cardList: ArrayList<MasterPassCard>) {
            activity?.runOnUiThread {
                // SDK results that arrive after the fragment has left the resumed state are
                // held until it resumes, so a late list does not overwrite the view model or
                // trigger the Paycell fetch while off screen.
                if (isResumed) viewModel.setMPCardList(cardList) else pendingCardList = cardList
            }
        }

        override fun registerSuccess(result: CompleteRegisterResult) = Unit

        override fun checkMasterPassStatus(linkedStatus: MpLinkedStatus) {
            activity?.runOnUiThread {
                // A status that arrives while not resumed is parked the same way as the card list.
                if (isResumed) viewModel.setMpLinkedStatus(linkedStatus) else pendingLinkedStatus = linkedStatus
            }
        }
    }

    override fun populateUI(rootView: View) {
        // The loading dialog opened here stays up until a Paycell list, an unlink result or an
        // error closes it.
        showLoadingDialog()
        observeViewModel()
        bindUi()
    }

    override fun onResume() {
        super.onResume()
        // Each pending field is cleared before its value is replayed, so a later resume does not
        // apply it twice. The status goes first because, when linked, it is what requests the card
        // list.
        pendingLinkedStatus?.let {
            pendingLinkedStatus = null
            viewModel.setMpLinkedStatus(it)
        }
        pendingCardList?.let {
            pendingCardList = null
            viewModel.setMPCardList(it)
        }
    }

    private fun observeViewModel() {
        observe(viewModel.getMpTokenResponseDto()) { dto ->
            dto?.let {
                // The listener is registered before the connection is opened so that the status
                // and list callbacks reach cardCallback. Token and referenceId are stored for the
                // deleteCard, getCardList and unlink calls.
                MasterPassHelper.configure(cardCallback)
                token = it.token
                referenceId = it.referenceId

                MasterPassHelper.createServiceConnection(
                    requireContext(),
                    it.serviceUrl,
                    it.clientId,
                    it.macroMerchantId,
                    it.token,
                    it.referenceId
                )
            }
        }

        observe(viewModel.getMpLinkedStatus()) {
            // NONE and NOT_LINKED_TO_SYSABEX skip MasterPass and load only Paycell cards.
            // LINKED_TO_SYSABEX asks the SDK for the card list, which comes back through
            // mpCardList.
            when (it) {
                MpLinkedStatus.NONE,
                MpLinkedStatus.NOT_LINKED_TO_SYSABEX -> viewModel.getPaycellSavedCards()
                MpLinkedStatus.LINKED_TO_SYSABEX -> {
                    MasterPassHelper.getCardList(
                        token.orEmpty(),
                        referenceId.orEmpty(),
                        MasterPassErrorEvent(
                            getString(R.string.gtm_event_category_masterpass),
                            getString(R.string.gtm_event_action_mp_get_cards_callback),
                            getString(R.string.gtm_screen_name_mp_registered_cards)
                        )
                    )
                }
            }
        }

        observe(viewModel.getUnlinkMpDto()) { response ->
            response?.let {
                hideLoadingDialog()
                // A null flag counts as failure. On success, the fixed size 1 makes
                // showResultDialog pick the connection-removed text whatever the list held.
                if (it.operationSuccesful == true) {
                    viewModel.deleteMpCardFromAdapter(selectedCard)
                    showResultDialog(CardType.Masterpass, 1)
                } else {
                    showErrorDialog(onActionClick = { activity?.onBackPressed() })
                }
            }
        }

        observe(viewModel.getMpCardList()) { list ->
            list?.let {
                mpAdapter.submitList(it)
                // The Paycell cards are requested once the first MasterPass list arrives
                if (listMode == null) {
                    viewModel.getPaycellSavedCards()
                } else {
                    // After a delete, the changed MasterPass list re-runs the section visibility;
                    // no new Paycell fetch is made.
                    if (listMode == CardAddOrDelete.Delete) updateListVisibility()
                }
            }
        }

        observe(viewModel.getPaycellCardList()) { list ->
            list?.let {
                // This is the last step of the initial load chain, so it closes the loading dialog
                // before showing the lists.
                dialog?.dismiss()
                paycellAdapter.submitList(it)
                updateListVisibility()
                // A deleted Paycell card comes back as the refetched list.
                deletedPaycellCard?.let {
                    deletedPaycellCard = null
                    showResultDialog(null, null)
                }
            }
        }

        observe(viewModel.getErrorInfoLiveData()) {
            // Any error closes the open dialog and shows a one-button error popup whose button
            // navigates back.
            dialog?.dismiss()
            showErrorDialog(onActionClick = { activity?.onBackPressed() })
        }
    }

    private fun bindUi() {
        bindHeader()

        binding.run {
            textViewMpDescription.text = ConstantsForPayment.getCMS_KEY_STORED_CARD_SCREEN_DESC()
            textViewMpDescription.addImage(
                atText = "masterpass_image",
                imgSrc = R.drawable.ic_logo_payment_mastercard,
                imgWidth = 250,
                imgHeight = 50
            )
            textViewMpDescription2.run {
                text = ConstantsForPayment.getCMS_KEY_PAYMENT_MASTERPASS_DESC()
                setOnClickListener { showAddCardDialog() }
            }

            textViewPaycellSavedCardTitle.text = ConstantsForPayment.getCMS_KEY_STORED_CARD_PAYCELL_SCREEN_TITLE()

            textViewPaycellPassInfo.text = ConstantsForPayment.getCMS_KEY_PAYMENT_PAYCELL_SECURE_DESC()
            textViewPaycellPassInfo.addImage(
                atText = "paycell_image",
                imgSrc = R.drawable.ic_paycell_logo,
                imgWidth = 140,
                imgHeight = 50
            )
        }

        // The adapter reports a mode and the tapped card. listMode becomes Delete at tap time,
        // before the user confirms, so later lists are handled as post-delete even if the dialog
        // is cancelled.
        mpAdapter = MpRegisteredCardsAdapter { mode, masterPassCard ->
            selectedCard = masterPassCard
            listMode = CardAddOrDelete.Delete

            // Mode 1 unlinks the MasterPass user instead of deleting a single card
            if (mode == 1) {
                showActionDialog(
                    ConstantsForPayment.getCMS_KEY_STORED_CARD_MASTERPASS_CONNECTION_REMOVE_POPUP_DESC(),
                    ConstantsForPayment.getCMS_KEY_STORED_CARD_MASTERPASS_DELETECARD_POPUP_CANCEL(),
                    ConstantsForPayment.getCMS_KEY_STORED_CARD_MASTERPASS_DELETECARD_POPUP_OK()
                ) {
                    showLoadingDialog()
                    // The result comes back through getUnlinkMpDto, whose observer hides the
                    // loading dialog and removes selectedCard.
                    viewModel.unlinkMasterpassUser(
                        MasterpassUnlinkUserRequestDto(
                            clientToken = token.orEmpty()
                        )
                    )
                }
            } else {
                showActionDialog(
                    ConstantsForPayment.getCMS_KEY_STORED_CARD_MASTERPASS_DELETECARD_POPUP_DESC(),
                    ConstantsForPayment.getCMS_KEY_STORED_CARD_MASTERPASS_DELETECARD_POPUP_CANCEL(),
                    ConstantsForPayment.getCMS_KEY_STORED_CARD_MASTERPASS_DELETECARD_POPUP_OK()
                ) {
                    showLoadingDialog()
                    // The card is identified by its cardName, and success arrives asynchronously
                    // in cardCallback.deletedSuccessfully.
                    MasterPassHelper.deleteCard(
                        masterPassCard.cardName.orEmpty(),
                        token.orEmpty(),
                        referenceId.orEmpty(),
                        MasterPassErrorEvent(
                            getString(R.string.gtm_event_category_masterpass),
                            getString(R.string.gtm_event_action_mp_delete_cards_callback),
                            getString(R.string.gtm_screen_name_mp_registered_cards)
                        )
                    )
                }
            }
        }
        binding.recyclerViewMasterPass.adapter = mpAdapter

        paycellAdapter = PaycellRegisteredCardsAdapter { _, paycellCard ->
            listMode = CardAddOrDelete.Delete

            showActionDialog(
                ConstantsForPayment.getCMS_KEY_STORED_CARD_PAYCELL_DELETECARD_POPUP_DESC(),
                ConstantsForPayment.getCMS_KEY_STORED_CARD_PAYCELL_DELETECARD_POPUP_CANCEL(),
                ConstantsForPayment.getCMS_KEY_STORED_CARD_PAYCELL_DELETECARD_POPUP_OK()
            ) {
                showLoadingDialog()
                // This is stored before the request so that the Paycell list observer can tell the
                // next list is a delete result and show the Paycell success dialog.
                deletedPaycellCard = paycellCard
                viewModel.deletePaycellCard(paycellCard.cardId)
            }
        }
        binding.recyclerViewPaycell.adapter = paycellAdapter
    }

    private fun bindHeader() {
        binding.layoutTopupHeader.run {
            textViewBack.run {
                text = getPageText(
                    "general.back.title",
                    PageManager.NativeGeneralPageManager
                )
                setOnClickListener { (activity as? ComponentActivity)?.onBackPressed() }
            }
            imageViewClose.hide()
        }
    }

    /**
     * The sections shown depend on the linked status and which lists are non-empty. For example,
     * linked with two MasterPass cards and no Paycell cards shows only the MasterPass section,
     * without the separator. Lists that are not loaded yet count as empty.
     */
    private fun updateListVisibility() {
        binding.run {
            linearLayoutRegisteredCards.show()

            val hasPaycellCards = viewModel.getPaycellCardList().value?.isNotEmpty() == true
            val hasMasterPassCards = viewModel.getMpCardList().value?.isNotEmpty() == true

            when {
                // When not linked, MasterPass cards are ignored, and only the Paycell section or
                // the empty state can appear.
                viewModel.getMpLinkedStatus().value == MpLinkedStatus.NOT_LINKED_TO_SYSABEX -> {
                    linearLayoutMP.hide()
                    linearLayoutPaycell.hide()
                    if (hasPaycellCards) {
                        linearLayoutPaycell.show()
                    } else {
                        showEmptyState()
                    }
                }
                // This branch and the ones below are reached only when the status is not
                // NOT_LINKED_TO_SYSABEX, including when it is NONE or unset.
                hasMasterPassCards -> {
                    linearLayoutMP.show()
                    if (hasPaycellCards) {
                        linearLayoutPaycell.show()
                        viewSeperator.show()
                    } else {
                        linearLayoutPaycell.hide()
                        viewSeperator.hide()
                    }
                }
                // There are no MasterPass cards here, so only the Paycell section shows and no
                // separator is needed.
                hasPaycellCards -> {
                    linearLayoutMP.hide()
                    linearLayoutPaycell.show()
                    viewSeperator.hide()
                }
                else -> {
                    showEmptyState()
                }
            }
        }
    }

    /**
     * This hides every list section, including the container that updateListVisibility showed
     * first, and fills the no-card view with CMS title, description and an icon that Glide loads
     * from the CMS value.
     */
    private fun showEmptyState() {
        binding.run {
            linearLayoutNoCreditCard.show()
            linearLayoutMP.hide()
            linearLayoutPaycell.hide()
            viewSeperator.hide()
            linearLayoutRegisteredCards.hide()

            textViewTitleNoCreditCard.text = ConstantsForPayment.getCMS_KEY_STORED_CARD_NOCARD_SCREEN_TITLE()
            textViewDescNoCreditCard.text = ConstantsForPayment.getCMS_KEY_STORED_CARD_NOCARD_SCREEN_DESC()
            Glide
                .with(requireContext())
                .load(ConstantsForPayment.getCMS_KEY_STORED_CARD_NOCARD_SCREEN_ICON())
                .into(iconNoCreditCard)
        }
    }

    private fun showAddCardDialog() {
        // Opened from the second MasterPass description text; it only informs the user and starts
        // no card action.
        showSuccessDialog(
            ConstantsForPayment.getCMS_KEY_PAYMENT_MASTERPASS_CONTENT_TITLE(),
            ConstantsForPayment.getCMS_KEY_PAYMENT_MASTERPASS_CONTENT_DESC()
        )
    }

    /**
     * Every confirmation shares the same CMS title. The positive button runs listener, and the
     * negative button only dismisses the current dialog.
     */
    private fun showActionDialog(
        message: String,
        negativeButtonText: String,
        positiveButtonText: String,
        listener: View.OnClickListener
    ) {
        showDialog(
            AlertDialogHelper.createConfirmationDialog(
                requireContext(),
                ConstantsForPayment.getCMS_KEY_STORED_CARD_DELETECARD_POPUP_TITLE(),
                message,
                positiveButtonText,
                listener,
                negativeButtonText,
                View.OnClickListener { dialog?.dismiss() }
            )
        )
    }

    /** Shows the result dialog of a finished card operation. */
    private fun showResultDialog(operationResult: CardType?, cardListSize: Int?) {
        // The open dialog, such as the loading dialog, is dismissed first so the result dialog
        // replaces it.
        dialog?.dismiss()
        if (operationResult == CardType.Masterpass) {
            // Only an exact size of 1 picks the connection-removed text. Null, 0 or any larger
            // size falls through to the generic MasterPass success text.
            when (cardListSize) {
                1 -> {
                    showDialog(
                        AlertDialogHelper.createInfoDialog(
                            requireContext(),
                            ConstantsForPayment.getCMS_KEY_STORED_CARD_MASTERPASS_REMOVE_SUCCESS_TITLE(),
                            ConstantsForPayment.getCMS_KEY_STORED_CARD_CONNECTION_REMOVE_POPUP_DESC(),
                            ConstantsForPayment.getCMS_KEY_STORED_CARD_MASTERPASS_DELETECARD_POPUP_OK(),
                            { dialog?.dismiss() }
                        )
                    )
                }
                else -> {
                    showDialog(
                        AlertDialogHelper.createInfoDialog(
                            requireContext(),
                            ConstantsForPayment.getCMS_KEY_STORED_CARD_DELETECARD_POPUP_SUCCESS_TITLE(),
                            ConstantsForPayment.getCMS_KEY_STORED_CARD_DELETECARD_MP_POPUP_SUCCESS_TITLE_TWO(),
                            ConstantsForPayment.getCMS_KEY_STORED_CARD_MASTERPASS_DELETECARD_POPUP_OK(),
                            { dialog?.dismiss() }
                        )
                    )
                }
            }
        } else {
            // A null or any non-MasterPass type is treated as a Paycell deletion result.
            showDialog(
                AlertDialogHelper.createInfoDialog(
                    requireContext(),
                    ConstantsForPayment.getCMS_KEY_STORED_CARD_PAYCELL_DELETECARD_POPUP_SUCCESS_TITLE(),
                    ConstantsForPayment.getCMS_KEY_STORED_CARD_DELETECARD_PAYCELL_POPUP_SUCCESS_TITLE_TWO(),
                    ConstantsForPayment.getCMS_KEY_STORED_CARD_PAYCELL_DELETECARD_POPUP_OK(),
                    { dialog?.dismiss() }
                )
            )
        }
    }

    /** The general error popup; its button runs [onActionClick]. */
    private fun showErrorDialog(onActionClick: () -> Unit) {
        // The action is wrapped in a lambda, so each caller decides what the single button does;
        // every current caller navigates back.
        showDialog(
            TDialogFactoryCommon.showOneButtonErrorDialog(
                requireContext(),
                onPositiveButtonClickListener = { onActionClick() }
            )
        )
    }

    private fun showSuccessDialog(title: String, message: String) {
        // Nothing is shown if the fragment has no activity. The icon dialog's button only
        // dismisses it.
        activity?.let { activity ->
            showDialog(
                AlertDialogHelper.createIconDialog(
                    activity,
                    title,
                    message,
                    R.drawable.ic_check_round_filled,
                    ConstantsForPayment.getCMS_KEY_CARD_AGREEMENT_BUTTON()
                ) {
                    dialog?.dismiss()
                }
            )
        }
    }
}
