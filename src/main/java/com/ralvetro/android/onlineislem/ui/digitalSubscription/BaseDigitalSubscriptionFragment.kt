/*
 * Base fragment for the digital subscription screens. On view creation it binds the
 * activity-scoped subscription and shared-params view models into the layout, wires the back,
 * close and progress-arrow views when the layout has them, and starts observers for loading,
 * error, info, flow-type and progress events. The loading state merges flags from three view
 * models, info popups lead back to the package list, and flow-type events are handed to the
 * activity-scoped view model for navigation. Subclasses can override the error and close-popup
 * handlers.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import com.ralvetro.android.onlineislem.NavGraphDigitalSubscriptionDirections
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.base.BaseBindingViewModelFragment
import com.ralvetro.android.onlineislem.ui.digitalSubscription.helper.FlowTypeHelper
import com.ralvetro.core.customview.TTextView
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.combineWith
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.util.observeEvent
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionCloseConfirmation
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionBaseViewModel
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionProgressInfoViewModel
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSharedParamsViewModel
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel
import com.sysabex.local.cms.model.PageManager

/**
 * Base class for the digital subscription fragments.
 */
abstract class BaseDigitalSubscriptionFragment<T : ViewDataBinding, E : DigitalSubscriptionBaseViewModel>
constructor(@LayoutRes contentLayoutId: Int) :
    BaseBindingViewModelFragment<T, E>(contentLayoutId),
    OnCloseButtonListener {

    var errorDialog: Dialog? = null
    /**
     * Kept so the info dialog's own button callback can dismiss it.
     */
    private var infoDialog: Dialog? = null
    /**
     * Set in onCloseButtonClicked and dismissed by either close-popup handler.
     */
    private var closeButtonDialog: Dialog? = null
    /**
     * Null when the layout has no R.id.textViewBack. Subclasses can read it but only this class
     * assigns it.
     */
    protected var textViewBack: TTextView? = null
        private set
    private var imageViewClose: AppCompatImageView? = null
    /**
     * Activity-scoped, so every fragment in the host activity shares these two instances and their
     * state.
     */
    val digitalSubscriptionViewModel: DigitalSubscriptionViewModel by activityViewModels()
    val sharedParamsViewModel: DigitalSubscriptionSharedParamsViewModel by activityViewModels()
    /**
     * Fragment-scoped, so each screen has its own progress-info state.
     */
    private val digitalSubscriptionProgressInfoViewModel: DigitalSubscriptionProgressInfoViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Data binding variable ids
        binding.setVariable(45, digitalSubscriptionViewModel)
        binding.setVariable(82, sharedParamsViewModel)

        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // registered again on each onViewCreated.
        observeLoadingDialogs()
        observeErrorDialog()
        observeInfoDialog()
        observeFlowType()
        observeProgress()

        // findViewById may return null here, and every later use is null-safe, so the show and
        // hide helpers do nothing on layouts without these views.
        textViewBack = view.findViewById(R.id.textViewBack)
        imageViewClose = view.findViewById(R.id.imageViewClose)
        textViewBack?.text = getCmsValueAsString(
            "general.back.title",
            pageManager = PageManager.NativeGeneralPageManager
        )
        textViewBack?.setOnClickListener {
            navigateBack()
        }
        imageViewClose?.setOnClickListener {
            // The click does nothing while closePopupInfo is null.
            digitalSubscriptionViewModel.closePopupInfo?.let {
                onCloseButtonClicked(it)
            }
        }

        // The safe cast skips the listener when the id is missing or the view is not an
        // AppCompatImageButton.
        view.findViewById<View>(R.id.imageViewProcessArrowDown)
            .let { it as? AppCompatImageButton }
            ?.setOnClickListener {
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

    fun navigateBack() {
        // Back navigation goes through the shared view model, not this fragment's NavController.
        digitalSubscriptionViewModel.navigateBack()
    }

    fun navigateHome() {
        findNavController().navigate(NavGraphDigitalSubscriptionDirections.actionToDigitalSubscriptionPackageListFragment())
    }

    /**
     * Lazy, so the view models are only read when observeLoadingDialogs first runs. A null input
     * counts as loading because the test is != false. For example, false, null and false from the
     * three sources give true.
     */
    private val showLoadingDialogs: LiveData<Boolean> by lazy {
        digitalSubscriptionViewModel.showLoadingDialog.combineWith(viewModel.showLoadingDialog) { isLoadingDigitalDialog, isLoadingViewModelDialog ->
            isLoadingDigitalDialog != false || isLoadingViewModelDialog != false
        }.combineWith(digitalSubscriptionProgressInfoViewModel.showLoadingDialog) { isLoadingDigitalDialog, isLoadingViewModelDialog ->
            isLoadingDigitalDialog != false || isLoadingViewModelDialog != false
        }
    }

    private fun observeLoadingDialogs() {
        // Any true source shows the loading dialog, and it is hidden only once every source is
        // false.
        showLoadingDialogs.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        }
    }

    private fun observeErrorDialog() {
        // Only content that was not already handled reaches onError, so a replayed event is not
        // shown twice.
        viewModel.errorMessage.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { errorMessage ->
                onError(errorMessage)
            }
        }
    }

    private fun observeInfoDialog() {
        viewModel.infoMessage.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { infoPopupModel ->
                val buttonText = infoPopupModel.buttonList?.firstOrNull()?.title
                infoDialog = TDialogFactoryCommon.showOneButtonInfoDialog(
                    activity,
                    infoPopupModel.popupTitle,
                    infoPopupModel.popupDescription,
                    buttonText,
                    onPositiveButtonClickListener = {
                        infoDialog?.dismiss()
                        findNavController().navigate(NavGraphDigitalSubscriptionDirections.actionToDigitalSubscriptionPackageListFragment())
                    })
            }
        }
    }

    private fun observeFlowType() {
        // nonNull drops null flow types before they reach navigateTo.
        observeEvent(
            viewModel.flowType.nonNull(),
            viewLifecycleOwner,
            action = { flowType ->
                digitalSubscriptionViewModel.navigateTo(flowType)
            }
        )
    }

    private fun observeProgress() {
        observeEvent(
            digitalSubscriptionProgressInfoViewModel.progressInfo,
            viewLifecycleOwner,
            action = { response ->
                (activity as? BaseDigitalSubscriptionActivity)
                    ?.openDigitalSubscriptionProgressInfo(response)
            }
        )
    }

    /**
     * The base version shows the dialog without storing it in errorDialog, and subclasses may
     * replace this behaviour.
     */
    open fun onError(message: String) {
        TDialogFactoryCommon.showOneButtonErrorDialog(this.activity, description = message)
    }

    override fun onCloseButtonClicked(popupInfo: DigitalSubscriptionCloseConfirmation) {
        closeButtonDialog = TDialogFactoryCommon.showTwoButtonInfoDialog(
            context = activity,
            title = popupInfo.title,
            description = popupInfo.description,
            positiveButtonText = popupInfo.buttonTitle,
            onPositiveButtonClickListener = {
                onClosePopupPositiveButtonClicked()
            },
            negativeButtonText = popupInfo.cancelButtonTitle,
            onNegativeButtonClickListener = {
                onClosePopupNegativeButtonClicked()
            },
            onCloseIconClickListener = {
                onClosePopupNegativeButtonClicked()
            }
        )
    }

    open fun onClosePopupPositiveButtonClicked() {
        closeButtonDialog?.dismiss()
        // Finishing the activity leaves the whole subscription flow, not just this screen.
        activity?.finish()
    }

    open fun onClosePopupNegativeButtonClicked() {
        closeButtonDialog?.dismiss()
    }

    /**
     * Builds a screen name by joining string resources with the composer-sign separator. With
     * isTypeRequired false, the result is the sysabex prefix, the separator and then screenName.
     */
    fun getDigitalSubscriptionScreenName(
        screenName: String,
        isTypeRequired: Boolean = true,
        isActivation: Boolean = false
    ): String {
        return if (isTypeRequired) {
            // The middle part comes from FlowTypeHelper, using the shared subscriptionType and
            // isActivation, and is followed by a second separator before screenName.
            getString(R.string.gtm_screen_name_digital_subscription_sysabex) +
                getString(R.string.gtm_screen_name_digital_subscription_composer_sign) +
                FlowTypeHelper.getDigitalSubscriptionTypeName(
                    subscriptionType = sharedParamsViewModel.subscriptionType,
                    isActivation = isActivation
                ) + getString(R.string.gtm_screen_name_digital_subscription_composer_sign) + screenName
        } else {
            getString(R.string.gtm_screen_name_digital_subscription_sysabex) + getString(R.string.gtm_screen_name_digital_subscription_composer_sign) + screenName
        }
    }
}
