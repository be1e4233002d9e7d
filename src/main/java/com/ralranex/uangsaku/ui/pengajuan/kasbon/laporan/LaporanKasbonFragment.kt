/*
 * Lists the kasbon that still need a report, fetched as page 1 with the LAPORAN type and a date
 * pair whose ends are both null. On view creation listData is put back to LOADING, observed, and
 * then fetched, and a swipe clears the adapter and fetches the same page again. The observer uses
 * isLoadedBySwipe to stop either the swipe spinner or the progress bar. A tap on a row opens the
 * report form for that kasbon.
 */
package com.ralranex.uangsaku.ui.pengajuan.kasbon.laporan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.FragmentLaporanKasbonBinding
import com.ralranex.uangsaku.model.Kasbon
import com.ralranex.uangsaku.model.ListData
import com.ralranex.uangsaku.model.TipePengajuan
import com.ralranex.uangsaku.ui.BaseFragment
import com.ralranex.uangsaku.ui.pengajuan.kasbon.KasbonAdapter
import com.ralranex.uangsaku.ui.pengajuan.kasbon.KasbonFragmentDirections
import com.ralranex.uangsaku.ui.pengajuan.kasbon.KasbonViewModel
import com.ralranex.uangsaku.vo.Resource
import com.ralranex.uangsaku.vo.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Second kasbon tab: the kasbon that wait for their report. A tap opens the report form.
 */
class LaporanKasbonFragment : BaseFragment() {

    private val viewModel: KasbonViewModel by viewModel()
    private lateinit var kasbonAdapter: KasbonAdapter
    /**
     * Never filled in here, so each LAPORAN fetch sends the same null pair.
     */
    private val date = Pair.create<String, String>(null, null)
    private var isLoadedBySwipe: Boolean = false
    private var _binding: FragmentLaporanKasbonBinding? = null
    private val binding get() = _binding

    private val kasbonObserver: Observer<Resource<ListData<Kasbon>>> =
        Observer { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    // A swipe refresh shows its own spinner, so the full progress bar is skipped
                    // for it.
                    if (!isLoadedBySwipe) showLoading(true)
                }
                Status.SUCCESS -> {
                    if (isLoadedBySwipe)
                        binding?.swipeContainer?.isRefreshing = false
                    else
                        showLoading(false)
                    // A result without a list leaves both the adapter and the no-data layout as
                    // they were.
                    resource.data?.data?.let {
                        binding?.layoutNoData?.root?.visibility =
                            if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
                        // Rows are appended, so after a refresh they are not doubled only because
                        // the swipe listener clears the adapter first.
                        kasbonAdapter.addData(it)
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

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_laporan_kasbon, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentLaporanKasbonBinding.bind(view)
        kasbonAdapter = KasbonAdapter().apply {
            setOnClickListener(object : KasbonAdapter.OnClickListener {
                override fun onClick(kasbon: Kasbon) {
                    // Goes through the parent kasbon screen's action, with the kasbon id as the
                    // only argument.
                    view.findNavController().navigate(
                        KasbonFragmentDirections.actionNavKasbonToFormLaporanKasbonFragment(kasbon.id)
                    )
                }
            })
        }
        binding?.rvLaporanKasbon?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = kasbonAdapter
        }

        binding?.swipeContainer?.setOnRefreshListener {
            // Set before the fetch so the LOADING that follows leaves the progress bar hidden.
            isLoadedBySwipe = true
            kasbonAdapter.clear()
            viewModel.fetchData(TipePengajuan.LAPORAN, date, 1)
        }

        viewModel.apply {
            // Without this reset, a result the ViewModel still holds from an earlier view would
            // reach the fresh adapter at once, and the new fetch would add its rows a second time.
            listData.value = Resource.loading(null)
            listData.observe(viewLifecycleOwner, kasbonObserver)
            fetchData(TipePengajuan.LAPORAN, date, 1)
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Showing hides both the list and the no-data layout; hiding brings back only the list, since
     * SUCCESS decides the no-data layout.
     */
    private fun showLoading(state: Boolean) {
        binding?.apply {
            if (state) {
                progressBar.visibility = View.VISIBLE
                rvLaporanKasbon.visibility = View.GONE
                layoutNoData.root.visibility = View.GONE
            } else {
                progressBar.visibility = View.GONE
                rvLaporanKasbon.visibility = View.VISIBLE
            }
        }
    }
}
