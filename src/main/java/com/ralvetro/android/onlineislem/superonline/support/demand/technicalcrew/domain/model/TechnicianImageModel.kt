/*
 * Pairs a user code with decoded photo bytes and overrides equality so the array counts by
 * content, letting two models built from identical data compare and hash alike.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.domain.model

data class TechnicianImageModel(
    val userCode: String, val encodedBase64Image: ByteArray
) {
    // Compares the image bytes by content rather than by array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TechnicianImageModel

        if (userCode != other.userCode) return false
        if (!encodedBase64Image.contentEquals(other.encodedBase64Image)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userCode.hashCode()
        // Uses contentHashCode to stay consistent with the contentEquals check in equals, because
        // the default array hash differs for equal bytes.
        result = 31 * result + encodedBase64Image.contentHashCode()
        return result
    }
}
