/*
 * Lists the attachment images of a realisasi kasbon in a RecyclerView. One list stores every
 * entry, while only entries without the DELETE flag become rows. getIndex turns a row position
 * into an index in that list, and that index is what the listeners, updateImage and deleteImage
 * work with. FORM mode puts a show, edit and delete popup on each row; DETAIL mode sends a tap
 * straight to the show listener. Each change triggers a full notifyDataSetChanged.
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
import com.ralranex.uangsaku.model.ImageAttachmentRealisasiKasbon
import com.ralranex.uangsaku.utils.ImageHelper

class ImageAttachmentRealisasiKasbonAdapter(internal val context: Context, private val type: Type) :
    RecyclerView.Adapter<ImageAttachmentRealisasiKasbonAdapter.ViewHolder>() {

    private var onClickListener: OnClickListener? = null
    private var onClickShowListener: OnClickShowListener? = null
    /**
     * Keeps flagged entries alongside live ones, so getData can still report which stored images
     * are to be deleted; getItemCount and onBindViewHolder skip the flagged ones.
     */
    private val images = arrayListOf<ImageAttachmentRealisasiKasbon>()

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    fun setOnClickShowListener(onClickShowListener: OnClickShowListener) {
        this.onClickShowListener = onClickShowListener
    }

    /**
     * Adds to whatever is already held instead of replacing it, so repeated calls accumulate
     * entries.
     */
    fun setData(data: List<ImageAttachmentRealisasiKasbon>) {
        this.images.addAll(data)
        notifyDataSetChanged()
    }

    fun getData(): List<ImageAttachmentRealisasiKasbon> = this.images

    fun addImage(image: ImageAttachmentRealisasiKasbon) {
        this.images.add(image)
        // A full refresh: an index in images is not a row position once entries are flagged.
        notifyDataSetChanged()
    }

    /**
     * Expects an index into images, as given to onShow and onEdit, rather than a row position.
     */
    fun updateImage(position: Int, image: String) {
        this.images[position].image = image
        notifyDataSetChanged()
    }

    private fun getDataNonDeleted() : List<ImageAttachmentRealisasiKasbon> {
        return images.filterNot { x -> x.action == Action.DELETE.toString() }
    }

    /**
     * Finds the entry shown at a row and returns its index in images. For example, with [A (id 1,
     * flagged), B, C], row 0 is B and the result is 1. indexOf matches the first equal entry, so
     * equal entries map to the same index.
     */
    private fun getIndex(position: Int) : Int {
        val image = getDataNonDeleted().get(position)
        return images.indexOf(image)
    }

    /**
     * Works on an index into images. An entry with an id stays in the list, flagged DELETE and
     * with its image overwritten, so only the rows drop it. An entry with a null id is removed
     * from the list entirely.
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
        // Menu actions and listeners get this index, not the row position.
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
     * Recomputes the filtered list on each call, so the row count reflects deletions as soon as
     * they are flagged.
     */
    override fun getItemCount(): Int = getDataNonDeleted().size

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val binding = ItemAttachmentBinding.bind(itemView)

        fun bind(image: ImageAttachmentRealisasiKasbon) {
            // The Base64 image is decoded anew each time a row binds; nothing is cached.
            binding.ivAttachment.setImageBitmap(ImageHelper.decodeBase64toBitmap(image.image))
        }
    }

    enum class Type {
        FORM,
        DETAIL
    }

    interface OnClickListener {
        fun onShow(image: ImageAttachmentRealisasiKasbon, position: Int)
        fun onEdit(image: ImageAttachmentRealisasiKasbon, position: Int)
    }

    interface OnClickShowListener {
        fun onClicked(image: ImageAttachmentRealisasiKasbon)
    }
}
