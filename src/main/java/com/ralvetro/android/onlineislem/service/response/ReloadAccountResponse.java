/*
 * Types BaseResponse's content as ReloadAccountResponseContent, while status and Parcel support
 * come from BaseResponse.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.content.ReloadAccountResponseContent;

@SuppressLint("ParcelCreator")
public class ReloadAccountResponse extends BaseResponse<ReloadAccountResponseContent> {
}
