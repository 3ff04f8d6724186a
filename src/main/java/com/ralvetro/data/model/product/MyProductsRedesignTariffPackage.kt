/*
 * Groups tariff items under a title and turns them into a Parcel and back. Each item is written
 * with its own writeToParcel and read back through the item's CREATOR, so both sides use the same
 * item layout.
 */
package com.ralvetro.data.model.product

import android.os.Parcel
import android.os.Parcelable

data class MyProductsRedesignTariffPackage(
  var title: String? = null,
  var packageServices: List<MyProductsRedesignTariffItem>? = null
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(title)
    // presence flag, then the size and the items
    if (packageServices == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(packageServices!!.size)
      packageServices?.forEach {
        it.writeToParcel(dest, flags)
      }
    }
  }

  class Creator : Parcelable.Creator<MyProductsRedesignTariffPackage> {
    override fun createFromParcel(parcel: Parcel): MyProductsRedesignTariffPackage {
      return MyProductsRedesignTariffPackage(
        parcel.readString(),
        if (parcel.readInt() == 0) null else (1..parcel.readInt()).map {
          MyProductsRedesignTariffItem.CREATOR.createFromParcel(parcel)
        })
    }

    override fun newArray(size: Int): Array<MyProductsRedesignTariffPackage?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<MyProductsRedesignTariffPackage> = Creator()
  }
}
