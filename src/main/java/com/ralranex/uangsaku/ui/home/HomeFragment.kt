/*
 * Shows the home menu cards and sends each tap to its destination in the home graph. The approval
 * card appears only for users whose stored profile allows approvals.
 */
package com.ralranex.uangsaku.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.FragmentHomeBinding
import com.ralranex.uangsaku.utils.TokenPreference
import org.koin.android.ext.android.inject

/**
 * Start destination of the home graph. The memo pager stays empty: no memo source exists, and
 * the plan/report card has no destination.
 */
class HomeFragment : Fragment() {

    private val tokenPreference: TokenPreference by inject()
    private var _binding: FragmentHomeBinding? = null
    private val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentHomeBinding.bind(view)

        binding?.apply {
            // Read from TokenPreference each time the view is created, so it follows whatever user
            // the login screen last saved; a hidden card cannot be tapped.
            cardApproval.visibility =
                if (tokenPreference.getUser().isApproval) View.VISIBLE else View.GONE
            // Destinations are given by id rather than by generated actions, so each tap goes
            // straight to that graph destination.
            cardKasbon.setOnClickListener { findNavController().navigate(R.id.nav_kasbon) }
            cardReimburse.setOnClickListener { findNavController().navigate(R.id.nav_reimburse) }
            cardApproval.setOnClickListener { findNavController().navigate(R.id.nav_approval) }
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
