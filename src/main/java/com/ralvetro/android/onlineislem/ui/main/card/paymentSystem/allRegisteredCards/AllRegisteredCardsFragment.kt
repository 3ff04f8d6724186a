package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.allRegisteredCards

import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.viewModels
import cardmodels.RegisteredCard
import cardtek.masterpass.data.MasterPassCard
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.CompleteRegisterResult
import cardtek.masterpass.results.DirectPurchaseResult
import com.bumptech.glide.Glide
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentAllRegisteredCardsBinding
import com.ralvetro.android.onlineislem.util.masterpass.MasterPassEvent
import com.ralvetro.android.onlineislem.util.masterpass.MasterPassHelper
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.data.model.payment.MasterPassPageTypeEnum
import com.ralvetro.data.model.payment.request.MasterpassUnlinkUserRequestDto
import com.ralvetro.data.model.request.DeleteCreditCardRequestDTO
import com.ralvetro.core.dialog.AlertDialogHelper
import extensions.hide
import extensions.observe
import extensions.show
import registeredcards.CardListState
import registeredcards.CardOperation
import registeredcards.RegisteredCardsAdapter
import texts.MasterPassTexts
import textutils.applyImageInText

/**
 * Fragment that displays the registered MasterPass and Paycell cards.
 */
class AllRegisteredCardsFragment : BaseAllRegisteredCardsFragment(R.layout.fragment_all_registered_cards) {

    private val binding by FragmentViewBindingDelegate(FragmentAllRegisteredCardsBinding::class.java, this)
    val viewModel: AllRegisteredCardsViewModel by viewModels()

    lateinit var mpAdapter: RegisteredCardsAdapter
    lateinit var paycellAdapter: RegisteredCardsAdapter

    var selectedCard: RegisteredCard? = null
    var token: String? = null
    var referenceId: String? = null
    var listMode: CardListState = CardListState.Initial

    /**
     * MasterPass SDK callbacks; the handled ones run on the UI thread.
     */
    private val cardCallback = object : MasterPassHelper.Callback {
        override fun onFailure(message: String) {
            activity?.runOnUiThread { viewModel.onMasterPassError(message) }
        }

        override fun onError(message: String) {
            activity?.runOnUiThread { viewModel.onMasterPassError(message) }
        }

        override fun onCompleted() = Unit

        override fun onCardDeleted(message: String?) {
            activity?.runOnUiThread {
                // The size is read before removeCard runs, so a value of 1 means the last
                // MasterPass card was just deleted and the unlinked-account dialog is shown
                // instead of the card-deleted one.
                showResultDialog(CardOperation.MasterPass, (viewModel.masterPassCards().value)?.size)
                // Removes the card kept in selectedCard when the row was tapped; if another row is
                // tapped before the SDK answers, the later card is the one removed.
                viewModel.removeCard(selectedCard)
            }
        }

        override fun onTokenReceived(token: String) = Unit

        override fun onDirectPurchase(card: DirectPurchaseResult) = Unit

        override fun onServiceResult(result: ServiceResult) = Unit

        override fun onCardsListed(cardList: ArrayList<MasterPassCard>) {
            activity?.runOnUiThread {
                // SDK results that arrive after the fragment has left the resumed state are
                // dropped, so a late list does not overwrite the view model or trigger the Paycell
                // fetch while off screen.
                if (isResumed) viewModel.onMasterPassCardsLoaded(cardList)
            }
        }

        override fun onRegisterCompleted(result: CompleteRegisterResult) = Unit

        override fun onAccountChecked(pageType: MasterPassPageTypeEnum) {
            activity?.runOnUiThread {
                if (isResumed) viewModel.onMasterPassPageTypeLoaded(pageType)
            }
        }
    }

    override fun setupViews(rootView: View) {
        showLoading()
        observeViewModel()
        bindUi()
    }

    private fun observeViewModel() {
        observe(viewModel.masterpassTokenResponse()) { dto ->
            dto?.let {
                // The callback is set before initialize so that any result the SDK reports during
                // or right after setup reaches this fragment.
                MasterPassHelper.setCallback(cardCallback)
                // Token and reference id are kept because later getCards and deleteCard calls need
                // them; until this response arrives they are null and those calls send empty
                // strings.
                token = it.getToken()
                referenceId = it.getReferenceId()

                MasterPassHelper.initialize(
                    requireContext(),
                    it.getServiceUrl(),
                    it.getClientId(),
                    it.getMacroMerchantId(),
                    it.getToken(),
                    it.getReferenceId()
                )
            }
        }

        observe(viewModel.pageType()) {
            when (it) {
                // Users without a MasterPass account of the required type skip the SDK card list
                // and go straight to the Paycell cards.
                MasterPassPageTypeEnum.NONE,
                MasterPassPageTypeEnum.ISNOTTURKCELL -> viewModel.fetchPaycellCards()
                MasterPassPageTypeEnum.ISTURKCELL -> {
                    // The MasterPass list comes back asynchronously through onCardsListed, which
                    // in turn starts the Paycell fetch.
                    MasterPassHelper.getCards(
                        token.orEmpty(),
                        referenceId.orEmpty(),
                        MasterPassEvent(
                            getString(R.string.gtm_event_category_masterpass),
                            getString(R.string.gtm_event_action_mp_get_cards_callback),
                            getString(R.string.gtm_screen_name_mp_registered_cards)
                        )
                    )
                }
                else -> Unit
            }
        }

        observe(viewModel.unlinkUserResponse()) { response ->
            response?.let {
                hideLoading()
                if (it.getOperationSuccesful() == true) {
                    viewModel.removeCard(selectedCard)
                    // A size of 1 is passed on purpose so the dialog reports the whole account as
                    // unlinked rather than a single card as deleted.
                    showResultDialog(CardOperation.MasterPass, 1)
                } else {
                    // Any failed unlink, including a null success flag, closes the screen after
                    // the error dialog.
                    showErrorDialog(onActionClick = { activity?.onBackPressed() })
                }
            }
        }

        observe(viewModel.masterPassCards()) { list ->
            list?.let {
                mpAdapter.submitList(it)
                // The Paycell cards are requested once the first MasterPass list arrives
                if (listMode == CardListState.Initial) {
                    viewModel.fetchPaycellCards()
                } else {
                    // After a user action the Paycell list is not refetched, so visibility is
                    // recomputed here from the MasterPass list and the Paycell list already held.
                    if (listMode == CardListState.Updated) updateListVisibility()
                }
            }
        }

        observe(viewModel.paycellCards()) { list ->
            list?.let {
                // Dismisses whatever dialog is open, typically the loading one, before the lists
                // are shown.
                dialog?.dismiss()
                paycellAdapter.submitList(it)
                updateListVisibility()
            }
        }

        observe(viewModel.deleteCreditCardResponse()) {
            it?.let {
                viewModel.removeCard(selectedCard)
                showResultDialog(CardOperation.Paycell, null)
            }
        }

        observe(viewModel.errorMessage()) {
            dialog?.dismiss()
            // Every error from the view model ends the screen once the user acknowledges the
            // dialog.
            showErrorDialog(onActionClick = { activity?.onBackPressed() })
        }
    }

    private fun bindUi() {
        bindHeader()

        binding.run {
            textViewMasterPassInfo.text = MasterPassTexts.masterPassInfoText()
            textViewMasterPassInfo.applyImageInText(
                key = "masterpass_image",
                drawableRes = R.drawable.ic_logo_payment_mastercard,
                imageWidth = 250,
                imageHeight = 50
            )
            textViewMasterPassInfoLink.run {
                text = MasterPassTexts.masterPassInfoLinkText()
                setOnClickListener { showAddCardDialog() }
            }

            textViewPaycellTitle.text = MasterPassTexts.paycellTitle()

            textViewPaycellPassInfo.text = MasterPassTexts.paycellInfoText()
            textViewPaycellPassInfo.applyImageInText(
                key = "paycell_image",
                drawableRes = R.drawable.ic_paycell_logo,
                imageWidth = 140,
                imageHeight = 50
            )
        }

        mpAdapter = RegisteredCardsAdapter { mode, masterPassCard ->
            selectedCard = masterPassCard
            // Marks that the user has acted, so later MasterPass list updates refresh visibility
            // instead of fetching Paycell cards again.
            listMode = CardListState.Updated

            // Mode 1 unlinks the MasterPass user instead of deleting a single card
            if (mode == 1) {
                showActionDialog(
                    MasterPassTexts.unlinkConfirmMessage(),
                    MasterPassTexts.cancelButtonText(),
                    MasterPassTexts.approveButtonText()
                ) {
                    showLoading()
                    viewModel.unlinkMasterpassUser(
                        MasterpassUnlinkUserRequestDto(
                            token = token.orEmpty()
                        )
                    )
                }
            } else {
                showActionDialog(
                    MasterPassTexts.deleteMasterPassCardMessage(),
                    MasterPassTexts.cancelButtonText(),
                    MasterPassTexts.approveButtonText()
                ) {
                    showLoading()
                    MasterPassHelper.deleteCard(
                        masterPassCard.cardName().orEmpty(),
                        token.orEmpty(),
                        referenceId.orEmpty(),
                        MasterPassEvent(
                            getString(R.string.gtm_event_category_masterpass),
                            getString(R.string.gtm_event_action_mp_delete_cards_callback),
                            getString(R.string.gtm_screen_name_mp_registered_cards)
                        )
                    )
                }
            }
        }
        binding.recyclerViewMasterPass.adapter = mpAdapter

        paycellAdapter = RegisteredCardsAdapter { _, masterPassCard ->
            selectedCard = masterPassCard
            listMode = CardListState.Updated

            showActionDialog(
                MasterPassTexts.deletePaycellCardMessage(),
                MasterPassTexts.paycellCancelButtonText(),
                MasterPassTexts.paycellApproveButtonText()
            ) {
                showLoading()
                // Paycell cards are deleted by their card token through the view model, not
                // through the MasterPass SDK.
                viewModel.deleteCreditCard(
                    DeleteCreditCardRequestDTO(
                        paycellToken = masterPassCard.cardToken()
                    )
                )
            }
        }
        binding.recyclerViewPaycell.adapter = paycellAdapter
    }

    private fun bindHeader() {
        binding.layoutHeader.run {
            textViewBack.run {
                text = getPageText(
                    backTextKey(),
                    PageManager.NativeGeneralPageManager
                )
                setOnClickListener { (activity as? ComponentActivity)?.onBackPressed() }
            }
            textViewTitle.text = MasterPassTexts.headerTitle()
            textViewDescription.text = MasterPassTexts.headerDescription()
            imageViewClose.hide()
        }
    }

    private fun updateListVisibility() {
        binding.run {
            // The container is shown first; showEmptyState hides it again when there is nothing to
            // list.
            linearLayoutRegisteredCards.show()

            val hasPaycellCards = viewModel.paycellCards().value?.isNotEmpty() == true
            val hasMasterPassCards = viewModel.masterPassCards().value?.isNotEmpty() == true

            when {
                // For this page type the MasterPass section stays hidden even if MasterPass cards
                // are held; only Paycell cards can be shown.
                viewModel.pageType().value == MasterPassPageTypeEnum.ISNOTTURKCELL -> {
                    linearLayoutMP.hide()
                    linearLayoutPaycell.hide()
                    if (hasPaycellCards) {
                        linearLayoutPaycell.show()
                    } else {
                        showEmptyState()
                    }
                }
                // MasterPass cards take priority; the separator is shown only when both sections
                // are visible.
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
     * Shows the no-card view in place of both card sections and loads its image from a remote
     * address.
     */
    private fun showEmptyState() {
        binding.run {
            linearLayoutNoCreditCard.show()
            linearLayoutMP.hide()
            linearLayoutPaycell.hide()
            viewSeperator.hide()
            linearLayoutRegisteredCards.hide()

            textViewNoCreditCardTitle.text = MasterPassTexts.emptyStateTitle()
            textViewNoCreditCardDescription.text = MasterPassTexts.emptyStateMessage()
            Glide
                .with(requireContext())
                .load(MasterPassTexts.emptyStateImageUrl())
                .into(imageViewNoCreditCard)
        }
    }

    /**
     * The add-card link opens only an informational dialog; no card is added from this screen.
     */
    private fun showAddCardDialog() {
        showSuccessDialog(
            MasterPassTexts.masterPassInfoLinkText(),
            MasterPassTexts.masterPassInfoDialogMessage()
        )
    }

    /**
     * The positive listener runs the requested operation; the negative button only dismisses the
     * dialog.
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
                MasterPassTexts.confirmDialogTitle(),
                message,
                positiveButtonText,
                listener,
                negativeButtonText,
                View.OnClickListener { dialog?.dismiss() }
            )
        )
    }

    /** Shows the result dialog of a finished card operation. */
    private fun showResultDialog(operationResult: CardOperation, cardListSize: Int?) {
        // The loading dialog opened before the operation is closed first, so the result dialog
        // replaces it.
        dialog?.dismiss()
        if (operationResult == CardOperation.MasterPass) {
            when (cardListSize) {
                1 -> {
                    showDialog(
                        AlertDialogHelper.createInfoDialog(
                            requireContext(),
                            MasterPassTexts.accountUnlinkedTitle(),
                            MasterPassTexts.accountUnlinkedMessage(),
                            MasterPassTexts.approveButtonText(),
                            { dialog?.dismiss() }
                        )
                    )
                }
                else -> {
                    showDialog(
                        AlertDialogHelper.createInfoDialog(
                            requireContext(),
                            MasterPassTexts.cardDeletedTitle(),
                            MasterPassTexts.cardDeletedMessage(),
                            MasterPassTexts.approveButtonText(),
                            { dialog?.dismiss() }
                        )
                    )
                }
            }
        } else {
            // Every Paycell deletion shows the same result, regardless of how many cards remain.
            showDialog(
                AlertDialogHelper.createInfoDialog(
                    requireContext(),
                    MasterPassTexts.paycellCardDeletedTitle(),
                    MasterPassTexts.paycellCardDeletedMessage(),
                    MasterPassTexts.paycellApproveButtonText(),
                    { dialog?.dismiss() }
                )
            )
        }
    }

    private fun showSuccessDialog(title: String, message: String) {
        // Nothing is shown if the fragment is no longer attached to an activity.
        activity?.let { activity ->
            showDialog(
                AlertDialogHelper.createIconDialog(
                    activity,
                    title,
                    message,
                    R.drawable.ic_check_round_filled,
                    MasterPassTexts.infoDialogButtonText()
                ) {
                    dialog?.dismiss()
                }
            )
        }
    }
}
