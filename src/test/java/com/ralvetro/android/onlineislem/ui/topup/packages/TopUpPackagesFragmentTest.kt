/*
 * Runs the real top-up navigation graph in a NavHostFragment on a Robolectric FragmentActivity,
 * with the legacy service pointed at a LocalServer and CMS labels from keyEchoCms. setUp installs
 * the fragment factory before adding the nav host and commits the host at once, so start can use
 * its controller. Each test registers replies, starts the graph at a chosen destination with the
 * category arguments, drives the shown fragment through its binding and follows navigation to the
 * next step. tearDown stops the server and clears the cookies and the payment provider that the
 * flow fills.
 */
package com.ralvetro.android.onlineislem.ui.topup.packages

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.topup.payment.SharedTopupPaymentViewModel
import com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.PaymentConfirmFragment
import com.ralvetro.android.onlineislem.ui.topup.payment.gsmno.TopUpGsmNoFragment
import com.ralvetro.android.onlineislem.util.provider.PaymentProvider
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.core.dialog.TOneButtonDialog
import com.ralvetro.data.di.RemoteDataModule
import com.ralvetro.data.model.topup.TopUpProductDto
import com.ralvetro.data.network.LocalServer
import com.ralvetro.data.network.NetworkUtil
import com.sysabex.base.HesabimApplication
import com.sysabex.superonline.keyEchoCms
import com.sysabex.superonline.solRetrofit
import com.sysabex.superonline.waitOnMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The top-up graph from the number step through the package list to the payment confirm step, in
 * a nav host of navigation_topup, against 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class TopUpPackagesFragmentTest {

    /**
     * JUnit builds a new instance per test, so every test has its own server.
     */
    private val server = LocalServer()
    private lateinit var activity: FragmentActivity
    private val navHost = NavHostFragment()

    @Before
    fun setUp() {
        HesabimApplication().apply {
            hesabimService = RemoteDataModule().provideLegacyService(solRetrofit(server))
            cmsHelper = keyEchoCms()
        }
        // The theme has to be set before setup() runs onCreate, because views inflated there read
        // it.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        activity = controller.setup().get()
        // The confirm step is a Hilt screen, which can't be attached here: a plain fragment stands in its place.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className == PaymentConfirmFragment::class.java.name) Fragment() else super.instantiate(classLoader, className)
        }
        // commitNow attaches the host immediately, so navController exists when start runs;
        // setting it as the primary navigation fragment makes it the one primaryNavigationFragment
        // lookups find.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).setPrimaryNavigationFragment(navHost).commitNow()
    }

    @After
    fun tearDown() {
        server.stop()
        NetworkUtil.cookies.clear()
        PaymentProvider.shared.clearPaymentProvider()
    }

    /**
     * Inflates navigation_topup, replaces its start destination so a test can enter mid-flow, and
     * gives the start fragment the category arguments; idling the main looper lets that fragment
     * be created and start its first work.
     */
    private fun start(destination: Int) {
        val nav = navHost.navController
        val args = bundleOf("productTypeIntValue" to 4, "titleOfCategory" to "İnternet Paketleri", "descriptionOfCategory" to null)
        nav.setGraph(nav.navInflater.inflate(R.navigation.navigation_topup).apply { setStartDestination(destination) }, args)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The fragment the nav host shows at this moment.
     */
    private fun shown() = navHost.childFragmentManager.primaryNavigationFragment

    @Test
    fun aValidatedNumbersPackagesAreFilteredByTabAndTheChosenOneGoesToPayment() {
        server.reply("/topup/validateMsisdn.json", 200, """{"status":{"code":"0"},"content":{"isMsisdnValidated":true}}""")
        server.reply(
            "/topup/getTopUpProductList.json", 200,
            """{"status":{"code":"0"},"content":{"isShowTab":true,
              "topupProductGroups":[{"groupName":"Aylık","groupType":"PREPAID"},{"groupName":"Yurt dışı","groupType":"ABROAD"}],
              "productList":[{"id":"p-1","title":"10 GB","productType":"MOBILE_INTERNET","topupProductGroup":{"groupType":"PREPAID"}},
                             {"id":"p-2","title":"Yurt dışı 1 GB","productType":"MOBILE_INTERNET","topupProductGroup":{"groupType":"ABROAD"}}]}}"""
        )
        start(R.id.topUpGsmNoFragment)
        (shown() as TopUpGsmNoFragment).binding.apply {
            // Entering the number and pressing the bottom button sends the validation request; the
            // success reply moves the graph on to the package list.
            editTextGsmNo.setText("5321112233")
            buttonBottom.performClick()
        }
        // Two tab views, one per topupProductGroups entry, mark the list as loaded; as? and ?.
        // keep the condition false instead of throwing while the number step is still shown.
        waitOnMain { (shown() as? TopUpPackagesFragment)?.binding?.linearLayoutTabList?.childCount == 2 }
        val packages = (shown() as TopUpPackagesFragment).binding
        assertEquals("İnternet Paketleri", packages.textViewTitle.text.toString())
        // The product-list request is the last one sent; besides the number and type it carries
        // CREDIT_CARD.
        val sent = server.seen.last().body
        assertTrue(sent, sent.contains("5321112233") && sent.contains("MOBILE_INTERNET") && sent.contains("CREDIT_CARD"))

        // Choosing the second tab filters the list to the ABROAD group, which leaves only p-2.
        packages.linearLayoutTabList.getChildAt(1).performClick()
        // Measuring and laying out the RecyclerView makes it bind row 0, so a view holder exists
        // to click.
        val list: RecyclerView = packages.recyclerView.apply { measure(0, 0); layout(0, 0, 1000, 1000) }
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Idling runs the navigation that the row click queued.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.paymentConfirmFragment, navHost.navController.currentDestination!!.id)
        // The chosen product is stored in the activity's shared view model and, with the number,
        // in PaymentProvider's payment object.
        assertEquals("p-2", SharedTopupPaymentViewModel.create(activity).topUpProductDto!!.id)
        val payment = PaymentProvider.paymentObject!!
        assertEquals("5321112233", payment.gsmNo)
        assertEquals("p-2", payment.topupPaymentParams!!.topupAggrementParams!!.productId)
    }

    @Test
    fun anEmptyListShowsTheServersMessage() {
        server.reply("/topup/getTopUpProductList.json", 200, """{"status":{"code":"0"},"content":{"productList":[],"resultMessage":"Bu hatta uygun paket yok"}}""")
        // The graph starts at the packages step, so the product type is put on the activity's
        // shared view model first.
        SharedTopupPaymentViewModel.create(activity).productType = TopUpProductDto.ProductType.TL
        start(R.id.packagesFragment)
        // The empty list's resultMessage is shown in a one-button dialog; the wait polls
        // Robolectric's latest dialog until it is one.
        waitOnMain { ShadowDialog.getLatestDialog() is TOneButtonDialog }
        val notice = (ShadowDialog.getLatestDialog() as TOneButtonDialog).binding!!
        assertEquals("Bu hatta uygun paket yok", notice.autoFitTextViewDescription.text.toString())
    }
}
