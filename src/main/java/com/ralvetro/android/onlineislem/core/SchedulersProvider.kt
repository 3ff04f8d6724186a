/*
 * Declares a contract for scheduler providers that has no members.
 */
package com.ralvetro.android.onlineislem.core

interface SchedulersProvider
