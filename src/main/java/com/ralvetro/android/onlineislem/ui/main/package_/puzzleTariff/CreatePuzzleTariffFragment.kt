/*
 * Shows the screen where the user edits the puzzle tariff options and confirms them. All state
 * lives in an activity-scoped PuzzleTariffViewModel. onCreate asks the view model to fetch the
 * page. setupViews connects a list adapter whose edits go back to the view model, then observes
 * the view model's streams to fill the header, the option list and the bottom bar. Confirming
 * passes the stored no-change error text to the view model, and a true formEnabled value moves the
 * user to the confirmation screen.
 */
package com.ralvetro.android.onlineislem.ui.main.package_.puzzleTariff

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import bindingdelegate.dataBinding
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.customview.ButtonActionListener
import com.ralvetro.android.onlineislem.databinding.LayoutCreatePuzzleTariffBinding
import com.ralvetro.android.onlineislem.ui.base.BaseActivity
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.PageTextProvider
import common.SpannableTextBuilder
import com.ralvetro.android.onlineislem.util.redirect.UrlOpener
import livedata.asUiLiveData
import viewext.gone
import viewext.visible

class CreatePuzzleTariffFragment :
    BaseCreatePuzzleTariffFragment(R.layout.layout_create_puzzle_tariff) {

    val binding: LayoutCreatePuzzleTariffBinding by dataBinding()
    /**
     * Scoped to the activity, so any other fragment that uses activityViewModels in the same
     * activity gets this same instance and state.
     */
    val viewModel: PuzzleTariffViewModel by activityViewModels()
    var dialog: Dialog? = null
    /**
     * Set from the page details; stays null until they arrive, so confirming earlier passes a null
     * errorMessage.
     */
    var noChangeErrorDesc: String? = null

    companion object

    override fun setupViews(rootView: View) {
        with(binding) {
            // Edits in the list are forwarded to the view model, and the resulting options come
            // back through optionInfoList and submitList below.
            val adapter = PuzzleTariffOptionsAdapter(
                viewModel.quantities,
                { newValue, startPos, endPos, type ->
                    viewModel.updateOption(newValue, startPos, endPos, type)
                },
                { quantity, insertStartPos, type ->
                    viewModel.insertOption(quantity, insertStartPos, type)
                })
            rvPackageOptions.adapter = adapter
            // The close icon is hidden and the close text acts as back, which runs only while the
            // fragment is attached to an activity.
            activity?.run {
                layoutHeader.imageViewClose.gone()
                layoutHeader.tvClose.setOnClickListener {
                    activity?.onBackPressed()
                }
            }
            layoutHeader.tvClose.text =
                PageTextProvider.getText(PageManager.NativeGeneralPageManager, closeTextKey())
            giftComponentPuzzleTariffBottomBar.setButtonActionListener(object : ButtonActionListener {
                override fun onAction() {
                    viewModel.confirmPuzzleTariff(errorMessage = noChangeErrorDesc)
                }
            })

            // The body is made visible and the confirm button enabled only once page details have
            // been received.
            viewModel.pageDetails.observe(viewLifecycleOwner) {
                constraintLayoutBody.visible()
                layoutHeader.tvTitle.text = it.pageTitle
                layoutHeader.tvInfoText.text =
                    SpannableTextBuilder.build(
                        requireContext(),
                        it.pageDescription,
                        R.color.white,
                        R.font.t_font_medium,
                        it.giftDescription,
                        R.color.white,
                        R.font.t_font_bold
                    )
                giftComponentPuzzleTariffBottomBar.setTexts(
                    leftLabel = it.packageTotalLabel,
                    boldPrice = it.packageTotalPriceTLStr,
                    currency = requireContext().getString(R.string.turkish_lira),
                    buttonLabel = it.buttonLabel
                )
                giftComponentPuzzleTariffBottomBar.setButtonConfirmStatus(true)
                noChangeErrorDesc = it.noChangeErrorDesc
            }

            // On true the fragment navigates to the confirmation fragment and then calls reset on
            // the shared view model.
            viewModel.formEnabled.asUiLiveData().observe(viewLifecycleOwner) { navigateToConfirmPuzzle ->
                if (navigateToConfirmPuzzle) {
                    findNavController().navigate(
                        CreatePuzzleTariffFragmentDirections.actionCreatePuzzleTariffFragmentToConfirmPuzzleTariffFragment()
                    )
                    viewModel.reset()
                }
            }

            viewModel.optionInfoList.asUiLiveData().observe(viewLifecycleOwner) { opts ->
                adapter.submitList(opts)
            }

            viewModel.loading.asUiLiveData().observe(viewLifecycleOwner) { showLoading ->
                if (showLoading) {
                    showLoadingDialog()
                } else {
                    hideLoadingDialog()
                }
            }

            // An event is shown only if getContentIfNotHandled yields content, so one that was
            // already handled is skipped.
            viewModel.errorMessages.asUiLiveData().observe(viewLifecycleOwner) { err ->
                err.getContentIfNotHandled()?.run {
                    showErrorMessage(this)
                }
            }

            viewModel.popupMessages.asUiLiveData().observe(viewLifecycleOwner) { popup ->
                popup.getContentIfNotHandled()?.run {
                    // The dialog is kept in a field so its own button callback can dismiss it,
                    // after opening popupButtonUrl when one is set.
                    dialog = showPopup(this, {
                        popupButtonUrl?.let { url ->
                            UrlOpener.openUrl(activity as BaseActivity, url)
                        }
                        dialog?.dismiss()
                    })
                }
            }

            viewModel.priceText.asUiLiveData().observe(viewLifecycleOwner) {
                giftComponentPuzzleTariffBottomBar.setPriceText(priceText = it.toString())
            }
        }
    }

    /**
     * Runs once per fragment instance, and results arrive through the observers that setupViews
     * registers on the view lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.fetchCreatePuzzleTariff()
    }

}
