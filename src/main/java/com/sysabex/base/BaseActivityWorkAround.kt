/*
 * Abstract BaseActivity subclass that forwards a layout resource id to BaseActivity's constructor.
 */
package com.sysabex.base

import androidx.annotation.LayoutRes

abstract class BaseActivityWorkAround : BaseActivity {
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)
}
