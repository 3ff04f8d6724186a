/*
 * Runs a top-up payment screen. newIntent packs the product, title and optional number into
 * extras, and initView reads them back. initView gives the product and title to
 * TopUpPaymentViewModel and opens TopUpGsmNoFragment with the number. Page, error, result and
 * bill-detail updates reach the screen through observer classes bound to this activity. Result
 * code 1100 from a launched screen is relayed to the caller and closes this one.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.AppCompatImageView

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.model.PageManagerType
import com.ralvetro.android.onlineislem.ui.base.BaseActivity2
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.BillDetailViewModel
import com.ralvetro.android.onlineislem.ui.topup.payment.gsmno.TopUpGsmNoFragment
import com.sysabex.hesabim.client.dto.topup.TopUpProductDto

class TopUpPaymentActivity : BaseActivity2() {
    override val pageType = PageManagerType.TopUpPageManager
    /**
     * Assigned in initView, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var product: TopUpProductDto

    override fun getToolbarTitle(): String? {
        // Reads the same extra that newIntent stores as title and initView passes to the view
        // model.
        return intent.getStringExtra(BUNDLE_KEY_ITEM_TWO)
    }

    override fun getSubtitle(): String? {
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 1100 is passed back to the caller and this screen closes
        if (resultCode == 1100) {
            setResult(1100)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = TopUpPaymentViewModel.get(this)
        viewModel.resultLiveData.observe(this, ResultObserver(this))
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The cast throws if the extra is missing or holds another type, so this screen needs an
        // intent built by newIntent.
        product = intent.getSerializableExtra(BUNDLE_KEY_ITEM) as TopUpProductDto

        supportFragmentManager.addOnBackStackChangedListener(BackStackListener(this))

        val viewModel = TopUpPaymentViewModel.get(this)
        viewModel.setProduct(product)
        viewModel.pageLiveData.observe(this, PageObserver(this))
        viewModel.errorLiveData.observe(this, ErrorObserver(this))

        val title = intent.getStringExtra(BUNDLE_KEY_ITEM_TWO)
        viewModel.setTitle(title)

        findViewById<AppCompatImageView>(R.id.imageViewClose).setOnClickListener(CloseClickListener(this))

        val billDetailViewModel = BillDetailViewModel.get(this)
        billDetailViewModel.billDetailLiveData.observe(this, BillDetailObserver(this, billDetailViewModel))

        replaceFragment(
            TopUpGsmNoFragment.newInstance(
                intent.getStringExtra(BUNDLE_KEY_ITEM_THREE),
                product
            )
        )
    }

    companion object {
        fun newIntent(
            context: Context,
            product: TopUpProductDto,
            title: String,
            number: String?
        ): Intent {
            // Each extra key here must match the key read back in getToolbarTitle and initView.
            return Intent(context, TopUpPaymentActivity::class.java).apply {
                putExtra(BUNDLE_KEY_ITEM, product)
                putExtra(BUNDLE_KEY_ITEM_TWO, title)
                putExtra(BUNDLE_KEY_ITEM_THREE, number)
            }
        }
    }

}
