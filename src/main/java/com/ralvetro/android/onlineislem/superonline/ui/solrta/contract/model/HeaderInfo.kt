/*
 * Plain title and description pair, kept by @Keep during shrinking.
 */
package com.ralvetro.android.onlineislem.superonline.ui.solrta.contract.model

import androidx.annotation.Keep

@Keep
data class HeaderInfo(val title: String, val description: String)
