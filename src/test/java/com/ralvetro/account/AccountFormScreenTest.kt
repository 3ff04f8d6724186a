/*
 * Renders AccountFormScreen in a Robolectric ComponentActivity, with its view model wired to real
 * repositories over the backend's Retrofit and hesabimService, and records every navigate call.
 * The view model is filled before the screen is shown. A click on the submit button's test tag
 * must then lead to exactly one navigation, whose six arguments come from the stubbed replies and
 * the form's inputs. The backend, the view model and the navigated list are rebuilt for each test,
 * and tearDown stops the backend.
 */
package com.ralvetro.account

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import com.ralvetro.account.data.repository.AccountRepositoryImpl
import com.ralvetro.account.domain.di.AccountModule
import com.ralvetro.account.presentation.add.form.AccountFormScreen
import com.ralvetro.account.presentation.add.form.AccountFormViewModel
import com.ralvetro.account.util.AccountType
import com.ralvetro.android.onlineislem.core.ui.compose.theme.AppTheme
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.network.datasources.main.card.profile.AccountSettingsRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.main.card.profile.AccountSettingsRepositoryImpl
import com.sysabex.acquisition.AcquisitionBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The identity form of another person's line, drawn and submitted through its continue button. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class AccountFormScreenTest {

    /**
     * Empty rule: the test builds its own activity in show() and calls setContent on it itself,
     * instead of letting the rule create one.
     */
    @get:Rule val compose = createEmptyComposeRule()

    private lateinit var backend: AcquisitionBackend
    private lateinit var form: AccountFormViewModel
    /**
     * Each navigate call adds one list holding its six arguments in parameter order.
     */
    private val navigated = mutableListOf<List<Any>>()

    @Before
    fun setUp() {
        // A fresh backend per test, so stubbed replies and recorded requests don't carry over
        // between tests.
        backend = AcquisitionBackend()
        form = AccountFormViewModel(
            AccountSettingsRepositoryImpl(AccountSettingsRemoteDataSourceImpl(backend.hesabimService)),
            AccountRepositoryImpl(AccountModule.providesAccountService(backend.retrofit)),
            backend.pageManagerRepository, backend.cmsHelper
        )
    }

    @After
    fun tearDown() = backend.stop()

    private fun show() {
        // setup() drives the activity through create, start and resume, so setContent has a live
        // host.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme {
                AccountFormScreen(
                    flowType = AccountType.OTHER_TCELL_TYPE.typeId, number = "5320000009", isSwitchVerifyIDFlow = false,
                    viewModel = form,
                    navigate = { phone, id, birth, validate, flow, number -> navigated += listOf(phone, id, birth, validate, flow, number) },
                    onSolPermissionError = {}
                )
            }
        }
        // Waits for the first composition, so the submit button's node exists before the test
        // clicks it.
        compose.waitForIdle()
    }

    @Test
    fun continueChecksTheIdentityThenOpensTheOtpOfTheCommunicationNumber() {
        // Both endpoints are stubbed before the click: the identity check succeeds, and the
        // communication number reply's data becomes navigate's first argument.
        backend.server.reply("/other/addition/identity/check", 200, """{"status":{"code":"0"},"data":"ok"}""")
        backend.server.reply("/account-management/communication-number", 200, """{"status":{"code":"0"},"data":"5321112233"}""")
        // Inputs go straight into the view model rather than through the text fields, so the
        // screen opens already filled.
        form.onTCNoContainerEditableChange("10000000146")
        form.onDatePickCompleted("01/02/1990")
        show()

        compose.onNodeWithTag("add-account-form-screen-submit-button").performClick()
        // Polls until navigate has fired, letting compose settle on each poll, because the
        // requests complete asynchronously.
        backend.waitUntil({ form.uiState.value }) { compose.waitForIdle(); navigated.isNotEmpty() }
        // Expected order: the stubbed communication number, the citizen number, the birth date as
        // typed, true, the flow's type id, and the number given to the screen.
        assertEquals(listOf("5321112233", "10000000146", "01/02/1990", true, AccountType.OTHER_TCELL_TYPE.typeId, "5320000009"), navigated.single())
        // The query string is cut off before matching, so the check is found whatever parameters
        // it carries.
        assertTrue(backend.server.seen.any { it.path.substringBefore("?").endsWith("/identity/check") })
    }
}
