/*
 * Binds BaseResponse's type argument to TopUpTLDekontContent and suppresses lint's ParcelCreator
 * warning about a missing CREATOR field.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.content.TopUpTLDekontContent;

@SuppressLint("ParcelCreator")
public class TopUpTLDekontResponse extends BaseResponse<TopUpTLDekontContent>{
}
