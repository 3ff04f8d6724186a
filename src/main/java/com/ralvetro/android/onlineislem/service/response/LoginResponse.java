/*
 * Types BaseResponse's content as LoginResponseContent, while status and parceling are inherited.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.content.LoginResponseContent;

@SuppressLint("ParcelCreator")
public class LoginResponse extends BaseResponse<LoginResponseContent> {
}
