/*
 * Binds BaseResponse's type argument to IdentityValidation and suppresses lint's ParcelCreator
 * warning about Parcelable classes that lack a CREATOR field.
 */
package com.ralvetro.android.onlineislem.service.response.Sol;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.BaseResponse;
import com.ralvetro.android.onlineislem.service.response.content.sol.IdentityValidation;

@SuppressLint("ParcelCreator")
public class IdentityValidationResponse extends BaseResponse<IdentityValidation> {
}
