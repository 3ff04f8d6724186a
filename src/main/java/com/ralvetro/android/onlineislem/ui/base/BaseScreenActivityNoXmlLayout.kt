/*
 * Screen-tracking activity base that always uses the activity_fake layout.
 */
package com.ralvetro.android.onlineislem.ui.base

import com.ralvetro.android.onlineislem.R

abstract class BaseScreenActivityNoXmlLayout constructor() : BaseScreenActivity(
    contentLayoutId = R.layout.activity_fake
)
