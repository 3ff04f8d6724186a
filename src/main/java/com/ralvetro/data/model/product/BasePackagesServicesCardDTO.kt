/*
 * Response model that extends BaseResponseDto with an account type and one package service card.
 */
package com.ralvetro.data.model.product

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.enums.AccountType

data class BasePackagesServicesCardDTO(
        var accountType: AccountType? = null,
        var packageServiceCardDTO: PackageServiceCardDTO? = null
):BaseResponseDto()
