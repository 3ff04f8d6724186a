/*
 * Carries one demand category with its documents, extra text boxes, existing-demand details and
 * redirection data, and lets it travel through an Android Parcel. writeToParcel writes the fields
 * in a fixed sequence, and the Parcel constructor reads them back in exactly that sequence, so the
 * two must change together. A list goes out as a count followed by each item. Each nullable nested
 * object is preceded by an int flag: 0 for null, 1 for present. CREATOR sends unparceling to the
 * Parcel constructor.
 */
package com.ralvetro.data.model.demand

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnore

data class CategoryDTO(
    var id: String? = null,
    var name: String? = null,
    var description: String? = null,
    var requiredDocumentsTitle: String? = null,
    var documents: List<DocumentDTO> = mutableListOf(),
    var additionalTextBoxes: List<AdditionalTextDTO>? = emptyList(),
    var existDemandId: String? = null,
    var existDemandMessage: String? = null,
    var isShowExistDemand: Boolean = false,
    var existDemand: DemandDTO? = null,
    @JsonIgnore
    var taskCode: String? = null,
    var webUrl: String? = null,
    var redirection: RedirectionDTO? = null,
    var descriptionComboBox: DemandComboBox? = null,
    var chatbotFlowUrl: String? = null
) : Parcelable {
    /**
     * Rebuilds the object by reading values in the same order writeToParcel wrote them; a read
     * that falls out of step shifts every field after it.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        mutableListOf<DocumentDTO>().apply {
            // The count comes first, and a count of 0 yields an empty mutable list.
            source.readInt().let {
                var count = 0
                while (count < it) {
                    add(DocumentDTO.CREATOR.createFromParcel(source))
                    count += 1
                }
            }
        },
        if (source.readInt() == 0) {
            null
        } else {
            mutableListOf<AdditionalTextDTO>().apply {
                source.readInt().let {
                    var count = 0
                    while (count < it) {
                        add(AdditionalTextDTO.CREATOR.createFromParcel(source))
                        count += 1
                    }
                }
            }
        },
        source.readString(),
        source.readString(),
        source.readInt() != 0,
        if (source.readInt() == 0) {
            null
        } else {
            DemandDTO.CREATOR.createFromParcel(source)
        },
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) {
            null
        } else {
            RedirectionDTO.CREATOR.createFromParcel(source)
        },
        if (source.readInt() == 0) {
            null
        } else {
            DemandComboBox.CREATOR.createFromParcel(source)
        },
        source.readString()
    )

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeString(description)
        writeString(requiredDocumentsTitle)
        // No presence flag is written here because documents cannot be null, and the reader
        // expects the size straight away.
        writeInt(documents.size)
        documents.forEach { item -> item.writeToParcel(dest, flags) }
        if (additionalTextBoxes == null) {
            writeInt(0)
        } else {
            // Two ints come before the items, the presence flag and then the size: for example,
            // two boxes write 1, then 2, then both boxes.
            writeInt(1)
            writeInt(additionalTextBoxes?.size!!)
            additionalTextBoxes?.forEach { item -> item.writeToParcel(dest, flags) }
        }
        writeString(existDemandId)
        writeString(existDemandMessage)
        writeInt((if (isShowExistDemand) 1 else 0))
        if (existDemand == null) {
            writeInt(0)
        } else {
            writeInt(1)
            existDemand?.writeToParcel(dest, flags)
        }
        // taskCode is written even though it carries @JsonIgnore, so it survives parceling.
        writeString(taskCode)
        writeString(webUrl)

        if (redirection == null) {
            writeInt(0)
        } else {
            writeInt(1)
            redirection?.writeToParcel(dest, flags)
        }

        if (descriptionComboBox == null) {
            writeInt(0)
        } else {
            writeInt(1)
            descriptionComboBox?.writeToParcel(dest, flags)
        }
        writeString(chatbotFlowUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryDTO> = object : Parcelable.Creator<CategoryDTO> {
            override fun createFromParcel(source: Parcel): CategoryDTO = CategoryDTO(source)
            override fun newArray(size: Int): Array<CategoryDTO?> = arrayOfNulls(size)
        }
    }
}
