/*
 * Types BaseResponse's content as SendOTPContent, while status and parceling are inherited.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.content.SendOTPContent;

@SuppressLint("ParcelCreator")
public class SendOTPResponse extends BaseResponse<SendOTPContent> {
}
