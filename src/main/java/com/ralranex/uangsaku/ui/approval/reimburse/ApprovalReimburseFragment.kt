/*
 * Shows a paged list of reimburse requests for one approval role, either the waiting ones or the
 * history. fetchData sends each request; ApprovalReimburseViewModel.listData returns it to
 * reimburseObserver, which appends each page to ApprovalReimburseAdapter. The scroll, swipe and
 * filter triggers share page, hasMorePages and isLoadedBySwipe with the observer. page has to be
 * updated before each request so the observer can tell the first page apart. A swipe refresh or a
 * saved filter empties the adapter and starts over at page 1.
 */
package com.ralranex.uangsaku.ui.approval.reimburse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.FragmentApprovalReimburseBinding
import com.ralranex.uangsaku.model.FilterApproval
import com.ralranex.uangsaku.model.ListData
import com.ralranex.uangsaku.model.Reimburse
import com.ralranex.uangsaku.model.TipePengajuan
import com.ralranex.uangsaku.ui.BaseFragment
import com.ralranex.uangsaku.ui.approval.ApprovalPagerAdapter
import com.ralranex.uangsaku.ui.approval.ApprovalPengajuanFragmentDirections
import com.ralranex.uangsaku.ui.approval.FilterSheetsFragment
import com.ralranex.uangsaku.ui.approval.riwayat.RiwayatApprovalFragmentDirections
import com.ralranex.uangsaku.vo.Resource
import com.ralranex.uangsaku.vo.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Reimburse tab of the approval pager. EXTRA_TYPE picks the waiting list or the history, EXTRA_ID
 * is the approval role.
 */
class ApprovalReimburseFragment : BaseFragment(), ApprovalReimburseAdapter.OnItemClickListener,
    FilterSheetsFragment.OnClickListener {

    private val viewModel: ApprovalReimburseViewModel by viewModel()
    private lateinit var reimburseAdapter: ApprovalReimburseAdapter
    private lateinit var filterSheets: FilterSheetsFragment
    private var _binding: FragmentApprovalReimburseBinding? = null
    private val binding get() = _binding

    /**
     * Used when the pager supplies no EXTRA_TYPE.
     */
    private var type = ApprovalPagerAdapter.Type.PENGAJUAN
    /**
     * Stays 0 without EXTRA_ID. It goes to the adapter, every request and the detail screen.
     */
    private var idApproval = 0
    /**
     * Null means unfiltered. It lives in the fragment, so it survives view recreation.
     */
    private var filter: FilterApproval? = null
    /**
     * The page of the latest request. The observer reads it to tell the first page from later
     * ones.
     */
    private var page = 1
    /**
     * Updated from each response. When false, reaching the bottom starts no request.
     */
    private var hasMorePages = false
    /**
     * Marks a running swipe refresh, whose own spinner replaces the full progress bar.
     */
    private var isLoadedBySwipe = false

    private val reimburseObserver: Observer<Resource<ListData<Reimburse>>> =
        Observer { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    // Later pages show the loading row of the adapter instead.
                    if (!isLoadedBySwipe && page == 1) showLoading(true)
                }
                Status.SUCCESS -> {
                    stopLoading()
                    resource.data?.let {
                        // A response without properties counts as the last page.
                        hasMorePages = it.properties?.hasMorePages ?: false
                        // Only the first page decides the no-data view, so an empty later page
                        // leaves the earlier rows shown.
                        if (page == 1) binding?.layoutNoData?.root?.visibility =
                            if (it.data.isEmpty()) View.VISIBLE else View.GONE
                        // Appends, so each later page follows the rows already listed.
                        reimburseAdapter.addData(it.data)
                    }
                }
                Status.ERROR -> {
                    stopLoading()
                    reimburseAdapter.notifyDataSetChanged()
                    showToast(resource.message.toString())
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_approval_reimburse, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentApprovalReimburseBinding.bind(view)
        arguments?.let {
            // valueOf throws IllegalArgumentException when the name is not a Type constant.
            it.getString(ApprovalPagerAdapter.EXTRA_TYPE)?.let { name ->
                type = ApprovalPagerAdapter.Type.valueOf(name)
            }
            if (it.containsKey(ApprovalPagerAdapter.EXTRA_ID))
                idApproval = it.getInt(ApprovalPagerAdapter.EXTRA_ID)
        }
        reimburseAdapter = ApprovalReimburseAdapter(idApproval).apply {
            setOnItemClickListener(this@ApprovalReimburseFragment)
        }
        // A fresh sheet per view, preset with the chosen filter, so it opens again with those
        // choices.
        filterSheets = FilterSheetsFragment().apply {
            setOnClickListener(this@ApprovalReimburseFragment)
            this@ApprovalReimburseFragment.filter?.let { filter = it }
        }
        binding?.rvPengajuanReimburseApproval?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = reimburseAdapter
        }

        binding?.btnFilterReimburse?.setOnClickListener {
            filterSheets.show(childFragmentManager, "filter")
        }

        binding?.swipeContainer?.setOnRefreshListener {
            isLoadedBySwipe = true
            // Emptied first so the fresh page 1 does not follow the old rows.
            reimburseAdapter.clear()
            fetchData(1)
        }

        // Near the bottom of the list the next page is requested, one at a time.
        binding?.nestedScrollView?.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
                if (scrollY >= v.getChildAt(0).measuredHeight - v.measuredHeight &&
                    !reimburseAdapter.isLoading && hasMorePages
                ) {
                    // Triggered once scrollY reaches content height minus viewport height. For
                    // example, 2400 minus 800 gives 1600. The adapter's loading row is shown
                    // before the next page is asked for.
                    reimburseAdapter.showLoading()
                    fetchData(page + 1)
                }
            })

        viewModel.apply {
            // The ViewModel can outlive this view; an old result must not be added again.
            listData.value = Resource.loading(null)
            listData.observe(viewLifecycleOwner, reimburseObserver)
        }
        // Loads the first page for the current type, role and filter.
        fetchData(1)
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private fun fetchData(page: Int) {
        // Updated before the request so the observer knows which page the result is for.
        this.page = page
        // The waiting list asks for TipePengajuan.PENGAJUAN and the history for HISTORY.
        val tipe =
            if (type == ApprovalPagerAdapter.Type.RIWAYAT) TipePengajuan.HISTORY else TipePengajuan.PENGAJUAN
        viewModel.fetchData(tipe, idApproval, filter, page)
    }

    /**
     * Stops whichever spinner the request used. The adapter's loading row goes away either way.
     */
    private fun stopLoading() {
        if (isLoadedBySwipe) {
            isLoadedBySwipe = false
            binding?.swipeContainer?.isRefreshing = false
        } else
            showLoading(false)
        reimburseAdapter.removeLoading()
    }

    private fun showLoading(state: Boolean) {
        binding?.apply {
            // The no-data view is hidden as well, so it never shows under the spinner.
            if (state) {
                progressBar.visibility = View.VISIBLE
                rvPengajuanReimburseApproval.visibility = View.GONE
                layoutNoData.root.visibility = View.GONE
            } else {
                progressBar.visibility = View.GONE
                rvPengajuanReimburseApproval.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A saved filter restarts the list at page 1 with the new filter.
     */
    override fun onSaveClicked(filter: FilterApproval) {
        this.filter = filter
        reimburseAdapter.clear()
        fetchData(1)
    }

    override fun onClicked(position: Int, reimburse: Reimburse) {
        // NavController resolves an action from the current destination. History tabs therefore
        // use the history screen's action and the rest use ApprovalPengajuanFragment's; both carry
        // the role id and the reimburse id.
        findNavController().navigate(
            if (type == ApprovalPagerAdapter.Type.RIWAYAT)
                RiwayatApprovalFragmentDirections.actionRiwayatApprovalFragmentToDetailApprovalReimburseFragment(idApproval, reimburse.id)
            else
                ApprovalPengajuanFragmentDirections.actionApprovalPengajuanFragmentToDetailApprovalReimburseFragment(idApproval, reimburse.id)
        )
    }
}
