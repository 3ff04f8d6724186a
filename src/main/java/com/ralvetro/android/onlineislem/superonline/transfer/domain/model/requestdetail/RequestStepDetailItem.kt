/*
 * Marker type that lets a step's detailList hold different card models.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.model.requestdetail

interface RequestStepDetailItem
