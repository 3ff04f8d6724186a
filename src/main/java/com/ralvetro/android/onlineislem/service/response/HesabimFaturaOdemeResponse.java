/*
 * Types BaseResponse's content as HesabimFaturaOdemeContent, while status and Parcel support come
 * from BaseResponse.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.content.HesabimFaturaOdemeContent;

@SuppressLint("ParcelCreator")
public class HesabimFaturaOdemeResponse extends BaseResponse<HesabimFaturaOdemeContent> {
}
