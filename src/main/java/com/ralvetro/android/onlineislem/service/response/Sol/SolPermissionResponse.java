/*
 * Binds BaseResponse's type argument to SolPermissionResponseContent and suppresses lint's
 * ParcelCreator warning for a Parcelable class without a CREATOR field.
 */
package com.ralvetro.android.onlineislem.service.response.Sol;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.BaseResponse;
import com.ralvetro.android.onlineislem.service.response.content.sol.SolPermissionResponseContent;

@SuppressLint("ParcelCreator")
public class SolPermissionResponse extends BaseResponse<SolPermissionResponseContent>{
}
