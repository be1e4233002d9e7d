/*
 * Shows the attachment images of a pengajuan kasbon in a RecyclerView. It keeps every entry in one
 * list but displays only those not flagged for deletion. getIndex maps row positions to indexes in
 * that list, and the listeners, updateImage and deleteImage all take those indexes. In FORM mode a
 * tap opens a show, edit or delete menu; in DETAIL mode a tap goes straight to the show listener.
 * Every change refreshes the whole list with notifyDataSetChanged.
 */
package com.ralranex.uangsaku.ui.image

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.ItemAttachmentBinding
import com.ralranex.uangsaku.model.Action
import com.ralranex.uangsaku.model.ImageAttachmentPengajuanKasbon
import com.ralranex.uangsaku.utils.ImageHelper

class ImageAttachmentPengajuanKasbonAdapter(internal val context: Context, private val type: Type) :
    RecyclerView.Adapter<ImageAttachmentPengajuanKasbonAdapter.ViewHolder>() {

    private var onClickListener: OnClickListener? = null
    private var onClickShowListener: OnClickShowListener? = null
    /**
     * Holds all entries, including those flagged DELETE, so getData still returns deletions of
     * stored images while the rows show only the unflagged ones.
     */
    private val images = arrayListOf<ImageAttachmentPengajuanKasbon>()

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    fun setOnClickShowListener(onClickShowListener: OnClickShowListener) {
        this.onClickShowListener = onClickShowListener
    }

    /**
     * Appends to the current entries rather than replacing them, so calling it twice shows both
     * lists.
     */
    fun setData(data: List<ImageAttachmentPengajuanKasbon>) {
        this.images.addAll(data)
        notifyDataSetChanged()
    }

    fun getData(): List<ImageAttachmentPengajuanKasbon> = this.images

    fun addImage(image: ImageAttachmentPengajuanKasbon) {
        this.images.add(image)
        // A full refresh: an index in images is not a row position once entries are flagged.
        notifyDataSetChanged()
    }

    /**
     * position is an index into images, as passed to onShow and onEdit, not a row position.
     */
    fun updateImage(position: Int, image: String) {
        this.images[position].image = image
        notifyDataSetChanged()
    }

    private fun getDataNonDeleted() : List<ImageAttachmentPengajuanKasbon> {
        return images.filterNot { x -> x.action == Action.DELETE.toString() }
    }

    /**
     * Maps a row position to its index in images. For example, with [A (id 1, flagged), B, C], row
     * 1 is C and the result is 2. indexOf returns the first equal entry, so equal entries share
     * one index.
     */
    private fun getIndex(position: Int) : Int {
        val image = getDataNonDeleted().get(position)
        return images.indexOf(image)
    }

    /**
     * Takes an index into images. An entry with an id is kept but flagged DELETE with its image
     * replaced, so it stays in getData and leaves the rows. An entry without an id is removed
     * outright.
     */
    internal fun deleteImage(position: Int) {
        if (images[position].id != null) {
            this.images[position].action = Action.DELETE.toString()
            this.images[position].image = "deleted"

            notifyDataSetChanged()
        } else {
            this.images.removeAt(position)

            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_attachment, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The menu actions and listeners receive this index, not the row position.
        val index = getIndex(position)
        val image = images[index]

        holder.bind(image)

        when (type) {
            Type.FORM -> {
                holder.itemView.setOnClickListener { view ->
                    val popup = PopupMenu(context, view)
                    popup.inflate(R.menu.image_menu)

                    popup.setOnMenuItemClickListener { item ->
                        when (item.itemId) {
                            R.id.item_lihat -> {
                                onClickListener?.onShow(image, index)
                                true
                            }
                            R.id.item_edit -> {
                                onClickListener?.onEdit(image, index)
                                true
                            }
                            R.id.item_delete -> {
                                deleteImage(index)
                                true
                            }
                            else -> false
                        }
                    }

                    popup.show()
                }
            }
            Type.DETAIL -> {
                holder.itemView.setOnClickListener {
                    onClickShowListener?.onClicked(image)
                }
            }
        }
    }

    /**
     * Filters the whole list on each call, so the count follows the flags set by deleteImage.
     */
    override fun getItemCount(): Int = getDataNonDeleted().size

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val binding = ItemAttachmentBinding.bind(itemView)

        fun bind(image: ImageAttachmentPengajuanKasbon) {
            // Decodes the Base64 string again on every bind; no decoded bitmap is kept.
            binding.ivAttachment.setImageBitmap(ImageHelper.decodeBase64toBitmap(image.image))
        }
    }

    enum class Type {
        FORM,
        DETAIL
    }

    interface OnClickListener {
        fun onShow(image: ImageAttachmentPengajuanKasbon, position: Int)
        fun onEdit(image: ImageAttachmentPengajuanKasbon, position: Int)
    }

    interface OnClickShowListener {
        fun onClicked(image: ImageAttachmentPengajuanKasbon)
    }
}
