/*
 * Drives the new-line flow's package list view model, the filter screen view model and the package
 * list composable. They run against AcquisitionBackend's local server and its in-memory page
 * manager copies. The first test serves page manager labels and properties, then checks both the
 * state built from the list reply and the request body sent for it. The second test runs the
 * filter screen twice, before and after choosing a value, and compares each reply's effect and
 * each request body. The third test renders the list in a Robolectric activity. Every test builds
 * a new backend and puts a prepaid login account into AccountUtils' shared state, and tearDown
 * undoes both.
 */
package com.sysabex.acquisition.digital_subscription

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.ralvetro.android.onlineislem.core.ui.compose.theme.AppTheme
import com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.packageList.DSPackageList
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.model.postpaid.list.PackagesDto
import com.ralvetro.data.model.response.LoginResponseDto
import com.ralvetro.data.network.datasources.digitalSubscripton.DigitalSubscriptionDataSourceScreensInfoRemoteImpl
import com.ralvetro.data.network.datasources.packages.packageslist.PackagesListDataSourceImpl
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepositoryImpl
import com.ralvetro.data.network.repositories.packages.listing.PackagesListRepositoryImpl
import com.ralvetro.data.util.AccountUtils
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.acquisition.digital_subscription.model.FilterScreenArg
import com.sysabex.acquisition.digital_subscription.packages.filtering.DSPackageFilterScreenViewModel
import com.sysabex.acquisition.digital_subscription.packages.packageList.DSPackageTabType
import com.sysabex.acquisition.digital_subscription.packages.packageList.DSPackageViewModel
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSharedParamsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The new-line flow's package list and its filter screen, through the package list repository
 * against a backend on 127.0.0.1: the content's categories and tabs shape the list request, packages
 * that need a SIM card the customer already has are left out, and the filter screen asks by the
 * tab's group and keeps only the values that still have packages once one is chosen; a package's
 * tag is shown whatever colour string it comes with.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class DSPackageListTest {

    /**
     * The rule starts empty because the content is set on an activity that the third test builds
     * itself.
     */
    @get:Rule val compose = createEmptyComposeRule()

    private lateinit var backend: AcquisitionBackend

    /**
     * Each call builds a new repository over the backend's legacy service.
     */
    private fun repository() = PackagesListRepositoryImpl(PackagesListDataSourceImpl(backend.hesabimService))

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        // AccountUtils is static, so a single prepaid SYSABEX account is made active at index 0
        // before each test and cleared in tearDown.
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
    fun packagesForANewSimAreListedUnderTheContentsCategoriesAndTabs() {
        // The categories arrive as one comma-and-space separated string, and the tab types include
        // UNKNOWN.
        backend.servePageManager(
            "dc-acquisition-service-evraksizlastirma-pagemanager",
            mapOf("packages.pages.header.main.title" to "Paketler", "acquisition.banner.channel" to "APP"),
            mapOf("packages.all.categories.id" to "CAT-1, CAT-2", "packages.tab.types.v2" to "POSTPAID, PREPAID_NEWLINE, UNKNOWN")
        )
        backend.server.reply("/banner", 200, """{"status":{"code":"0"},"content":{"bannerDto":[]}}""")
        // Of the three packages only P1 is expected to remain: P2 lists only "Sim Kartım Var", and
        // P3 lists no SIM type at all.
        backend.server.reply("/packages", 200,
            """{"status":{"code":"0"},"content":{"packages":[{"id":"P1","simTypeList":["ESIM","Sim Kartım Var"]},{"id":"P2","simTypeList":["Sim Kartım Var"]},{"id":"P3"}],
              "filters":[{"key":"selectedTags","name":"Etiket","values":[{"key":"5G","label":"5G","amount":1}]}]}}""")
        val viewModel = DSPackageViewModel(backend.pageManagerRepository, repository(), backend.cmsHelper)
        viewModel.setPageData()
        // The state lambda only builds the timeout message; the wait ends once the package list
        // fills.
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.packageList.isNotEmpty() }

        with(viewModel.uiState.value) {
            assertEquals("Paketler", pageTitle)
            // UNKNOWN is dropped from the tabs, and the other two keep their order.
            assertEquals(listOf(DSPackageTabType.POSTPAID, DSPackageTabType.PREPAID_NEWLINE), packagesTabList)
            assertEquals(listOf("P1"), packageList.map { it.id })
            // The count is the one package that remains, not the three that were served, and it is
            // held as a string.
            assertEquals("1", totalPackageCount)
            assertEquals(listOf("5G"), quickFilterTags.map { it.key })
            assertFalse(loading)
        }
        // Cutting off the query and matching the /packages suffix leaves out /packages/filtering,
        // and single() requires exactly one list request.
        val body = backend.server.seen.single { it.path.substringBefore('?').endsWith("/packages") }.body
        // "CAT-1, CAT-2" is sent trimmed as a two-item list, and the payment type is POSTPAID, the
        // first tab.
        assertTrue(body, body.contains("\"categoryList\":[\"CAT-1\",\"CAT-2\"]") && body.contains("\"paymentType\":\"POSTPAID\"") && body.contains("\"eligibilityCheck\":true"))
    }

    @Test
    fun theFilterScreenAsksByTheTabsGroupAndDropsValuesLeftWithoutPackages() {
        // The first reply has a count of 4 and two values, one of which, 20GB, has an amount of 0.
        backend.server.reply("/packages/filtering", 200,
            """{"status":{"code":"0"},"content":{"packageCount":4,"filterResultList":[{"key":"dataAmount","name":"İnternet",
              "values":[{"key":"10GB","label":"10 GB","amount":3},{"key":"20GB","label":"20 GB","amount":0}]}]}}""")
        val viewModel = DSPackageFilterScreenViewModel(repository(), backend.cmsHelper)
        // The group is given as a single string; the category and the HYBRID tab go in alongside
        // it.
        viewModel.setPackagesScreenData(
            FilterScreenArg(categoryName = listOf("CAT-1"), groupList = "G-1", sortBy = "RECOMMENDED", packageType = DSPackageTabType.HYBRID)
        )
        // Passing null means the first request is sent with no chosen filter.
        viewModel.getFilteredCardList(null)
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.totalPackageCount != null }
        // On the first load both values are kept, including 20GB with its amount of 0.
        assertEquals(listOf("10GB", "20GB"), viewModel.uiState.value.filteredList.single().values.map { it.key })
        val first = backend.server.seen.last().body
        // The group is sent as a one-item list, the payment type follows the HYBRID tab, and CAT-1
        // is not sent at all.
        assertTrue(first, first.contains("\"groupList\":[\"G-1\"]") && first.contains("\"paymentType\":\"HYBRID\"") && !first.contains("CAT-1"))

        // The second reply carries a count of 3 and the same two values.
        backend.server.reply("/packages/filtering", 200,
            """{"status":{"code":"0"},"content":{"packageCount":3,"filterResultList":[{"key":"dataAmount","name":"İnternet",
              "values":[{"key":"10GB","label":"10 GB","amount":3},{"key":"20GB","label":"20 GB","amount":0}]}]}}""")
        // Chooses 10GB, the first value; the true argument comes with the choice.
        viewModel.onClickToChooseFilter("dataAmount", viewModel.uiState.value.filteredList.single().values.first(), true)
        // This wait checks packageCount, a different field from the totalPackageCount awaited
        // before, and it must take the second reply's 3.
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.packageCount == 3 }
        // Once a value is chosen, 20GB is dropped for its amount of 0, and the remaining 10GB is
        // marked selected.
        with(viewModel.uiState.value.filteredList.single().values.single()) {
            assertEquals("10GB", key)
            assertTrue(isSelected)
        }
        // The selected values are grouped by filter key, as a hash set.
        assertEquals(mapOf("dataAmount" to hashSetOf("10GB")), viewModel.uiState.value.selectedFilterMap)
        val second = backend.server.seen.last().body
        // The request after the choice sends the selection as filterMap.
        assertTrue(second, second.contains("\"filterMap\":{\"dataAmount\":[\"10GB\"]}"))
    }

    @Test
    fun aPackageTagWithAnUnreadableOrNoColourIsStillShown() {
        val viewModel = DSPackageViewModel(backend.pageManagerRepository, repository(), backend.cmsHelper)
        val shared = DigitalSubscriptionSharedParamsViewModel(
            DigitalSubscriptionRepositoryImpl(DigitalSubscriptionDataSourceScreensInfoRemoteImpl(backend.hesabimService)))
        // P1's tag colour "mavi" is not a colour code, and P2 has no colour at all.
        val packages = listOf(
            PackagesDto(id = "P1", selectedPackageCardTag = "Yeni", acqTagColor = "mavi"),
            PackagesDto(id = "P2", selectedPackageCardTag = "Fırsat")
        )
        // setup() takes the activity through its lifecycle before content is set on it.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme {
                DSPackageList(viewModel = viewModel, sharedPackageViewModel = shared, packageList = packages,
                    itemCenterContent = { Text(it.id.orEmpty()) }, itemBottomContent = {},
                    onClickDetail = {}, onItemClicked = { _, _, _ -> })
            }
        }
        // Both tags must be on screen, along with each package id that itemCenterContent shows.
        listOf("Yeni", "P1", "Fırsat", "P2").forEach { compose.onNodeWithText(it).assertExists() }
    }
}
