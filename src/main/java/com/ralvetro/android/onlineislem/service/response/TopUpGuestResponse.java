/*
 * Binds BaseResponse's type argument to TopUpGuestContent and suppresses lint's ParcelCreator
 * warning about a missing CREATOR.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.content.TopUpGuestContent;

@SuppressLint("ParcelCreator")
public class TopUpGuestResponse extends  BaseResponse<TopUpGuestContent>{

}
