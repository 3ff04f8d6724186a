/*
 * Gathers the data a demand submission carries on top of BaseRequestDto: category, description,
 * extra name-value text boxes, order reference and type, an OCR result, documents and hand-over
 * details.
 */
package com.ralvetro.data.model.request.demand

import com.ralvetro.data.model.base.BaseRequestDto
import com.ralvetro.data.model.demand.DocumentDTO
import com.ralvetro.data.model.demand.OcrResultDTO

/**
 * Every field is nullable, but documents alone defaults to an empty mutable list, so a default
 * instance has no documents rather than a missing list.
 */
data class SendDemandRequestDTO(var id: String? = null,
                                var categoryId: String? = null,
                                var description: String? = null,
                                var additionalTextBoxes: List<AdditionalTextBoxes>? = null,
                                var selectedMsisdn: String? = null,
                                var mainId: String? = null,
                                var foxTaskCode: String? = null,
                                var orderId: String? = null,
                                var orderType: OrderType? = null,
                                var ocrResult: OcrResultDTO? = null,
                                var documents: List<DocumentDTO>? = arrayListOf(),
                                var handOverModel: HandOverModel? = null
) : BaseRequestDto()
