/*
 * Subclass of ProductCardRequestDto that adds no fields and overrides nothing.
 */
package com.ralvetro.data.model.request

class BalanceRequestDto : ProductCardRequestDto()
