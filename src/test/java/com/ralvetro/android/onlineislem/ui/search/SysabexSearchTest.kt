/*
 * Tests the search view models and adapters against an in-process backend, with a prepaid account
 * signed in through AccountUtils. Result view models are driven by a search call and a wait on
 * their LiveData, and the request body the server recorded is checked for the keyword or page
 * number. The autocomplete paging flow is consumed by a bare paging presenter, so reading its last
 * item pulls the next page. Adapter tests bind rows by hand in a themed context and check spans,
 * visibility and clicks. The last test mounts the Pasaj main fragment with its view model put in
 * by reflection.
 */
package com.ralvetro.android.onlineislem.ui.search

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.RecyclerView
import com.ralvetro.android.onlineislem.databinding.ItemSearchSuggestionDeviceBinding
import com.ralvetro.android.onlineislem.ui.search.passage.main.PassageSearchMainFragment
import com.ralvetro.android.onlineislem.ui.search.passage.main.PassageSearchMainViewModel
import com.ralvetro.android.onlineislem.util.AbstractRecyclerBindingAdapter
import com.sysabex.base.HesabimApplication
import java.util.concurrent.TimeUnit
import com.ralvetro.android.onlineislem.R
import androidx.test.core.app.ApplicationProvider
import com.ralvetro.android.onlineislem.ui.search.sysabex.SearchCategoryType
import com.ralvetro.android.onlineislem.ui.search.passage.result.PassageSearchResultViewModel
import com.ralvetro.android.onlineislem.ui.search.sysabex.SysabexSearchActivityViewModel
import com.ralvetro.android.onlineislem.ui.search.sysabex.adapter.SysabexSearchAdapter
import com.ralvetro.data.model.request.SearchNewRequestDto
import com.ralvetro.android.onlineislem.ui.search.sysabex.autocomplete.AutoCompletePagingAdapter
import com.ralvetro.android.onlineislem.ui.search.sysabex.autocomplete.SysabexSearchAutocompleteViewModel
import com.ralvetro.android.onlineislem.ui.search.sysabex.autocomplete.TCellAutoCompleteViewHolder
import com.ralvetro.android.onlineislem.ui.search.sysabex.result.SysabexSearchResultFragmentViewModel
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.model.response.LoginResponseDto
import com.ralvetro.data.model.search.request.SysabexSearchRequestDto
import com.ralvetro.data.model.turkcellsearch.TCellSearchAutoCompleteItem
import com.ralvetro.data.network.datasources.search.SearchRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.search.SearchRepositoryImpl
import com.ralvetro.data.util.AccountUtils
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.superonline.keyEchoCms
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The in-app search: a keyword's results, then opening one (a top-up package link on a prepaid line;
 * a Pasaj device row's link), against 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class SysabexSearchTest {

    private lateinit var backend: AcquisitionBackend
    private lateinit var repository: SearchRepositoryImpl

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        repository = SearchRepositoryImpl(SearchRemoteDataSourceImpl(backend.hesabimService))
        AccountUtils.loginResponseDto = LoginResponseDto(
            accountList = listOf(
                AccountDto(msisdn = "5320000002", paymentType = "PREPAID", customerType = "INDIVIDUAL", accountType = AccountType.SYSABEX)
            ),
            loginMsisdn = "5320000002"
        )
        AccountUtils.activeAccountIndex = 0
    }

    @After
    fun tearDown() {
        backend.stop()
        // Login state lives in static fields, so it is cleared for the tests that follow.
        AccountUtils.loginResponseDto = null
        AccountUtils.activeAccountIndex = -1
    }

    @Test
    fun aKeywordsResultsComeBackAndAPackageResultOpensThroughTheTopUpLookup() {
        backend.server.reply(
            "/sysabex/search/search.json", 200,
            """{"status":{"code":"0"},"content":{"result":{"commonList":[
               {"category":"PACKAGE","title":"Süper Paket","url":"tcellhesabim://topup?packageUrl=super-paket"},
               {"category":"PAGE","title":"Fatura","url":"tcellhesabim://bills"}]},"loadMore":false}}"""
        )
        val results = SysabexSearchResultFragmentViewModel(repository)
        // Page numbering starts at 1.
        results.search(SysabexSearchRequestDto(keyword = "paket", page = 1))
        backend.waitUntil({ results.errorInfoLiveData.value }) { results.response.value != null }
        val items = results.response.value!!.result!!.commonList!!
        assertEquals(listOf("Süper Paket", "Fatura"), items.map { it.title })
        // In Java regex \w matches only ASCII word characters by default, so this reads plain
        // keywords like "paket" from the last recorded body.
        assertEquals("paket", Regex("\"keyword\":\"(\\w+)\"").find(backend.server.seen.last().body)?.groupValues?.get(1))

        backend.server.reply(
            "/tl-topup/packages/navigate", 200,
            """{"status":{"code":"0"},"content":{"transactionId":"tx-9"}}"""
        )
        val screen = SysabexSearchActivityViewModel(repository, keyEchoCms())
        val redirected = mutableListOf<String>()
        // The first callback gets a URL to open directly and the second is the fallback; a package
        // link instead starts the top-up lookup carrying its packageUrl value.
        screen.handlePackageRedirection(items[0].url, { redirected += it }, { redirected += "fallback" })
        backend.waitUntil({ screen.errorInfo.value }) { screen.packageUrl.value != null }
        // The lookup's transaction id is published on packageUrl rather than through a callback,
        // which is why the list below ends up holding only the non-package link.
        assertEquals("tx-9", screen.packageUrl.value!!.transactionId)
        assertEquals(true, backend.server.seen.last().body.contains("super-paket"))

        // A result that is not a package link is opened as it is.
        screen.handlePackageRedirection(items[1].url, { redirected += it }, { redirected += "fallback" })
        assertEquals(listOf("tcellhesabim://bills"), redirected)
    }

    @Test
    fun aPackageThatCannotBeOpenedFallsBackAndOtherErrorsAreShown() {
        val screen = SysabexSearchActivityViewModel(repository, keyEchoCms())
        var fellBack = false
        // Status 7000 takes the fallback without setting an error, while status 12 publishes the
        // server's message; these two codes are the cases told apart here.
        backend.server.reply("/tl-topup/packages/navigate", 200, """{"status":{"code":"7000","message":"Yok"}}""")
        screen.handlePackageRedirection("tcellhesabim://topup?packageUrl=eski", { }, { fellBack = true })
        // The wait polls a plain local var that only the fallback callback sets.
        backend.waitUntil { fellBack }
        assertNull(screen.errorInfo.value)

        backend.server.reply("/tl-topup/packages/navigate", 200, """{"status":{"code":"12","message":"Hata oluştu"}}""")
        screen.handlePackageRedirection("tcellhesabim://topup?packageUrl=eski", { }, { })
        backend.waitUntil { screen.errorInfo.value != null }
        assertEquals("Hata oluştu", screen.errorInfo.value)
    }

    @Test
    fun typedTextGivesSuggestionsAndTheNextPageLoadsWhenTheListReachesItsEnd() {
        backend.server.reply(
            "/sysabex/search/searchAutocomplete.json", 200,
            """{"status":{"code":"0"},"content":{"results":[{"category":"Paket","title":"Süper Paket"}],"loadMore":true}}"""
        )
        val autocomplete = SysabexSearchAutocompleteViewModel(repository, SearchRemoteDataSourceImpl(backend.hesabimService))
        autocomplete.keyword = "paket"
        // The keyword is set before the paging source is rebuilt, so the first page request
        // carries it.
        autocomplete.reCreatePagingSource()
        // what a list shows of the paging data: paging-common's presenter, as the list's adapter holds it
        val shown = object : PagingDataPresenter<TCellSearchAutoCompleteItem>(Dispatchers.Main) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<TCellSearchAutoCompleteItem>) {}
        }
        // collectLatest cancels the previous collection when a new PagingData arrives. The job
        // runs in viewModelScope and is cancelled at the end of the test.
        val collecting = autocomplete.viewModelScope.launch { autocomplete.autoCompleteFlow.collectLatest { shown.collectFrom(it) } }
        backend.waitUntil { shown.size > 0 }
        assertEquals(listOf("Süper Paket"), shown.snapshot().items.map { it.title })

        backend.server.reply(
            "/sysabex/search/searchAutocomplete.json", 200,
            """{"status":{"code":"0"},"content":{"results":[{"category":"Sayfa","title":"Paket Ekle"}],"loadMore":false}}"""
        )
        // Reading the last loaded item gives the paging library an access hint at the list's end,
        // which starts the load of page 2 after the first page said loadMore was true.
        shown.get(shown.size - 1)
        backend.waitUntil { shown.size > 1 }
        assertEquals(listOf("Süper Paket", "Paket Ekle"), shown.snapshot().items.map { it.title })
        // Query strings are cut off before the path is matched, and the page number is read from
        // each body, so exactly two requests, for pages 1 then 2, are expected.
        val pages = backend.server.seen.filter { it.path.substringBefore('?').endsWith("searchAutocomplete.json") }
            .map { Regex("\"page\":(\\d+)").find(it.body)?.groupValues?.get(1) }
        assertEquals(listOf("1", "2"), pages)
        collecting.cancel()
    }

    @Test
    fun aSuggestionWithoutATitleIsListedBesideOnesWhoseMatchIsBolded() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Context>(), R.style.AppTheme)
        // The keyword is set before any row is bound, since binding marks its match in the title.
        val adapter = AutoCompletePagingAdapter(context).apply { keyword = "paket" }
        // The main dispatcher runs on Robolectric's paused main looper, so submitData only runs
        // when the looper is idled below.
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            adapter.submitData(
                PagingData.from(
                    listOf(
                        TCellSearchAutoCompleteItem(category = "Paket"),
                        TCellSearchAutoCompleteItem(category = "Paket", title = "Süper Paket")
                    )
                )
            )
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, adapter.itemCount)

        val parent = FrameLayout(context)
        // Row 0 has no title and is bound only to show that binding does not throw; a new holder
        // is made for the titled row.
        adapter.onBindViewHolder(adapter.onCreateViewHolder(parent, 0), 0)
        val row = adapter.onCreateViewHolder(parent, 0) as TCellAutoCompleteViewHolder
        adapter.onBindViewHolder(row, 1)
        val title = row.binding.textViewTitle.text as Spanned
        val bold = title.getSpans(0, title.length, StyleSpan::class.java).single()
        // In "Süper Paket" the match for "paket" starts at index 6, after the five letters of
        // "Süper" and a space, and ends at 11, the title's length. So exactly "Paket" is bold
        // despite the case difference.
        assertEquals(6 to 11, title.getSpanStart(bold) to title.getSpanEnd(bold))
        scope.cancel()
    }

    @Test
    fun pasajDeviceResultsAreListedAndARowOpensItsLink() {
        backend.server.reply(
            "/pasaj/search/search.json", 200,
            """{"status":{"code":"0"},"content":{"resultList":[
               {"deviceId":7,"title":"Telefon X","url":"https://pasaj.example/telefon-x","originalPrice":"30.000"}],"loadMore":true}}"""
        )
        val results = PassageSearchResultViewModel(repository)
        results.search(SearchNewRequestDto(keyword = "telefon", page = 1))
        backend.waitUntil({ results.errorInfoLiveData.value }) { results.response.value != null }
        val devices = results.response.value!!.resultList!!
        // loadMore true from the server is passed through unchanged.
        assertEquals(true, results.response.value!!.loadMore)
        assertEquals("telefon", Regex("\"keyword\":\"(\\w+)\"").find(backend.server.seen.last().body)?.groupValues?.get(1))

        // The result screen's list: device rows, a click hands on the row's link and title.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Context>(), R.style.AppTheme)
        val opened = mutableListOf<String?>()
        val adapter = SysabexSearchAdapter(context).apply {
            // The category is set before the list is submitted, and the view type for row 0 is
            // then taken from the adapter itself.
            setMCategoryType(SearchCategoryType.DEVICES)
            // The click lambda gets the link, then the title, and both are appended so their order
            // is checked.
            setItemClicked { link, title -> opened += link; opened += title }
            submitList(devices)
        }
        val row = adapter.onCreateViewHolder(FrameLayout(context), adapter.getItemViewType(0))
        adapter.onBindViewHolder(row, 0)
        row.itemView.performClick()
        assertEquals(listOf("https://pasaj.example/telefon-x", "Telefon X"), opened)
    }

    @Test
    fun twoPasajSuggestionsWithACountdownBothCountDown() {
        backend.server.reply(
            "/pasaj/search/getMainContent.json", 200,
            """{"status":{"code":"0"},"content":{"suggestionGroup":{"headerTitle":"Öneriler","cardList":[
               {"cardType":"DeviceCardDTO","title":"Telefon X","price":"30.000","campaignInfo":{"limitedDuration":5}},
               {"cardType":"DeviceCardDTO","title":"Telefon Y","price":"40.000","campaignInfo":{"limitedDuration":90}}]}}}"""
        )
        // The echo CMS helper and the backend's preferences are set on an application instance
        // before the fragment is created.
        HesabimApplication().apply { cmsHelper = keyEchoCms(); prefs = backend.prefs }
        // The theme is applied to the activity before setup() runs its lifecycle.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).apply { get().setTheme(R.style.AppTheme) }.setup().get()
        // the screen as the app's injection would leave it: its own view model, talking to the test server
        val screen = PassageSearchMainFragment()
        // Two private fields of the fragment's superclass are set before it is attached: the
        // injected flag to true, and the component context to a wrapper around the activity.
        screen.javaClass.superclass.getDeclaredField("injected").apply { isAccessible = true }.setBoolean(screen, true)
        screen.javaClass.superclass.getDeclaredField("componentContext").apply { isAccessible = true }.set(screen, ContextWrapper(activity))
        val viewModel = PassageSearchMainViewModel(repository)
        // viewModel$delegate is the backing field Kotlin creates for a property declared with by.
        // A ViewModelLazy over a fresh store, with a factory returning the prepared instance,
        // makes the fragment's viewModel yield that instance.
        PassageSearchMainFragment::class.java.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }
            .set(screen, ViewModelLazy(PassageSearchMainViewModel::class, { ViewModelStore() }, { viewModelFactory { initializer { viewModel } } }))
        // commitNow attaches the fragment synchronously, so its view exists on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recyclerViewSuggestions)!!
        // The adapter reaches two items once both cards from the reply have been loaded.
        backend.waitUntil { list.adapter?.itemCount == 2 }

        val adapter = list.adapter as AbstractRecyclerBindingAdapter<*>
        // Rows at positions 0 and 1 are created and bound by hand rather than laid out by the
        // RecyclerView.
        val rows = (0..1).map { position ->
            adapter.onCreateViewHolder(FrameLayout(activity), 0).also { adapter.onBindViewHolder(it, position) }
        }
        // Advancing the paused main looper by two seconds lets timer updates posted for both rows
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        val timers = rows.map { it.binding as ItemSearchSuggestionDeviceBinding }.map { it.textViewTimer }
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), timers.map { it.visibility })
        // The cards have limitedDuration 5 and 90, so after the same elapsed time their timer
        // texts must differ.
        assertNotEquals(timers[0].text.toString(), timers[1].text.toString())
        activity.supportFragmentManager.beginTransaction().remove(screen).commitNow()
    }
}
