/*
 * Implements the schedulers provider contract with a class that adds no members.
 */
package com.ralvetro.android.onlineislem.core

class AppSchedulersProvider : SchedulersProvider
