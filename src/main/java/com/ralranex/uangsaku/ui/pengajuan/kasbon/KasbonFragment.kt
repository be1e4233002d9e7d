/*
 * Hosts the kasbon screen, with a TabLayout over a ViewPager2 of three pages from
 * KasbonPagerAdapter. The binding exists only from onViewCreated until onDestroyView.
 */
package com.ralranex.uangsaku.ui.pengajuan.kasbon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.FragmentKasbonBinding

class KasbonFragment : Fragment() {
    private var binding: FragmentKasbonBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_kasbon, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentKasbonBinding.bind(view)

        // The pages are managed by this fragment's child fragment manager and tied to its
        // lifecycle.
        val adapter = KasbonPagerAdapter(childFragmentManager, lifecycle)
        binding?.viewPager?.adapter = adapter
        // All three pages stay attached, so a list that comes in as a tab's scroll ends is still laid out.
        binding?.viewPager?.offscreenPageLimit = 2

        // The !! cannot fail here because binding was just assigned; each position indexes
        // R.array.tab_kasbon, so that array needs one title per page, in page order.
        TabLayoutMediator(binding?.tabsKasbon!!, binding?.viewPager!!) { tab, position ->
            val tabTitle = resources.getStringArray(R.array.tab_kasbon)
            tab.text = tabTitle[position]
        }.attach()
    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no reference to a destroyed view.
        binding = null
        super.onDestroyView()
    }
}
