/*
 * Carries an attachment image, an optional id and an action string, read from JSON and passed
 * through Parcels. The secondary constructor and writeToParcel must use the same order: id flag,
 * id if present, image, action. CREATOR rebuilds instances through that constructor, and action
 * defaults to the string form of Action.UPDATE.
 */
package com.ralranex.uangsaku.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class ImageAttachmentPengajuanKasbon(
    @Json(name = "id_attachment_pengajuan_kasbon")  var id: Int?,
    var image: String,
    var action: String = Action.UPDATE.toString()
): Parcelable {
    // id is stored as a presence flag followed by the value when present
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied to a local so the smart cast to Int holds, because id is a mutable var.
        val id = this.id
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(image)
        parcel.writeString(action)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageAttachmentPengajuanKasbon> {
            override fun createFromParcel(parcel: Parcel): ImageAttachmentPengajuanKasbon {
                return ImageAttachmentPengajuanKasbon(parcel)
            }

            override fun newArray(size: Int): Array<ImageAttachmentPengajuanKasbon?> {
                return arrayOfNulls(size)
            }
        }
    }
}
