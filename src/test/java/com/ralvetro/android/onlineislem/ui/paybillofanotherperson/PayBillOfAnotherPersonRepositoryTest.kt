package com.ralvetro.android.onlineislem.ui.paybillofanotherperson

import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.request.CaptchaCheckRequestDTO
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.request.CaptchaRequestDTO
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.request.SubscriberRequestDTO
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.domain.di.PayBillOfAnotherPersonModule
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.domain.repository.PayBillOfAnotherPersonRepository
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.di.RemoteDataModule
import com.ralvetro.data.network.LocalServer
import com.ralvetro.data.network.NetworkUtil
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.awaitOffMain
import com.sysabex.superonline.solRetrofit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Paying another person's bill, up to the bills found (the payment itself is the payment part's):
 * the part's repository as its module joins it, against 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class PayBillOfAnotherPersonRepositoryTest {

    private lateinit var server: LocalServer
    private lateinit var repository: PayBillOfAnotherPersonRepository

    @Before
    fun setUp() {
        server = LocalServer()
        val retrofit = solRetrofit(server)
        val module = PayBillOfAnotherPersonModule()
        repository = module.providesPayBillOfAnotherPersonRepository(
            module.providesPayBillOfAnotherPersonRemoteDataSource(
                module.providesPayBillOfAnotherPersonMicroservice(retrofit), RemoteDataModule().provideLegacyService(retrofit)
            )
        )
    }

    @After
    fun tearDown() {
        server.stop()
        NetworkUtil.cookies.clear()
    }

    /** The flow's result between its loading marks. */
    private fun <T> Flow<ResponseState<T>>.result(): ResponseState<T> =
        awaitOffMain { toList() }.let { states ->
            assertEquals(listOf(ResponseState.Loading(true), ResponseState.Loading(false)), listOf(states.first(), states.last()))
            states[1]
        }

    @Test
    fun aWrongCaptchaOrANumberWithoutBillsComeBackAsTheServersError() {
        server.reply("/captcha/check", 200, """{"status":{"code":"4101","message":"Güvenlik kodu hatalı"},"content":null}""")
        val wrong = repository.checkCaptcha(CaptchaCheckRequestDTO("c-1", "yanlis")).result() as ResponseState.Error
        assertEquals(4101, wrong.errorCode)

        server.reply("/invoice/unpaid/group-companies", 200, """{"status":{"code":"0"},"content":{"groupOpenInvoiceResponseList":[]}}""")
        val mine = repository.getMySubscribers("1,2").result() as ResponseState.Success
        assertTrue(mine.data.groupOpenInvoiceResponseList!!.isEmpty())
        assertTrue(server.seen.last().path, server.seen.last().path.endsWith("companyTypes=1,2") || server.seen.last().path.endsWith("companyTypes=1%2C2"))
    }
}
