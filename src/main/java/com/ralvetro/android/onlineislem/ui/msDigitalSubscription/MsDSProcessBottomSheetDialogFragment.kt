/*
 * Shows the subscription's progress steps in a bottom sheet, and an edit tap on a step sends the
 * user back to that step through the activity-scoped subscription view model. Editing the package
 * step while a validated promo code exists first asks for confirmation. On confirm, a pending
 * promo code is sent through the fragment's own view model, and navigation waits for its success
 * value. Otherwise the promo state is cleared and navigation happens at once. mDialog keeps the
 * open confirmation dialog so its buttons can close it.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription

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
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.data.model.digitalsubscription.FlowType
import com.ralvetro.data.util.AccountUtils
import com.sysabex.base.BaseActivity
import com.sysabex.ms_digital_subscription.adapters.MsDigitalSubscriptionProcessRecyclerAdapter
import com.sysabex.ms_digital_subscription.helper.listener.OnEditItemClickListener
import com.sysabex.ms_digital_subscription.models.MsDSSourceScreenEnum
import com.sysabex.ms_digital_subscription.viewModels.MsDSProcessBSViewModel
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel

class MsDSProcessBottomSheetDialogFragment :
    Hilt_MsDSProcessBottomSheetDialogFragment() {

    /**
     * Activity-scoped, so the promo code fields and navigation are shared with the other
     * subscription screens in the same activity.
     */
    val dsViewModel: MsDigitalSubscriptionViewModel by activityViewModels()

    val binding: FragmentDialogBottomsheetProcessBinding by dataBinding()

    val args: MsDSProcessBottomSheetDialogFragmentArgs by navArgs()

    val viewModel by viewModels<MsDSProcessBSViewModel>()

    /**
     * Replaced each time the confirmation dialog is shown; both of its buttons dismiss whichever
     * dialog is stored here.
     */
    var mDialog: Dialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_dialog_bottomsheet_process, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bottomSheetInfo = args.progressInfo

        val rvProcessList = binding.recyclerViewProcessList

        binding.setMainTitle(bottomSheetInfo.mainTitle)

        rvProcessList.adapter = MsDigitalSubscriptionProcessRecyclerAdapter(
            bottomSheetInfo.progressStepList,
            bottomSheetInfo.editLabel,
            object : OnEditItemClickListener {
                // position indexes the same progressStepList given to the adapter, so it maps
                // straight to the tapped step.
                override fun onEditItemClicked(position: Int) {
                    val flowType = (bottomSheetInfo.progressStepList[position]).flowType
                    // The warning appears only for the package step when the validated code is
                    // non-empty. A null or "" code goes straight to navigateTo.
                    if (flowType == FlowType.SHOW_PACKAGES_LIST && !dsViewModel.validatedPromoCode.value.isNullOrEmpty()) {
                        TDialogFactoryCommon.showTwoButtonInfoDialog(activity,
                            description = dsViewModel.digitalSubscriptionPromotionCode?.discountEditWarnMessage,
                            onPositiveButtonClickListener = {
                                mDialog?.dismiss()

                                if (!dsViewModel.inActivatedPromoCode.isNullOrEmpty()) {
                                    // Navigation is deferred here: it happens only when
                                    // activatedPromoCodeSuccess emits true, and an error emits
                                    // activateErrorMsg instead.
                                    viewModel.activatePromoCode(
                                        AccountUtils.getActiveAccount()?.msisdn.orEmpty(),
                                        dsViewModel.inActivatedPromoCode.orEmpty()
                                    )
                                } else {
                                    // With no pending code, the promo state is cleared and the
                                    // package list opens immediately.
                                    navigatePackagesAfterPromoCodeInvalidation()
                                }
                            },
                            onNegativeButtonClickListener = {
                                mDialog?.dismiss()
                            }).also { dialog -> mDialog = dialog }
                        // Returning here leaves navigation to the dialog's positive button. A
                        // negative tap just closes the dialog and nothing is navigated.
                        return
                    }
                    navigateTo(flowType)
                }
            }
        )

        observeVMValues()

        binding.imageViewArrow.setOnClickListener { dismiss() }
    }

    private fun observeVMValues() {
        // Only a true value navigates. Null or false leaves the sheet as it is.
        observe(viewModel.activatedPromoCodeSuccess) { activatedPromoCodeSuccess ->
            activatedPromoCodeSuccess?.let { if (it) navigatePackagesAfterPromoCodeInvalidation() }
        }

        val baseActivity = activity as BaseActivity
        observe(viewModel.activateErrorMsg) { activateErrorMsg ->
            activateErrorMsg?.let {
                // Each non-null error message is shown in a one-button error dialog over the
                // hosting activity.
                TDialogFactoryCommon.showOneButtonErrorDialog(baseActivity, description = it)
            }
        }
    }

    /**
     * Both promo fields are cleared before navigating, so the package list opens with no code
     * applied. It pops to the top with NORMAL_FLOW rather than the edit source.
     */
    private fun navigatePackagesAfterPromoCodeInvalidation() {
        dsViewModel.validatedPromoCode.value = null
        dsViewModel.inActivatedPromoCode = null
        navigateTo(FlowType.SHOW_PACKAGES_LIST, true, MsDSSourceScreenEnum.NORMAL_FLOW)
    }

    /**
     * The defaults (no pop, FROM_PROGRESS_EDIT) tag an ordinary step edit; only the
     * promo-invalidation path overrides them.
     */
    private fun navigateTo(
        flowType: FlowType?,
        shouldPopToTop: Boolean = false,
        msDSSourceScreenEnum: MsDSSourceScreenEnum = MsDSSourceScreenEnum.FROM_PROGRESS_EDIT
    ) {
        dsViewModel.navigateTo(flowType, shouldPopToTop, msDSSourceScreenEnum)
    }
}
