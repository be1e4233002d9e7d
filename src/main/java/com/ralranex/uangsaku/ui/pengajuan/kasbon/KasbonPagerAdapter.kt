/*
 * Supplies the three kasbon pages to ViewPager2 in a fixed order: pengajuan, laporan, then
 * riwayat.
 */
package com.ralranex.uangsaku.ui.pengajuan.kasbon

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralranex.uangsaku.ui.pengajuan.kasbon.history.RiwayatKasbonFragment
import com.ralranex.uangsaku.ui.pengajuan.kasbon.laporan.LaporanKasbonFragment
import com.ralranex.uangsaku.ui.pengajuan.kasbon.pengajuan.PengajuanKasbonFragment

class KasbonPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Holds constructor references rather than fragments, so every call builds a new fragment.
     */
    private val fragments = listOf(
        ::PengajuanKasbonFragment,
        ::LaporanKasbonFragment,
        ::RiwayatKasbonFragment
    )

    /**
     * Gives 3 from the list size, and this must agree with the number of tab titles.
     */
    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * position runs from 0 to 2 and returns a new page each call, as the pager asks.
     */
    override fun createFragment(position: Int): Fragment {
        // A position outside the list throws IndexOutOfBoundsException.
        return fragments[position]()
    }
}
