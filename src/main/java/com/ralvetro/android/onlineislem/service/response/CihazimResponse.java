/*
 * Types BaseResponse's content as CihazimResponceContent, so getContent() returns that type
 * without a cast.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.content.CihazimResponceContent;

@SuppressLint("ParcelCreator")
public class CihazimResponse extends BaseResponse<CihazimResponceContent> {
}
