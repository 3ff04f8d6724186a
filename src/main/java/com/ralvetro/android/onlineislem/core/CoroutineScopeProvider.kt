/*
 * Declares a contract for coroutine scope providers that has no members.
 */
package com.ralvetro.android.onlineislem.core

interface CoroutineScopeProvider
