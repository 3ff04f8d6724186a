/*
 * Implements the coroutine scope provider contract and creates a private Job on construction.
 */
package com.ralvetro.android.onlineislem.core

import kotlinx.coroutines.Job

class AppCoroutineScopeProvider : CoroutineScopeProvider {
    private val job = Job()
}
