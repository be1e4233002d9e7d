/*
 * Shows approval history as tabs over a ViewPager, whose adapter is built with the RIWAYAT type
 * and the id from the navigation arguments. The binding is created from the inflated view in
 * onViewCreated and cleared in onDestroyView, so it is non-null only between those two calls.
 */
package com.ralranex.uangsaku.ui.approval.riwayat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.FragmentRiwayatApprovalBinding
import com.ralranex.uangsaku.ui.approval.ApprovalPagerAdapter

class RiwayatApprovalFragment : Fragment() {
    private var _binding: FragmentRiwayatApprovalBinding? = null
    private val binding get() = _binding

    private val args : RiwayatApprovalFragmentArgs by navArgs()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_riwayat_approval, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentRiwayatApprovalBinding.bind(view)

        val id = args.id
        val adapter = ApprovalPagerAdapter(childFragmentManager, lifecycle, ApprovalPagerAdapter.Type.RIWAYAT, id)
        binding?.viewPagerRiwayatApproval?.adapter = adapter
        // Tab titles come from the tab_approval array by position, so the array needs an entry for
        // every page the adapter creates, or the indexing throws.
        TabLayoutMediator(binding?.tabsRiwayatApproval!!, binding?.viewPagerRiwayatApproval!!) { tab, position ->
            tab.text = resources.getStringArray(R.array.tab_approval)[position]
        }.attach()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }


}
