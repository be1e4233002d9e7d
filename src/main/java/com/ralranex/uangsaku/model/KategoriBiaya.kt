/*
 * Models a cost category that Moshi maps from id_kategori_biaya and nama_kategori_biaya, parcelled
 * as the id followed by the name.
 */
package com.ralranex.uangsaku.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class KategoriBiaya(
    @Json(name = "id_kategori_biaya")
    val id: Int,
    @Json(name = "nama_kategori_biaya")
    val nama: String
): Parcelable {
    /**
     * Any text built from toString shows only the name, not the id.
     */
    override fun toString(): String {
        return nama
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(nama)
    }

    companion object CREATOR : Parcelable.Creator<KategoriBiaya> {
        override fun createFromParcel(parcel: Parcel): KategoriBiaya {
            // Reads the id before the name, matching writeToParcel; the name is asserted non-null.
            return KategoriBiaya(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<KategoriBiaya?> {
            return arrayOfNulls(size)
        }
    }
}
