/*
 * Shows the confirmation step of a puzzle tariff change and sends the change request when the user
 * confirms. One confirm response from the view model fills the header texts, the price footer, a
 * single package card and a Compose list of key-value sections. The view model is shared at
 * activity scope, and its loading, popup and error streams drive a loading view, a popup dialog
 * and error messages. Popup and error values arrive wrapped, and each is read through
 * getContentIfNotHandled before anything is shown.
 */
package com.ralvetro.android.onlineislem.ui.main.package_.puzzleTariff

import android.app.Dialog
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.fragment.app.activityViewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.customview.OnConfirmClickListener
import com.ralvetro.android.onlineislem.customview.compose.KeyValueInfoSection
import com.ralvetro.android.onlineislem.databinding.LayoutConfirmPuzzleTariffBinding
import com.ralvetro.android.onlineislem.ui.base.BaseActivity
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.ui.main.passage.home.HomeCardAdapter
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.data.model.card.PackageCardDTO
import com.ralvetro.data.model.response.tariff.puzzle.ConfirmPuzzleTariffInfoDto
import com.ralvetro.data.model.response.tariff.puzzle.PuzzleTariffPageDetailsDto
import com.sysabex.pagemanager.cms.PageTextProvider
import delegate.dataBinding
import extension.visible
import livedata.liveDataOf
import com.ralvetro.android.onlineislem.util.redirect.UrlOpener

class ConfirmPuzzleTariffFragment : BaseFragment(R.layout.layout_confirm_puzzle_tariff) {

    val binding: LayoutConfirmPuzzleTariffBinding by dataBinding()
    /**
     * Obtained with activityViewModels, so every fragment of the same activity that asks this way
     * receives this same instance and its state.
     */
    val viewModel: PuzzleTariffViewModel by activityViewModels()
    /**
     * Holds the most recently shown popup so that popup's own button can dismiss it; each new
     * popup overwrites the reference.
     */
    var dialog: Dialog? = null

    override fun setupViews(rootView: View) {
        setupHeader()
        observeViewModel()
    }

    fun setupHeader() {
        binding.txtEditCurrentPackage.text = requireContext().getString(R.string.edit)
        // When the fragment has no activity, the close icon stays as it was and neither back-press
        // listener is attached.
        activity?.let { activity ->
            binding.layoutHeader.imageViewClose.visible()
            binding.txtEditCurrentPackage.setOnClickListener { activity.onBackPressed() }
            binding.layoutHeader.txtSubFunction.setOnClickListener { activity.onBackPressed() }
        }
        binding.layoutHeader.txtSubFunction.text =
            PageTextProvider.getText(PageManager.NativeGeneralPageManager, closeButtonKey())

        // Only starts the modify request; this listener does nothing else with the outcome.
        binding.bottomView.setOnConfirmClickListener(object : OnConfirmClickListener {
            override fun onConfirmClick() {
                viewModel.fetchModifyPuzzleTariff()
            }
        })
    }

    fun observeViewModel() {
        // Observers are tied to viewLifecycleOwner, so they stop receiving values once this
        // fragment's view is destroyed.
        liveDataOf(viewModel.confirmResponse).observe(viewLifecycleOwner) { responseDto ->
            bindPuzzleCard(responseDto.puzzleTariffCard)
            bindPageDetails(responseDto.pageDetails)
            setupCardSummary(responseDto.infoList)
        }

        liveDataOf(viewModel.loading).observe(viewLifecycleOwner) { showLoading ->
            if (showLoading) {
                showLoadingView()
            } else {
                hideLoadingView()
            }
        }

        liveDataOf(viewModel.modifyPopup).observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { successPopup ->
                dialog = showPopupDialog(
                    basePopupDto = successPopup,
                    clickListener = {
                        successPopup.popupButtonUrl?.let { url ->
                            UrlOpener.openUrl(activity as BaseActivity, url)
                        }
                        dialog?.dismiss()
                    }
                )
            }
        }

        liveDataOf(viewModel.popupMessages).observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { errorPopup ->
                dialog = showPopupDialog(
                    basePopupDto = errorPopup,
                    clickListener = {
                        errorPopup.popupButtonUrl?.let { url ->
                            UrlOpener.openUrl(activity as BaseActivity, url)
                        }
                        dialog?.dismiss()
                    }
                )
            }
        }

        liveDataOf(viewModel.errorMessages).observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                showErrorMessage(it)
            }
        }
    }

    fun bindPageDetails(responseDto: PuzzleTariffPageDetailsDto?) {
        // A null details object leaves the title, description, price footer and button state
        // unchanged.
        responseDto?.let {
            binding.layoutHeader.txtTitle.text = it.pageTitle
            binding.layoutHeader.txtInfo.text = it.pageDescription
            binding.bottomView.setPriceInfo(
                it.packageTotalLabel,
                it.packageTotalPriceTLStr,
                requireContext().getString(R.string.turkish_lira),
                it.buttonLabel
            )
            // The confirm button is enabled here, and only after page details have been bound.
            binding.bottomView.setButtonConfirmStatus(true)
        }
    }

    fun bindPuzzleCard(card: PackageCardDTO?) {
        card?.let {
            // The single card is wrapped in a one-item list with the "PACKAGE_CARD" type. A new
            // adapter replaces the old one on each response.
            val adapter = HomeCardAdapter("PACKAGE_CARD", listOf(card))
            binding.rvPuzzleTariffCard.adapter = adapter
        }
    }

    fun setupCardSummary(infoList: List<ConfirmPuzzleTariffInfoDto>) {
        // setContent replaces any earlier composition. An empty infoList leaves an empty Column,
        // and sections appear in list order.
        binding.composeSubList.setContent {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                infoList.forEach {
                    KeyValueInfoSection(it.title, it.keyValueList)
                }
            }
        }
    }
}
