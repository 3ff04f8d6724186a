/*
 * Types BaseResponse's content as ControlLoginResponseContent, and adds no fields or behaviour of
 * its own.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.content.ControlLoginResponseContent;

@SuppressLint("ParcelCreator")
public class ControlLoginResponse extends BaseResponse<ControlLoginResponseContent> {

}
