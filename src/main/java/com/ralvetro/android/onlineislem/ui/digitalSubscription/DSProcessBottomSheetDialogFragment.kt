/*
 * Shows a bottom sheet that lists the subscription flow's progress steps from the navigation
 * arguments and lets the user jump back to edit one of them. Edits are routed through the
 * activity-scoped subscription view model, so the other screens of the flow share the promo-code
 * state and navigation. Choosing the package step while a promo code is validated first shows a
 * warning dialog. Confirming it either navigates directly or waits for this sheet's own view model
 * to report a successful promo-code activation before navigating.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentDialogBottomsheetProcessBinding
import com.ralvetro.android.onlineislem.extension.observe
import com.ralvetro.core.databinding.dataBinding
import com.ralvetro.data.model.digitalsubscription.FlowType
import com.ralvetro.data.util.AccountUtils
import com.sysabex.acquisition.digital_subscription.adapters.DigitalSubscriptionProcessRecyclerAdapter
import com.sysabex.acquisition.digital_subscription.helper.listener.OnEditItemClickListener
import com.sysabex.acquisition.digital_subscription.model.DSSourceScreenEnum
import com.sysabex.acquisition.digital_subscription.viewModels.DSProcessBSViewModel
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel
import com.sysabex.base.BaseActivity
import com.ralvetro.core.dialog.TDialogFactoryCommon

class DSProcessBottomSheetDialogFragment : Hilt_DSProcessBottomSheetDialogFragment() {

    /**
     * Scoped to the host activity, so the promo-code fields read and cleared here are the same
     * ones other screens of the flow use.
     */
    val dsViewModel: DigitalSubscriptionViewModel by activityViewModels()
    val binding: FragmentDialogBottomsheetProcessBinding by dataBinding()
    val args: DSProcessBottomSheetDialogFragmentArgs by navArgs()
    val viewModel: DSProcessBSViewModel by viewModels()
    /**
     * Kept in a field so the dialog's own button and close listeners can dismiss it.
     */
    var mDialog: Dialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dialog_bottomsheet_process, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = binding.recyclerViewProcessList
        binding.setMainTitle(args.progressInfo.mainTitle)
        recyclerView.adapter =
            DigitalSubscriptionProcessRecyclerAdapter(args.progressInfo.progressStepList, args.progressInfo.editLabel,
                object : OnEditItemClickListener {
                    override fun onEditItemClicked(position: Int) {
                        // The position indexes the same step list passed to the adapter, so each
                        // row maps to its step's flow type.
                        val flowType = args.progressInfo.progressStepList[position].flowType
                        if (flowType == FlowType.SHOW_PACKAGES_LIST) {
                            // coupon becomes invalid if user goes to package selection
                            if (!dsViewModel.validatedPromoCode.value.isNullOrEmpty()) {
                                mDialog = TDialogFactoryCommon.showTwoButtonInfoDialog(
                                    activity,
                                    description = dsViewModel.digitalSubscriptionPromotionCode?.discountEditWarnMessage,
                                    onPositiveButtonClickListener = View.OnClickListener {
                                        mDialog?.dismiss()
                                        // When a pending inactive code exists, it is sent to the
                                        // server with the active account's number, and navigation
                                        // waits for the success observer; otherwise the codes are
                                        // cleared and navigation happens at once.
                                        if (!dsViewModel.inActivatedPromoCode.isNullOrEmpty())
                                            viewModel.activatePromoCode(
                                                AccountUtils.getActiveAccount()?.msisdn.orEmpty(),
                                                dsViewModel.inActivatedPromoCode.orEmpty()
                                            )
                                        else navigatePackagesAfterPromoCodeInvalidation()
                                    },
                                    onCloseIconClickListener = { mDialog?.dismiss() }
                                )
                                // Returning here skips the immediate navigation, leaving the next
                                // move to the dialog buttons.
                                return
                            }
                        }
                        // Any other step, or the package step with no validated code, navigates
                        // straight away with the default edit source and without popping the back
                        // stack.
                        navigateTo(flowType)
                    }
                })
        observeVMValues()

        binding.imageViewArrow.setOnClickListener {
            dismiss()
        }
    }

    private fun observeVMValues() {
        // Navigation after activation runs only on an explicit true, so null or false values do
        // nothing.
        observe(viewModel.activatedPromoCodeSuccess) {
            if (it == true)
                navigatePackagesAfterPromoCodeInvalidation()
        }
        // The cast runs once when the observers are registered, and the error dialogs use that
        // captured activity.
        val baseActivity = activity as BaseActivity
        observe(viewModel.activateErrorMsg) {
            if (it != null) {
                TDialogFactoryCommon.showOneButtonErrorDialog(baseActivity, description = it)
            }
        }
    }

    /**
     * Both promo-code fields are cleared before navigating, so the package screen opens with no
     * code applied. It is reached by popping to the top with the normal-flow source.
     */
    private fun navigatePackagesAfterPromoCodeInvalidation() {
        dsViewModel.apply {
            validatedPromoCode.value = null
            inActivatedPromoCode = null
            navigateTo(FlowType.SHOW_PACKAGES_LIST, true, DSSourceScreenEnum.NORMAL_FLOW)
        }
    }

    /**
     * The defaults describe an edit started from this sheet; only the promo-code invalidation path
     * overrides them.
     */
    private fun navigateTo(
        flowType: FlowType?,
        shouldPopToTop: Boolean = false,
        source: DSSourceScreenEnum = DSSourceScreenEnum.FROM_PROGRESS_EDIT
    ) {
        dsViewModel.navigateTo(flowType, shouldPopToTop, source)
    }
}
