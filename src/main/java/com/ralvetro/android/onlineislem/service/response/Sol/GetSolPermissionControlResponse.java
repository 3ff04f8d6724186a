/*
 * Binds BaseResponse's type argument to GetSolPermissionControl and switches off Android lint's
 * ParcelCreator check, which wants a CREATOR field.
 */
package com.ralvetro.android.onlineislem.service.response.Sol;

import android.annotation.SuppressLint;

import com.ralvetro.android.onlineislem.service.response.BaseResponse;
import com.ralvetro.android.onlineislem.service.response.content.sol.GetSolPermissionControl;

@SuppressLint("ParcelCreator")
public class GetSolPermissionControlResponse extends BaseResponse<GetSolPermissionControl> {
}
