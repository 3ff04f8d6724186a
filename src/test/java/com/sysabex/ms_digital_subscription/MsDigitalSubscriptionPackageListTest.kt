package com.sysabex.ms_digital_subscription

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.network.datasources.packages.packageslist.PackagesListDataSourceImpl
import com.ralvetro.data.network.repositories.packages.listing.PackagesListRepositoryImpl
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.ms_digital_subscription.models.MsFilterScreenArg
import com.sysabex.ms_digital_subscription.packages.filtering.MsDSPackageFilterScreenViewModel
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
 * request, packages that need a SIM card the customer already has are left out, and answers that
 * match no postpaid package ask once and load all packages, through the package list repository
 * against a backend on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class MsDigitalSubscriptionPackageListTest {

    private lateinit var backend: AcquisitionBackend
    private lateinit var viewModel: MsDSPackageViewModel

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        backend.servePageManager(
            "dc-acquisition-service-evraksizlastirma-pagemanager",
            mapOf("packages.pages.header.main.title" to "Paketler", "acquisition.banner.channel" to "APP"),
            mapOf("packages.all.categories.id" to "CAT-1", "packages.tab.types.v2" to "POSTPAID, PREPAID_NEWLINE, UNKNOWN")
        )
        backend.server.reply("/turkcellim_native/banner", 200, """{"status":{"code":"0"},"content":{"bannerDto":[]}}""")
        viewModel = MsDSPackageViewModel(
            backend.pageManagerRepository,
            PackagesListRepositoryImpl(PackagesListDataSourceImpl(backend.hesabimService)),
            backend.cmsHelper
        )
    }

    @After
    fun tearDown() = backend.stop()

    private fun packageRequests() = backend.server.seen.filter { it.path.endsWith("/turkcellim_native/packages") }

    @Test
    fun packagesForANewSimAreListedUnderTheContentsCategoryAndTabs() {
        backend.server.reply("/turkcellim_native/packages", 200,
            """{"status":{"code":"0"},"content":{"packages":[{"id":"P1","simTypeList":["ESIM","Sim Kartım Var"]},{"id":"P2","simTypeList":["Sim Kartım Var"]},{"id":"P3"}],
              "filters":[{"key":"selectedTags","name":"Etiket","values":[{"key":"5G","label":"5G","amount":1}]}]}}""")
        viewModel.setPageData()
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.packageList.isNotEmpty() }

        with(viewModel.uiState.value) {
            assertEquals("Paketler", pageTitle)
            assertEquals(listOf(DSPackageTabType.POSTPAID, DSPackageTabType.PREPAID_NEWLINE), packagesTabList)
            assertEquals(listOf("P1"), packageList.map { it.id })
            assertEquals("1", totalPackageCount)
            assertEquals(listOf("5G"), quickFilterTags.map { it.key })
            assertFalse(loading)
        }
        val body = packageRequests().single().body
        assertTrue(body, body.contains("CAT-1") && body.contains("\"paymentType\":\"POSTPAID\"") && body.contains("\"eligibilityCheck\":true"))
    }

    @Test
    fun answersThatMatchNoPostpaidPackageAskOnceAndLoadAllPackages() {
        backend.server.reply("/turkcellim_native/packages", 200, """{"status":{"code":"0"},"content":{"packages":[]}}""")
        viewModel.getPackageList(DSPackageTabType.POSTPAID, listOf("data,5GB,end"), null, "RECOMMENDED") {}
        backend.waitUntil { packageRequests().size == 2 }
        backend.settle()

        with(viewModel.uiState.value) {
            assertTrue(showPopupDialog)
            assertTrue(isShouldGetAllPackages)
            assertFalse(isNeedSelectedAnswers)
        }
        val (answered, all) = packageRequests().map { it.body }
        assertTrue(answered, answered.contains("\"data\":[\"5GB\"]"))
        assertFalse(all, all.contains("5GB"))

        viewModel.dismissDialog()
        assertFalse(viewModel.uiState.value.showPopupDialog)
        assertTrue(viewModel.uiState.value.isDialogShownOnce)
    }

    @Test
    fun chosenFiltersNarrowTheCountOfTheScreensPackages() {
        val filters = MsDSPackageFilterScreenViewModel(
            PackagesListRepositoryImpl(PackagesListDataSourceImpl(backend.hesabimService)), backend.cmsHelper
        )
        filters.setPackagesScreenData(MsFilterScreenArg(categoryName = "CAT-1", packageType = DSPackageTabType.PREPAID_NEWLINE))
        backend.server.reply("/turkcellim_native/packages/filtering", 200,
            """{"status":{"code":"0"},"content":{"packageCount":12,"filterResultList":[{"key":"data","name":"İnternet","values":[{"key":"5GB","label":"5 GB","amount":4}]}]}}""")
        filters.getFilteredCardList(null)
        backend.waitUntil({ filters.uiState.value }) { filters.uiState.value.totalPackageCount == 12 }
        val fiveGb = filters.uiState.value.filteredList.single().values.single()
        assertEquals("5 GB", fiveGb.label)

        backend.server.reply("/turkcellim_native/packages/filtering", 200,
            """{"status":{"code":"0"},"content":{"packageCount":4,"filterResultList":[{"key":"data","name":"İnternet","values":[{"key":"5GB","label":"5 GB","amount":4}]}]}}""")
        filters.onClickToChooseFilter("data", fiveGb, isSelected = true)
        backend.waitUntil({ filters.uiState.value }) { filters.uiState.value.packageCount == 4 }
        assertEquals(mapOf("data" to hashSetOf("5GB")), filters.uiState.value.selectedFilterMap)
        val request = backend.server.seen.last { it.path.endsWith("/packages/filtering") }.body
        assertTrue(request, request.contains("\"filterMap\":{\"data\":[\"5GB\"]}") && request.contains("\"paymentType\":\"PREPAID\"") && request.contains("CAT-1"))
    }
}
