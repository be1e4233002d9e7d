/*
 * Lists open reimbursement requests (TipePengajuan.PENGAJUAN) from ReimburseViewModel, with a date
 * filter sheet, swipe-to-refresh and a button that opens the new-request form. Each load is a
 * fetchData call with the stored date pair, and its outcome comes back through listData to
 * reimburseObserver. The observer shows the progress bar or stops the swipe spinner, sets the
 * empty-state layout and appends rows. The adapter only ever appends, so refresh and filter both
 * clear it before fetching again. Tapping a row opens the request's detail screen with its id.
 */
package com.ralranex.uangsaku.ui.pengajuan.reimburse.pengajuan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.FragmentPengajuanReimburseBinding
import com.ralranex.uangsaku.model.ListData
import com.ralranex.uangsaku.model.Reimburse
import com.ralranex.uangsaku.model.TipePengajuan
import com.ralranex.uangsaku.ui.BaseFragment
import com.ralranex.uangsaku.ui.pengajuan.DateSheetFilter
import com.ralranex.uangsaku.ui.pengajuan.reimburse.ReimburseAdapter
import com.ralranex.uangsaku.ui.pengajuan.reimburse.ReimburseFragmentDirections
import com.ralranex.uangsaku.ui.pengajuan.reimburse.ReimburseViewModel
import com.ralranex.uangsaku.vo.Resource
import com.ralranex.uangsaku.vo.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * First tab of the reimburse screen: the user's open reimbursement requests, filtered by date.
 */
class PengajuanReimburseFragment : BaseFragment(), DateSheetFilter.OnClickListener,
    ReimburseAdapter.OnClickListener {

    /**
     * Koin supplies this view model for this fragment. Its listData holds both the request state
     * and the rows.
     */
    private val viewModel: ReimburseViewModel by viewModel()
    private lateinit var dateFilter: DateSheetFilter
    private lateinit var reimburseAdapter: ReimburseAdapter
    /**
     * Date range from the filter sheet, both null until the user saves one. Refresh reuses it, so
     * pulling down keeps the current filter.
     */
    private var date = Pair.create<String?, String?>(null, null)
    /**
     * When true, loads use the swipe container's spinner instead of the full progress bar. Only
     * the refresh listener sets it.
     */
    private var isLoadedBySwipe: Boolean = false
    private var _binding: FragmentPengajuanReimburseBinding? = null
    /**
     * Nullable because the view can be destroyed while the fragment lives on. Each access uses ?.
     * so late callbacks do nothing.
     */
    private val binding get() = _binding

    private val reimburseObserver: Observer<Resource<ListData<Reimburse>>> =
        Observer { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    // A swipe-driven load already shows the swipe spinner, so the progress bar is
                    // left alone.
                    if (!isLoadedBySwipe) showLoading(true)
                }
                Status.SUCCESS -> {
                    if (isLoadedBySwipe)
                        binding?.swipeContainer?.isRefreshing = false
                    else
                        showLoading(false)
                    // With null data nothing changes. With an empty list the empty-state layout is
                    // shown and no rows are added.
                    resource.data?.data?.let {
                        binding?.layoutNoData?.root?.visibility =
                            if (it.isEmpty()) View.VISIBLE else View.GONE
                        // addData appends to what the adapter already holds.
                        reimburseAdapter.addData(it)
                    }
                }
                Status.ERROR -> {
                    if (isLoadedBySwipe)
                        binding?.swipeContainer?.isRefreshing = false
                    else
                        showLoading(false)
                    showToast(resource.message.toString())
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the framework call onCreateOptionsMenu, which adds the filter item to the toolbar.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_pengajuan_reimburse, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentPengajuanReimburseBinding.bind(view)
        reimburseAdapter = ReimburseAdapter().apply {
            setOnClickListener(this@PengajuanReimburseFragment)
        }
        dateFilter = DateSheetFilter().apply {
            setOnClickListener(this@PengajuanReimburseFragment)
        }
        binding?.rvPengajuanReimburse?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = reimburseAdapter
        }

        // Opens the form with no arguments, which starts a new request rather than an edit.
        binding?.fabPengajuanReimburse?.setOnClickListener {
            view.findNavController().navigate(
                ReimburseFragmentDirections.actionNavReimburseToFormPengajuanReimburseFragment()
            )
        }

        binding?.swipeContainer?.setOnRefreshListener {
            isLoadedBySwipe = true
            // Clearing before the call keeps the refreshed first result from being appended after
            // the old rows.
            reimburseAdapter.clear()
            viewModel.fetchData(TipePengajuan.PENGAJUAN, date, 1)
        }

        viewModel.apply {
            // Reset so a list kept from an earlier view is not shown before the new fetch.
            listData.value = Resource.loading(null)
            listData.observe(viewLifecycleOwner, reimburseObserver)
            fetchData(TipePengajuan.PENGAJUAN, date, 1)
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.filter_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_filter) {
            // The date sheet is attached to the child fragment manager and answers through
            // onSaveClicked.
            dateFilter.show(childFragmentManager, "filter")
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Passing true hides the list and the empty state behind the progress bar. Passing false
     * brings the list back and leaves the empty state to the SUCCESS branch.
     */
    private fun showLoading(state: Boolean) {
        binding?.apply {
            if (state) {
                progressBar.visibility = View.VISIBLE
                rvPengajuanReimburse.visibility = View.GONE
                layoutNoData.root.visibility = View.GONE
            } else {
                progressBar.visibility = View.GONE
                rvPengajuanReimburse.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Keeps the new range for later refreshes, empties the list and fetches again with argument 1,
     * as on first load.
     */
    override fun onSaveClicked(startDate: String?, endDate: String?) {
        date = Pair.create(startDate, endDate)
        reimburseAdapter.clear()
        viewModel.fetchData(TipePengajuan.PENGAJUAN, date, 1)
    }

    override fun onClick(reimburse: Reimburse) {
        // Navigates through the parent reimburse destination's action, passing only the request's
        // id.
        view?.findNavController()?.navigate(
            ReimburseFragmentDirections.actionNavReimburseToDetailPengajuanReimburseFragment(reimburse.id)
        )
    }
}
