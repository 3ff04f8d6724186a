/*
 * Shows a confirmation screen for a puzzle tariff change, rendering a package card, header texts,
 * a Compose summary and a sticky confirm box from the confirm response held by
 * PuzzleTariffViewModel. populateUI wires the static controls first, then observes the view
 * model's LiveData with viewLifecycleOwner so the observers stop when the view is destroyed.
 * Pressing confirm calls getModifyPuzzleTariff, and its loading state and its success or error
 * popups come back through the same observers. Popup events are read with getContentIfNotHandled
 * before anything is shown.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.puzzleTariff

import android.app.Dialog
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.fragment.app.activityViewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.customview.ProcessConfirmListener
import com.ralvetro.android.onlineislem.customview.compose.KeyValueCard
import com.ralvetro.android.onlineislem.databinding.LayoutConfirmPuzzleTariffBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.ui.main.passage.home.CardsRecyclerAdapter
import com.ralvetro.core.databinding.dataBinding
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.model.PopupType
import com.ralvetro.data.model.card.PackageCardDTO
import com.ralvetro.data.model.core.KeyValuePair
import com.ralvetro.data.model.response.tariff.puzzle.ConfirmPuzzleTariffInfoDto
import com.ralvetro.data.model.response.tariff.puzzle.PriceInfoDto
import com.ralvetro.data.model.response.tariff.puzzle.PuzzleTariffPageDetailsDto
import com.sysabex.local.cms.model.PageManager

class ConfirmPuzzleTariffFragment : BaseFragment(R.layout.layout_confirm_puzzle_tariff) {

    val binding: LayoutConfirmPuzzleTariffBinding by dataBinding()
    /**
     * activityViewModels scopes this view model to the host activity, so other fragments in that
     * activity share the same instance and its loaded response.
     */
    val tariffViewModel: PuzzleTariffViewModel by activityViewModels()
    /**
     * Holds the latest success or error popup so its button callback can dismiss it, and each new
     * popup replaces this reference.
     */
    private var confirmDialog: Dialog? = null

    override fun populateUI(rootView: View) {
        setupPage()
        observeDatas()
    }

    private fun observeDatas() {
        // Each confirm response redraws the card, the header and the summary, and the card and
        // page-detail setups do nothing when their part is null.
        tariffViewModel.confirmPuzzleTariffResponse.nonNull().observe(viewLifecycleOwner, {
            setupPuzzleTariffCard(it.puzzleTariffCard)
            setupPageDetails(it.pageDetails)
            setupCardSummary(it.infoList)
        })

        tariffViewModel.showLoadingDialog.nonNull().observe(viewLifecycleOwner, { loading ->
            if (loading) showLoadingDialog() else hideLoadingDialog()
        })

        tariffViewModel.successPopup.nonNull().observe(viewLifecycleOwner, { response ->
            response.getContentIfNotHandled()?.let { popup ->
                confirmDialog = TDialogFactoryCommon.showTPopup(activity, popup, {
                    // A deeplink on the popup button is followed before the popup is dismissed.
                    popup.popupButtonUrl?.let { deeplink ->
                        activity?.redirectDeeplink(deeplink)
                    }
                    // This runs when the button is pressed, after showTPopup has returned and its
                    // dialog was stored, so it dismisses this popup.
                    confirmDialog?.dismiss()
                })
            }
        })

        tariffViewModel.errorPopup.nonNull().observe(viewLifecycleOwner, { response ->
            response.getContentIfNotHandled()?.let { popup ->
                confirmDialog = TDialogFactoryCommon.showTPopup(activity, popup, {
                    popup.popupButtonUrl?.let { deeplink ->
                        activity?.redirectDeeplink(deeplink)
                    }
                    confirmDialog?.dismiss()
                })
            }
        })

        // Plain error messages show an error popup with no button action, and that dialog is not
        // kept in confirmDialog.
        tariffViewModel.errorMessage.nonNull().observe(viewLifecycleOwner, { event ->
            event.getContentIfNotHandled()?.let { message ->
                TDialogFactoryCommon.showTPopup(activity, PopupType.ERROR, popupDescription = message)
            }
        })
    }



    private fun setupPuzzleTariffCard(packageCardDTO: PackageCardDTO?) {
        packageCardDTO?.let {
            // The single card is wrapped in a one-item list, and a new adapter is attached for
            // every response.
            val adapter = CardsRecyclerAdapter(
                cardGroupType = "PACKAGE_CARD",
                cardList = listOf(packageCardDTO)
            )
            binding.recyclerViewPackageCard.adapter = adapter
        }

    }

    private fun setupCardSummary(infoList: List<ConfirmPuzzleTariffInfoDto>) {
        // setContent replaces the previous composition, so a later response redraws the whole
        // summary.
        binding.composeViewSummary.setContent {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                infoList.iterator().forEach {
                    // Each info entry becomes one KeyValueCard; for example, two entries give two
                    // cards stacked from the top start, with their pairs copied into
                    // KeyValuePair<String?, PriceInfoDto?>.
                    KeyValueCard(title = it.title, keyValueList = it.keyValueList.map { pair -> KeyValuePair<String?, PriceInfoDto?>(pair.key, pair.value) })
                }
            }
        }
    }

    private fun setupPageDetails(pageDetails: PuzzleTariffPageDetailsDto?) {
        pageDetails?.let { page ->
            binding.layoutHeader.textViewHeaderTitle.text = page.pageTitle
            binding.layoutHeader.textViewHeaderDescription.text = page.pageDescription
            // The currency label comes from a string resource, while the sum label, the price text
            // and the button label come from the response.
            binding.stickyConfirmBox.setInfoText(
                sumTitle = page.packageTotalLabel,
                totalPrice = page.packageTotalPriceTLStr,
                currency = requireContext().getString(R.string.turkish_lira),
                confirmButtonText = page.buttonLabel
            )
            // The confirm button is enabled here, after the page details have been set.
            binding.stickyConfirmBox.setButtonConfirmStatus(isEnabled = true)
        }
    }

    private fun setupPage() {

        binding.textViewEdit.text = requireContext().getString(R.string.edit)
        // When activity is null, neither edit nor back gets a click listener.
        activity?.let { lifecycleOwner ->
            val closeImageButton = binding.layoutHeader.imageViewClose
            // The close icon is hidden, so edit and back both go through the activity's back
            // dispatcher.
            closeImageButton.gone()
            binding.textViewEdit.setOnClickListener {
                lifecycleOwner.onBackPressedDispatcher.onBackPressed()
            }
            binding.layoutHeader.textViewBack.setOnClickListener {
                lifecycleOwner.onBackPressedDispatcher.onBackPressed()
            }
        }
        binding.layoutHeader.textViewBack.text = cmsHelper.getCmsValueAsString(
            PageManager.NativeGeneralPageManager,
            "general.back.title"
        )
        binding.stickyConfirmBox.configure(object : ProcessConfirmListener {
            override fun confirmClicked() {
                // Only starts the modify request, and the result shows up through the loading and
                // popup observers.
                tariffViewModel.getModifyPuzzleTariff()
            }

        })
    }

}
