/*
 * Binds BaseResponse's type argument to TopUpOdemeKKContent and suppresses lint's ParcelCreator
 * warning about a missing CREATOR.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.content.TopUpOdemeKKContent;

@SuppressLint("ParcelCreator")
public class TopUpOdemeKKResponse extends BaseResponse<TopUpOdemeKKContent>{
}
