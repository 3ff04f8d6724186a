package com.ralvetro.android.onlineislem.ui.search

import androidx.paging.PagingSource
import com.ralvetro.android.onlineislem.ui.search.sysabex.SysabexSearchActivityViewModel
import com.ralvetro.android.onlineislem.ui.search.sysabex.autocomplete.TcellAutoCompletePagingSource
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.di.RemoteDataModule
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.response.LoginResponseDto
import com.ralvetro.data.model.turkcellsearch.TCellSearchAutoCompleteItem
import com.ralvetro.data.network.LocalServer
import com.ralvetro.data.network.NetworkUtil
import com.ralvetro.data.network.awaitOffMain
import com.ralvetro.data.network.datasources.search.SearchRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.search.SearchRepositoryImpl
import com.ralvetro.data.util.AccountUtils
import com.sysabex.superonline.keyEchoCms
import com.sysabex.superonline.solRetrofit
import com.sysabex.superonline.waitOnMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** In-app search: opening a result (a package link) and the autocomplete pages, against 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class SysabexSearchTest {

    private lateinit var server: LocalServer
    private lateinit var dataSource: SearchRemoteDataSourceImpl

    @Before
    fun setUp() {
        server = LocalServer()
        dataSource = SearchRemoteDataSourceImpl(RemoteDataModule().provideLegacyService(solRetrofit(server)))
        signIn("PREPAID")
    }

    @After
    fun tearDown() {
        server.stop()
        NetworkUtil.cookies.clear()
        AccountUtils.loginResponseDto = null
        AccountUtils.activeAccountIndex = -1
    }

    private fun signIn(paymentType: String) {
        AccountUtils.loginResponseDto = LoginResponseDto(
            accountList = listOf(AccountDto(msisdn = "5321112233", paymentType = paymentType, customerType = "INDIVIDUAL")),
            loginMsisdn = "5321112233"
        )
        AccountUtils.activeAccountIndex = 0
    }

    private val packageLink = "hesabim://topup?packageUrl=super-paket-10gb"

    @Test
    fun aPrepaidLineOpensAPackageResultThroughTheTopUpNavigation() {
        server.reply(
            "/tl-topup/packages/navigate", 200,
            """{"status":{"code":"0"},"content":{"transactionId":"t-41","selectedProduct":{}}}"""
        )
        val vm = SysabexSearchActivityViewModel(SearchRepositoryImpl(dataSource), keyEchoCms())
        val redirected = mutableListOf<String>()

        vm.handlePackageRedirection(packageLink, { redirected += it }, { redirected += "fallback" })
        waitOnMain { vm.packageUrl.value != null }

        assertEquals("t-41", vm.packageUrl.value!!.transactionId)
        assertTrue(redirected.isEmpty())
        val sent = server.seen.single { it.path.endsWith("/tl-topup/packages/navigate") }.body
        assertTrue(sent, sent.contains("super-paket-10gb"))
    }

    @Test
    fun aPackageMissingFromTheListFallsBackAndOtherLinksOpenAsTheyAre() {
        val vm = SysabexSearchActivityViewModel(SearchRepositoryImpl(dataSource), keyEchoCms())
        val opened = mutableListOf<String>()

        server.reply("/tl-topup/packages/navigate", 200, """{"status":{"code":"7000","message":"Paket listede yok"},"content":null}""")
        vm.handlePackageRedirection(packageLink, { opened += it }, { opened += "fallback" })
        waitOnMain { opened.isNotEmpty() }
        assertEquals(listOf("fallback"), opened)
        assertNull(vm.errorInfo.value)

        // A link without a package, or a postpaid line, opens the result's own link without a request.
        vm.handlePackageRedirection("hesabim://faturalarim", { opened += it }, { opened += "fallback" })
        signIn("POSTPAID")
        vm.handlePackageRedirection(packageLink, { opened += it }, { opened += "fallback" })
        assertEquals(listOf("fallback", "hesabim://faturalarim", packageLink), opened)
        assertEquals(1, server.seen.count { it.path.endsWith("/tl-topup/packages/navigate") })
    }

    @Test
    fun autocompleteLoadsPageByPageWhileTheServerHasMore() {
        server.reply(
            "/sysabex/search/searchAutocomplete.json", 200,
            """{"status":{"code":"0"},"content":{"loadMore":true,"results":[{"category":"Paket","title":"Fatura öde","url":"hesabim://fatura"}]}}"""
        )
        val source = TcellAutoCompletePagingSource(dataSource, "fatura")

        val first = awaitOffMain { source.load(PagingSource.LoadParams.Refresh(null, 10, false)) }
            as PagingSource.LoadResult.Page<Int, TCellSearchAutoCompleteItem>
        assertEquals("Fatura öde", first.data.single().title)
        assertNull(first.prevKey)
        assertEquals(1, first.nextKey)

        server.reply("/sysabex/search/searchAutocomplete.json", 200, """{"status":{"code":"0"},"content":{"loadMore":false,"results":[]}}""")
        val last = awaitOffMain { source.load(PagingSource.LoadParams.Append(1, 10, false)) }
            as PagingSource.LoadResult.Page<Int, TCellSearchAutoCompleteItem>
        assertEquals(0, last.prevKey)
        assertNull(last.nextKey)
        val pages = server.seen.filter { it.path.endsWith("searchAutocomplete.json") }.map { it.body }
        assertTrue(pages.toString(), pages[0].contains("\"page\":1") && pages[1].contains("\"page\":2"))
    }
}
