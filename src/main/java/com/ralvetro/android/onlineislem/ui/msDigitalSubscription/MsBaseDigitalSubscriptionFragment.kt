/*
 * Hosts the shared screen logic for every step of the digital subscription flow. Each subclass
 * adds its own view model, while two view models scoped to the activity carry flow state between
 * steps. A third view model, scoped to this fragment, loads progress info. In onViewCreated the
 * class binds the shared models and starts observers that merge loading flags, show error and info
 * dialogs, forward flow-type events to navigation and open progress info. It also wires the
 * optional back, close and progress buttons.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import com.ralvetro.android.onlineislem.NavGraphNewDigitalSubscriptionDirections
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.base.BaseBindingViewModelFragment
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.helper.MsFlowTypeHelper
import com.ralvetro.core.customview.TTextView
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.combineWith
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.util.observeEvent
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionCloseConfirmation
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionProgressInfoDto
import com.sysabex.local.cms.model.PageManager
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionBaseViewModel
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionProgressInfoViewModel
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionSharedParamsViewModel
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel

/**
 * Abstract base class. The binding type T and the step's own view model type E are supplied by
 * each concrete step fragment.
 */
@StabilityInferred(parameters = 0)
abstract class MsBaseDigitalSubscriptionFragment<T : ViewDataBinding, E : MsDigitalSubscriptionBaseViewModel>(
    @LayoutRes contentLayoutId: Int
) : BaseBindingViewModelFragment<T, E>(contentLayoutId), OnCloseButtonListener {

    /**
     * Scoped to the activity, so every step fragment gets the same instance and sees the same
     * navigation and close-popup state.
     */
    val digitalSubscriptionViewModel: MsDigitalSubscriptionViewModel by activityViewModels()
    val sharedParamsViewModel: MsDigitalSubscriptionSharedParamsViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so each step loads its own progress info.
     */
    private val digitalSubscriptionProgressInfoViewModel: MsDigitalSubscriptionProgressInfoViewModel by viewModels()

    /**
     * Subclasses can read this view, but only this class assigns it. It stays null until
     * onViewCreated runs or when the layout has no view with that id.
     */
    protected var textViewBack: TTextView? = null
        private set
    private var imageViewClose: AppCompatImageView? = null

    private var closeButtonDialog: Dialog? = null
    var errorDialog: Dialog? = null
    private var infoDialog: Dialog? = null

    /**
     * Built lazily because it reads viewModel and the shared models, which are only usable once
     * the fragment is attached. The first access happens in observeLoadingDialogs. Any null counts
     * as loading because the test is != false. For example, flags (false, null, false) give true,
     * and only (false, false, false) gives false.
     */
    private val showLoadingDialogs: LiveData<Boolean> by lazy {
        digitalSubscriptionViewModel.showLoadingDialog
            .combineWith(viewModel.showLoadingDialog) { digitalSubscriptionViewModelShowLoadingDialog, viewModelShowLoadingDialog ->
                (digitalSubscriptionViewModelShowLoadingDialog != false ||
                        viewModelShowLoadingDialog != false)
            }
            .combineWith(digitalSubscriptionProgressInfoViewModel.showLoadingDialog) { t, digitalSubscriptionProgressInfoViewModelShowLoadingDialog ->
                (t != false ||
                        digitalSubscriptionProgressInfoViewModelShowLoadingDialog != false)
            }
    }

    /**
     * The view models are bound and the observers registered before the base class's onViewCreated
     * runs at the end of this method.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // data binding variable ids for the shared view models
        binding.setVariable(45, digitalSubscriptionViewModel)
        binding.setVariable(82, sharedParamsViewModel)

        observeLoadingDialogs()
        observeErrorDialog()
        observeInfoDialog()

        observeFlowType()
        observeProgress()

        // findViewById returns null when a layout has no view with this id. The nullable fields
        // then turn the show and hide helpers into no-ops.
        textViewBack = view.findViewById(R.id.textViewBack)
        imageViewClose = view.findViewById(R.id.imageViewClose)

        textViewBack?.text = getCmsValueAsString("general.back.title", PageManager.NativeGeneralPageManager)
        textViewBack?.setOnClickListener {
            navigateBack()
        }
        imageViewClose?.setOnClickListener {
            // Tapping close does nothing while the shared model has no close popup info.
            digitalSubscriptionViewModel.closePopupInfo?.let {
                onCloseButtonClicked(it)
            }
        }

        (view.findViewById<View>(R.id.imageViewProcessArrowDown) as? AppCompatImageButton)?.setOnClickListener {
            digitalSubscriptionProgressInfoViewModel.getDigitalSubscriptionProgressInfo()
        }

        super.onViewCreated(view, savedInstanceState)
    }

    fun hideBackButton() {
        textViewBack?.visibility = View.GONE
    }

    fun showBackButton() {
        textViewBack?.visibility = View.VISIBLE
    }

    fun hideCloseButton() {
        imageViewClose?.visibility = View.GONE
    }

    fun showCloseButton() {
        imageViewClose?.visibility = View.VISIBLE
    }

    /**
     * The shared view model decides where back leads, so the back behavior is the same for every
     * step.
     */
    fun navigateBack() {
        digitalSubscriptionViewModel.navigateBack()
    }

    fun navigateHome() {
        findNavController().navigate(
            NavGraphNewDigitalSubscriptionDirections
                .actionToMsDigitalSubscriptionPackageListFragment()
        )
    }

    private fun observeLoadingDialogs() {
        showLoadingDialogs.observe(viewLifecycleOwner) { showLoading ->
            if (showLoading) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        }
    }

    private fun observeErrorDialog() {
        // Events whose content was already handled give null and are skipped, so a message shows
        // only once.
        viewModel.errorMessage.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                onError(it)
            }
        }
    }

    private fun observeInfoDialog() {
        viewModel.infoMessage.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {

                // The dialog is kept in a field so its own positive click can dismiss it. The
                // button text is null when buttonList is null or empty.
                infoDialog = TDialogFactoryCommon.showOneButtonInfoDialog(
                    context = activity,
                    title = it.popupTitle,
                    description = it.popupDescription,
                    positiveButtonText = it.buttonList?.firstOrNull()?.title,
                    onPositiveButtonClickListener = {
                        infoDialog?.dismiss()
                        findNavController().navigate(
                            NavGraphNewDigitalSubscriptionDirections
                                .actionToMsDigitalSubscriptionPackageListFragment()
                        )
                    }
                )
            }
        }
    }

    private fun observeFlowType() {
        // nonNull drops null values, so only real flow types reach the shared model's navigateTo.
        viewModel.flowType.nonNull().observeEvent(viewLifecycleOwner) { flowType ->
            digitalSubscriptionViewModel.navigateTo(flowType)
        }
    }

    private fun observeProgress() {
        // Progress info is opened only when the host is an MsBaseDigitalSubscriptionActivity. With
        // any other host the event is ignored.
        digitalSubscriptionProgressInfoViewModel.progressInfo.observeEvent(viewLifecycleOwner) { digitalSubscriptionProgressInfoDto: DigitalSubscriptionProgressInfoDto ->
            (activity as? MsBaseDigitalSubscriptionActivity)?.run {
                openDigitalSubscriptionProgressInfo(digitalSubscriptionProgressInfoDto)
            }
        }
    }

    /**
     * Open so a step can handle errors its own way. The dialog created here is not stored, so this
     * class never dismisses it.
     */
    open fun onError(message: String) {
        TDialogFactoryCommon.showOneButtonErrorDialog(
            context = activity,
            description = message
        )
    }

    /**
     * A null popupInfo leaves the title, description and both button texts null. The negative
     * button and the close icon both run the negative handler.
     */
    override fun onCloseButtonClicked(popupInfo: DigitalSubscriptionCloseConfirmation?) {
        closeButtonDialog = TDialogFactoryCommon.showTwoButtonInfoDialog(
            context = activity,
            title = popupInfo?.title,
            description = popupInfo?.description,
            positiveButtonText = popupInfo?.buttonTitle,
            onPositiveButtonClickListener = { onClosePopupPositiveButtonClicked() },
            negativeButtonText = popupInfo?.cancelButtonTitle,
            onNegativeButtonClickListener = { onClosePopupNegativeButtonClicked() },
            onCloseIconClickListener = { onClosePopupNegativeButtonClicked() })
    }

    /**
     * Confirming close finishes the whole host activity, not just this step.
     */
    open fun onClosePopupPositiveButtonClicked() {
        closeButtonDialog?.dismiss()
        activity?.finish()
    }

    open fun onClosePopupNegativeButtonClicked() {
        closeButtonDialog?.dismiss()
    }

    /**
     * Builds the analytics screen name from string resources. With the prefix P, separator "/",
     * type name T and screenName S, the default call gives "P/T/S". When isTypeRequired is false
     * the result is "P/S". isActivation is used only for the type name.
     */
    fun getDigitalSubscriptionScreenName(
        screenName: String,
        isTypeRequired: Boolean = true,
        isActivation: Boolean = false,
    ): String =
        if (isTypeRequired)
            /**
             * The type segment is taken from the shared subscriptionType, so sharedParamsViewModel
             * must already hold it when this runs.
             */
            getString(R.string.gtm_screen_name_digital_subscription_sysabex) +
                    getString(R.string.gtm_screen_name_digital_subscription_composer_sign) +
                    MsFlowTypeHelper.getDigitalSubscriptionTypeName(sharedParamsViewModel.subscriptionType, isActivation) +
                    getString(R.string.gtm_screen_name_digital_subscription_composer_sign) +
                    screenName
        else {
            getString(R.string.gtm_screen_name_digital_subscription_sysabex) +
                    getString(R.string.gtm_screen_name_digital_subscription_composer_sign) +
                    screenName
        }
}
