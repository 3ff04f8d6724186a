/*
 * Response that describes a decoder flow and is packed into an Android Parcel field by field.
 * writeToParcel and createFromParcel must visit the fields in the same order. Each nullable flow
 * object is preceded by an int flag, 0 for absent and 1 for present, so the reader knows whether
 * to parse it. The button, product id and problem id follow without flags.
 */
package com.ralvetro.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.core.model.ButtonDto
import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.enums.DecoderFlowType
import com.ralvetro.data.model.sol.DecoderAsynchFinishFlowDTO
import com.ralvetro.data.model.sol.DecoderGenericFlowDTO
import com.ralvetro.data.model.sol.DecoderSynchFinishFlowDTO

data class DecoderGenericResponseDTO(
    var flowType: DecoderFlowType? = null,
    var decoderAsynchFinishFlow: DecoderAsynchFinishFlowDTO? = null,
    var decoderSynchFinishFlow: DecoderSynchFinishFlowDTO? = null,
    var decoderGenericFlow: DecoderGenericFlowDTO? = null,
    var buttonDto: ButtonDto? = null,
    var selectedProductId: String? = null,
    var selectedProblemId: Int = 0
) : BaseResponseDto(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is written by name and read back with valueOf, so a stored name that matches no
        // constant throws when read.
        if (flowType == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeString(flowType?.name)
        }

        if (decoderAsynchFinishFlow == null) dest.writeInt(0) else {
            dest.writeInt(1)
            decoderAsynchFinishFlow?.writeToParcel(dest, flags)
        }

        if (decoderSynchFinishFlow == null) dest.writeInt(0) else {
            dest.writeInt(1)
            decoderSynchFinishFlow?.writeToParcel(dest, flags)
        }

        if (decoderGenericFlow != null) {
            dest.writeInt(1)
            decoderGenericFlow?.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }

        // writeParcelable handles null itself, so the button needs no flag, and reading it uses
        // this class's class loader.
        dest.writeParcelable(buttonDto, flags)

        dest.writeString(selectedProductId)
        // This int is written last, so it must stay the last value read in createFromParcel.
        dest.writeInt(selectedProblemId)

    }

    companion object CREATOR : Parcelable.Creator<DecoderGenericResponseDTO> {
        override fun createFromParcel(parcel: Parcel): DecoderGenericResponseDTO {
            // The arguments follow constructor order, which matches the write order. Reordering
            // either side would misalign every later read.
            return DecoderGenericResponseDTO(
                if (parcel.readInt() == 0) null else DecoderFlowType.valueOf(
                    parcel.readString()!!
                ),
                if (parcel.readInt() == 0) null else DecoderAsynchFinishFlowDTO.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else DecoderSynchFinishFlowDTO.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else DecoderGenericFlowDTO.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readParcelable(DecoderGenericResponseDTO::class.java.classLoader),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DecoderGenericResponseDTO?> {
            return arrayOfNulls(size)
        }
    }
}
