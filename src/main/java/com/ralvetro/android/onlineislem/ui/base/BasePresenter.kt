/*
 * Base for presenters, giving them the injected service fields, a service read from the
 * application, and a coroutine scope on the IO dispatcher. onDestroy cancels that scope and then
 * calls cancelAllRequests, which each subclass must implement.
 */
package com.ralvetro.android.onlineislem.ui.base

import com.ralvetro.data.network.HesabimService
import com.sysabex.base.HesabimApplication
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

abstract class BasePresenter {

    @Inject
    lateinit var hesabimService: HesabimService

    @Inject
    lateinit var hesabimMockService: HesabimService

    private val job: CompletableJob = Job()

    /**
     * Read from the application on each access, separate from the injected fields.
     */
    val service: HesabimService
        get() = HesabimApplication.instance.hesabimService

    private val presenterScope: CoroutineScope = CoroutineScope(job + Dispatchers.IO)


    open fun onDestroy() {
        // Cancelling the scope cancels job, so this presenter cannot start new work in it
        // afterwards.
        presenterScope.cancel()
        cancelAllRequests()
    }

    abstract fun cancelAllRequests()
}
