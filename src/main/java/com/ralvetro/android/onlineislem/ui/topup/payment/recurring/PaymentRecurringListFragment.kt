/*
 * Lists the user's recurring payment orders and lets the user cancel one. populateUI fills the
 * static texts, subscribes to the LiveData of an activity-scoped view model and then starts the
 * query; each query response rebuilds the list or shows the empty view. A delete goes through a
 * confirm popup into deleteOrderFlow, which stores the chosen order in the companion object and
 * branches on the order type. Paycell orders are cancelled directly. Masterpass orders first fetch
 * a delete token and then run either the view model's SDK call or MasterPassHelper with its
 * callback listener, which ends in deleteMPRecurringOrder. The success and delete-error popups
 * close the activity through returnHome.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.recurring

import android.app.Dialog
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import cardtek.masterpass.util.ActionType
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentPaymentRecurringlistBinding
import com.ralvetro.android.onlineislem.ui.topup.payment.recurring.adapter.ItemDecorationOrderHeader
import com.ralvetro.android.onlineislem.ui.topup.payment.recurring.adapter.RecurringPaymentOrderAdapter
import com.ralvetro.android.onlineislem.ui.topup.payment.recurring.viewmodel.PaymentRecurringListViewModel
import com.ralvetro.android.onlineislem.util.masterpass.MasterPassErrorEvent
import com.ralvetro.android.onlineislem.util.masterpass.MasterPassHelper
import com.ralvetro.android.onlineislem.util.provider.PaymentProvider
import com.ralvetro.android.onlineislem.util.redirect.RedirectUtil
import com.ralvetro.core.databinding.dataBinding
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.model.PopupType
import com.ralvetro.data.model.payment.RecurringPaymentOrderItem
import com.ralvetro.data.model.payment.RecurringPaymentOrderType
import com.ralvetro.data.model.payment.response.InitiateRecurringPaymentResponseDTO
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.BaseActivity
import com.sysabex.local.cms.model.PageManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PaymentRecurringListFragment :
    Hilt_PaymentRecurringListFragment(R.layout.fragment_payment_recurringlist) {
    private val binding by dataBinding<FragmentPaymentRecurringlistBinding>()

    /**
     * activityViewModels gives the host activity's instance, so the loading flags and responses
     * are shared with anything else in that activity that uses this view model class.
     */
    private val viewModel: PaymentRecurringListViewModel by activityViewModels()

    companion object {
        // Kept in the companion object, so it outlives this fragment instance. It is written only
        // by deleteOrderFlow. It is read later, after asynchronous steps, by the token observer,
        // the Masterpass listener and configureMasterPassHelper, so it must still point to the
        // order being deleted when those callbacks arrive.
        var paymentOrderItem: RecurringPaymentOrderItem? = null
            private set
        // Holds the last confirm popup so that both of its buttons can dismiss it. It is assigned
        // through also once showTPopup returns.
        var dialogConfirm: Dialog? = null
        fun newInstance(): PaymentRecurringListFragment =
            PaymentRecurringListFragment()
    }

    /**
     * setUI runs first, then the observers are registered, and only then does
     * queryRecurringPayment start the load. Its result comes back through
     * queryRecurringPaymentResponse or errorInfoLiveData.
     */
    override fun populateUI(rootView: View) {
        setUI()
        observeLoadingBar()
        viewModel.queryRecurringPayment()

        // Reports the screen view, using the CMS page title as the screen name.
        AnalyticsUtil.sendGAEvent(
            "",
            "",
            screenName = getCmsValueAsString("auto.payment.page.title"),
        )
    }

    /**
     * Fills the header and the empty view from CMS keys. The create button's text and its target
     * URL are both read from NativeAutoPaymentPageManager, which is passed explicitly.
     */
    private fun setUI() {
        binding.layoutTopupHeader.textViewBack.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding.layoutTopupHeader.textViewBack.text = getCmsValueAsString("auto.payment.page.title")
        // INVISIBLE rather than GONE, so the hidden close icon still takes up its space in the
        // header layout.
        binding.layoutTopupHeader.imageViewClose.visibility = View.INVISIBLE
        binding.textViewHeaderDescription.text =
            getCmsValueAsString("auto.payment.page.desc")

        binding.layoutEmptyView.textViewEmptyTitle.text =
            getCmsValueAsString("auto.payment.exist.text")

        binding.layoutEmptyView.textViewEmptyDescription.text =
            getCmsValueAsString("auto.payment.directinfo.text")

        binding.layoutEmptyView.buttonCreateRecurringPayment.text = getCmsValueAsString(
            "auto.payment.give.order.button.name",
            PageManager.NativeAutoPaymentPageManager,
        )
        // Prepaid accounts never see the create button. The button can also be hidden later by the
        // query-error observer.
        if (AccountUtils.isPaymentTypePrepaid) {
            binding.layoutEmptyView.buttonCreateRecurringPayment.visibility = View.GONE
        }

        binding.layoutEmptyView.buttonCreateRecurringPayment.setOnClickListener {
            // Opens the CMS-configured URL through the host BaseActivity. The cast throws if the
            // fragment sits in any other activity type.
            RedirectUtil.redirect(
                activity as BaseActivity,
                getCmsValueAsString(
                    "auto.payment.give.order.button.url",
                    PageManager.NativeAutoPaymentPageManager,
                ),
            )
            // Closes this screen after redirecting, so the user does not come back to a list that
            // is now stale.
            activity?.finish()
        }
        binding.layoutEmptyView.imageViewEmpty.setImageDrawable(
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.ic_empty_logo_recurring_payment,
            ),
        )
    }

    /**
     * Registers every observer of the screen, not only the loading one. Each is tied to
     * viewLifecycleOwner, so it stops when the fragment's view is destroyed.
     */
    private fun observeLoadingBar() {
        viewModel.showLoadingLiveData.nonNull().observe(
            viewLifecycleOwner,
        ) { isLoading ->
            if (isLoading) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        }

        // A delete error shows the error text from the view model as the message. Pressing OK
        // closes the activity.
        viewModel.errorDeleteInfoLiveData.nonNull().observe(
            viewLifecycleOwner,
        ) {
            TDialogFactoryCommon.showTPopup(
                activity, PopupType.ERROR, null,
                it, getCmsValueAsString("auto.payment.page.success.popup.ok.text"), null,
                { returnHome() }, null, null,
            )
        }

        // Success of a Paycell cancellation shows the same success popup as a Masterpass delete,
        // and then closes the activity.
        viewModel.deletePaycellOrderResponse.nonNull().observe(
            viewLifecycleOwner,
        ) {
            TDialogFactoryCommon.showTPopup(
                activity, PopupType.SUCCESS,
                getCmsValueAsString("auto.payment.page.success.popup.title"),
                getCmsValueAsString("auto.payment.page.success.popup.text"),
                getCmsValueAsString("auto.payment.page.success.popup.ok.text"), null,
                { returnHome() }, null, null,
            )
        }

        // A query error turns the empty view into an error state: it shows a different image and
        // the error texts, and hides the create button. The list is hidden.
        viewModel.errorInfoLiveData.nonNull().observe(
            viewLifecycleOwner,
        ) {
            binding.recyclerView.visibility = View.GONE
            binding.layoutEmptyView.constraintRoot.visibility = View.VISIBLE
            binding.layoutEmptyView.imageViewEmpty.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.ic_info_error_empty,
                ),
            )
            binding.layoutEmptyView.textViewEmptyTitle.text =
                getCmsValueAsString("recurring.package.with.instruction.auto.payment.error.title")

            binding.layoutEmptyView.textViewEmptyDescription.text =
                getCmsValueAsString("recurring.package.with.instruction.auto.payment.error.info")

            binding.layoutEmptyView.buttonCreateRecurringPayment.gone()
        }

        // Second step of a Masterpass delete. With the new SDK, the view model deletes the order
        // using the token and the stored card name, which is empty when absent. Otherwise the
        // token is stored in PaymentProvider and MasterPassHelper is driven from this fragment.
        viewModel.deleteTokenResponse.nonNull().observe(
            viewLifecycleOwner,
        ) { recurringTokenResponse ->
            if (viewModel.isNewSdkEnabled()) {
                viewModel.callMasterpassSdkRecurringOrderDelete(
                    recurringTokenResponse,
                    paymentOrderItem?.masterpassOrderDetailList?.cardName.orEmpty(),
                )
            } else {
                PaymentProvider.recurringTokenResponse = recurringTokenResponse
                configureMasterpassConnection(recurringTokenResponse)
            }
        }

        // Last step of either Masterpass path, reached through deleteMPRecurringOrder.
        viewModel.deleteMPOrderResponse.nonNull().observe(
            viewLifecycleOwner,
        ) {
            TDialogFactoryCommon.showTPopup(
                activity,
                PopupType.SUCCESS,
                getCmsValueAsString("auto.payment.page.success.popup.title"),
                getCmsValueAsString("auto.payment.page.success.popup.text"),
                getCmsValueAsString("auto.payment.page.success.popup.ok.text"),
                null,
                { returnHome() },
                null,
                null,
            )
        }

        // The adapter and a header decoration are built again on every response, the previous
        // decoration removed first; the list shows only when orderList has items, otherwise the
        // empty view shows.
        viewModel.queryRecurringPaymentResponse.nonNull().observe(
            viewLifecycleOwner,
        ) {
            // The list comes from getOrderList, not from the emitted value, so an empty result
            // gives the empty view.
            val orderList = viewModel.getOrderList()

            binding.recyclerView.visibility = if (orderList.isEmpty()) View.GONE else View.VISIBLE
            binding.layoutEmptyView.constraintRoot.visibility =
                if (orderList.isEmpty()) View.VISIBLE else View.GONE
            binding.recyclerView.apply {
                adapter = RecurringPaymentOrderAdapter(
                    orderList,
                    RecurringPaymentOrderAdapter.ItemDeleteClickListener { item ->
                        TDialogFactoryCommon.showTPopup(
                            activity,
                            PopupType.CONFIRM,
                            getCmsValueAsString("auto.payment.page.delete.warn.popup.title"),
                            getCmsValueAsString("auto.payment.page.delete.confirm.text"),
                            getCmsValueAsString("auto.payment.page.delete.popup.cancel.text"),
                            getCmsValueAsString("auto.payment.page.delete.popup.giveup.text"),
                            {
                                deleteOrderFlow(item)
                                dialogConfirm?.dismiss()
                            },
                            {
                                dialogConfirm?.dismiss()
                            },
                            null,
                        ).also { dialog -> dialogConfirm = dialog }
                    },
                    false,
                )
                // Removes only the decoration at index 0, which is taken to be the header added
                // below. Without this, every response would stack one more header.
                if (itemDecorationCount > 0) removeItemDecorationAt(0)
                addItemDecoration(ItemDecorationOrderHeader(context, adapter as RecurringPaymentOrderAdapter))
            }
        }
    }

    /**
     * Stores the order before branching, because the Masterpass steps read it back later through
     * the companion object.
     */
    private fun deleteOrderFlow(selectedOrder: RecurringPaymentOrderItem) {
        paymentOrderItem = selectedOrder
        when (selectedOrder.orderType) {
            // Both Paycell types share one path. When paycellOrderDetailList is null, nothing is
            // sent and no popup appears.
            RecurringPaymentOrderType.PAYCELL_OTHER, RecurringPaymentOrderType.PAYCELL_USER -> {
                selectedOrder.paycellOrderDetailList?.let {
                    viewModel.cancelPaycellRecurringOrder(
                        it,
                    )
                }
            }
            // The Masterpass detail list is passed even when it is null.
            RecurringPaymentOrderType.MASTERPASS -> {
                viewModel.getMPDeleteRecurringOrderToken(
                    selectedOrder.masterpassOrderDetailList,
                )
            }

            else -> {
                // do nothing
            }
        }
    }

    /**
     * Receives the results of MasterPassHelper.initiateRecurringPayment on the non-SDK path.
     */
    private val masterPassRecurringListener: MasterPassHelper.MasterPassRecurringListener =
        object : MasterPassHelper.MasterPassRecurringListener {
            override fun onSuccessInitiateRecurring() {
                // no need.
            }

            override fun mpErrorState(message: String) {
                // lifecycleScope runs the UI work on the main thread and drops it once the
                // fragment's lifecycle is destroyed. The passed message is not shown; a generic
                // CMS error text is shown instead.
                lifecycleScope.launch {
                    hideLoadingDialog()
                    TDialogFactoryCommon.showTPopup(
                        activity,
                        PopupType.ERROR,
                        null,
                        getCmsValueAsString("payment.otp.auto.payment.error.general"),
                        getCmsValueAsString("auto.payment.page.success.popup.ok.text"),
                        null,
                        { returnHome() },
                        null,
                        null,
                    )
                }
            }

            // After the Masterpass-side delete succeeds, the server order is removed through the
            // view model. If the stored item or its detail list is null, the callback returns and
            // nothing is sent.
            override fun onSuccesDeleteRecurring() {
                paymentOrderItem?.let {
                    viewModel.deleteMPRecurringOrder(it.masterpassOrderDetailList ?: return)
                }
            }
        }

    /**
     * The service connection is created before the helper is configured and the delete is
     * initiated.
     */
    private fun configureMasterpassConnection(recurringTokenResponse: InitiateRecurringPaymentResponseDTO) {
        createMasterpassServiceConnection(recurringTokenResponse)
        configureMasterPassHelper(recurringTokenResponse)
    }

    private fun createMasterpassServiceConnection(recurringTokenResponse: InitiateRecurringPaymentResponseDTO) {
        // Does nothing when the fragment is detached and has no context.
        context?.let {
            MasterPassHelper.createServiceConnection(
                it,
                recurringTokenResponse.serviceUrl,
                recurringTokenResponse.clientId,
                recurringTokenResponse.macroMerchantId,
                recurringTokenResponse.token,
                "500000000000",
            )
        }
    }

    /**
     * The listener is registered before initiateRecurringPayment, so its callbacks reach this
     * fragment. The loading dialog shown here is hidden in mpErrorState. On success, the flow
     * continues through the view model.
     */
    private fun configureMasterPassHelper(recurringTokenResponse: InitiateRecurringPaymentResponseDTO) {
        context?.let {
            MasterPassHelper.configureRecurring(masterPassRecurringListener)
            showLoadingDialog()
            // ActionType.DELETE reuses the initiate call to remove the order, with the token,
            // amount, dates and product taken from the token response.
            MasterPassHelper.initiateRecurringPayment(
                actionType = ActionType.DELETE,
                token = recurringTokenResponse.token,
                maxAmount = recurringTokenResponse.maxAmount.toInt(),
                expiryDate = recurringTokenResponse.endDate,
                productId = recurringTokenResponse.productId,
                cardId = "5000000000000",
                cardName = paymentOrderItem?.masterpassOrderDetailList?.cardName,
                gtm = MasterPassErrorEvent(
                    getString(R.string.gtm_event_category_masterpass),
                    getString(R.string.gtm_event_action_mp_initiate_recurring_payment_callback),
                    getString(R.string.gtm_screen_name_mp_auto_payment_list),
                ),
            )
        }
    }

    /**
     * The page manager for this screen's CMS content.
     */
    override val pageManager: PageManager
        get() = PageManager.NativeAutoPaymentPageManager

    /**
     * Ends the whole host activity, not just this fragment. requireActivity throws if the fragment
     * is already detached.
     */
    internal fun returnHome() {
        requireActivity().finish()
    }
}
