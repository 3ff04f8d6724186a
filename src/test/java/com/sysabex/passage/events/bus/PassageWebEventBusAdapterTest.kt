package com.sysabex.passage.events.bus

import com.sysabex.webview.eventbus.JsEvent
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Collections

/**
 * The web view's favourite toggles reach the passage event bus as events tagged WEBVIEW, so the
 * web view's own observer can skip them; a toggle whose JSON can't be read is dropped.
 */
@RunWith(RobolectricTestRunner::class)
class PassageWebEventBusAdapterTest {

    @Test
    fun aFavouriteToggleFromTheWebViewReachesTheBusAndBadJsonIsDropped() = runBlocking {
        val bus = PassageEventBus()
        val seen = Collections.synchronizedList(mutableListOf<PassageEvent>())
        val collector = launch(Dispatchers.Default, start = CoroutineStart.UNDISPATCHED) { bus.events.collect { seen += it } }
        val adapter = PassageWebEventBusAdapter(bus)

        adapter.emit(JsEvent.FavoriteToggle("not json"))
        adapter.emit(JsEvent.FavoriteToggle("""{"isFav":"true","devicePath":"/telefon/x","deviceId":"42"}"""))

        val deadline = System.currentTimeMillis() + 30_000
        while (seen.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(10)
        collector.cancel()
        assertEquals(1, seen.size)
        val event = seen[0] as PassageEvent.FavoriteToggle
        assertEquals(PassageEventSource.WEBVIEW, event.source)
        assertEquals("42", event.item.deviceId)
        assertTrue(event.item.isFav.toBoolean())
    }
}
