/*
 * Models an image attachment of a reimbursement realization that Moshi maps from JSON, taking its
 * id from id_attachment_realisasi_reimburse, and that can be passed as an Android Parcel. The
 * parcel holds a presence flag, then the id only when the flag is 1, then image and action.
 */
package com.ralranex.uangsaku.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ImageAttachmentReimburse(
    @Json(name = "id_attachment_realisasi_reimburse")
    var id: Int?,
    var image: String,
    var action: String= Action.UPDATE.toString()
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

    companion object CREATOR : Parcelable.Creator<ImageAttachmentReimburse> {
        override fun createFromParcel(parcel: Parcel): ImageAttachmentReimburse {
            // Must read in write order; a zero flag yields a null id with nothing more read.
            return ImageAttachmentReimburse(
                if(parcel.readInt()!= 0) parcel.readInt() else null,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ImageAttachmentReimburse?> {
            return arrayOfNulls(size)
        }
    }
}
