/*
 * Lists the two agreement kinds, SA and SMNT; @Keep stops code shrinking from renaming or removing
 * them.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.models

import androidx.annotation.Keep

@Keep
enum class AgreementType {
	SA, SMNT
}
