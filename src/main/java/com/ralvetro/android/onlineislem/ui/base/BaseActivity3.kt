package com.ralvetro.android.onlineislem.ui.base

/**
 * Some screens name the base activity BaseActivity3 (with or without a layout id): it is the one
 * base activity of com.sysabex.base.
 */
typealias BaseActivity3 = com.sysabex.base.BaseActivity
