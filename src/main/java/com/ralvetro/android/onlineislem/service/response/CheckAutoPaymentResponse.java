/*
 * Binds BaseResponse's payload to CheckAutoPaymentResponseContent, and inherits everything else,
 * Parcelable support included, unchanged.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.content.CheckAutoPaymentResponseContent;

@SuppressLint("ParcelCreator")
public class CheckAutoPaymentResponse extends BaseResponse<CheckAutoPaymentResponseContent> {

}
