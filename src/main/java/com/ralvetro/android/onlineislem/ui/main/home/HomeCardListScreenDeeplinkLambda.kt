/*
 * Function object that passes each URL string to redirectDeeplink on the Context given at
 * construction.
 */
package com.ralvetro.android.onlineislem.ui.main.home

import android.content.Context
import com.ralvetro.core.deeplink.redirectDeeplink

internal class HomeCardListScreenDeeplinkLambda(  private val context: Context,  ) : (String) -> Unit {
    override fun invoke(url: String) =
        context.redirectDeeplink(url)
}
