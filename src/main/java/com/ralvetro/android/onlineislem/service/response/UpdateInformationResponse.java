/*
 * Binds BaseResponse's type argument to UpdateInformationContent and suppresses lint's
 * ParcelCreator warning about a missing CREATOR field.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.content.UpdateInformationContent;

@SuppressLint("ParcelCreator")
public class UpdateInformationResponse extends BaseResponse<UpdateInformationContent> {
}
