/*
 * Shows one service handed in through the fragment arguments: it fills the layout's text fields,
 * loads the service image with Glide when a URL exists, and sets up the cancel and buy buttons.
 * Cancelling goes through a confirmation dialog, then shows loading and calls
 * MyProductsDetailViewModel.cancelService. Three observers set up in bindViews react to the
 * results: the loading state, the cancel result and failure messages each drive the loading
 * indicator or a dialog. Create the fragment with newInstance, because bindViews reads the service
 * from the arguments.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.solmyproducts.detail

import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.LayoutSolMyproductsMyservicesBinding
import com.sysabex.base.BaseActivity
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.detail.DetailNavigator
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.detail.MyProductsDetailViewModel
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.data.model.product.ServiceDto
import com.ralvetro.data.model.response.CancelServiceResponseDto
import delegates.viewBinding
import extensions.asLiveData
import extensions.safeLet
import com.ralvetro.android.onlineislem.util.redirect.UrlOpener

class SolMyProductsServiceFragment : ProductDetailBaseFragment(R.layout.layout_sol_myproducts_myservices) {

    companion object {
        /**
         * Stores the service under the same key that bindViews reads; without that argument, the
         * cast in bindViews throws.
         */
        fun newInstance(service: ServiceDto): SolMyProductsServiceFragment {
            val fragment = SolMyProductsServiceFragment()
            val bundle = Bundle()
            bundle.putSerializable("bundle.key.myservice", service)
            fragment.arguments = bundle
            return fragment
        }
    }

    val binding by viewBinding<LayoutSolMyproductsMyservicesBinding>()
    private val viewModel by viewModels<MyProductsDetailViewModel>()

    /**
     * Kept so the result dialog's own button listener can dismiss it.
     */
    private var resultDialog: Dialog? = null
    /**
     * Assigned first thing in bindViews; reading it before then throws.
     */
    private lateinit var service: ServiceDto

    override fun getPageManager(): PageManager = PageManager.NativeProductPageManager

    override fun bindViews(rootView: View) {
        service = arguments?.getSerializable("bundle.key.myservice") as ServiceDto

        if (!service.serviceImageUrl.isNullOrEmpty()) {
            // Load the image only while the hosting screen is still alive
            val hostContext = context
            // A live AppCompatActivity goes to the else branch; otherwise a ContextWrapper whose
            // base activity is still alive is used, and in other cases no image is loaded.
            if (hostContext !is AppCompatActivity || hostContext.isDestroyed || hostContext.isFinishing) {
                val owner: Any? = hostContext
                if (hostContext != null && owner is Fragment && owner.isAdded && !owner.isRemoving) {
                    Glide.with(hostContext).load(service.serviceImageUrl).into(binding.c)
                } else if (hostContext is ContextWrapper && hostContext.baseContext is AppCompatActivity
                    && !(hostContext.baseContext as AppCompatActivity).isDestroyed
                    && !(hostContext.baseContext as AppCompatActivity).isFinishing
                ) {
                    Glide.with(hostContext).load(service.serviceImageUrl).into(binding.c)
                }
            } else {
                Glide.with(hostContext as Context).load(service.serviceImageUrl).into(binding.c)
            }
        }
        binding.f.text = service.serviceName
        binding.g.text = service.solServiceDescription
        binding.h.text = service.solLabel1
        binding.i.text = service.solValue1

        binding.k.text= service.startDateTitle
        binding.j.text = service.startDate

        // When there is no cancel action, binding.a is hidden and gets no click listener.
        if(service.cancelButton != null) {
            binding.a.text = service.cancelButton?.title
            binding.a.setOnClickListener {
                showCancelConfirmation()
            }
        }
        else {
            binding.a.visibility = View.GONE
        }

        // Runs after the cancel-button setup, so a non-empty remainingDescription hides binding.a
        // even when cancelButton is present.
        if(!service.remainingDescription.isNullOrEmpty()) {
            binding.e.text = service.remainingDescription
            binding.a.visibility = View.GONE
            binding.e.visibility = View.VISIBLE
        }
        else {
            binding.e.visibility = View.GONE
        }

        val buyServiceButton = service.buyServiceButton
        if(buyServiceButton != null) {
            binding.b.text = buyServiceButton.title
            binding.b.setOnClickListener {
                // The URL opens only while the fragment is attached and the button has a URL; the
                // host is expected to be a BaseActivity.
                safeLet(activity, buyServiceButton.url) { hostActivity, url ->
                    UrlOpener.open(hostActivity as BaseActivity, url)
                }
            }
        } else {
            // Without a buy action, binding.b stays hidden and gets no listener.
            binding.b.visibility = View.GONE
        }

        // Observers use this fragment as lifecycle owner; true shows loading and false hides it.
        viewModel.loadingState().asLiveData().observe(this) {
            if (it) showLoading() else hideLoading()
        }

        // An event whose content() is null shows no dialog.
        viewModel.cancelServiceResult().asLiveData().observe(this) { event ->
            event.content()?.let{ showCancelResult(it) }
        }

        viewModel.failureMessage().asLiveData().observe(this) { event ->
            event?.content()?.let { showFailureDialog(it) }
        }
    }

    private fun showCancelResult(cancelServiceResponse: CancelServiceResponseDto) {
        // Loading was turned on by the confirmation click, so it is turned off before any dialog
        // appears.
        hideLoading()

        val clickListener = View.OnClickListener {
            resultDialog?.dismiss()
            // Dismissing also asks the detail navigator to refresh, so the screen can pick up the
            // cancelled state.
            DetailNavigator.navigate(activity as FragmentActivity).setRefresh(true)
        }

        val resultCode = cancelServiceResponse.resultCode

        // A null resultCode or any value other than 1 (for example 0) gives the localized info
        // dialog with the refresh listener. Exactly 1 gives a message dialog built from
        // resultMessage, which does not trigger the refresh.
        resultDialog = if (resultCode == null || resultCode != 1) {
            createInfoDialog(
                title = localize("product.service.warning.succes.title"),
                description = localize("product.service.warning.succes.description"),
                buttonText = localize("product.service.warning.ok"),
                buttonClickListener = clickListener
            )
        } else {
            createMessageDialog(message = cancelServiceResponse.resultMessage)
        }
        // The dialog is shown only if the chosen factory returned a non-null value.
        resultDialog?.let { showDialog(it) }
    }

    private fun showFailureDialog(message: String) {
        // Failure messages also end loading that the confirmation click started.
        hideLoading()

        val clickListener = View.OnClickListener {
            dialog?.dismiss()
        }

        showDialog(createDialog(
            title = localize("product.service.warning.fail.title"),
            description = message,
            buttonText = localize("product.service.warning.ok"),
            buttonClickListener = clickListener
        ))
    }

    private fun showCancelConfirmation() {
        val clickListener = View.OnClickListener {
            dialog?.dismiss()
            showLoading()
            // cancelService is called only when both offerId and serviceType are non-null.
            safeLet(service.offerId, service.serviceType) { offerId, serviceType ->
                viewModel.cancelService(offerId, serviceType)
            }
        }

        val dismissListener = View.OnClickListener {
            dialog?.dismiss()
        }

        // The confirm button starts the cancellation; the cancel button only closes the dialog.
        showDialog(createConfirmDialog(
            title = localize("product.service.warning.title"),
            description = localize("product.service.warning.text"),
            confirmButtonText = localize("product.service.warning.ok"),
            confirmButtonClickListener = clickListener,
            cancelButtonText = localize("product.service.warning.cancel"),
            cancelButtonClickListener = dismissListener
        ))
    }

}
