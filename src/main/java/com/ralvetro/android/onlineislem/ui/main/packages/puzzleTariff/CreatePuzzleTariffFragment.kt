/*
 * Builds the screen where the user puts together a puzzle tariff, with all state held in a
 * PuzzleTariffViewModel scoped to the activity. onCreate asks for the page data once, and
 * populateUI wires the list adapter so that selection changes flow back into the view model for
 * repricing and option building. It then observes the view model's LiveData to fill the header,
 * list, total price, loading state and dialogs. Confirming sends the stored no-change message to
 * prepareToConfirm, and a true navigate flag moves to the confirm screen.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.puzzleTariff

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.customview.ProcessConfirmListener
import com.ralvetro.android.onlineislem.databinding.LayoutCreatePuzzleTariffBinding
import com.ralvetro.core.databinding.dataBinding
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.extension.show
import com.ralvetro.core.model.PopupType
import com.ralvetro.core.util.SpannableUtil
import com.sysabex.local.cms.model.PageManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreatePuzzleTariffFragment : Hilt_CreatePuzzleTariffFragment(R.layout.layout_create_puzzle_tariff) {

    val binding: LayoutCreatePuzzleTariffBinding by dataBinding()
    /**
     * Scoped to the activity, so its state outlives this fragment and can be reached by other
     * fragments in the same activity.
     */
    val tariffViewModel by activityViewModels<PuzzleTariffViewModel>()

    /**
     * Kept so onDestroyView can dismiss a popup that is still showing.
     */
    var errorDialog: Dialog? = null
    /**
     * Null until page details arrive, so confirming before the first emission passes null to
     * prepareToConfirm.
     */
    var noChangeErrorMessage: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called here rather than in populateUI, so recreating the view does not fetch the page
        // again.
        tariffViewModel.getCreatePuzzleTariff()
    }

    override fun populateUI(rootView: View) {
        // The adapter shares the view model's selection map; the first callback asks for a new
        // price and the second builds the option list for a type.
        val adapter = PuzzleTariffListAdapter(tariffViewModel.hashMapItemSelected, { productId, packageId, titleId, type ->
            tariffViewModel.calculatePrice(productId, packageId, titleId, type)
        }, { optionInfo, type, title ->
            tariffViewModel.createOptionTypeList(optionInfo, type, title)
        })
        binding.recyclerView.adapter = adapter

        // The close icon is hidden, and back is sent to the activity's back dispatcher.
        activity?.let {
            binding.layoutHeader.imageViewClose.gone()
            binding.layoutHeader.textViewBack.setOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
        binding.layoutHeader.textViewBack.text = cmsHelper.getCmsValueAsString(PageManager.NativeGeneralPageManager, "general.back.title")

        binding.stickyConfirmBox.configure(object : ProcessConfirmListener {
            override fun confirmClicked() {
                tariffViewModel.prepareToConfirm(noChangeErrorMessage)
            }
        })

        // Each emission shows the body, refills the header and total, and enables the confirm
        // button again.
        tariffViewModel.pageDetailsCreatePuzzle.observe(viewLifecycleOwner) {
            binding.constraintLayoutBody.show()
            binding.layoutHeader.textViewHeaderTitle.text = it.pageTitle
            binding.layoutHeader.textViewHeaderDescription.text = SpannableUtil.formatAndConcatText(requireContext(),
                    it.pageDescription, R.color.white, R.font.t_font_medium, it.giftDescription, R.color.white, R.font.t_font_bold)

            binding.stickyConfirmBox.setInfoText(it.packageTotalLabel, it.packageTotalPriceTLStr, requireContext().getString(R.string.turkish_lira), it.buttonLabel)
            binding.stickyConfirmBox.setButtonConfirmStatus(true)
            noChangeErrorMessage = it.noChangeErrorDesc
        }

        tariffViewModel.navigateToConfirmPuzzle.nonNull().observe(viewLifecycleOwner) {
            if (it) {
                findNavController().navigate(CreatePuzzleTariffFragmentDirections.actionCreatePuzzleTariffFragmentToConfirmPuzzleTariffFragment())
                // Clears the flag so a later observation, such as after returning here, does not
                // navigate a second time.
                tariffViewModel.resetNavigate()
            }
        }

        tariffViewModel.optionInfoListCreatePuzzle.nonNull().observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        tariffViewModel.showLoadingDialog.nonNull().observe(viewLifecycleOwner) {
            if (it) showLoadingDialog() else hideLoadingDialog()
        }

        tariffViewModel.errorMessage.nonNull().observe(viewLifecycleOwner) { message ->
            message.getContentIfNotHandled()?.let {
                // Both the positive button and the trailing callback open the same packages
                // deeplink.
                TDialogFactoryCommon.showTPopup(activity, PopupType.ERROR, popupDescription = it, popupPositiveButtonClickListener = {
                    requireContext().redirectDeeplink("tcellhesabim://tcellpackages")
                }) {
                    requireContext().redirectDeeplink("tcellhesabim://tcellpackages")
                }
            }
        }

        tariffViewModel.errorPopup.nonNull().observe(viewLifecycleOwner) { message ->
            message.getContentIfNotHandled()?.let {
                // The positive button closes the whole activity, not just this screen.
                errorDialog = TDialogFactoryCommon.showTPopup(activity, it, positiveButtonClickListener = {
                    activity?.finish()
                })
            }
        }
        tariffViewModel.packageTotalPriceTL.nonNull().observe(viewLifecycleOwner) {
            binding.stickyConfirmBox.updateTotalPrice(it.toString())
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissed and cleared with the view, so the dialog does not outlive it.
        errorDialog?.dismiss()
        errorDialog = null
    }

    companion object
}
