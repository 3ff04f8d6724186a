/*
 * Binds BaseResponse's payload to AyarlarSuperPasswordGetResponseContent, and inherits the status
 * field, the getters and Parcel writing unchanged.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.content.AyarlarSuperPasswordGetResponseContent;

@SuppressLint("ParcelCreator")
public class AyarlarSuperPasswordResponse extends BaseResponse<AyarlarSuperPasswordGetResponseContent> {
}
