/*
 * Checks that an exception thrown inside the block given to runViewModelSafe reaches its error
 * callback instead of escaping.
 */
package com.sysabex.cpandroidsdk

import com.sysabex.cpandroidsdk.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    @Test
    fun anErrorInsideTheRequestReachesOnError() {
        val errors = mutableListOf<String?>()
        // An anonymous subclass makes the call from inside the view model. Dispatchers.Unconfined
        // runs the block at once on this thread, so the error is recorded before the assertion
        // runs.
        object : BaseViewModel() {
            init {
                runViewModelSafe(CoroutineScope(Dispatchers.Unconfined), Dispatchers.Unconfined, { errors += it.message }) {
                    throw IllegalStateException("unreadable answer")
                }
            }
        }

        assertEquals(listOf("unreadable answer"), errors)
    }
}
