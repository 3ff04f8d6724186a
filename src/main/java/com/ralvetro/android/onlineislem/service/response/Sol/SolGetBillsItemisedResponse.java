/*
 * Binds BaseResponse's type argument to SolItemisedResponseContent and suppresses lint's
 * ParcelCreator warning, which lint raises when a Parcelable lacks a CREATOR field.
 */
package com.ralvetro.android.onlineislem.service.response.Sol;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.BaseResponse;
import com.ralvetro.android.onlineislem.service.response.content.sol.SolItemisedResponseContent;

@SuppressLint("ParcelCreator")
public class SolGetBillsItemisedResponse  extends BaseResponse<SolItemisedResponseContent>{
}
