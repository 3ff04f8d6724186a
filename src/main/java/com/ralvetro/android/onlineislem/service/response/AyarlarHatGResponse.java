/*
 * Types BaseResponse's content as a List of LineSettingsSection, so getContent() yields that list
 * directly.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.pojo.LineSettingsSection;

import java.util.List;

@SuppressLint("ParcelCreator")
public class AyarlarHatGResponse extends BaseResponse<List<LineSettingsSection>> {
}
