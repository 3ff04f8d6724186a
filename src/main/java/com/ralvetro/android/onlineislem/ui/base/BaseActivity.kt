package com.ralvetro.android.onlineislem.ui.base

/**
 * The app's screens import the base activity from this package as well as from com.sysabex.base,
 * where it stands: both names are the one class.
 */
typealias BaseActivity = com.sysabex.base.BaseActivity
