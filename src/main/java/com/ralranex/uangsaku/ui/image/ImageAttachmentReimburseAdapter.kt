/*
 * Keeps a reimbursement's attachment images in one list, shows only the entries not flagged as
 * deleted, and turns each row position back into an index in that list. In FORM mode a tap on a
 * row opens a popup with show, edit and delete. In DETAIL mode a tap hands the image to the show
 * listener. Images that have an id stay in the list after a delete with a DELETE action, so
 * getData still returns them. The indexes given to the listeners, and expected by updateImage,
 * count every entry, so they differ from row positions once something is flagged.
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
import com.ralranex.uangsaku.model.ImageAttachmentReimburse
import com.ralranex.uangsaku.utils.ImageHelper

class ImageAttachmentReimburseAdapter(private val context: Context, private val type: Type) :
    RecyclerView.Adapter<ImageAttachmentReimburseAdapter.ViewHolder>() {

    /**
     * Holds every entry, including those flagged as deleted, which are hidden from the rows.
     */
    private val images: ArrayList<ImageAttachmentReimburse> = arrayListOf()
    private var onClickListener: OnClickListener? = null
    private var onClickShowListener: OnClickShowListener? = null

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    fun setOnClickShowListener(onClickShowListener: OnClickShowListener) {
        this.onClickShowListener = onClickShowListener
    }

    /**
     * Appends to what is already held instead of replacing it, so a second call adds the entries
     * again.
     */
    fun setData(data: List<ImageAttachmentReimburse>) {
        images.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Returns the backing list itself, flagged entries included, so the caller sees later changes
     * to it.
     */
    fun getData(): List<ImageAttachmentReimburse> {
        return images
    }

    fun addImage(imageAttachmentReimburse: ImageAttachmentReimburse) {
        images.add(imageAttachmentReimburse)
        // A full refresh: an index in images is not a row position once entries are flagged.
        notifyDataSetChanged()
    }

    /**
     * position is an index into images, as handed to onEdit. With [A flagged, B], row 0 shows B,
     * onEdit gets index 1, and updateImage(1, ...) changes B.
     */
    fun updateImage(position: Int, base64: String) {
        images[position].image = base64
        notifyDataSetChanged()
    }

    // Images that already have an id are only flagged as deleted; others are removed from the list
    private fun deleteImage(position: Int) {
        if (images[position].id != null) {
            images[position].action = Action.DELETE.toString()
            images[position].image = "deleted"
            notifyDataSetChanged()
        } else {
            images.removeAt(position)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_attachment, parent, false)
        return ViewHolder(view)
    }

    /**
     * Counts only unflagged entries, which matches the rows that getIndex can map.
     */
    override fun getItemCount(): Int = getDataNonDeleted().size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Later steps use the list index rather than the row position, so they reach the right
        // entry when flagged ones come first.
        val index = getIndex(position)

        val image = images[index]
        holder.bind(image)
        when (type) {
            // The listener is read when the tap happens, so one set after binding still gets the
            // click.
            Type.DETAIL -> holder.itemView.setOnClickListener {
                onClickShowListener?.onClicked(image)
            }
            Type.FORM -> holder.itemView.setOnClickListener { view ->
                val menu = PopupMenu(context, view)
                menu.inflate(R.menu.image_menu)
                menu.setOnMenuItemClickListener { menuItem ->
                    when (menuItem.itemId) {
                        R.id.item_lihat -> {
                            onClickListener?.onShow(image, index)
                            true
                        }
                        R.id.item_edit -> {
                            onClickListener?.onEdit(image, index)
                            true
                        }
                        R.id.item_delete -> {
                            // Gets the list index, so it flags or removes the entry shown in this
                            // row.
                            deleteImage(index)
                            true
                        }
                        else -> false
                    }
                }
                menu.show()

            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemAttachmentBinding.bind(itemView)

        fun bind(image: ImageAttachmentReimburse) {
            // The Base64 string is decoded into a bitmap again every time a row is bound.
            binding.ivAttachment.setImageBitmap(
               ImageHelper.decodeBase64toBitmap(image.image)
            )
        }
    }

    /**
     * Builds a new filtered list on each call, and both getItemCount and getIndex call it.
     */
    private fun getDataNonDeleted(): List<ImageAttachmentReimburse> {
        val list = arrayListOf<ImageAttachmentReimburse>()
        images.forEach {
            if (it.action != Action.DELETE.toString()) {
                list.add(it)
            }
        }
        return list
    }

    // Maps an adapter position (deleted images skipped) to its index in images
    private fun getIndex(position: Int): Int {
        // indexOf returns the first entry equal to this one, so equal duplicates both map to the
        // first index.
        val image = getDataNonDeleted()[position]
        return images.indexOf(image)
    }

    /**
     * The position passed to both methods is an index into the full list, not a row position.
     */
    interface OnClickListener {
        fun onEdit(imageAttachmentReimburse: ImageAttachmentReimburse, position: Int)
        fun onShow(imageAttachmentReimburse: ImageAttachmentReimburse, position: Int)
    }

    interface OnClickShowListener {
        fun onClicked(imageAttachmentReimburse: ImageAttachmentReimburse)
    }

    enum class Type{
        FORM,
        DETAIL
    }
}
