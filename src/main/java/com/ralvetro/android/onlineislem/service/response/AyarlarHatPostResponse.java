/*
 * Binds BaseResponse's "content" payload to AyarlarHatPostResponseContent, while status handling
 * and parceling come from BaseResponse.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.content.AyarlarHatPostResponseContent;

@SuppressLint("ParcelCreator")
public class AyarlarHatPostResponse extends BaseResponse<AyarlarHatPostResponseContent> {
}
