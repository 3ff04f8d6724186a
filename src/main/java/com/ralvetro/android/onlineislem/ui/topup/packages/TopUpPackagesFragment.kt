package com.ralvetro.android.onlineislem.ui.topup.packages

import android.view.View
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvetro.android.onlineislem.NavigationTopupDirections
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentTopupPackages2Binding
import com.ralvetro.android.onlineislem.databinding.ItemTopupPackageListTabBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.ui.topup.payment.SharedTopupPaymentViewModel
import com.ralvetro.android.onlineislem.util.PaymentUtil
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.addOnItemClickListener
import com.ralvetro.data.model.response.TopUpProductResponseDto
import com.ralvetro.data.model.topup.TopUpProductDto
import com.ralvetro.data.model.topup.TopupGroupType
import com.sysabex.local.cms.model.PageManager

/**
 * The top-up step after the number check: the products of the chosen category for the target
 * number that the earlier steps put in the shared view model, under product group tabs when the
 * server asks for them. A chosen product goes on to the payment confirm step.
 */
class TopUpPackagesFragment : BaseFragment(R.layout.fragment_topup_packages2), TopUpPackagesContract.View {

    val binding by FragmentViewBindingDelegate(FragmentTopupPackages2Binding::class.java, this)
    private val topUpPackagesPresenter: TopUpPackagesContract.Presenter by lazy { TopUpPackagesPresenter(this) }
    private val sharedTopupPaymentViewModel by lazy { activity?.let { SharedTopupPaymentViewModel.create(it) } }
    private var responseDto: TopUpProductResponseDto? = null
    private val productList = arrayListOf<TopUpProductDto>()

    override fun populateUI(rootView: View) {
        binding.textViewTitle.text = sharedTopupPaymentViewModel?.generalTitle
        binding.textViewDescription.text = sharedTopupPaymentViewModel?.descriptionOfCategory?.value
        binding.imageViewClose.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = TopUpPackagesRecyclerAdapter(requireContext(), productList)
        // Position indexes productList, which each tab refills in place before notifying.
        binding.recyclerView.addOnItemClickListener { position, _ -> onProductSelected(productList[position]) }
        binding.layoutTopupError.linearLayoutError.visibility = View.GONE
        binding.layoutTopupError.textViewTryAgain.text = getCmsValueAsString("topup.package.error.text")
        binding.layoutTopupError.textViewTryAgain.setOnClickListener { requestProducts() }
        requestProducts()
    }

    /**
     * Home to mobile top-ups are paid from the TL account; every other product type by credit card.
     */
    private fun requestProducts() {
        sharedTopupPaymentViewModel?.productType?.let { productType ->
            val paymentType = if (productType == TopUpProductDto.ProductType.HOME_TO_MOBILE) {
                TopUpProductDto.PaymentType.MY_TL_ACCOUNT
            } else {
                TopUpProductDto.PaymentType.CREDIT_CARD
            }
            topUpPackagesPresenter.getTopUpProductList(paymentType.name, productType.name, sharedTopupPaymentViewModel?.topUpToMsisdn)
        }
    }

    /**
     * A named group gets a tab and the first tab is selected; without tabs every product is shown.
     */
    override fun onGetTopupProductList(responseDto: TopUpProductResponseDto) {
        this.responseDto = responseDto
        binding.layoutTopupError.linearLayoutError.visibility = View.GONE
        binding.linearLayoutTabList.removeAllViews()
        if (responseDto.isShowTab) {
            responseDto.topupProductGroups?.forEach { group -> group.groupName?.let { addTab(it, group.groupType) } }
        }
        binding.scrollViewTabList.isVisible = binding.linearLayoutTabList.childCount > 0
        binding.linearLayoutTabList.getChildAt(0)?.performClick() ?: showProducts(responseDto.productList)
    }

    private fun addTab(tabName: String, groupType: TopupGroupType?) {
        val tab = ItemTopupPackageListTabBinding.inflate(layoutInflater, binding.linearLayoutTabList, false)
        tab.textViewTabName.text = tabName
        tab.root.setOnClickListener { selectTab(it, groupType) }
        binding.linearLayoutTabList.addView(tab.root)
    }

    /**
     * Only the selected tab keeps its underline. Products with no group type appear under every
     * tab, the others under the tab of their group type.
     */
    private fun selectTab(selectedTab: View, groupType: TopupGroupType?) {
        binding.linearLayoutTabList.children.forEach {
            ItemTopupPackageListTabBinding.bind(it).textViewBottomLine.isVisible = it == selectedTab
        }
        showProducts(responseDto?.productList.orEmpty().filter {
            it.topupProductGroup?.groupType == null || it.topupProductGroup?.groupType == groupType
        })
    }

    private fun showProducts(products: List<TopUpProductDto>) {
        productList.clear()
        productList.addAll(products)
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * The chosen product is paid for the number that the payment request or the number step gave.
     */
    private fun onProductSelected(product: TopUpProductDto) {
        sharedTopupPaymentViewModel?.topUpProductDto = product
        PaymentUtil.setTopUpPaymentProvider(
            "TOP_UP_PAYMENT",
            product,
            sharedTopupPaymentViewModel?.msisdnForPaymentRequest ?: sharedTopupPaymentViewModel?.topUpToMsisdn
        )
        findNavController().navigate(NavigationTopupDirections.actionToPaymentConfirmFragment())
    }

    override fun onErrorTopupProductList(cause: String) {
        binding.layoutTopupError.linearLayoutError.visibility = View.VISIBLE
    }

    override fun showNoProductMessage(message: String) {
        dialog = TDialogFactoryCommon.showOneButtonInfoDialog(activity, null, message)
    }

    override fun onDestroy() {
        topUpPackagesPresenter.onDestroy()
        super.onDestroy()
    }

    override val pageManager: PageManager
        get() = PageManager.TopUpPageManager
}
