/*
 * Binds BaseResponse to ActivateOfferResponseContent, so getContent() returns that type with no
 * cast at the call site.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.content.ActivateOfferResponseContent;

@SuppressLint("ParcelCreator")
public class ActivateOfferResponse extends BaseResponse<ActivateOfferResponseContent> {

}
