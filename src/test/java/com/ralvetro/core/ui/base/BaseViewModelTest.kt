/*
 * Checks two pieces of the base UI layer. A subscription handed to untilCleared is disposed when
 * the ViewModelStore is cleared. A LiveData Event is handled only by the first observer that sees
 * it.
 */
package com.ralvetro.core.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.ralvetro.core.util.Event
import com.ralvetro.core.util.EventObserver
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    /**
     * Counts the items its subject emits and keeps the subscription, so the test can ask whether
     * it is disposed.
     */
    class CountingViewModel : BaseViewModel() {
        val ticks = PublishSubject.create<Int>()
        var received = 0
        lateinit var subscription: Disposable
        fun start() {
            subscription = ticks.subscribe { received++ }
            subscription.untilCleared()
        }
    }

    @Test
    fun subscriptionsEndWhenTheViewModelIsCleared() {
        val store = ViewModelStore()
        val viewModel = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[CountingViewModel::class.java]
        viewModel.start()
        viewModel.ticks.onNext(1)
        assertFalse(viewModel.subscription.isDisposed)

        // Clearing the store clears every view model in it, which ends the subscriptions tied to
        // it by untilCleared, so the tick of 2 is not counted.
        store.clear()
        viewModel.ticks.onNext(2)
        assertTrue(viewModel.subscription.isDisposed)
        assertEquals(1, viewModel.received)
    }

    @Test
    fun anEventReachesOnlyTheFirstObserver() {
        val events = MutableLiveData<Event<String>>()
        val seen = mutableListOf<String>()
        events.observeForever(object : EventObserver<String>() {
            override fun onEventPrivate(content: String) { seen += "first:$content" }
        })
        events.value = Event("paid")
        // observeForever hands the current value, paid, to the new observer at once, but the first
        // observer already handled it, so the second observer gets nothing.
        events.observeForever(object : EventObserver<String>() {
            override fun onEventPrivate(content: String) { seen += "second:$content" }
        })
        // Observers are called in the order they were added, so the first takes refunded and the
        // second finds it already handled.
        events.value = Event("refunded")
        assertEquals(listOf("first:paid", "first:refunded"), seen)
    }
}
