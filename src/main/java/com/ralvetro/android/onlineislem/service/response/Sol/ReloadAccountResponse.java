/*
 * Binds BaseResponse's type argument to ReloadAccount, from the shared content package, and
 * suppresses lint's ParcelCreator warning.
 */
package com.ralvetro.android.onlineislem.service.response.Sol;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.BaseResponse;
import com.ralvetro.android.onlineislem.service.response.content.ReloadAccount;

@SuppressLint("ParcelCreator")
public class ReloadAccountResponse extends BaseResponse<ReloadAccount> {
}
