/*
 * Pairs a button title with a screen title, both non-null.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.models

import androidx.annotation.Keep

@Keep
data class ShowActivationNonNfc(val buttonTitle: String, val title: String)
