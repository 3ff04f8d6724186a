/*
 * Renders the TL top-up listing in a Robolectric activity, with a repository object that answers
 * at once with two categories of one product each, and checks that both prices appear. The msisdn
 * is set in AccountUtils before the view model is built, and both AccountUtils fields are cleared
 * afterwards.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.presentation.listing

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.domain.repository.TlPackagesRepository
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.model.prepaid.BasePrepaidPackagesDto
import com.ralvetro.data.model.prepaid.PackagesRequestDto
import com.ralvetro.data.model.prepaid.ProductDto
import com.ralvetro.data.model.prepaid.ProductWithCategoryDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.util.AccountUtils
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.superonline.keyEchoCms
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The TL top-up listing screen: one product grid per category from the view model's state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class TlListingScreenTest {

    /**
     * An empty rule, because the activity is built by hand below and its content is set there
     * rather than by the rule.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        // Both are shared AccountUtils fields; clearing them keeps later tests from seeing this
        // test's values.
        AccountUtils.topUpMsisdnForPrepaid = null
        AccountUtils.topupTransactionId = null
    }

    @Test
    fun theProductsOfEveryCategoryAreShown() {
        AccountUtils.topUpMsisdnForPrepaid = "5321112233"
        // Two categories, each with one product that differs only in price, so each price text
        // marks one category's grid.
        val packages = BasePrepaidPackagesDto(
            transactionId = "t-1",
            productWithCategory = listOf(
                ProductWithCategoryDto(product = listOf(ProductDto(price = "50"))),
                ProductWithCategoryDto(product = listOf(ProductDto(price = "100")))
            )
        )
        // Answers with a single Success, so the screen gets its data with no network call.
        val repository = object : TlPackagesRepository {
            override fun getTopUpTlPackages(requestDto: PackagesRequestDto): Flow<ResponseState<BasePrepaidPackagesDto>> =
                flowOf(ResponseState.Success(packages))
        }
        // CmsCommon is a Mockito mock, so its methods return default values.
        val model = TlListingViewModel(repository, keyEchoCms(), Mockito.mock(CmsCommon::class.java))
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() because the activity creates its views during setup.
        screen.get().setTheme(R.style.AppTheme)
        screen.setup().get().setContent {
            TlListingScreen(
                viewModel = model,
                showErrorDialog = { _, _, _ -> },
                checkLoadingState = {},
                onClickToCloseButton = {},
                onClickItem = {}
            )
        }
        // Both prices being shown means every category was rendered, not only the first.
        compose.onNodeWithText("50").assertIsDisplayed()
        compose.onNodeWithText("100").assertIsDisplayed()
    }
}
