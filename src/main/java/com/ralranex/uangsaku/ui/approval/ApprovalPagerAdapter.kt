/*
 * Supplies two pages to a ViewPager2: the kasbon approval list and then the reimburse approval
 * list. Both pages receive the same arguments, namely the type name under EXTRA_TYPE and, when id
 * is not null, the id under EXTRA_ID.
 */
package com.ralranex.uangsaku.ui.approval

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralranex.uangsaku.ui.approval.kasbon.ApprovalKasbonFragment
import com.ralranex.uangsaku.ui.approval.reimburse.ApprovalReimburseFragment

class ApprovalPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val type: Type,
    private val id: Int?
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The fragment instances are created once in init. createFragment returns these same instances
     * instead of building new ones.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()

    init {
        fragments.add(ApprovalKasbonFragment())
        fragments.add(ApprovalReimburseFragment())
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        val bundle = Bundle()
        // The type is stored as the enum name, for example "RIWAYAT", so Type.valueOf can turn it
        // back into the enum.
        bundle.putString(EXTRA_TYPE, type.name)
        // When id is null, the key is left out entirely instead of being stored with a placeholder
        // value.
        id?.let { bundle.putInt(EXTRA_ID, it) }
        return fragments[position].apply { arguments = bundle }
    }

    enum class Type {
        PENGAJUAN, RIWAYAT
    }

    companion object {
        const val EXTRA_TYPE = "extra_type"
        const val EXTRA_ID = "extra_id"
    }

}
