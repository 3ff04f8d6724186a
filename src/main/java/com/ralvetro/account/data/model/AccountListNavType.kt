/*
 * Carries an optional account list, null by default, as one parcelable, serializable navigation
 * argument.
 */
package com.ralvetro.account.data.model

import android.os.Parcelable
import com.ralvetro.data.model.account.AccountDto
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AccountListNavType(val accountList: List<AccountDto>? = null) : Parcelable
