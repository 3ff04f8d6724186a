/*
 * Binds BaseResponse's type argument to TopUpGuestOdemeKKContent and turns off lint's
 * ParcelCreator check for a missing CREATOR.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.content.TopUpGuestOdemeKKContent;

@SuppressLint("ParcelCreator")
public class TopUpGuestOdemeKKResponse extends BaseResponse<TopUpGuestOdemeKKContent>{

}
