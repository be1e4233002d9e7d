/*
 * Hosts a tab strip over a ViewPager2 whose pages come from `ReimbursePagerAdapter`, with each tab
 * titled by position from the `tab_reimburse` string array. The binding is created in
 * `onViewCreated` and cleared in `onDestroyView`.
 */
package com.ralranex.uangsaku.ui.pengajuan.reimburse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.FragmentReimburseBinding

class ReimburseFragment: Fragment() {

    private var binding: FragmentReimburseBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_reimburse, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentReimburseBinding.bind(view)

        // Pages belong to this fragment's child fragment manager and follow its lifecycle.
        val adapter = ReimbursePagerAdapter(childFragmentManager, lifecycle)
        binding?.viewPager?.adapter = adapter

        // The `!!` calls rely on the binding set above. The string array needs an entry for each
        // of the adapter's two pages, or the lookup throws.
        TabLayoutMediator(binding?.tabsReimburse!!, binding?.viewPager!!) { tab, position ->
            tab.text = resources.getStringArray(R.array.tab_reimburse)[position]
        }.attach()
    }

    override fun onDestroyView() {
        // Dropped so the binding does not keep the destroyed view alive.
        binding = null
        super.onDestroyView()
    }

}
