/*
 * Binds BaseResponse's type argument to YerkiliOnayinaGonderResponseContent and suppresses lint's
 * ParcelCreator warning about a missing CREATOR field.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.content.YerkiliOnayinaGonderResponseContent;

@SuppressLint("ParcelCreator")
public class YerkiliOnayinaGonderResponse extends BaseResponse<YerkiliOnayinaGonderResponseContent>{

}
