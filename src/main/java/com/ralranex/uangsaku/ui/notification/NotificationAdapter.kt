/*
 * Shows notifications as rows with a title, a message and a formatted time, and greys the message
 * once the notification is read. setDataNotification replaces the whole list and refreshes every
 * row. A tap on a row passes that row's notification to the listener, if one is set.
 */
package com.ralranex.uangsaku.ui.notification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.ItemNotificationBinding
import com.ralranex.uangsaku.model.Notification
import com.ralranex.uangsaku.utils.DateHelper

class NotificationAdapter : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

    private val data: ArrayList<Notification> = arrayListOf()

    fun setDataNotification(listNotif: List<Notification>) {
        // Old entries are cleared first, so the new list replaces them instead of being added
        // after them.
        if (data.isNotEmpty()) {
            data.clear()
        }
        data.addAll(listNotif)
        notifyDataSetChanged()
    }

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_notification, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val notification = data[position]
        holder.bind(notification)

        // The notification is captured at bind time, and the listener is looked up only when the
        // tap happens.
        holder.itemView.setOnClickListener {
            onItemClickListener?.onClick(notification)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemNotificationBinding.bind(itemView)
        fun bind(notification: Notification) {
            binding.tvJudulNotif.text = notification.title
            binding.tvIsiNotif.text = notification.message
            binding.tvWaktuNotifikasi.text = DateHelper.formatDate(notification.time)

            // Both branches set a colour because view holders are reused, and a recycled row would
            // otherwise keep the colour of its last notification.
            if (notification.isRead){
                binding.tvIsiNotif.setTextColor(ContextCompat.getColor(itemView.context,android.R.color.darker_gray))
            }else{
                binding.tvIsiNotif.setTextColor(ContextCompat.getColor(itemView.context,android.R.color.black))
            }
        }
    }

    interface OnItemClickListener {
        fun onClick(notification: Notification)
    }

}
