/*
 * Binds BaseResponse's type argument to TopUpGuestChekMsisdnContent and suppresses lint's
 * ParcelCreator warning about a Parcelable without a CREATOR.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.content.TopUpGuestChekMsisdnContent;

@SuppressLint("ParcelCreator")
public class TopupGuestCheckMsisdnResponse extends BaseResponse<TopUpGuestChekMsisdnContent>{
}
