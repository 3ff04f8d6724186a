/*
 * Binds BaseResponse's type argument to TopUpGuestFaturaGonderContent and suppresses lint's
 * ParcelCreator warning about a missing CREATOR.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.content.TopUpGuestFaturaGonderContent;

@SuppressLint("ParcelCreator")
public class TopUpGuestFaturaGonderResponse extends BaseResponse<TopUpGuestFaturaGonderContent>{

}
