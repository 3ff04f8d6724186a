/*
 * Types BaseResponse's content as TopUpAgreementContent, while status and Parcel support come from
 * BaseResponse.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.content.TopUpAgreementContent;

@SuppressLint("ParcelCreator")
public class TopUpAgreementResponse extends BaseResponse<TopUpAgreementContent> {
}
