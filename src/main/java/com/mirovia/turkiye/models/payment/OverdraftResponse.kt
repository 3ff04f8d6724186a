/*
 * Carries a payment response in which every field is a nullable string.
 */
package com.mirovia.turkiye.models.payment

/**
 * URLs come in iframe and 3D sets, each with a success and a fail variant.
 */
data class OverdraftResponse(
	val token:String?,
	val retrievalReferenceNumber:String?,
	val urlIFrame:String?,
	val urlIFrameSuccess:String?,
	val urlIFrameFail:String?,

	val url3d:String?,
	val url3dSuccess:String?,
	val url3dFail:String?,
	val responseCode:String?,
	val description:String?,
	val maskedNumber:String?,
	val terminalGroupId:String?
)
