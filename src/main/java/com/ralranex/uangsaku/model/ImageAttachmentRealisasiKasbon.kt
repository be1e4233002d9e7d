/*
 * Models an image attachment of a kasbon realization that Moshi maps from JSON, taking its id from
 * id_attachment_realisasi_kasbon, and that can be passed as an Android Parcel. The parcel holds a
 * presence flag, then the id only when the flag is 1, then image, then action.
 */
package com.ralranex.uangsaku.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ImageAttachmentRealisasiKasbon(
    @Json(name = "id_attachment_realisasi_kasbon")
    var id: Int?,
    var image: String,
    var action: String = Action.UPDATE.toString()
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the nullable id
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(image)
        parcel.writeString(action)
    }

    companion object CREATOR : Parcelable.Creator<ImageAttachmentRealisasiKasbon> {
        override fun createFromParcel(parcel: Parcel): ImageAttachmentRealisasiKasbon {
            // Reads fields in write order; a zero flag gives a null id, and no id value is read
            // after it.
            return ImageAttachmentRealisasiKasbon(
                if(parcel.readInt()!= 0) parcel.readInt() else null,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ImageAttachmentRealisasiKasbon?> {
            return arrayOfNulls(size)
        }
    }
}
