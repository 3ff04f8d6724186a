/*
 * Binds BaseResponse's type argument to TopUpTLOdemeContent and suppresses lint's ParcelCreator
 * warning about a missing CREATOR.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.content.TopUpTLOdemeContent;

@SuppressLint("ParcelCreator")
public class TopUpTLOdmeResponse extends BaseResponse<TopUpTLOdemeContent>{
}
