/*
 * Lists the products returned by the view model and shows a password for a product when asked.
 * onInitView fills the localized texts, wires the back and close buttons, and builds the
 * RecyclerView over a mutable list it shares with the adapter. It then attaches the observers and
 * starts loadDataProducts. A product response either fills that list or shows the empty layout.
 * Each non-null PasswordResultHolder result calls loadDataProductPassword, whose response shows
 * either a daily-limit alert or a password dialog, while message, error and loading events drive
 * alerts and the spinner.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account.password

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import cc.ProductAdapter

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ActivityMgbproductsBinding
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.data.model.response.DataProductGetPasswordResponseDto
import com.ralvetro.data.model.response.DataProductsResponseDto
import com.ralvetro.data.model.settings.MsisdnProductDto

import ec.PasswordResultHolder

import com.ralvetro.core.dialog.AlertDialogHelper

import sf.BindingDelegate

import tf.toLiveData

import com.sysabex.pagemanager.cms.PageTextProvider

class MgbProductsActivity :
    PasswordBaseActivity(R.layout.activity_mgbproducts) {

    val binding: ActivityMgbproductsBinding by BindingDelegate.create(this)
    private val viewModel: MgbProductsViewModel by viewModels()
    /**
     * This is the same list object the adapter reads, so showProducts changes it in place;
     * assigning a new list would leave the adapter on the old one.
     */
    private var productList: MutableList<MsisdnProductDto>? = null
    private var productAdapter: ProductAdapter? = null
    /**
     * These keys are looked up through getLocalizedText, not shown as they are.
     */
    private val MAG_POP_UP_BUTTON_TEXT = "mgb.popup.button.text"
    private val MGB_NO_PRODUCT_FOUND_TEXT = "mgb.noaccountsfound"
    private val MGB_DAILY_LIMIT_REACHED_TEXT = "mgb.dailylimitreached.text"
    private val MGB_DAILY_LIMIT_REACHED_TITLE = "mgb.dailylimitreached.title"
    private val MGB_DAILY_LIMIT_REACHED_BTN_TEXT = "mgb.dailylimitreached.button.title"
    private val MGB_SUBTITLE = "mgb.subtitle"
    private val MGB_DESCRIPTION = "mgb.description"


    /**
     * The positive button finishes the activity, so any message event ends this screen.
     */
    private fun showMessageAndClose(message: String) {
        showAlertDialog(
            message = message,
            positiveButtonClickListener = {
                finish()
            }
        )
    }

    override fun onInitView(state: Bundle?) {
        // The back label comes from the general page manager, while the other texts are resolved
        // against pageName.
        binding.textViewBack.text =
            PageTextProvider.getPageText(PageManager.NativeGeneralPageManager, backButtonTitleKey())
        binding.textViewSectionTitle.text = getLocalizedText(MGB_SUBTITLE)
        binding.textViewSectionDescription.text = getLocalizedText(MGB_DESCRIPTION)
        binding.textViewBack.setOnClickListener {
            onBackPressed()
        }
        binding.imageViewClose.setOnClickListener {
            finish()
        }

        binding.recyclerViewMgbProducts.layoutManager = LinearLayoutManager(this)
        productList = mutableListOf()
        // On the JVM, mutableListOf() returns an ArrayList, so this cast succeeds.
        productAdapter = ProductAdapter(productList as ArrayList<MsisdnProductDto>, this)
        binding.recyclerViewMgbProducts.adapter = productAdapter

        observeProducts()
        observeMessageEvents()
        observePasswordResult()
        observeErrorEvents()
        observeLoadingState()
        viewModel.loadDataProducts()

        PasswordResultHolder
            .create(this)
            .apply {
                // The lambda argument is ignored and result.value is read instead; a null value
                // sends no request.
                result.observe(this@MgbProductsActivity) {
                    result.value?.run { viewModel.loadDataProductPassword(this) }
                }
            }
    }

    private fun observeErrorEvents() {
        viewModel.errorEvent().observe(this) { errorEvent ->
            errorEvent?.let {
                showErrorDialog()
            }
        }
    }

    /**
     * Holds the latest password dialog so that its button can dismiss it; each new password
     * response replaces it.
     */
    private var passwordDialog: Dialog? = null

    private fun observePasswordResult() {
        viewModel.getPasswordData().observe(this) { response ->
            showPassword(response)
        }
    }


    private fun observeMessageEvents() {
        viewModel.messageEvent().observe(this) { messageEvent ->
            messageEvent?.let {
                showMessageAndClose(it)
            }
        }
    }


    private fun showPassword(response: DataProductGetPasswordResponseDto) {
        // When the limit is exceeded, only an alert is shown and no password dialog is created.
        if (response.isLimitExceeded) {
            showAlertDialog(
                title = getLocalizedText(MGB_DAILY_LIMIT_REACHED_TITLE),
                message = getLocalizedText(MGB_DAILY_LIMIT_REACHED_TEXT),
                positiveButtonText = getLocalizedText(MGB_DAILY_LIMIT_REACHED_BTN_TEXT),
            )
        } else {
            // passwordDialog is read when the button is clicked, after the assignment below, so
            // the click dismisses the dialog this listener belongs to.
            val onClickListener: View.OnClickListener = View.OnClickListener {
                if (passwordDialog != null) {
                    passwordDialog!!.dismiss()
                }
            }
            passwordDialog = AlertDialogHelper.createDialog(
                this,
                response.description,
                response.password,
                getLocalizedText(MAG_POP_UP_BUTTON_TEXT),
                onClickListener
            )
        }
    }

    private fun observeProducts() {
        viewModel.getProducts().observe(this) { products ->
            showProducts(products)
        }
    }

    private fun showProducts(products: DataProductsResponseDto) {
        // This local name hides the field, so the field is reached below through this.
        val productList = products.msisdnProductList
        // A null list and an empty list both show the no-products layout.
        if (productList == null || productList.size == 0) {
            //If product list empty show No Data text to user
            binding.textViewNoMgbProductsInfo.text = getLocalizedText(MGB_NO_PRODUCT_FOUND_TEXT)
            binding.layoutNoMgbProducts.visibility = View.VISIBLE
            binding.linearLayoutMgbProducts.visibility = View.GONE
        } else {
            binding.layoutNoMgbProducts.visibility = View.GONE
            binding.linearLayoutMgbProducts.visibility = View.VISIBLE
            // New items are added after any already in the list, and notifyDataSetChanged redraws
            // every row.
            this.productList?.addAll(productList)
            this.productAdapter?.notifyDataSetChanged()
        }
    }

    private fun observeLoadingState() {
        // The loading stream is turned into LiveData; true shows the spinner and false hides it.
        viewModel.loadingState().toLiveData().observe(this) { isShowLoading ->
            if (isShowLoading) showLoading() else hideLoading()
        }
    }

    private fun showErrorDialog() {
        showGeneralErrorDialog()
    }

    override val pageName: PageManager
        get() = PageManager.NativeSettingsPageManager
    /**
     * This screen gives an empty screen title.
     */
    override val screenTitle: String
        get() = ""

    companion object {
        /**
         * The intent carries no extras, so the screen needs nothing from the caller to start.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, MgbProductsActivity::class.java)
        }
    }
}
