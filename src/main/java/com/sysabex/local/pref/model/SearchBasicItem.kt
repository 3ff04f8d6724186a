/*
 * Mutable search entry with a nullable title, description and url plus a recent flag, kept from
 * shrinking by @Keep.
 */
package com.sysabex.local.pref.model

import androidx.annotation.Keep

@Keep
class SearchBasicItem (
    var title: String?,
    var description: String?,
    var url: String?,
    var isRecent: Boolean
)
