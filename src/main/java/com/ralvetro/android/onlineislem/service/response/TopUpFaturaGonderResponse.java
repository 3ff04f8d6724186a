/*
 * Binds BaseResponse's type argument to TopUpFaturaGonderContent and suppresses lint's
 * ParcelCreator warning about a missing CREATOR.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.content.TopUpFaturaGonderContent;

@SuppressLint("ParcelCreator")
public class TopUpFaturaGonderResponse extends BaseResponse<TopUpFaturaGonderContent> {

}
