/*
 * Types BaseResponse's content as SendMailResponseContent, while status and Parcel support come
 * from BaseResponse.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.content.SendMailResponseContent;

@SuppressLint("ParcelCreator")
public class SendMailResponse extends BaseResponse<SendMailResponseContent> {

}
