/*
 * setUp starts an AcquisitionBackend and puts a single prepaid account into the static login state
 * of AccountUtils, with index 0 active. tearDown stops the backend and sets that state back to
 * null and -1. The test registers page-manager content along with canned /banner and /packages
 * replies. It builds MsDSPackageViewModel from the backend's repositories, calls setPageData and
 * waits until the state has packages. It then reads the UI state and the body of the one /packages
 * request the server saw.
 */
package com.sysabex.ms_digital_subscription

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.model.response.LoginResponseDto
import com.ralvetro.data.network.datasources.packages.packageslist.PackagesListDataSourceImpl
import com.ralvetro.data.network.repositories.packages.listing.PackagesListRepositoryImpl
import com.ralvetro.data.util.AccountUtils
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.ms_digital_subscription.packages.packageList.DSPackageTabType
import com.sysabex.ms_digital_subscription.packages.packageList.MsDSPackageViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The micro-service new-line flow's package list: the content's category and tabs shape the
 * request, and packages that need a SIM card the customer already has are left out, through the
 * package list repository against a backend on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class MsDSPackageListTest {

    private lateinit var backend: AcquisitionBackend

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        // This login state is static, which is why tearDown clears it for the tests after this
        // one.
        AccountUtils.loginResponseDto = LoginResponseDto(
            accountList = listOf(AccountDto(msisdn = "5320000001", paymentType = "PREPAID", accountType = AccountType.SYSABEX)),
            loginMsisdn = "5320000001"
        )
        AccountUtils.activeAccountIndex = 0
    }

    @After
    fun tearDown() {
        backend.stop()
        AccountUtils.loginResponseDto = null
        AccountUtils.activeAccountIndex = -1
    }

    @Test
    fun packagesForANewSimAreListedUnderTheContentsCategoryAndTabs() {
        backend.servePageManager(
            "dc-acquisition-service-evraksizlastirma-pagemanager",
            mapOf("packages.pages.header.main.title" to "Paketler", "acquisition.banner.channel" to "APP"),
            mapOf("packages.all.categories.id" to "CAT-1", "packages.tab.types.v2" to "POSTPAID, PREPAID_NEWLINE, UNKNOWN")
        )
        backend.server.reply("/banner", 200, """{"status":{"code":"0"},"content":{"bannerDto":[]}}""")
        // Only P1, which lists ESIM beside "Sim Kartım Var", is kept. P2, with only that type, and
        // P3, with no list, are both left out, so the count becomes "1".
        backend.server.reply("/packages", 200,
            """{"status":{"code":"0"},"content":{"packages":[{"id":"P1","simTypeList":["ESIM","Sim Kartım Var"]},{"id":"P2","simTypeList":["Sim Kartım Var"]},{"id":"P3"}],
              "filters":[{"key":"selectedTags","name":"Etiket","values":[{"key":"5G","label":"5G","amount":1}]}]}}""")
        val viewModel = MsDSPackageViewModel(
            backend.pageManagerRepository,
            PackagesListRepositoryImpl(PackagesListDataSourceImpl(backend.hesabimService)),
            backend.cmsHelper
        )
        viewModel.setPageData()
        // Loading is asynchronous, so the state is read only after the package list is no longer
        // empty.
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.packageList.isNotEmpty() }

        with(viewModel.uiState.value) {
            assertEquals("Paketler", pageTitle)
            assertEquals(listOf(DSPackageTabType.POSTPAID, DSPackageTabType.PREPAID_NEWLINE), packagesTabList)
            assertEquals(listOf("P1"), packageList.map { it.id })
            assertEquals("1", totalPackageCount)
            // The quick filter tags come from the values of the "selectedTags" filter in the
            // reply.
            assertEquals(listOf("5G"), quickFilterTags.map { it.key })
            assertFalse(loading)
        }
        // The query string is cut off before matching, and single fails if /packages was requested
        // zero times or more than once.
        val body = backend.server.seen.single { it.path.substringBefore('?').endsWith("/packages") }.body
        // The body is also the assertion message, so a failure shows what was sent: the category
        // id, the POSTPAID payment type and the eligibility flag.
        assertTrue(body, body.contains("CAT-1") && body.contains("\"paymentType\":\"POSTPAID\"") && body.contains("\"eligibilityCheck\":true"))
    }
}
