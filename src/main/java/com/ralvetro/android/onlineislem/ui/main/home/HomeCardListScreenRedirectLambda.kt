/*
 * Wraps a URL callback as a function class, passing each string through unchanged.
 */
package com.ralvetro.android.onlineislem.ui.main.home

internal class HomeCardListScreenRedirectLambda(  private val redirectUrl: (url: String) -> Unit,  ) : (String) -> Unit {
    override fun invoke(it: String) =
        redirectUrl.invoke(it)
}
