/*
 * Binds BaseResponse's type argument to TopUpContent and turns off lint's ParcelCreator check for
 * a missing CREATOR.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.content.TopUpContent;

@SuppressLint("ParcelCreator")
public class TopUpResponse extends  BaseResponse<TopUpContent> {
}
