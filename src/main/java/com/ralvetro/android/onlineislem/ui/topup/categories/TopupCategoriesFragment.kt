/*
 * Shows top-up categories in a two-column grid and sends a chosen category either to the GSM
 * number screen or to a redirect. The list is first filled from the shared top-up payment view
 * model in populateUI. It is replaced by the presenter's result in onGetTopUpCategoryList, and the
 * presenter's callbacks show or hide the error and loading layouts. Grid clicks, a matching deep
 * link and a product type remembered in the shared view model all end in handleNavigation, which
 * turns the category url into a ProductType. The status bar is made light on resume and given the
 * app color again on pause.
 */
package com.ralvetro.android.onlineislem.ui.topup.categories

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.ralvetro.android.onlineislem.NavigationTopupDirections
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentTopupCategoriesBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.ui.topup.payment.SharedTopupPaymentViewModel
import com.ralvetro.android.onlineislem.util.redirect.RedirectUtil
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.ralvetro.core.deeplink.DeepLinkNativeScreenEnum
import com.ralvetro.core.extension.addOnItemClickListener
import com.ralvetro.core.extension.getResourceColor
import com.ralvetro.data.model.response.TopUpCategoryResponseDto
import com.ralvetro.data.model.topup.TopUpCategoryDto
import com.ralvetro.data.model.topup.TopUpProductDto.ProductType
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.BaseActivity
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager

class TopupCategoriesFragment : BaseFragment(R.layout.fragment_topup_categories), TopUpCategoriesContract.View {

    private var deepLinkUrl: String? = null
    private var categoryDeepLink: DeepLinkNativeScreenEnum? = null
    val binding by FragmentViewBindingDelegate(FragmentTopupCategoriesBinding::class.java, this)
    private var recyclerAdapter: TopUpCategoriesRecyclerAdapter? = null
    private val topUpCategoriesPresenter: TopUpCategoriesContract.Presenter by lazy { TopUpCategoriesPresenter(this) }
    /**
     * The fragment only clears and refills this list and never reassigns it, so the list passed to
     * the adapter in setupRecyclerView is the one notifyDataSetChanged reports on.
     */
    private var categoryList: ArrayList<TopUpCategoryDto> = arrayListOf()
    /**
     * The value is cached by lazy, so if the fragment has no activity on first access it stays
     * null and every view-model step below is skipped.
     */
    private val sharedTopupPaymentViewModel by lazy { activity?.let { SharedTopupPaymentViewModel.create(it) } }


    override fun populateUI(rootView: View) {
        // The adapter must exist before fillRecyclerView calls notifyDataSetChanged, so these two
        // calls keep this order.
        setupRecyclerView()
        fillRecyclerView()
        binding.layoutTopupError.linearLayoutError.visibility = View.GONE

        // Only the first category whose url equals the deep link value exactly is opened. It is
        // opened by navigation alone, without the analytics or prepaid-info steps of a click.
        categoryDeepLink?.let { deepLink ->
            categoryList.firstOrNull { it.url == deepLink.value }?.let {
                handleNavigation(it)
            }
        }

        binding.imageViewBack.setOnClickListener {
            activity?.finish()
        }
        binding.textViewBack.text = getCmsValueAsString("general.back.title", PageManager.NativeGeneralPageManager)
        binding.textViewBack.setOnClickListener {
            activity?.finish()
        }

        // Re-open the category that was selected before, then clear the selection
        sharedTopupPaymentViewModel?.selectedProductType?.let { selectedProductType ->
            categoryList.firstOrNull { it.productType?.name == selectedProductType }?.run { performClickAction(this) }
            // The value is cleared even when no category's productType name matched, so a stale
            // selection is not kept.
            sharedTopupPaymentViewModel?.selectedProductType = null
        }
    }

    private fun setupRecyclerView() {
        // Span count 2 gives two category tiles per row.
        val manager = GridLayoutManager(context, 2)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = manager
        recyclerAdapter = context?.let { TopUpCategoriesRecyclerAdapter(it, categoryList) }
        binding.recyclerView.adapter = recyclerAdapter

        binding.layoutTopupError.textViewTryAgain.text = getCmsValueAsString("topup.package.error.text")
        binding.layoutTopupError.textViewTryAgain.setOnClickListener {
            topUpCategoriesPresenter.getTopUpCategoryList()
        }

        // The position indexes categoryList directly, so the list must hold what the adapter
        // shows.
        binding.recyclerView.addOnItemClickListener { position, _ ->
            performClickAction(categoryList[position])
        }
    }

    /**
     * Navigation runs first, then a screen view named by the title, where a null title is sent as
     * the text "null". The prepaid gift info is set last.
     */
    private fun performClickAction(categoryItem: TopUpCategoryDto) {
        handleNavigation(categoryItem)
        AnalyticsUtil.sendGTMScreenView(categoryItem.title.toString())
        setPrepaidInfo(categoryItem)
    }

    /**
     * If the view model or its list is null, the grid is left empty until the presenter answers.
     */
    private fun fillRecyclerView() {
        categoryList.clear()
        sharedTopupPaymentViewModel?.categoryList?.run {
            categoryList.addAll(this)
        }

        recyclerAdapter?.notifyDataSetChanged()
    }

    /**
     * The whole list is replaced, and the same deep-link matching as in populateUI runs on the new
     * data.
     */
    override fun onGetTopUpCategoryList(responseDto: TopUpCategoryResponseDto) {
        categoryList.clear()
        categoryList.addAll(responseDto.categoryList)
        binding.layoutTopupError.linearLayoutError.visibility = View.GONE

        categoryDeepLink?.let { deepLink ->
            categoryList.firstOrNull { it.url == deepLink.value }?.let {
                handleNavigation(it)
            }
        }
        recyclerAdapter?.notifyDataSetChanged()
    }

    /**
     * The cause text is not used. Only the error layout with its try-again button is shown.
     */
    override fun onErrorTopUpCategoryList(cause: String) {
        binding.layoutTopupError.linearLayoutError.visibility = View.VISIBLE
    }

    override fun showLoadingDialog() {
        binding.layoutCardContentLoading.relativeLayoutContentLoadingRoot.visibility = View.VISIBLE
    }

    override fun hideLoadingDialog() {
        binding.layoutCardContentLoading.relativeLayoutContentLoadingRoot.visibility = View.GONE
    }

    override fun onDestroy() {
        topUpCategoriesPresenter.onDestroy()
        super.onDestroy()
    }

    override fun onResume() {
        // On API 30 and above the insets controller makes the status bar icons dark. Older
        // versions use the light-status-bar view flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity?.window?.insetsController?.setSystemBarsAppearance(
                APPEARANCE_LIGHT_STATUS_BARS,
                APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            activity?.window
                ?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        activity?.window?.statusBarColor = Color.parseColor("#f6f7f9")
        super.onResume()
    }

    /**
     * This undoes onResume. The appearance mask is cleared and all systemUiVisibility flags are
     * reset to 0 on every version.
     */
    override fun onPause() {
        activity?.window?.apply {
            statusBarColor = requireActivity().getResourceColor(R.color.color_2855ac)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                insetsController?.setSystemBarsAppearance(0, APPEARANCE_LIGHT_STATUS_BARS)
            }
            decorView.systemUiVisibility = 0
        }
        super.onPause()
    }


    private fun handleNavigation(topUpCategoryDto: TopUpCategoryDto) {
        // The url is stored before the mapping, so it is kept even when no product screen opens.
        sharedTopupPaymentViewModel?.deeplinkUrl = topUpCategoryDto.url

        // The match is by exact string. TOPUPTL and TLTOPUPLIST both give TL, and TOPUPNAR and
        // PREPAIDPACKAGELIST both give NAR. OTHERPREPAIDPACKAGES matches only with the exact
        // query, for example value plus "?productType=HYBRID" gives HYBRID. Any other query falls
        // to else.
        val productType = when (topUpCategoryDto.url) {
            DeepLinkNativeScreenEnum.TOPUPTL.value -> ProductType.TL
            DeepLinkNativeScreenEnum.TOPUPPC.value -> ProductType.PC_INTERNET
            DeepLinkNativeScreenEnum.TOPUPMOBILE.value -> ProductType.MOBILE_INTERNET
            DeepLinkNativeScreenEnum.TOPUPNAR.value -> ProductType.NAR
            DeepLinkNativeScreenEnum.TOPUPHOMETOMOBILE.value -> ProductType.HOME_TO_MOBILE
            DeepLinkNativeScreenEnum.TOPUPHYBRID.value -> ProductType.HYBRID
            DeepLinkNativeScreenEnum.TLTOPUPLIST.value -> ProductType.TL
            DeepLinkNativeScreenEnum.PREPAIDPACKAGELIST.value -> ProductType.NAR
            DeepLinkNativeScreenEnum.OTHERPREPAIDPACKAGES.value + "?productType=PC_INTERNET" -> ProductType.PC_INTERNET
            DeepLinkNativeScreenEnum.OTHERPREPAIDPACKAGES.value + "?productType=HYBRID" -> ProductType.HYBRID
            else -> {
                // An unmatched url goes to RedirectUtil. When it was not redirected and login is
                // needed, the url is kept and the login page opens. A null url does nothing.
                topUpCategoryDto.url?.let {
                    val response = RedirectUtil.redirect((requireActivity() as BaseActivity), it)
                    if (!response.isRedirected && response.isMustLoginBefore) {
                        deepLinkUrl = topUpCategoryDto.url
                        BaseActivity.openTheLoginPage(activity as BaseActivity, true, false)
                    }
                }
                // Returning null means no GSM-number navigation follows.
                null
            }
        }
        productType?.let {
            findNavController().navigate(
                NavigationTopupDirections.actionToTopUpGsmNoFragment(
                    it.value(),
                    topUpCategoryDto.title,
                    topUpCategoryDto.description
                )
            )
        }
    }

    /**
     * The gift flag is reset on every click, so only a NAR category leaves its title there.
     */
    private fun setPrepaidInfo(topUpCategoryDto: TopUpCategoryDto) {
        HesabimApplication.getInstance().isPrepaidInfoGift = null

        if (topUpCategoryDto.productType == ProductType.NAR) {
            HesabimApplication.getInstance().isPrepaidInfoGift = topUpCategoryDto.title
        }
    }

    override val pageManager: PageManager
        get() = PageManager.TopUpPageManager
}
