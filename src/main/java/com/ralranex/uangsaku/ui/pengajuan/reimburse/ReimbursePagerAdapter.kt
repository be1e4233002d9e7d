package com.ralranex.uangsaku.ui.pengajuan.reimburse

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralranex.uangsaku.ui.pengajuan.reimburse.history.RiwayatReimburseFragment
import com.ralranex.uangsaku.ui.pengajuan.reimburse.pengajuan.PengajuanReimburseFragment

class ReimbursePagerAdapter(
    fragmentManager: FragmentManager, lifecycle: Lifecycle
): FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * The list order sets the tab positions: 0 is the submission page and 1 is the history page.
     * createFragment builds a new page each time, as FragmentStateAdapter expects.
     */
    private val fragments = listOf<() -> Fragment>(
        ::PengajuanReimburseFragment,
        ::RiwayatReimburseFragment
    )

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]()
    }
}
