/*
 * Shows the submitted kasbon list for TipePengajuan.PENGAJUAN, loading page 1 through
 * KasbonViewModel and rendering each Resource state in kasbonObserver. The date pair chosen in the
 * filter sheet is reused by every reload: the first load on view creation, a swipe refresh or a
 * saved filter. Reloads other than the first clear the adapter beforehand. The floating button
 * asks canCreateKasbon and opens the form with id 0 on success, while tapping a row opens its
 * detail by kasbon id. Views are reached through a nullable getter, so callbacks after
 * onDestroyView leave views untouched.
 */
package com.ralranex.uangsaku.ui.pengajuan.kasbon.pengajuan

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
import com.ralranex.uangsaku.databinding.FragmentPengajuanKasbonBinding
import com.ralranex.uangsaku.model.Kasbon
import com.ralranex.uangsaku.model.ListData
import com.ralranex.uangsaku.model.TipePengajuan
import com.ralranex.uangsaku.ui.BaseFragment
import com.ralranex.uangsaku.ui.pengajuan.DateSheetFilter
import com.ralranex.uangsaku.ui.pengajuan.kasbon.KasbonAdapter
import com.ralranex.uangsaku.ui.pengajuan.kasbon.KasbonFragmentDirections
import com.ralranex.uangsaku.ui.pengajuan.kasbon.KasbonViewModel
import com.ralranex.uangsaku.vo.Resource
import com.ralranex.uangsaku.vo.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

class PengajuanKasbonFragment : BaseFragment(), DateSheetFilter.OnClickListener,
    KasbonAdapter.OnClickListener {

    private val viewModel: KasbonViewModel by viewModel()
    private lateinit var dateFilter: DateSheetFilter
    private lateinit var kasbonAdapter: KasbonAdapter
    /**
     * Start and end dates for the filter; both stay null until the filter sheet saves, and the
     * same pair is sent on every fetch.
     */
    private var date = Pair.create<String, String>(null, null)
    /**
     * When true, loading and completion are shown by the swipe spinner instead of the progress
     * bar; the load it started resets it when it ends.
     */
    private var isLoadedBySwipe: Boolean = false
    private var _binding: FragmentPengajuanKasbonBinding? = null

    private val binding get() = _binding

    private val kasbonObserver: Observer<Resource<ListData<Kasbon>>> =
        Observer { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    if (!isLoadedBySwipe) showLoading(true)
                }
                Status.SUCCESS -> {
                    if (isLoadedBySwipe) {
                        isLoadedBySwipe = false
                        binding?.swipeContainer?.isRefreshing = false
                    } else
                        showLoading(false)
                    // A null data or inner list leaves the screen unchanged. Otherwise an empty
                    // list shows the no-data layout, e.g. zero rows gives VISIBLE and three rows
                    // gives GONE, and the rows are handed to the adapter either way.
                    resource.data?.data?.let {
                        binding?.layoutNoData?.root?.visibility =
                            if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
                        kasbonAdapter.addData(it)
                    }
                }
                // Errors end whichever indicator the load used, just as success does, so neither
                // stays on after a failed load.
                Status.ERROR -> {
                    if (isLoadedBySwipe) {
                        isLoadedBySwipe = false
                        binding?.swipeContainer?.isRefreshing = false
                    } else
                        showLoading(false)
                    showToast(resource.message.toString())
                }
            }
        }

    private val createKasbonObserver: Observer<Resource<String>> =
        Observer { resource ->
            when (resource.status) {
                Status.LOADING -> showLoading(true)
                Status.SUCCESS -> {
                    showLoading(false)
                    // Opens the form with id 0, the same value FormPengajuanKasbonFragmentArgs
                    // uses when no id is given.
                    view?.findNavController()?.navigate(KasbonFragmentDirections.actionNavKasbonToFormPengajuanKasbonFragment(0))
                }
                Status.ERROR -> {
                    showLoading(false)
                    // Unlike the list observer, an error with no message shows nothing here.
                    resource.message?.let {
                        showMessage(it)
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onCreateOptionsMenu runs and the filter menu item appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_pengajuan_kasbon, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view was already inflated in onCreateView, so bind attaches to it instead of
        // inflating again.
        _binding = FragmentPengajuanKasbonBinding.bind(view)
        kasbonAdapter = KasbonAdapter().apply {
            setOnClickListener(this@PengajuanKasbonFragment)
        }
        dateFilter = DateSheetFilter().apply {
            setOnClickListener(this@PengajuanKasbonFragment)
        }
        binding?.rvPengajuanKasbon?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = kasbonAdapter
        }

        binding?.fabPengajuanKasbon?.setOnClickListener {
            // Each tap observes the LiveData returned by canCreateKasbon with the view's
            // lifecycle, so the observer is dropped when the view is destroyed.
            viewModel.canCreateKasbon().observe(viewLifecycleOwner, createKasbonObserver)
        }

        binding?.swipeContainer?.setOnRefreshListener {
            // Set before fetching so the observer's LOADING branch skips the progress bar and the
            // result stops the spinner.
            isLoadedBySwipe = true
            kasbonAdapter.clear()
            viewModel.fetchData(TipePengajuan.PENGAJUAN, date, 1)
        }

        viewModel.apply {
            // Seeding LOADING before observing makes the first value the observer receives show
            // the progress bar before the fetch replies.
            listData.value = Resource.loading(null)
            listData.observe(viewLifecycleOwner, kasbonObserver)
            fetchData(TipePengajuan.PENGAJUAN, date, 1)
        }

    }

    override fun onDestroyView() {
        // Clearing the binding here means the fragment keeps no views after they are destroyed.
        // The nullable getter then makes later observer calls skip view updates.
        _binding = null
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.filter_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_filter) {
            dateFilter.show(childFragmentManager, "filter")
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showLoading(state: Boolean) {
        binding?.apply {
            if (state) {
                progressBar.visibility = View.VISIBLE
                rvPengajuanKasbon.visibility = View.GONE
                layoutNoData.root.visibility = View.GONE
            } else {
                // The no-data layout stays hidden here; the SUCCESS branch sets it right after.
                progressBar.visibility = View.GONE
                rvPengajuanKasbon.visibility = View.VISIBLE
            }
        }
    }

    override fun onSaveClicked(startDate: String?, endDate: String?) {
        // Stored so later swipe refreshes keep the same range, then the list is cleared and page 1
        // is loaded for it.
        date = Pair.create(startDate, endDate)
        kasbonAdapter.clear()
        viewModel.fetchData(TipePengajuan.PENGAJUAN, date, 1)
    }

    override fun onClick(kasbon: Kasbon) {
        // Navigates to the detail screen with the tapped row's id; once the view is gone, view is
        // null and nothing happens.
        view?.findNavController()?.navigate(
            KasbonFragmentDirections.actionNavKasbonToDetailPengajuanKasbonFragment(kasbon.id)
        )
    }
}
