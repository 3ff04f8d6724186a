/*
 * Binds BaseResponse's type argument to OtpValidation and suppresses lint's ParcelCreator warning
 * about a Parcelable class without a CREATOR.
 */
package com.ralvetro.android.onlineislem.service.response.Sol;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.BaseResponse;
import com.ralvetro.android.onlineislem.service.response.content.sol.OtpValidation;

@SuppressLint("ParcelCreator")
public class OtpValidationResponse extends BaseResponse<OtpValidation> {
}
