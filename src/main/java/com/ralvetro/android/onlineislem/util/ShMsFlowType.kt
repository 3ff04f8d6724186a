package com.ralvetro.android.onlineislem.util

/**
 * Which back end a card's detail opens with: the older service hub (SH) or the microservices (MS);
 * chosen by [ShMsUtil.getFlowType].
 */
enum class ShMsFlowType {
    SH,
    MS
}
