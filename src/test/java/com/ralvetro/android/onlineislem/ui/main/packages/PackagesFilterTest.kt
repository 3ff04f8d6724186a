/*
 * Drives the package filter view model for one SuperBox postpaid account through two rounds of
 * canned backend answers, checking both the request bodies and the resulting state. setUp places
 * the account in AccountUtils before the view model is built, because the request's POSTPAID
 * payment type is expected to follow from it; tearDown clears it again. The first round asks with
 * nothing chosen and reads the filter values back. The second round chooses one value and checks
 * that only the count and the selection move.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.enums.AccountProductType
import com.ralvetro.data.model.response.LoginResponseDto
import com.ralvetro.data.network.datasources.packages.packageslist.PackagesListDataSourceImpl
import com.ralvetro.data.network.repositories.packages.listing.PackagesListRepositoryImpl
import com.ralvetro.data.util.AccountUtils
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.acquisition.digital_subscription.packages.filtering.PackagesFilterViewModel
import com.sysabex.superonline.keyEchoCms
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The packages tab's filter screen for a SuperBox line, through the filter view model and the
 * packages repository against a backend on 127.0.0.1: the box's fixed filters go out with the
 * content's data range, and choosing a value asks again with the selection and only recounts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class PackagesFilterTest {

    /**
     * Created fresh in setUp and stopped in tearDown; its server answers the paths given to reply
     * and records the requests it gets in seen.
     */
    private lateinit var backend: AcquisitionBackend

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        // AccountUtils is shared static state, and the active index of 0 selects this only
        // account, whose product type is expected to turn into the POSTPAID payment type asserted
        // below.
        AccountUtils.loginResponseDto = LoginResponseDto(
            accountList = listOf(AccountDto(msisdn = "5321112233", productType = AccountProductType.POSTPAID_SUPERBOX.value)),
            loginMsisdn = "5321112233"
        )
        AccountUtils.activeAccountIndex = 0
    }

    @After
    fun tearDown() {
        backend.stop()
        // Clearing both fields, with -1 as the index, keeps the next test from inheriting this
        // account.
        AccountUtils.loginResponseDto = null
        AccountUtils.activeAccountIndex = -1
    }

    @Test
    fun aSuperBoxFilterSendsTheBoxsFixedFiltersAndAChoiceOnlyRecountsThePackages() {
        // The counts add up: 2 packages with 100 GB plus 3 unlimited ones give the packageCount of
        // 5.
        backend.server.reply("/packages/filtering", 200,
            """{"status":{"code":"0"},"content":{"packageCount":5,"filterResultList":[{"key":"SUPERBOX_DATA_AMOUNTS_FILTER","name":"Kota",
              "values":[{"key":"100","label":"100 GB","amount":2},{"key":"UNLIMITED","label":"Limitsiz","amount":3}]}]}}""")
        val viewModel = PackagesFilterViewModel(PackagesListRepositoryImpl(PackagesListDataSourceImpl(backend.hesabimService)), keyEchoCms())
        // A null argument asks with no value chosen; the answer arrives off the test thread, hence
        // the wait that follows.
        viewModel.getFilteredCardList(null)
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.changedFilteredList.isNotEmpty() }
        assertEquals(listOf("100", "UNLIMITED"), viewModel.uiState.value.changedFilteredList.single().values.map { it.key })
        // The last recorded request is read as the filtering call just made.
        val first = backend.server.seen.last().body
        // Even with nothing chosen, the first request must carry the box's fixed commitment period
        // filter and the data list key, as well as the category and the payment type.
        assertTrue(first, first.contains("\"categoryList\":[\"nativesuperbox.mainpackage.uniqueid\"]") && first.contains("\"paymentType\":\"POSTPAID\"")
            && first.contains("SUPERBOX_COMMITMENT_PERIOD_FILTER") && first.contains("packagelist.filter.superbox_dataList"))

        // The recount answer keeps only the 100 GB value and its count of 2.
        backend.server.reply("/packages/filtering", 200,
            """{"status":{"code":"0"},"content":{"packageCount":2,"filterResultList":[{"key":"SUPERBOX_DATA_AMOUNTS_FILTER","name":"Kota",
              "values":[{"key":"100","label":"100 GB","amount":2}]}]}}""")
        // Chooses the first value, 100, passing true as its selected flag.
        viewModel.onClickToChooseFilter("SUPERBOX_DATA_AMOUNTS_FILTER", viewModel.uiState.value.changedFilteredList.single().values.first(), true)
        // The wait is on the count of 2 rather than on the list, because the list itself is
        // expected to stay the same.
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.packageCount == 2 }
        with(viewModel.uiState.value) {
            assertEquals(true, isFilterButtonEnabled)
            // the list keeps both values: only the count follows the choice
            assertEquals(listOf(true, false), changedFilteredList.single().values.map { it.isSelected })
        }
        val second = backend.server.seen.last().body
        // The choice travels in filterMap as the filter's key mapped to a list holding the chosen
        // value's key.
        assertTrue(second, second.contains("\"filterMap\":{\"SUPERBOX_DATA_AMOUNTS_FILTER\":[\"100\"]}"))
    }
}
