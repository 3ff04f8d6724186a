/*
 * Runs the top-up flow that a launch deep link selects, chaining presenter callbacks before it
 * navigates. populateUI reads the launch extras, seeds the shared payment view model and asks the
 * presenter for categories. onGetTopUpCategoryList then either navigates at once or, for the
 * product-list and payment targets, validates a phone number first. For the payment target,
 * validation leads to a product fetch, then a saved-card fetch (skipped for guests), and only then
 * navigation, so each step relies on fields set by the one before. getNavigationAction turns the
 * deep link into a nav action, and handleNavigation falls back to RedirectUtil when that action is
 * null.
 */
package com.ralvetro.android.onlineislem.ui.topup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import com.ralvetro.android.onlineislem.NavigationTopupDirections
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ActivityTopupBinding
import com.ralvetro.android.onlineislem.ui.main.MainActivity
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.ThreeDViewModel
import com.ralvetro.android.onlineislem.ui.topup.payment.SharedTopupPaymentViewModel
import com.ralvetro.android.onlineislem.util.PaymentUtil
import com.ralvetro.android.onlineislem.util.redirect.RedirectUtil
import com.ralvetro.core.databinding.dataBinding
import com.ralvetro.core.deeplink.DeepLinkNativeScreenEnum
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.data.model.creditcard.ParcelableCreditCardDtoArrayList
import com.ralvetro.data.model.response.CreditCardResponseDto
import com.ralvetro.data.model.response.TopUpCategoryResponseDto
import com.ralvetro.data.model.response.TopUpProductResponseDto
import com.ralvetro.data.model.response.TopUpValideMsisdnResponseDto
import com.ralvetro.data.model.topup.TopUpCategoryDto
import com.ralvetro.data.model.topup.TopUpProductDto
import com.ralvetro.data.model.topup.TopupGroupType
import com.ralvetro.data.util.AccountUtils
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TopUpActivity : Hilt_TopUpActivity(R.layout.activity_topup), TopUpActivityContract.View {

    /**
     * Target screen from the launch intent; it decides which callback chain runs, and a null value
     * means the categories load but nothing is navigated to.
     */
    private var categoryDeepLink: DeepLinkNativeScreenEnum? = null
    /**
     * Matched against the ids in the product list response to pick the product paid for on the
     * payment path.
     */
    private var productId: String? = null
    /**
     * Set only once the product list holds a match for productId; the payment branch of
     * getNavigationAction returns null while it is unset.
     */
    private var mSelectedProduct: TopUpProductDto? = null
    private var productType: TopUpProductDto.ProductType? = null
    private var paymentType: TopUpProductDto.PaymentType? = null
    private var topupGroupType: TopupGroupType? = null
    /**
     * Filled by Bundle.getBoolean, so a missing extra reads as false and the saved-card fetch is
     * made.
     */
    private var isPaymentForGuest:Boolean? = null

    /**
     * Preferred over the active account's number when validating, and over the shared view model's
     * number when setting the payment provider.
     */
    private var msisdnForPaymentRequest: String? = null
    /**
     * Copied into the shared view model only when the TOPUP target is navigated to.
     */
    private var selectedProductType: String? = null
    val binding: ActivityTopupBinding by dataBinding()
    /**
     * Built on first use with this activity as its view, so every presenter result arrives through
     * the on... callbacks below.
     */
    private val topUpActivityPresenter: TopUpActivityContract.Presenter by lazy {
        TopUpActivityPresenter(this)
    }
    private var categoryList: ArrayList<TopUpCategoryDto> = arrayListOf()

    /**
     * Cards from onGetSavedCreditCardList are appended here and never cleared, so each response
     * adds to the previous ones.
     */
    private var mSavedCreditCardList: ParcelableCreditCardDtoArrayList = ParcelableCreditCardDtoArrayList()

    private val sharedTopupPaymentViewModel: SharedTopupPaymentViewModel by lazy {
        SharedTopupPaymentViewModel.create(this)
    }

    private val threeDViewModel :ThreeDViewModel by lazy {
        ThreeDViewModel.create(this)
    }
    /**
     * Holds a category url whose redirect needed a login; onSuccessLoginCallback opens it and then
     * clears it.
     */
    private var deepLinkUrl: String? = null
    override val screenName: String
        get() = getString(R.string.gtm_screen_name_topup)

    override fun populateUI(savedInstanceState: Bundle?) {
        intent?.extras?.also {
            categoryDeepLink = it.getSerializable("bundle.key.category.deeplink") as? DeepLinkNativeScreenEnum
            productId = it.getString("bundle.key.product.id")
            productType = it.getSerializable("bundle.key.product.type") as? TopUpProductDto.ProductType
            paymentType = it.getSerializable("bundle.key.payment.type") as? TopUpProductDto.PaymentType
            topupGroupType = it.getSerializable("bundle.key.topup.group.type") as? TopupGroupType
            msisdnForPaymentRequest = it.getString("bundle.key.msisdn.for.payment.request")
            // Read as a non-null Boolean here, so the guest check in onGetTopupProductList is
            // false unless the extra was explicitly true.
            isPaymentForGuest = it.getBoolean("bundle.key.is.payment.for.guest")
            selectedProductType = it.getString("selectedProductType")
        }
        sharedTopupPaymentViewModel?.also {
            it.topUpGroupType = topupGroupType
        }
        msisdnForPaymentRequest?.also {
            // The number is pushed before any fragment is shown, so destinations reading the
            // shared view model already see it.
            sharedTopupPaymentViewModel?.also {shared->
                shared.setMsisdnForPaymentRequest(it)
            }
        }
        // Starts the callback chain; every later step waits for this category list to arrive.
        topUpActivityPresenter.getTopUpCategoryList()

        // A true value pops one destination and is reset to false straight away, so a later
        // observation of the same value does not pop again.
        threeDViewModel?.getPopBackStack()?.observe(this) {
            if (it == true) {
                findNavController(R.id.nav_host_fragment).popBackStack()
                threeDViewModel?.setPopBackStack(false)
            }
        }
    }

    /**
     * Copies the categories into both the local list and the shared view model, then dispatches on
     * the launch target.
     */
    override fun onGetTopUpCategoryList(responseDto: TopUpCategoryResponseDto) {
        categoryList.apply {
            clear()
            addAll(responseDto.categoryList)
        }
        // The shared list is cleared first as well, so a repeated response replaces its categories
        // there.
        sharedTopupPaymentViewModel?.categoryList?.also {
            it.clear()
            it.addAll(categoryList)
        }
        // Stores the title of the first NAR category on the application object, or null when the
        // list has none.
        HesabimApplication.instance.isPrepaidInfoGift = categoryList.firstOrNull {
            it.productType == TopUpProductDto.ProductType.NAR
        }?.title

        // Hides an error layout that an earlier failed load may have shown.
        binding.layoutTopupError.linearLayoutError.visibility = View.GONE
        categoryDeepLink?.also {
            when (it) {
                DeepLinkNativeScreenEnum.TOPUPPRODUCTLIST, DeepLinkNativeScreenEnum.TOPUPPAYMENT -> {
                    // For example, when no payment number was passed, the active account's number
                    // is validated; if that is null too, null is handed to the presenter.
                    val msisdn =
                        msisdnForPaymentRequest ?: AccountUtils.getActiveAccount()?.msisdn
                    topUpActivityPresenter.validateMsIsdn(
                        msisdn,
                        productType
                    )
                }
                else -> {
                    // Every other target needs no number check and navigates at once.
                    handleNavigation(it)
                }
            }
        }
    }

    override fun onErrorTopUpCategoryList(cause: String) {
        binding.layoutTopupError.linearLayoutError.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        topUpActivityPresenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Navigates to the nav action for the deep link, or, when there is none, opens the category
     * whose url equals the deep link value through RedirectUtil.
     */
    private fun handleNavigation(deepLink: DeepLinkNativeScreenEnum) {
        hideLoadingDialog()

        val navigationAction = getNavigationAction(deepLink)
        if (navigationAction != null) {
            val mNavController = findNavController(R.id.nav_host_fragment)
            // Pops back to navigation_topup, keeping it, so repeated deep links replace the screen
            // above it instead of stacking new ones.
            val request = NavOptions.Builder()
                .setPopUpTo(R.id.navigation_topup, false)
                .build()
            mNavController.navigate(navigationAction, request)
        } else {
            // This runs when getNavigationAction returns null; if no category has a matching url,
            // nothing is navigated to.
            val categoryItem = categoryList.find {
                it.url == deepLink.value
            }
            categoryItem?.let {
                val url = categoryItem.url

                url?.also {
                    val response = RedirectUtil.redirect(this, it)
                    // A redirect that failed for another reason than a missing login is dropped
                    // with no message.
                    if (!response.isRedirected) {
                        if (response.isMustLoginBefore) {
                            // remember the target so it can be opened after a successful login
                            deepLinkUrl = categoryItem.url
                            openTheLoginPage(this, true, false)
                        }
                    }
                    return
                }
            }
        }
    }

    /**
     * Maps a deep link to a destination, filling the shared view model on the way; a null result
     * sends handleNavigation to the redirect path.
     */
    private fun getNavigationAction(deepLink: DeepLinkNativeScreenEnum): NavDirections? {


        when (deepLink.value) {
            DeepLinkNativeScreenEnum.TOPUP.value -> {

                // Only a non-null launch value overwrites what the shared view model holds.
                selectedProductType?.let {
                    sharedTopupPaymentViewModel?.selectedProductType = it
                }
                return NavigationTopupDirections.actionToTopupCategoriesFragment()
            }
            DeepLinkNativeScreenEnum.TOPUPPRODUCTLIST.value -> {
                // Only the active account's number is checked here; the payment request number
                // does not count.
                if (AccountUtils.getActiveAccount()?.msisdn == null) {
                    return null
                }

                sharedTopupPaymentViewModel?.also {
                    productType?.let { productType ->
                        it.productType = productType
                    }

                    // Finds the category whose url matches the launch product type, for example TL
                    // to TOPUPTL, so its title and description head the packages screen.
                    val categoryItem = it.categoryList.find { category ->
                        category.url == productType?.let { producType ->
                            getUrlOfPrdouctType(
                                producType
                            )
                        }
                    }
                    categoryItem?.apply {
                        it.generalTitle = title
                        it.setDescriptionOfCategory(description)
                    }

                }
                return NavigationTopupDirections.actionToPackagesFragment()

            }

            DeepLinkNativeScreenEnum.TOPUPPAYMENT.value -> {
                // Returns null while no product was matched, which leaves handleNavigation with
                // only the redirect fallback.
                return mSelectedProduct?.let {
                    PaymentUtil.setTopUpPaymentProvider(
                        "TOP_UP_PAYMENT",
                        it,
                        msisdnForPaymentRequest
                            ?: sharedTopupPaymentViewModel?.topUpToMsisdn
                    )
                    return NavigationTopupDirections.actionToPaymentConfirmFragment()
                }
            }

            else -> {
                // Any other deep link must equal a category url to reach a product screen.
                val categoryItem = categoryList.find {
                    it.url == deepLink.value
                }
                categoryItem?.let {
                    val url = categoryItem.url
                    // A category without a product type passes -1 to the destination.
                    val productType = it.productType?.value() ?: -1
                    val productName = it.title
                    val catalogPath = it.description

                    var navToPriceList: NavDirections? = null
                    when (url) {
                        // Each listed url leads to the same destination; only the category's own
                        // type, title and description differ.
                        DeepLinkNativeScreenEnum.TOPUPTL.value -> {
                            navToPriceList = NavigationTopupDirections.actionToTopUpGsmNoFragment(
                                productType, productName, catalogPath
                            )
                        }
                        DeepLinkNativeScreenEnum.TOPUPPC.value -> {
                            navToPriceList = NavigationTopupDirections.actionToTopUpGsmNoFragment(
                                productType, productName, catalogPath
                            )
                        }
                        DeepLinkNativeScreenEnum.TOPUPMOBILE.value -> {
                            navToPriceList = NavigationTopupDirections.actionToTopUpGsmNoFragment(
                                productType, productName, catalogPath
                            )
                        }
                        DeepLinkNativeScreenEnum.TOPUPNAR.value -> {
                            navToPriceList = NavigationTopupDirections.actionToTopUpGsmNoFragment(
                                productType, productName, catalogPath
                            )
                        }
                        DeepLinkNativeScreenEnum.TOPUPHOMETOMOBILE.value -> {
                            navToPriceList = NavigationTopupDirections.actionToTopUpGsmNoFragment(
                                productType, productName, catalogPath
                            )
                        }
                        DeepLinkNativeScreenEnum.TOPUPHYBRID.value -> {
                            navToPriceList = NavigationTopupDirections.actionToTopUpGsmNoFragment(
                                productType, productName, catalogPath
                            )
                        }
                        DeepLinkNativeScreenEnum.TLTOPUPLIST.value -> {
                            navToPriceList = NavigationTopupDirections.actionToTopUpGsmNoFragment(
                                productType, productName, catalogPath
                            )
                        }
                        DeepLinkNativeScreenEnum.PREPAIDPACKAGELIST.value -> {
                            navToPriceList = NavigationTopupDirections.actionToTopUpGsmNoFragment(
                                productType, productName, catalogPath
                            )
                        }
                        else -> {
                            // A known category with an unlisted url returns null, so
                            // handleNavigation redirects to that category's url instead.
                            return null
                        }
                    }

                    if (navToPriceList != null) {
                        return navToPriceList
                    }
                }
            }
        }
        // Reached by TOPUPPRODUCTLIST and TOPUPPAYMENT only through their own returns; otherwise
        // by a deep link that matches no category.
        return NavigationTopupDirections.actionToTopupCategoriesFragment()
    }

    override fun getPageManager(): PageManager {
        return PageManager.TopUpPageManager
    }

    /**
     * Opens the url saved before login and clears it, so it is opened only once.
     */
    override fun onSuccessLoginCallback() {
        deepLinkUrl?.apply {
            redirectDeeplink(this)
            deepLinkUrl = null
        }
    }

    override fun onSuccessValidateMsisdn(
        responseDto: TopUpValideMsisdnResponseDto,
        validatedMsisdn: String
    ) {
        // When the number is not validated, no navigation or dialog follows here.
        if (responseDto.isMsisdnValidated) {
            sharedTopupPaymentViewModel?.setTopUpToMsisdn(validatedMsisdn)
            responseDto.email?.let {
                sharedTopupPaymentViewModel?.setEmail(it)
            }
            categoryDeepLink?.also {
                if (it == DeepLinkNativeScreenEnum.TOPUPPAYMENT) {
                    // The payment target needs the payment and product types in the launch extras,
                    // because both are read with non-null assertions.
                    topUpActivityPresenter.getTopUpProductList(
                        paymentType!!.name,
                        productType!!.name, sharedTopupPaymentViewModel?.topUpToMsisdn
                    )
                } else {
                    handleNavigation(it)
                }
            }


        }
    }

    override fun onErrorValidateMsisdn(cause: String) {
        // Dismissing the error dialog finishes the activity, ending the flow.
        TDialogFactoryCommon.showOneButtonErrorDialog(this, null, cause, null, { finish() })
    }

    override fun onErrorProductTypeUnknown() {
        TDialogFactoryCommon.showOneButtonErrorDialog(
            this,
            getCmsValueAsString("topup.noSuitableCategory.error.title", PageManager.TopUpPageManager),
            getCmsValueAsString("topup.noSuitableCategory.error.text", PageManager.TopUpPageManager),
            getCmsValueAsString("topup.package.checkout.button"),
            {
                // CLEAR_TOP closes the activities above an existing MainActivity, and the extra
                // asks it to show packages.
                val intent = MainActivity.newIntent(this).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    putExtra("REDIRECT_TO_PACKAGES", true)
                }
                startActivity(intent)
            }
        )
    }

    override fun onGetTopupProductList(responseDto: TopUpProductResponseDto) {
        // The product is matched only by the id passed at launch.
        val topUpProduct = responseDto.productList.find {
            it.id == productId
        }
        if (topUpProduct != null) {
            mSelectedProduct = topUpProduct
            sharedTopupPaymentViewModel?.topUpProductDto = mSelectedProduct
            // A guest gets an empty card response in place of a saved-card request, so both paths
            // continue in onGetSavedCreditCardList.
            if (isPaymentForGuest == true){
                onGetSavedCreditCardList(CreditCardResponseDto())
            }else {
                topUpActivityPresenter.getSavedCreditCardList()
            }
        } else {
            // With no product matching the launch id, the flow stops here and the dialog button
            // redirects to a CMS-configured deep link.
            TDialogFactoryCommon.showOneButtonErrorDialog(
                this,
                null,
                getCmsValueAsString("topup.package.checkout.description"),
                getCmsValueAsString("topup.package.checkout.button"),
                {
                    RedirectUtil.redirectFromMain(
                        this,
                        getCmsValueAsString("topup.package.checkout.deeplink")
                    )
                })
        }

    }

    override fun onErrorTopupProductList(cause: String) {
        TDialogFactoryCommon.showOneButtonErrorDialog(this, null, cause, null, { finish() })
    }

    override fun showNoProductMessage(message: String) {
        TDialogFactoryCommon.showOneButtonInfoDialog(this, null, message)
    }

    /**
     * Last link of the payment chain; by now the selected product is set, so the payment branch of
     * getNavigationAction yields the confirm screen.
     */
    override fun onGetSavedCreditCardList(responseDto: CreditCardResponseDto) {
        val savedCreditCardList = responseDto.savedCreditCardList
        mSavedCreditCardList.addAll(savedCreditCardList)
        categoryDeepLink?.also {
            handleNavigation(it)
        }
    }

    override fun onErrorGetSavedCreditCardList(cause: String) {
        TDialogFactoryCommon.showOneButtonErrorDialog(this, null, cause, null, { finish() })
    }

    /**
     * Returns null for any other type, in which case the lookup above matches only a category
     * whose url is itself null.
     */
    private fun getUrlOfPrdouctType(productType: TopUpProductDto.ProductType): String? = when(productType){
        TopUpProductDto.ProductType.TL -> DeepLinkNativeScreenEnum.TOPUPTL.value
        TopUpProductDto.ProductType.PC_INTERNET -> DeepLinkNativeScreenEnum.TOPUPPC.value
        TopUpProductDto.ProductType.MOBILE_INTERNET -> DeepLinkNativeScreenEnum.TOPUPMOBILE.value
        TopUpProductDto.ProductType.NAR -> DeepLinkNativeScreenEnum.TOPUPNAR.value
        TopUpProductDto.ProductType.HOME_TO_MOBILE -> DeepLinkNativeScreenEnum.TOPUPHOMETOMOBILE.value
        TopUpProductDto.ProductType.HYBRID -> DeepLinkNativeScreenEnum.TOPUPHYBRID.value
        else -> null
    }
    companion object {
        /**
         * The extra keys must equal the ones read in populateUI; categoryDeepLink is the only
         * required argument, and the others default to null or false.
         */
        fun newIntent(
            context: Context,
            categoryDeepLink: DeepLinkNativeScreenEnum,
            productId: String? = null,
            productType: TopUpProductDto.ProductType? = null,
            paymentType: TopUpProductDto.PaymentType? = null,
            topupGroupType: TopupGroupType? = null,
            msisdnForPaymentRequest: String? = null,
            isPaymentForGuest: Boolean?=false,
            selectedProductType:String?=null
        ): Intent {

            return Intent(context, TopUpActivity::class.java).apply {
                putExtra("bundle.key.category.deeplink", categoryDeepLink)
                putExtra("bundle.key.product.id", productId)
                putExtra("bundle.key.product.type", productType)
                putExtra("bundle.key.payment.type", paymentType)
                putExtra("bundle.key.topup.group.type", topupGroupType)
                putExtra("bundle.key.msisdn.for.payment.request", msisdnForPaymentRequest)
                putExtra("bundle.key.is.payment.for.guest", isPaymentForGuest)
                putExtra("selectedProductType", selectedProductType)
            }
        }
    }

}
