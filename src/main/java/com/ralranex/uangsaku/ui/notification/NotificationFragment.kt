/*
 * Lists the user's notifications, lets a tap mark one as read, and offers a menu item that deletes
 * them all. The view observes the ViewModel's resource LiveData and then asks it to fetch. The
 * observer feeds the list to the adapter and shows the empty-state layout when nothing arrives.
 * The adapter is a field, so it outlives a destroyed view and is attached again to the new
 * RecyclerView.
 */
package com.ralranex.uangsaku.ui.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.FragmentNotificationBinding
import com.ralranex.uangsaku.model.Notification
import com.ralranex.uangsaku.ui.BaseFragment
import com.ralranex.uangsaku.vo.Resource
import com.ralranex.uangsaku.vo.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationFragment : BaseFragment() {

    private val viewModel: NotificationViewModel by viewModel()
    private var _binding: FragmentNotificationBinding? = null
    private val binding get() = _binding
    private val notificationAdapter = NotificationAdapter()

    private val notificationObserver = Observer<Resource<List<Notification>>> { resource ->
        when (resource.status) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                showLoading(false)
                // A SUCCESS without data is handled as an empty list, so the no-data layout shows.
                val list = resource.data ?: listOf()
                notificationAdapter.setDataNotification(list)
                binding?.layoutNoData?.root?.visibility =
                    if (list.isEmpty()) View.VISIBLE else View.GONE
            }
            Status.ERROR -> {
                showLoading(false)
                showMessage(resource.message.toString())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so the system calls onCreateOptionsMenu and onOptionsItemSelected for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_notification, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentNotificationBinding.bind(view)

        notificationAdapter.setOnItemClickListener(object : NotificationAdapter.OnItemClickListener {
            override fun onClick(notification: Notification) {
                // Only the id goes to the ViewModel; in this fragment the adapter receives data
                // only through the resource observer.
                viewModel.setReadNotification(notification.id)
            }
        })
        binding?.rvNotification?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = notificationAdapter
        }

        // Observed with the view's lifecycle, so updates stop after onDestroyView; the fetch runs
        // again on each view creation.
        viewModel.resource.observe(viewLifecycleOwner, notificationObserver)
        viewModel.fetchNotifications()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.notification_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the clear item as handled; other items fall through to the default
        // handling.
        if (item.itemId == R.id.menu_clear_notification) {
            viewModel.deleteAllNotification()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Loading hides the no-data layout, while stopping leaves it alone because the SUCCESS branch
     * sets it right after.
     */
    private fun showLoading(state: Boolean) {
        binding?.apply {
            if (state) {
                progressBar.visibility = View.VISIBLE
                layoutNoData.root.visibility = View.GONE
            } else {
                progressBar.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
