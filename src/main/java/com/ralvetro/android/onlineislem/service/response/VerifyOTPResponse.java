/*
 * Binds BaseResponse's type argument to VerifyOTPContent and turns off lint's ParcelCreator check
 * for a missing CREATOR.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.content.VerifyOTPContent;

@SuppressLint("ParcelCreator")
public class VerifyOTPResponse extends BaseResponse<VerifyOTPContent> {
}
