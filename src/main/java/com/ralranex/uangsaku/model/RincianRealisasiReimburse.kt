/*
 * Represents one line item of a reimbursement realization. Moshi maps it from snake_case JSON
 * keys, and it travels between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must use the same field order, so any added or reordered field has to
 * change in both. The nullable id is written behind a presence flag, and the images list is
 * written as a count followed by each attachment.
 */
package com.ralranex.uangsaku.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RincianRealisasiReimburse(

    @Json(name = "id_rincian_realisasi_reimburse")
    var id: Int?,

    @Json(name = "id_kategori_biaya")
    var idKategoriBiaya: Int,

    @Json(name = "nama_kategori_biaya")
    var kategoriBiaya: String?,

    @Json(name = "nama_item")
    var namaItem: String,

    @Json(name = "harga_satuan")
    var hargaSatuan: Double,

    @Json(name = "jumlah_unit")
    var jumlahUnit: Int,

    var total: Double,
    var keterangan: String?,
    var action: String = Action.UPDATE.toString(),
    var images : List<ImageAttachmentReimburse>
) : Parcelable {


    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Presence flag for the nullable id, followed by its value
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeInt(idKategoriBiaya)
        parcel.writeString(kategoriBiaya)
        parcel.writeString(namaItem)
        parcel.writeDouble(hargaSatuan)
        parcel.writeInt(jumlahUnit)
        parcel.writeDouble(total)
        parcel.writeString(keterangan)
        parcel.writeString(action)

        // The count goes first so the reader knows how many attachments follow.
        parcel.writeInt(images.size)
        for (item in images) {
            // Each attachment uses its own parcel layout, and the reader reads it back through
            // ImageAttachmentReimburse.CREATOR.
            item.writeToParcel(parcel, 0)
        }
    }


    companion object CREATOR : Parcelable.Creator<RincianRealisasiReimburse> {
        /**
         * Fields are read in exactly the order writeToParcel wrote them. The id value is read only
         * when its flag is nonzero, which keeps every later read aligned.
         */
        override fun createFromParcel(parcel: Parcel): RincianRealisasiReimburse = RincianRealisasiReimburse(
            id = if (parcel.readInt() != 0) parcel.readInt() else null,
            idKategoriBiaya = parcel.readInt(),
            kategoriBiaya = parcel.readString(),
            namaItem = parcel.readString()!!,
            hargaSatuan = parcel.readDouble(),
            jumlahUnit = parcel.readInt(),
            total = parcel.readDouble(),
            keterangan = parcel.readString(),
            action = parcel.readString()!!,
            images = parcel.run {
                val list = mutableListOf<ImageAttachmentReimburse>()
                // A count of 0 gives the empty range 1..0, so nothing is read. A count of 2 reads
                // two attachments.
                for (i in 1..readInt()) {
                    list.add(ImageAttachmentReimburse.CREATOR.createFromParcel(this))
                }
                list
            }
        )

        /**
         * Required by the Parcelable.Creator contract for array creation. Every slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<RincianRealisasiReimburse?> {
            return arrayOfNulls(size)
        }

    }

}
