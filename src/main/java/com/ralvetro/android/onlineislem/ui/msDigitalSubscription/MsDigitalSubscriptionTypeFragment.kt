/*
 * Shows the subscription operation types for the digital subscription flow and, when promotion
 * codes are switched on, a collapsible promo-code bottom sheet. populateUI sets up the sheet,
 * fills the header and list from the shared typeSelectInfo, then wires the observers. Tapping a
 * type logs a GA4 event and hands that type to the view model. A code is validated through the
 * view model, and the result is copied into digitalSubscriptionViewModel, whose validatedPromoCode
 * drives the discount display. The lifecycle hooks use softInputAssist, which populateUI creates,
 * so populateUI has to have run before them.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentMsDigitalSubscriptionTypeBinding
import com.ralvetro.android.onlineislem.extension.observe
import com.ralvetro.core.dialog.TDialogFactoryCommon
import androidx.fragment.app.createViewModelLazy
import com.ralvetro.core.extension.strikeThrough
import com.ralvetro.core.util.SoftInputAssist
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.helper.MsFlowTypeHelper
import com.ralvetro.data.model.digitalsubscription.SubscriptionType
import com.ralvetro.data.model.digitalsubscription.SubscriptionTypeDto
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.ralvetro.data.network.repositories.penna.PennaRepository
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.ms_digital_subscription.adapters.MsDigitalSubscriptionTypeSelectRecyclerAdapter
import com.sysabex.ms_digital_subscription.models.MsHeaderInfo
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionTypeViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class MsDigitalSubscriptionTypeFragment :
    Hilt_MsDigitalSubscriptionTypeFragment<FragmentMsDigitalSubscriptionTypeBinding, MsDigitalSubscriptionTypeViewModel>(
        R.layout.fragment_ms_digital_subscription_type
    ) {

    /**
     * Handed to the view model factory below, so Hilt must inject it before viewModel is first
     * read.
     */
    @Inject
    lateinit var digitalSubscriptionRepository: DigitalSubscriptionRepository

    @Inject
    lateinit var pennaRepository: PennaRepository

    /**
     * Built lazily in this fragment's own viewModelStore. The factory ignores modelClass and
     * always constructs MsDigitalSubscriptionTypeViewModel with the two repositories and
     * sharedParamsViewModel.
     */
    override val viewModel: MsDigitalSubscriptionTypeViewModel by createViewModelLazy(
        MsDigitalSubscriptionTypeViewModel::class,
        { viewModelStore },
        factoryProducer = {
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return MsDigitalSubscriptionTypeViewModel(
                        digitalSubscriptionRepository,
                        pennaRepository,sharedParamsViewModel
                    ) as T
                }
            }
        }
    )

    /**
     * Recomputed on every read from the type-screen string resource, passing false as the second
     * argument.
     */
    override val screenName: String?
        get() {
        return getDigitalSubscriptionScreenName(getString(R.string.gtm_screen_name_digital_subscription_type), false)
    }

    override val bindingVariable: Int = 43

    /**
     * lateinit, so onResume, onPause or onDestroy throw UninitializedPropertyAccessException if
     * they run before populateUI has set it.
     */
    private lateinit var softInputAssist: SoftInputAssist

    override fun onResume() {
        super.onResume()
        softInputAssist.onResume()
    }

    override fun onPause() {
        super.onPause()
        softInputAssist.onPause()
    }

    override fun onDestroy() {
        // Released before super.onDestroy tears the fragment down.
        softInputAssist.onDestroy()
        super.onDestroy()
    }

    override fun populateUI(rootView: View) {
        softInputAssist = SoftInputAssist(requireActivity())

        // The bottom sheet is configured first and does not depend on typeSelectInfo.
        setBottomSheet()
        // When typeSelectInfo is null, the header and list stay empty but observeVMData still
        // runs.
        digitalSubscriptionViewModel.typeSelectInfo?.let { typeSelectInfo ->

            viewModel.msHeaderInfo.value = MsHeaderInfo(
                typeSelectInfo.headerTitle,
                typeSelectInfo.headerDescription
            )

            val subscriptionTypeList: List<SubscriptionTypeDto>

            // Comparing with true treats a null flag like false, so the full list is kept.
            if (sharedParamsViewModel.isNotAvailableForMnt == true) {

                // For example, a list of [MNT, A, B] becomes [A, B], and the adapter only ever
                // sees those two entries.
                subscriptionTypeList =
                    typeSelectInfo.subscriptionTypeList.filterNot { filter ->
                        filter.subscriptionType == SubscriptionType.MNT
                    }

            } else {
                subscriptionTypeList = typeSelectInfo.subscriptionTypeList

            }

            binding.recyclerView.adapter = MsDigitalSubscriptionTypeSelectRecyclerAdapter(
                subscriptionTypeList
            ) {
                    // position indexes the same filtered list given to the adapter, so the lookup
                    // matches the row that was tapped.
                    position ->

                  val subscriptionType=subscriptionTypeList[position].subscriptionType

                AnalyticsUtil.sendGA4Event(
                    R.string.ga_event_name_mnt_yt_islem_turu_secimi,
                    mapOf(getString(R.string.ga_event_parameter_name_islem_type) to MsFlowTypeHelper.getDigitalSubscriptionTypeName(subscriptionType))
                )

                viewModel.sendSubscriptionType(subscriptionType)
            }
        }

        observeVMData()
    }

    private fun setBottomSheet() {

        // Runs only when a promotion code config exists and its componentSwitch is true. Otherwise
        // the run branch hides the sheet with INVISIBLE, which still keeps its layout space.
        digitalSubscriptionViewModel.digitalSubscriptionPromotionCode?.takeIf { it.componentSwitch }?.let { screenKeys ->

            binding.promoCodeBottomSheet.textPromocode.text = cmsHelper.getCmsValueAsString(PageManager.NativeDigitalSubscriptionPageManager, "discount.label.text")

            binding.promoCodeBottomSheet.textPromoTitle.text = cmsHelper.getCmsValueAsString(PageManager.NativeDigitalSubscriptionPageManager,
                "discount.coupon.code.title.text")

            binding.promoCodeBottomSheet.buttonPromoApply.text =
                cmsHelper.getCmsValueAsString(PageManager.NativeDigitalSubscriptionPageManager, "discount.coupon.code.button.text")

            binding.promoCodeBottomSheet.textInputPromoCode.hint = cmsHelper.getCmsValueAsString(PageManager.NativeDigitalSubscriptionPageManager,
                "discount.coupon.code.label.text")
            binding.promoCodeBottomSheet.edittextPromocode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        // Apply is enabled only at exactly 8 characters, so 7 or 9 disable it. A
                        // null Editable leaves the button as it was.
                        if (s.length == 8) {
                            binding.promoCodeBottomSheet.buttonPromoApply.isEnabled = true
                        } else {
                            binding.promoCodeBottomSheet.buttonPromoApply.isEnabled = false
                        }
                    }
                }
            })

            binding.promoCodeBottomSheet.buttonPromoApply.setOnClickListener {
                // This branch also covers a null msPromoCodeArg. It logs a package-failure event
                // and shows an error dialog whose button pops this screen off the back stack.
                if (sharedParamsViewModel.msPromoCodeArg?.priceFreeFormatDescriptionForPromCode == null) {
                    context?.let {
                        AnalyticsUtil.sendGAEvent(
                            eventCategory = it.getString(R.string.gtm_screen_name_digital_subscription_mnt_yt),
                            eventAction = it.getString(R.string.gtm_event_digital_subscription_apply_promotion_code),
                            eventLabel = it.getString(R.string.gtm_event_label_digital_subscription_package_failure)
                        )
                    }
                    dialog = TDialogFactoryCommon.showOneButtonErrorDialog(
                        activity,
                        description = digitalSubscriptionViewModel.digitalSubscriptionPromotionCode?.discountCouponCodePackageUnavailable,
                        onPositiveButtonClickListener = fun(_: View) {
                            findNavController().popBackStack()
                            dialog?.dismiss()
                        })
                } else {
                    // The old error is cleared before the typed text is sent for validation. The
                    // result arrives through validatedPromoCode or promoValidationErrorMsg.
                    binding.promoCodeBottomSheet.textInputPromoCode.error = null
                    viewModel.validatePromoCode("", binding.promoCodeBottomSheet.edittextPromocode.text.toString(), requireContext())
                }

            }

            val bottomSheetBehavior = BottomSheetBehavior.from(binding.promoCodeBottomSheet.bottomSheet)
            // The sheet starts collapsed, showing only the promo label.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

            binding.promoCodeBottomSheet.buttonDiscountSuccessButton.setOnClickListener {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            // Gives the sheet layout the shared promo argument and the CMS screen keys for its
            // data binding.
            binding.promoCodeBottomSheet.setPromoCode(sharedParamsViewModel.msPromoCodeArg)
            binding.promoCodeBottomSheet.setPromoCodeScreenKeys(screenKeys)

            // Tapping the collapsed label is the way the sheet opens, and the tap is logged as a
            // has-promo-code click.
            binding.promoCodeBottomSheet.textPromocode.setOnClickListener {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                context?.let {
                    AnalyticsUtil.sendGAEvent(
                        eventCategory = it.getString(R.string.gtm_screen_name_digital_subscription_mnt_yt),
                        eventAction = it.getString(R.string.gtm_event_action_click),
                        eventLabel = it.getString(R.string.gtm_event_label_digital_subscription_has_promotion_code)
                    )
                }
            }

            // Closing also empties the input and its error, so reopening starts clean.
            binding.promoCodeBottomSheet.imgClose.setOnClickListener {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                binding.promoCodeBottomSheet.edittextPromocode.setText("")
                binding.promoCodeBottomSheet.textInputPromoCode.error=null
            }

            bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {

                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // slideOffset runs from 0 (collapsed) to 1 (expanded). At 0.5 the dim layer is
                    // at 0.25 alpha, the label and promo image fade to 0.5, and the dot and close
                    // icons fade in to 0.5.
                    binding.layoutDimBackground.alpha = slideOffset * 0.5f
                    binding.promoCodeBottomSheet.textPromocode.alpha = 1 - slideOffset * 1.0f
                    binding.promoCodeBottomSheet.imgDot.alpha = slideOffset * 1.0f
                    binding.promoCodeBottomSheet.imgClose.alpha = slideOffset * 1.0f
                    binding.promoCodeBottomSheet.imgPromo.alpha = 1 - slideOffset * 1.0f

                    // At offset 0 the dim layer is gone and not clickable, so it no longer
                    // intercepts touches on the list.
                    binding.layoutDimBackground.isClickable = !(slideOffset <= 0f)
                    binding.layoutDimBackground.visibility = if (slideOffset <= 0f) View.GONE else View.VISIBLE

                    // Checked on every slide. Once a non-empty validated code exists, the sheet
                    // can no longer be dragged.
                    if (viewModel.validatedPromoCode.value?.isNotEmpty() == true)
                        bottomSheetBehavior.isDraggable=false

                }
            })

        } ?: run {
            binding.promoCodeBottomSheet.bottomSheet.visibility = View.INVISIBLE
        }

    }

    private fun observeVMData() {

        // Only true shows the loading dialog, while false or null hide it.
        observe(viewModel.showLoadingDialog) {
            if (true == it)
                showLoadingDialog()
            else
                hideLoadingDialog()
        }

        // A non-null result is pushed to the shared view model, which the observer at the end of
        // this method reacts to. The input is then disabled and cleared so the same code cannot be
        // entered again.
        observe(viewModel.validatedPromoCode) {
            it?.let { itemValidatedPromoCode ->
                digitalSubscriptionViewModel.validatedPromoCode.value = itemValidatedPromoCode
                binding.promoCodeBottomSheet.textInputPromoCode.isEnabled = false
                binding.promoCodeBottomSheet.edittextPromocode.setText("")
                binding.promoCodeBottomSheet.textInputPromoCode.error=null
            }
        }

        // Null messages are ignored, so an earlier error stays on the field.
        observe(viewModel.promoValidationErrorMsg) {
            it?.let {
                binding.promoCodeBottomSheet.textInputPromoCode.error = it
            }
        }

        // Collects only while the view is at least STARTED. repeatOnLifecycle cancels collection
        // on stop and restarts it on start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.promoValidationGenericErrorDialog.collect {
                    if (it) {
                        // Closes any open dialog first so that only one error dialog is on screen.
                        dialog?.dismiss()
                        errorDialog?.dismiss()
                        errorDialog = TDialogFactoryCommon.showOneButtonErrorDialog(
                            activity,
                            onPositiveButtonClickListener = fun(_: View) {
                                // Resets the flag before dismissing. Emissions of false show
                                // nothing.
                                viewModel.setPromoValidationGenericErrorDialog(false)
                                errorDialog?.dismiss()
                            })
                    }
                }
            }
        }

        // Checked once during setup, not observed. A non-empty inActivatedPromoCode hides the
        // price description.
        if (digitalSubscriptionViewModel.inActivatedPromoCode?.isNotEmpty() == true)
            binding.promoCodeBottomSheet.textViewPriceFreeFormatDescription.visibility = View.GONE

        // Tied to viewLifecycleOwner. A non-null code marks the discount as applied and strikes
        // through the old price text, while null sets paintFlags to 0, which clears every paint
        // flag on that text.
        digitalSubscriptionViewModel.validatedPromoCode.observe(viewLifecycleOwner, {
            it?.let {
                binding.promoCodeBottomSheet.setDiscountApplied(true)
                binding.promoCodeBottomSheet.textPromoSuccessStrike.strikeThrough()
            } ?: run {
                binding.promoCodeBottomSheet.setDiscountApplied(false)
                binding.promoCodeBottomSheet.textPromoSuccessStrike.paintFlags = 0
            }
        })

    }
}
