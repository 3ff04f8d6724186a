/*
 * Request type with no own fields, inheriting everything from ProductCardRequestDto.
 */
package com.ralvetro.data.model.request

class ItemisedBillAuthorizationRequestDTO : ProductCardRequestDto()
