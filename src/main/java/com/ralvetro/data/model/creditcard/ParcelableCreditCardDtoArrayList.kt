/*
 * Lets a list of CreditCardDto pass through an Android Parcel as a single value. The overrides of
 * contains, size, indexOf, lastIndexOf, remove and removeAt only forward to ArrayList.
 * writeToParcel writes an int and then the list. Creator reads and discards that int before it
 * fills a new list, so both sides must keep this order.
 */
package com.ralvetro.data.model.creditcard

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.data.model.payment.CreditCardDto

class ParcelableCreditCardDtoArrayList : ArrayList<CreditCardDto>(), Parcelable {

    override fun contains(element: CreditCardDto): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: CreditCardDto): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: CreditCardDto): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: CreditCardDto): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): CreditCardDto {
        return super.removeAt(index)
    }

    override fun describeContents(): Int {
        return 0
    }

    // A marker value is written first, followed by the list elements.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
        dest.writeList(this)
    }

    class Creator : Parcelable.Creator<ParcelableCreditCardDtoArrayList> {
        override fun createFromParcel(parcel: Parcel): ParcelableCreditCardDtoArrayList {
            // The marker is read only to move past it, and its value is never checked. A parcel
            // written without it would misalign the list read that follows.
            parcel.readInt()
            // Rebuilds the list with the elements the parceled instance held.
            val list = ParcelableCreditCardDtoArrayList()
            // readList appends to the given list and loads elements with CreditCardDto's class
            // loader.
            parcel.readList(list, CreditCardDto::class.java.classLoader)
            return list
        }

        override fun newArray(size: Int): Array<ParcelableCreditCardDtoArrayList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableCreditCardDtoArrayList> = Creator()
    }
}
