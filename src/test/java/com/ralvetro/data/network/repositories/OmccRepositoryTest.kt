package com.ralvetro.data.network.repositories

import com.ralvetro.data.model.creditcard.CreditCard
import com.ralvetro.data.network.LocalServer
import com.ralvetro.data.network.NetworkUtil
import com.ralvetro.data.network.api.OmccApi
import com.ralvetro.data.network.awaitOffMain
import com.ralvetro.data.network.repositories.omcc.OmccRepositoryImpl
import kotlinx.coroutines.flow.single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/**
 * The card token request: the card goes out as the OMCC XML, number without spaces and the
 * holder's name escaped. (The OMCC hosts are hidden values, so the test's own Retrofit points the
 * service at this machine.)
 */
@RunWith(RobolectricTestRunner::class)
class OmccRepositoryTest {

    private val server = LocalServer()

    @After
    fun tearDown() = server.stop()

    @Test
    fun cardIsSentAsEscapedXmlAndTheTokenComesBack() {
        server.reply("/paymentmanagement/rest/token", 200, "<token>T-1</token>")
        val api = Retrofit.Builder().baseUrl(server.url + "/")
            .addConverterFactory(NetworkUtil.getJacksonConverterFactory()).build().create(OmccApi::class.java)

        val response = awaitOffMain {
            OmccRepositoryImpl(api).getOmccTokenForCard(CreditCard("4111 1111 1111 1111", "09", "2030", "Ayşe & <Ali>", "123")).single()
        }

        assertEquals("<token>T-1</token>", response.body()!!.string())
        assertEquals(
            "<?xml version=\"1.0\"?><ccRequest><ccNo>4111111111111111</ccNo><cvcNo>123</cvcNo>" +
                "<ccAuthor>Ayşe &amp; &lt;Ali&gt;</ccAuthor><expDateMonth>09</expDateMonth><expDateYear>2030</expDateYear></ccRequest>",
            server.seen.single().body
        )
    }
}
