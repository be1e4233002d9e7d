/*
 * Carries one line item of a cash advance request. Moshi reads it from JSON under the snake_case
 * keys given in the annotations, and Android components pass it to each other as a Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order, so adding
 * or reordering a field means changing both together.
 */
package com.ralranex.uangsaku.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RincianPengajuanKasbon(
    @Json(name = "id_rincian_pengajuan_kasbon")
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
    var images: List<ImageAttachmentPengajuanKasbon>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RincianPengajuanKasbon> {
        override fun createFromParcel(source: Parcel): RincianPengajuanKasbon {
            return RincianPengajuanKasbon(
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
                images = mutableListOf<ImageAttachmentPengajuanKasbon>().apply {
                    // Images are stored as a count followed by each image's own parcel data, so
                    // the count sets how many nested reads run before this item's data ends.
                    var size = source.readInt()
                    while (size != 0) {
                        add(ImageAttachmentPengajuanKasbon.CREATOR.createFromParcel(source))
                        --size
                    }
                })
        }

        override fun newArray(size: Int): Array<RincianPengajuanKasbon?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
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
        dest.writeInt(images.size)
        images.forEach { it.writeToParcel(dest, 0) }
    }
}
