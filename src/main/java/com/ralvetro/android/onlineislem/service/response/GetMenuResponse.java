/*
 * Types BaseResponse's content as GetMenuResponseContent, while status and Parcel support come
 * from BaseResponse.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.content.GetMenuResponseContent;

@SuppressLint("ParcelCreator")
public class GetMenuResponse extends BaseResponse<GetMenuResponseContent> {

}
