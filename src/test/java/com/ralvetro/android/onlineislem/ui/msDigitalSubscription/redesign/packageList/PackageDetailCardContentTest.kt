/*
 * Composes the package detail popup card inside the app theme, hosted by a bare activity, and
 * checks that the card's tag text is still composed. The test name holds that the tag colour
 * "mavi" is one the card cannot read. The shared view model is built over the repository and
 * remote data source with the backend's service, no reply is registered on the backend, and every
 * callback passed to the card is a no-op.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.redesign.packageList

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.ralvetro.android.onlineislem.core.ui.compose.theme.AppTheme
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.model.postpaid.list.PackagesDto
import com.ralvetro.data.network.datasources.digitalSubscripton.DigitalSubscriptionDataSourceScreensInfoRemoteImpl
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepositoryImpl
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.ms_digital_subscription.packages.packageList.PackageCenterTitles
import com.sysabex.ms_digital_subscription.packages.packageList.UIState
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionSharedParamsViewModel
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The package detail popup's card in the digital subscription package list, drawn from the package the server sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class PackageDetailCardContentTest {

    @get:Rule val compose = createEmptyComposeRule()

    /**
     * JUnit 4 makes a new instance of the class for each test, so each test gets its own backend,
     * and tearDown stops it afterwards.
     */
    private val backend = AcquisitionBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun aCardTagWhoseColourCannotBeReadIsStillShown() {
        // The card takes the shared view model as a parameter, so it is built here over the data
        // layer rather than obtained from a view model store.
        val shared = MsDigitalSubscriptionSharedParamsViewModel(
            DigitalSubscriptionRepositoryImpl(DigitalSubscriptionDataSourceScreensInfoRemoteImpl(backend.hesabimService))
        )
        // setup() takes the activity through create, start and resume, so setContent below has a
        // live host for the empty compose rule to find.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme {
                Column {
                    MsDSPackageDetailPopupCardContent(
                        isSelectButtonEnabled = true,
                        packageDto = PackagesDto(title = "Süper Paket", selectedPackageCardTag = "YENİ", acqTagColor = "mavi"),
                        packageTitles = PackageCenterTitles(),
                        context = activity,
                        uiState = mutableStateOf(UIState()),
                        sendGAEvent = { _, _ -> },
                        onClickClose = {},
                        sharedPackageViewModel = shared,
                        onClickSelectPackage = { _, _ -> }
                    )
                }
            }
        }
        // Only the presence of the tag text is checked; the colour is not asserted, so the test
        // passes as long as the unreadable colour does not stop the tag from being composed.
        compose.onNodeWithText("YENİ").assertExists()
    }
}
