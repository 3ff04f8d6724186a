/*
 * Drives a recontract flow. It reads an optional item id from the arguments and then loads either
 * that item's campaigns or the product-and-service list from a view model shared with the
 * activity. Observers on the view model fill spinners, each with a placeholder at index 0, and
 * hand selections to listener classes. Those listeners write back into the fragment's internal
 * fields, such as the selected campaign, offer and product group. The bottom button requests an
 * agreement, the agreement dialog's approve button triggers activation, and a successful
 * activation opens the finish activity and closes the current one.
 */
package com.ralvetro.android.onlineislem.ui.solRecontract


import com.ralvetro.android.onlineislem.extension.showErrorDialog
import com.ralvetro.android.onlineislem.ui.solRecontract.adapter.CategorySpinnerAdapter
import com.ralvetro.android.onlineislem.ui.solRecontract.adapter.OfferSpinnerAdapter
import com.ralvetro.android.onlineislem.ui.solRecontract.adapter.ProductServiceSpinnerAdapter
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentSolRecontractBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.ui.solRecontract.viewModel.SolRecontractViewModel
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.data.model.sol.RecontractCategoryDto
import com.ralvetro.data.model.sol.RecontractOfferDto
import com.ralvetro.data.model.sol.SolProductServiceDto
import com.ralvetro.core.dialog.AlertDialogHelper
import com.ralvetro.core.dialog.ConfirmationDialog
import com.ralvetro.core.extension.hide
import com.ralvetro.core.extension.show
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.util.ValidateUtil as CardValidator
import com.sysabex.pagemanager.cms.PageTextProvider

class SolRecontractFragment : BaseFragment(R.layout.fragment_sol_recontract) {

    /**
     * Filled from the arguments in populateUI. When it is null, the screen starts from the
     * product-service list. Activation dereferences it with !!, so the agreement path needs it
     * set.
     */
    internal var itemId: String? = null
    companion object {

        /**
         * A null itemId leaves the bundle key absent, which populateUI reads as the
         * product-service entry point.
         */
        fun newInstance(itemId: String? = null): SolRecontractFragment =
            SolRecontractFragment().apply {
                arguments = Bundle().apply {
                    if (itemId != null) {
                        putString("bundle.key.item", itemId)
                    }
                }
            }
    }

    /**
     * Scoped to the host activity, so other fragments of the same activity see the same instance
     * and data.
     */
    val viewModel by activityViewModels<SolRecontractViewModel>()
    val binding by FragmentViewBindingDelegate(FragmentSolRecontractBinding::class.java, this)
    /**
     * These lateinit fields are assigned outside this class, mostly by the selection listeners.
     * Reading one before it is assigned throws, so the button click depends on a product group
     * having been chosen.
     */
    internal lateinit var selectedProductGroupCode: String
    /**
     * These group codes are compared case-insensitively with the productGroupCode values sent by
     * the server.
     */
    internal val speedProductGroup: String = "SpeedProducts"
    internal val tvProductGroup: String = "TVProducts"
    internal val hardwareProductGroup: String = "HardwareProducts"
    internal lateinit var selectedCampaignId: String
    internal lateinit var selectedOfferId: String
    internal lateinit var offerChooseText: String
    /**
     * Captured on each button click and reused later as the number sent with activation.
     */
    private var msisdn: String = ""
    /**
     * Passed unchanged to solActivateRecontract, and filled outside this class.
     */
    internal var selectedOptions: MutableList<String> = mutableListOf()
    override fun populateUI(rootView: View) {
        observeLoading()
        observeSecondMessage()
        observeCampaigns()
        observeThirdMessage()
        observeOffers()
        observeFirstMessage()
        observeAgreement()
        observeFourthMessage()
        observeActivation()
        observeProductServices()
        observeMessage()
        arguments?.let {
            if (it.containsKey("bundle.key.item")) {
                itemId = it.getString("bundle.key.item").toString()
            }
        }
        // The presence of an item id chooses which first request runs: campaigns for the item or
        // the product-service list.
        itemId?.let {
            viewModel.getSolRecontractCampaigns(it)
        } ?: run {
            viewModel.getSolProductAndServiceList()
        }

        binding.buttonBottom.setOnClickListener {
            binding.textInputEditTextGsm.text?.let {
                msisdn = it.toString()
            }
            // TV products require a valid GSM number without whitespace
            if (selectedProductGroupCode.equals(tvProductGroup, ignoreCase = true)) {
                // Removes every whitespace character, so "555 123 45 67" becomes "5551234567"
                // before validation.
                msisdn = msisdn.replace("\\s".toRegex(), "")
                // When the GSM field is disabled, the agreement request gets an empty number,
                // while msisdn keeps the typed text and is still validated and later used for
                // activation.
                val value =  if (binding.textInputEditTextGsm.isEnabled) msisdn else ""
                if (CardValidator.isValidMsisdn(msisdn)) {
                    viewModel.getSolRecontractAgreement(selectedCampaignId, value)
                } else {
                    showErrorDialog(PageTextProvider.getText(PageManager.TopUpPageManager, "topup.msisdn.error.description"))
                }
            } else {
                // Groups other than TV skip validation and send the number exactly as it was
                // typed.
                viewModel.getSolRecontractAgreement(selectedCampaignId, msisdn)
            }
        }
    }

    private fun observeLoading() {
        // Shows or hides the base class's loading dialog for each status the view model reports.
        viewModel.getLoading().nonNull().observe(this) { status ->
            if (status) showLoadingDialog() else hideLoadingDialog()
        }
    }

    private fun observeCampaigns() {
        viewModel.getCampaigns().nonNull().observe(viewLifecycleOwner) { response ->
            binding.textViewBodyTitle.text = response.campaignSelectionTitle
            binding.textViewSpinner1Label.text = response.campaignTypeDropdownLabel
            binding.textInputLayoutGsm.hint = response.gsmNoLabel.toString()
            // The third spinner's label comes from the speed-group category. If several match, the
            // last one wins, and if none match, the label is left unchanged.
            for (category in response.categoryList) {
                if (category.productGroupCode.equals(speedProductGroup, ignoreCase = true)) {
                    binding.textViewSpinner3Label.text = category.dropdownLabel
                }
            }
            // The placeholder takes index 0 and shows campaignTypeChooseText, so real categories
            // start at index 1 in categoryList.
            val disabledItem = RecontractCategoryDto()
            disabledItem.categoryLabel = response.campaignTypeChooseText
            val categoryList = arrayListOf<RecontractCategoryDto>()
            categoryList.add(0, disabledItem)
            categoryList.addAll(response.categoryList)
            binding.spinner1.adapter = CategorySpinnerAdapter(categoryList, context)
            binding.spinner1.onItemSelectedListener =
                CategorySelectionListener(binding, this, categoryList, response)
        }
    }

    private fun observeOffers() {
        viewModel.getOffers().nonNull().observe(viewLifecycleOwner) { response ->
            val disabledItem = RecontractOfferDto()
            // offerChooseText must already be assigned when offers arrive, or this line throws.
            disabledItem.name = offerChooseText
            val offerList = arrayListOf<RecontractOfferDto>()
            offerList.add(0, disabledItem)
            // An empty offer list leaves both offer spinners as they were.
            if (response.offerList.isNotEmpty()) {
                offerList.addAll(response.offerList)
                // An empty selectedOfferId marks a first-level request, so spinner3 is filled.
                // Otherwise the result is a second-level offer list for spinner4, and group3 stays
                // visible above it.
                if (selectedOfferId == "") {
                    binding.spinner3.adapter = OfferSpinnerAdapter(offerList, context)
                    binding.group3.show()
                    binding.spinner3.onItemSelectedListener =
                        OfferSelectionListener(binding, this, offerList, response)
                } else {
                    binding.group3.show()
                    binding.spinner4.adapter = OfferSpinnerAdapter(offerList, context)
                    binding.group4.show()
                    binding.spinner4.onItemSelectedListener =
                        SecondOfferSelectionListener(binding, this, offerList, response)
                }
            }
        }
    }

    private fun observeAgreement() {
        viewModel.getAgreement().nonNull().observe(viewLifecycleOwner) { response ->
            dialog = AlertDialogHelper.showAgreementDialog(
                context,
                R.drawable.selo_kontrat,
                response.agreementList,
                response.approveButton?.title.toString(),
                response.cancelButton?.title.toString(),
                listener = object : ConfirmationDialog.OnButtonClickListener {
                    override fun onPositiveClick() {
                        dialog?.dismiss()
                        // Uses the msisdn captured at the last button click, which for TV products
                        // is already stripped of whitespace, together with the current campaign
                        // and options.
                        viewModel.solActivateRecontract(
                            itemId!!,
                            selectedCampaignId,
                            msisdn,
                            selectedOptions
                        )
                    }

                    override fun onNegativeClick() {
                        dialog?.dismiss()
                    }
                })
        }
    }

    private fun observeFirstMessage() {
        viewModel.getAgreementError().nonNull().observe(viewLifecycleOwner) { message ->
            showErrorDialog(message)
        }
    }

    private fun observeSecondMessage() {
        viewModel.getCampaignsError().nonNull().observe(viewLifecycleOwner) { message ->
            showErrorDialog(message)
        }
    }

    private fun observeThirdMessage() {
        viewModel.getOffersError().nonNull().observe(viewLifecycleOwner) { message ->
            showErrorDialog(message)
        }
    }

    private fun observeFourthMessage() {
        viewModel.getActivationError().nonNull().observe(viewLifecycleOwner) { message ->
            showErrorDialog(message)
        }
    }

    private fun observeActivation() {
        viewModel.getActivation().nonNull().observe(viewLifecycleOwner) { response ->
            activity?.let {
                // Finishing the activity after starting the finish screen keeps the user from
                // navigating back into this flow.
                it.startActivity(SolRecontractFinishActivity.createIntent(it, response))
                it.finish()
            }
        }
    }


    private fun observeProductServices() {
        // Unlike the other observers, this one has no nonNull filter, so a null response is
        // skipped by the let below.
        viewModel.getProductService().observe(viewLifecycleOwner) { response ->
            response?.let {
                val productServiceList = arrayListOf<SolProductServiceDto>()
                productServiceList.addAll(it.solProductServiceList)
                // Resets the screen to the product-service step and hides every later group and
                // the bottom button until something is selected.
                binding.group0.show()
                binding.group1.hide()
                binding.group2.hide()
                binding.group3.hide()
                binding.group4.hide()
                binding.buttonBottom.hide()
                val disabledItem = SolProductServiceDto()
                disabledItem.title = response.productServiceChooseText
                // The placeholder at index 0 shows productServiceChooseText ahead of the real
                // entries.
                productServiceList.add(0, disabledItem)
                binding.textViewSpinner0Label.text = response.productServiceDropdownLabel

                binding.spinner0.adapter = ProductServiceSpinnerAdapter(productServiceList, context)
                binding.group0.show()
                binding.spinner0.onItemSelectedListener =
                    ProductServiceSelectionListener(binding, this, productServiceList)
            }
        }
    }

    private fun observeMessage() {
        // This observer also lacks the nonNull filter, so every emitted value, including null, is
        // passed to showErrorDialog.
        viewModel.getProductServiceError().observe(viewLifecycleOwner) { message ->
            showErrorDialog(message)
        }
    }

    /**
     * Empties the GSM text, so a later button click reads an empty msisdn, and hides the field's
     * layout.
     */
    internal fun clearInput() {
        binding.textInputEditTextGsm.setText("")
        binding.textInputLayoutGsm.hide()
    }

}
