/*
 * Types BaseResponse's content as PhotoDeleteContent, while status and parceling are inherited.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.content.PhotoDeleteContent;

@SuppressLint("ParcelCreator")
public class PhotoDeleteResponse extends BaseResponse<PhotoDeleteContent> {

}
