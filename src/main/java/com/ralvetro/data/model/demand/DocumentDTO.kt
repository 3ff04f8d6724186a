/*
 * Describes one document and makes it Parcelable. It has a name, text fields, two URLs, an encoded
 * string, an OCR type string and a nullable required flag. writeToParcel writes the seven strings
 * in declaration order and then the flag encoding. CREATOR must read them back in exactly that
 * order, because Parcel data carries no field names. A reordered read would silently shift values
 * into the wrong properties.
 */
package com.ralvetro.data.model.demand

import android.os.Parcel
import android.os.Parcelable

class DocumentDTO(
    var name: String? = null,
    var title: String? = null,
    var description: String? = null,
    var url: String? = null,
    var iconUrl: String? = null,
    var encodedString: String? = null,
    var ocrType: String? = null,
    var required: Boolean? = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(url)
        parcel.writeString(iconUrl)
        parcel.writeString(encodedString)
        parcel.writeString(ocrType)
        // Nullable Boolean: a presence flag, then the value if present
        val required = required
        if (required == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (required) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DocumentDTO> {
        override fun createFromParcel(parcel: Parcel): DocumentDTO {
            return DocumentDTO(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<DocumentDTO?> {
            return arrayOfNulls(size)
        }
    }
}
