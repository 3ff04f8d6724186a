/*
 * Binds BaseResponse's type argument to GetProductDetailResponseContent and silences lint's
 * ParcelCreator check, which asks Parcelable classes for a CREATOR field.
 */
package com.ralvetro.android.onlineislem.service.response.Sol;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.BaseResponse;
import com.ralvetro.android.onlineislem.service.response.content.sol.GetProductDetailResponseContent;

@SuppressLint("ParcelCreator")
public class GetProductDetailResponse extends BaseResponse<GetProductDetailResponseContent> {
}
