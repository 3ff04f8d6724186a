/*
 * Shows the top-up products for the product type given in the launching intent, optionally split
 * into tabs by product group. initScreen reads the extras, binds the adapter to the shared
 * productList and asks the presenter for products; the payment type it sends depends on the
 * product type. The presenter answers through showProducts, which either builds one tab per named
 * group and filters through selectTab, or lists every product. productList is the one list the
 * adapter holds, so it is always cleared and refilled in place, then the adapter is notified.
 * Result codes 1100 and 1101 from activities launched from here close this screen.
 */
package com.ralvetro.android.onlineislem.ui.topup.packages

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.model.PageManagerType
import com.ralvetro.android.onlineislem.ui.base.BaseActivity
import com.ralvetro.android.onlineislem.util.ColorUtil
import com.ralvetro.android.onlineislem.util.GradientUtil
import com.ralvetro.android.onlineislem.widget.addScrollListener
import com.sysabex.hesabim.client.dto.response.TopUpProductResponseDto
import com.sysabex.hesabim.client.dto.topup.TopUpProductDto

import kotlinx.android.synthetic.main.activity_topup_packages.*

class TopUpPackagesActivity : BaseActivity(), TopUpPackagesView {

    lateinit var title: String
    private var description: String? = null
    private var defaultMsisdn: String? = null
    lateinit var recyclerAdapter: TopUpPackagesAdapter
    private var responseDto: TopUpProductResponseDto? = null
    // The adapter keeps this same instance and getProductList hands it out, so it must be changed
    // in place and never reassigned.
    private val productList = arrayListOf<TopUpProductDto>()
    // Start and end colours of the gradient drawn on each tab's underline in addTab.
    private var startColor: String = "#20cbfc"
    private var endColor: String = "#007ce0"
    // Resets every tab to unselected, with its underline hidden and text dimmed, so selectTab can
    // then highlight exactly one.
    private fun clearTabSelection() {
        for (i in 0 until linearLayoutTabList.childCount) {
            val child = linearLayoutTabList.getChildAt(i)
            val viewBottomLine: View = child.findViewById(R.id.viewBottomLine)
            viewBottomLine.visibility = View.GONE
            child.findViewById<TextView>(R.id.textViewTabName).setTextColor(ColorUtil.getColor(this, R.color.c_56636f_60))
        }
    }

    // Tabs share the row equally through a weight of 1 each. The index passed to the click
    // listener must match the position in topupProductGroups, since selectTab uses it for the
    // group and derives the child view from it.
    private fun addTab(tabName: String, index: Int) {
        val inflater: LayoutInflater? = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        val constraintLayout = inflater?.inflate(R.layout.item_topup_package_list_tab, null) as? ConstraintLayout
        constraintLayout?.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, 1.0f)

        constraintLayout?.let { tab ->
            tab.findViewById<TextView>(R.id.textViewTabName).apply {
                text = tabName
                tab.setOnClickListener(TabClickListener(this@TopUpPackagesActivity, tabName, index))
            }

            val viewBottomLine: View = tab.findViewById(R.id.viewBottomLine)
            GradientUtil.setGradientBackground(
                startColor, endColor, viewBottomLine, 30f)
        }

        linearLayoutTabList.addView(constraintLayout)
    }

    // Index selects the product group. Groups with a null name get no tab, so the child position
    // is the number of named groups before it.
    private fun selectTab(index: Int) {
        productList.clear()
        clearTabSelection()
        // Example: groups [A, null, B] with index 2 give take(2) = [A, null], one named group, so
        // child 1 is highlighted. Falls back to the raw index when no response is stored.
        val position = responseDto?.topupProductGroups?.take(index)?.count { it.groupName != null } ?: index
        linearLayoutTabList.getChildAt(position).let {
            val viewBottomLine = it.findViewById<View>(R.id.viewBottomLine)
            viewBottomLine.visibility = View.VISIBLE
            it.findViewById<TextView>(R.id.textViewTabName).setTextColor(ColorUtil.getColor(this, R.color.c_56636f_90))
        }
        responseDto?.let { response ->
            productList.addAll(
                    response.productList.filter {
                        // Products with no group type appear under every tab; the rest appear only
                        // under the tab whose group type matches the selected group.
                        it.topupProductGroup?.groupType == null
                                || it.topupProductGroup?.groupType == response.topupProductGroups[index].groupType
                    }

            )
        }
        recyclerAdapter.notifyDataSetChanged()
    }

    override fun initScreen(savedInstanceState: Bundle?) {
        // Launch through createIntent so this extra is present; a missing extra makes the cast
        // throw.
        val productType = intent.getSerializableExtra(topupProductType) as TopUpProductDto.ProductType
        title = intent.getStringExtra(BUNDLE_KEY_ITEM_TWO)
        description = intent.getStringExtra(topupProductDescription)
        textViewTitle.text = title
        // The BTK note is appended only when shouldShowBtkDescription allows it and the type is
        // NAR, MOBILE_INTERNET or PC_INTERNET.
        if(shouldShowBtkDescription() && (productType == TopUpProductDto.ProductType.NAR || productType == TopUpProductDto.ProductType.MOBILE_INTERNET || productType == TopUpProductDto.ProductType.PC_INTERNET)){
            textViewDescription.text = description +" " + getString("topup.btk.description")
        }
        else {
            textViewDescription.text = description
        }

        // The adapter has to exist before requestPayment, because showProducts and selectTab
        // notify it.
        recyclerAdapter = TopUpPackagesAdapter(this, productList)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = recyclerAdapter
        textViewTryAgain.text = getString("topup.package.error.text")
        // Try again repeats the same request for the same product type.
        textViewTryAgain.setOnClickListener(TryAgainClickListener(this, productType))
        recyclerView.addScrollListener(ProductScrollListener(this, productType))
        requestPayment(productType)
        imageViewClose.setOnClickListener(CloseClickListener(this))

        GradientUtil.setGradientBackground(
            "#fad961", "#f76b1c", relativeLayoutTopupPackages)
    }

    private fun requestPayment(productType: TopUpProductDto.ProductType) {
        // HOME_TO_MOBILE asks for products payable from the MY_TL_ACCOUNT payment type; every
        // other product type asks with CREDIT_CARD. Both send the product type name.
        if (TopUpProductDto.ProductType.HOME_TO_MOBILE == productType) {
            topUpPackagesPresenter.getTopUpProducts(TopUpProductDto.PaymentType.MY_TL_ACCOUNT.name,
                    productType.name)
        } else {
            topUpPackagesPresenter.getTopUpProducts(TopUpProductDto.PaymentType.CREDIT_CARD.name,
                    productType.name)
        }
    }

    override fun showProducts(responseDto: TopUpProductResponseDto) {
        // Kept so later selectTab calls can read the groups and filter the full product list.
        this.responseDto = responseDto
        productList.clear()
        if (responseDto.isShowTab) {
            linearLayoutTabList.visibility = View.VISIBLE
            for (i in 0 until responseDto.topupProductGroups.size) {
                responseDto.topupProductGroups[i].groupName?.let {
                    addTab(it, i)
                }
            }
            // Tab mode always starts on the first named group; this throws if isShowTab is set but
            // no group produced a tab.
            selectTab(responseDto.topupProductGroups.indexOfFirst { it.groupName != null })
        } else {
            // Without tabs the whole product list is shown unfiltered.
            productList.addAll(responseDto.productList)
        }

        // Needed for the no-tab branch; in tab mode selectTab has already notified.
        recyclerAdapter.notifyDataSetChanged()
        defaultMsisdn = responseDto.defaultMsisdn
        // Hides the error panel in case an earlier failure showed it and a retry has now
        // succeeded.
        linearLayoutError.visibility = View.GONE
    }

    // Created on first use, which is the requestPayment call from initScreen.
    val topUpPackagesPresenter: TopUpPackagesContract.Presenter by lazy {
        PresenterFactory.createPresenter(this)
    }

    fun getDefaultMsisdn(): String? = defaultMsisdn

    fun getProductList(): ArrayList<TopUpProductDto> = productList

    override fun showLoadingDialog() {
        relativeLayoutContentLoadingRoot.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
    }

    override fun hideLoadingDialog() {
        relativeLayoutContentLoadingRoot.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
    }

    // Built from the title extra, then " - ", then the selection-screen string.
    override fun getScreenName(): String? = intent.getStringExtra(BUNDLE_KEY_ITEM_TWO).plus(
            " - " + getString(R.string.gtm_text_secim_ekrani))

    override fun showError(message: String?) {
        // A null message is shown as empty text.
        showErrorDialog(message = message ?: "", listener = ErrorDialogListener(this))
    }

    // Shows the error panel, whose try-again text repeats the product request.
    override fun showErrorState(cause: String) {
        linearLayoutError.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Writes the three extras under the same keys that initScreen reads back.
         */
        fun createIntent(context: Context, productType: TopUpProductDto.ProductType, title: String, description: String?): Intent {
            val intent = Intent(context, TopUpPackagesActivity::class.java)
            intent.putExtra(topupProductType, productType)
            intent.putExtra(BUNDLE_KEY_ITEM_TWO, title)
            intent.putExtra(topupProductDescription, description)
            return intent
        }
    }

    override fun getPageManagerType(): PageManagerType = PageManagerType.TopUpPageManager
    override fun getLayoutResId(): Int = R.layout.activity_topup_packages

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1100 closes this screen only; 1101 also sets 1101 as this screen's result so the caller
        // gets the same code.
        if (resultCode == 1100) {
            finish()
        } else if (resultCode == 1101) {
            setResult(1101)
            finish()
        }
    }

    override fun onDestroy() {
        // The presenter is released before the activity's own teardown.
        topUpPackagesPresenter.destroy()
        super.onDestroy()
    }
}
