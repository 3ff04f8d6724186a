/*
 * Binds BaseResponse's payload to AyarlarMsisdnProductsGetResponseContent, and inherits the status
 * field, the getters and Parcel writing unchanged.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.content.AyarlarMsisdnProductsGetResponseContent;

@SuppressLint("ParcelCreator")
public class AyarlarMsisdnProductsResponse extends BaseResponse<AyarlarMsisdnProductsGetResponseContent> {
}
