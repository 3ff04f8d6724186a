/*
 * Hosts the screens of a top-up payment flow inside a section layout with a header, title and
 * close button. newIntent packs the product type, category title and description, and a skip flag
 * into extras. populateUI reads them back into the shared payment view model and binds its title
 * and description to the header. From then on, each fragment emitted by the view model's payment
 * state is shown. Back-stack changes hide the header while a ThreeDFragment is on top, and a close
 * result code of 1100 is passed back to the caller.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ralvetro.android.onlineislem.databinding.ActivityBaseSectionBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.ui.base.BaseSectionActivity
import com.ralvetro.android.onlineislem.util.FragmentStackTracker
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.ThreeDFragment
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.ThreeDViewModel
import com.ralvetro.core.extensions.viewBinding
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.data.cache.user.UserCache
import com.sysabex.hesabim.client.dto.topup.TopUpProductDto

class TopUpGsmNoActivity : BaseSectionActivity() {

    companion object {
        /**
         * The extra keys written here must match the keys read in getSectionTitle and populateUI,
         * or those reads come back empty.
         */
        fun newIntent(
            context: Context,
            productType: TopUpProductDto.ProductType,
            titleOfCategory: String,
            descriptionOfCategory: String? = null,
            skipGsmNoScreen: Boolean? = false
        ): Intent {
            val intent = Intent(context, TopUpGsmNoActivity::class.java)
            intent.putExtra("topup.product.type", productType)
            intent.putExtra("topup.category.title", titleOfCategory)
            intent.putExtra("category.description", descriptionOfCategory)
            intent.putExtra("skip.msisdn", skipGsmNoScreen)
            return intent
        }
    }

    val binding by viewBinding<ActivityBaseSectionBinding>()

    override fun getPageManager() = PageManager.TopUpPageManager

    private val viewModelShared: SharedTopupPaymentViewModel by lazy {
        SharedTopupPaymentViewModel[this]
    }

    override fun getSectionTitle(): String? {
        return intent.getStringExtra("topup.category.title")
    }

    override fun getSectionDescription(): String? {
        return null
    }

    /**
     * Assigned in populateUI; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var productType: TopUpProductDto.ProductType

    override fun populateUI(savedInstanceState: Bundle?) {
        super.populateUI(savedInstanceState)

        productType = intent.getSerializableExtra("topup.product.type") as TopUpProductDto.ProductType
        // The listener is added before any fragment is shown, so it also sees the first push from
        // paymentState.
        supportFragmentManager.addOnBackStackChangedListener { onBackStackChanged() }

        val categoryTitle = intent.getStringExtra("topup.category.title")
        val categoryDescription: String? = intent.getStringExtra("category.description")

        with(viewModelShared) {

            // The description is set before its observer is registered. LiveData still hands the
            // latest value to a new observer once it is active, so the header receives it.
            setProductType(productType)
            if (categoryDescription != null) {
                setCategoryDescription(categoryDescription)
            }
            this.categoryTitle.observe(this@TopUpGsmNoActivity, ::applyCategoryTitle)
            this.categoryDescription.observe(this@TopUpGsmNoActivity, ::applyCategoryDescription)
            // The `!!` throws if the title extra is absent. newIntent always stores a non-null
            // title.
            setCategoryTitle(categoryTitle!!)
        }

        binding.imageViewClose.apply {
            setOnClickListener(::onCloseClick)
        }

        val threeDViewModel = ThreeDViewModel.get(this)
        threeDViewModel.result.observe(this) { onThreeDDismissed(threeDViewModel, it) }

        // When the number step is skipped, use the current account's MSISDN.
        val skipMsisdn = intent.getBooleanExtra("skip.msisdn", false)
        // getBooleanExtra defaults to false, so an intent without the extra shows the number step.
        if (skipMsisdn) {
            UserCache.getSelectedMsisdnOfPostpaid(false)?.let { account ->
                account.msisdn?.let { viewModelShared.setMsisdn(it) }
            }
        }
    }

    /**
     * 1100 is the close code this activity also sets in onCloseClick. A close in a child activity
     * therefore closes this one too and reaches its caller.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Pass the close result on to the caller.
        if (resultCode == 1100) {
            setResult(1100)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only non-null fragments are shown, so a null payment state leaves the current screen as
        // it is.
        SharedTopupPaymentViewModel[this].paymentState.observe(this, ::onPaymentStateChanged)
    }

    private fun onPaymentStateChanged(fragment: BaseFragment?) {
        if (fragment != null) {
            showFragment(fragment, true)
        }
    }

    private fun onBackStackChanged() {
        FragmentStackTracker.instance.onStackChanged(this)
        // With an empty stack, the header keeps its previous visibility.
        val fragment = fragmentList().lastOrNull()

        if (fragment != null) {
            // For example, pushing a ThreeDFragment hides the header, and popping back to a
            // payment fragment shows it again.
            if (fragment is ThreeDFragment) {
                binding.layoutSectionHeader.visibility = View.GONE
            } else {
                binding.layoutSectionHeader.visibility = View.VISIBLE
            }
        }
    }

    private fun applyCategoryTitle(title: String?) {
        showSectionTitle(title)
    }

    private fun applyCategoryDescription(title: String?) {
        showSectionDescription(title)
    }

    private fun onCloseClick(view: View) {
        setResult(1100)
        finish()
    }


    /**
     * The visible flag is reset to false after the pop. Without this, LiveData would redeliver
     * true when the activity becomes active again and pop a second fragment.
     */
    private fun onThreeDDismissed(threeDViewModel: ThreeDViewModel, visible: Boolean?) {
        if (visible == true) {
            supportFragmentManager.popBackStack()
            threeDViewModel.setVisible(false)
        }
    }
}
