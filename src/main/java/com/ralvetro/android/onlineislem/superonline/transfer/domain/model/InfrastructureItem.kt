/*
 * Holds one AvailabilityDTO together with its availability flag, nullable texts and an icon.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.model

import androidx.annotation.DrawableRes
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.infrastructure.AvailabilityDTO

data class InfrastructureItem(
    val infrastructure: AvailabilityDTO,
    val availability: Boolean,
    val name: String?,
    val productDescription: String?,
    val productSpeed: String?,
    @DrawableRes val iconId: Int,
    val buttonText: String?,
    val secondaryProductDescription: String?,
)
