/*
 * Types BaseResponse's content as a List of SettingsMenuItem, and adds no fields or methods of its
 * own.
 */
package com.ralvetro.android.onlineislem.service.response;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.pojo.SettingsMenuItem;

import java.util.List;

@SuppressLint("ParcelCreator")
public class AyarlarHatMenuResponse extends BaseResponse<List<SettingsMenuItem>> {
}
