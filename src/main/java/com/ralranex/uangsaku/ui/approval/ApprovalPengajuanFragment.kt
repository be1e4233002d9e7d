/*
 * Shows what one approval role has to handle, as tabs in a ViewPager2, using the role id from the
 * navigation arguments. The same id goes to the pager adapter, created with type PENGAJUAN, and to
 * the history screen opened from the options menu.
 */
package com.ralranex.uangsaku.ui.approval

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.FragmentApprovalPengajuanBinding

class ApprovalPengajuanFragment : Fragment() {
    private var _binding: FragmentApprovalPengajuanBinding? = null
    private val binding get() = _binding

    private val args: ApprovalPengajuanFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The history of this approval role is opened from the options menu.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_approval_pengajuan, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentApprovalPengajuanBinding.bind(view)

        // The pages are child fragments of this fragment, so they are kept and restored together
        // with it.
        val adapter = ApprovalPagerAdapter(childFragmentManager, lifecycle, ApprovalPagerAdapter.Type.PENGAJUAN, args.id)
        binding?.viewPagerApproval?.adapter = adapter
        // Tab titles come from R.array.tab_approval by position, so the array needs an entry for
        // every page of the adapter. The !! holds because the binding was set just above.
        TabLayoutMediator(binding?.tabsApproval!!, binding?.viewPagerApproval!!) { tab, position ->
            tab.text = resources.getStringArray(R.array.tab_approval)[position]
        }.attach()
    }

    override fun onDestroyView() {
        // Cleared so the pager and tabs are not held after the view is destroyed.
        _binding = null
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.approval_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_riwayat) {
            // The role id is passed on so the history shows the same role.
            findNavController().navigate(
                ApprovalPengajuanFragmentDirections.actionApprovalPengajuanFragmentToRiwayatApprovalFragment(args.id)
            )
            return true
        }
        // Only menu_riwayat is handled here; every other item goes to the default handling.
        return super.onOptionsItemSelected(item)
    }
}
