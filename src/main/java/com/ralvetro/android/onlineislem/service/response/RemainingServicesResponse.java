/*
 * Types BaseResponse's content as RemainingServicesContent, while status and Parcel support come
 * from BaseResponse.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.content.RemainingServicesContent;

@SuppressLint("ParcelCreator")
public class RemainingServicesResponse extends BaseResponse<RemainingServicesContent> {
}
