/*
 * Carries one line item of a cash advance realisation, mapped from JSON by Moshi using the
 * annotated keys and sent between Android components as a Parcel. Its parcel layout matches the
 * request line item field for field. writeToParcel must stay in step with
 * CREATOR.createFromParcel, or reads will shift onto the wrong fields.
 */
package com.ralranex.uangsaku.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RincianRealisasiKasbon(
    @Json(name = "id_rincian_realisasi_kasbon")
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
    var images: List<ImageAttachmentRealisasiKasbon>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Shows only the id, item name, action and image count, leaving out prices, category and
     * notes; a null id prints as "id: null".
     */
    override fun toString(): String {
        return "id: $id, name: $namaItem, action: $action, images : ${images.size}"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 1 or 0 flag records whether id is present, and the reader takes the following int as
        // the id only when the flag is 1.
        dest.writeInt(id?.let { 1 } ?: 0)
        id?.let { dest.writeInt(id!!) }
        dest.writeInt(idKategoriBiaya)
        dest.writeString(kategoriBiaya)
        dest.writeString(namaItem)
        dest.writeDouble(hargaSatuan)
        dest.writeInt(jumlahUnit)
        dest.writeDouble(total)
        dest.writeString(keterangan)
        dest.writeString(action)
        // images.size is written first so that createFromParcel knows how many
        // ImageAttachmentRealisasiKasbon entries to read back, each through that class's own
        // CREATOR.
        dest.writeInt(images.size)
        images.forEach { it.writeToParcel(dest, 0) }
    }

    companion object CREATOR : Parcelable.Creator<RincianRealisasiKasbon> {
        override fun createFromParcel(source: Parcel): RincianRealisasiKasbon {
            return RincianRealisasiKasbon(
                id = source.readInt().let {
                    if (it != 0)
                        source.readInt()
                    else
                        null
                },
                idKategoriBiaya = source.readInt(),
                kategoriBiaya = source.readString(),
                namaItem = source.readString()!!,
                hargaSatuan = source.readDouble(),
                jumlahUnit = source.readInt(),
                total = source.readDouble(),
                keterangan = source.readString(),
                action = source.readString()!!,
                images = mutableListOf<ImageAttachmentRealisasiKasbon>().apply {
                    var size = source.readInt()
                    while (size != 0) {
                        add(ImageAttachmentRealisasiKasbon.CREATOR.createFromParcel(source))
                        --size
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<RincianRealisasiKasbon?> {
            return arrayOfNulls(size)
        }

    }
}
