/*
 * Checks how the view model handles a refused language change. The server answers 422 with a
 * status description, and the view model runs over a real repository built on the backend's
 * Retrofit client. The test waits until the error LiveData is set. setUp fills the static login
 * state in AccountUtils, and tearDown resets it, because those values outlive a single test.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.communicationLanguage

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.model.response.LoginResponseDto
import com.ralvetro.data.network.repositories.profile.communicationLanguage.data.remote.CommunicationLanguageMicroService
import com.ralvetro.data.network.repositories.profile.communicationLanguage.data.repository.CommunicationLanguageRepositoryImpl
import com.ralvetro.data.util.AccountUtils
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.pagemanager.cms.CmsCommon
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The communication language screen's view model, through its repository against 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class CommunicationLanguageViewModelTest {

    private lateinit var backend: AcquisitionBackend

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        // One account with its matching login msisdn gives the code an active line at index 0.
        // tearDown restores null and -1 so later tests start without one.
        AccountUtils.loginResponseDto = LoginResponseDto(
            accountList = listOf(AccountDto(msisdn = "5321112233", accountType = AccountType.SYSABEX)),
            loginMsisdn = "5321112233"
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
    fun aRefusedLanguageChangeShowsTheServersWordsAndEndsTheLoading() {
        backend.server.reply(
            "/communication-language", 422, """{"status":{"code":"1","description":"Dil değiştirilemedi"}}"""
        )
        val viewModel = CommunicationLanguageViewModel(
            CommunicationLanguageRepositoryImpl(backend.retrofit.create(CommunicationLanguageMicroService::class.java)),
            CmsCommon(backend.context, backend.cmsHelper, backend.prefs)
        )

        // The request completes asynchronously, so the result is read only after the wait below.
        viewModel.changeCommunicationLanguage(2)
        backend.waitUntil({ viewModel.changeCommunicationLanguageResponseError.value }) {
            viewModel.changeCommunicationLanguageResponseError.value != null
        }

        // The description from the 422 body is shown exactly as the server sent it.
        assertEquals("Dil değiştirilemedi", viewModel.changeCommunicationLanguageResponseError.value)
        // Loading is switched off on the failure path too, not just on success.
        assertEquals(false, viewModel.showLoadingLiveData.value)
    }
}
