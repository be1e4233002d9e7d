/*
 * Lists the approval roles of the user. approvalInfo is observed once per view, and its Resource
 * states switch between the progress bar and the menu list that ApprovalMenuAdapter fills. Tapping
 * a role passes its id on to ApprovalPengajuanFragment.
 */
package com.ralranex.uangsaku.ui.approval

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.FragmentApprovalBinding
import com.ralranex.uangsaku.model.Approval
import com.ralranex.uangsaku.ui.BaseFragment
import com.ralranex.uangsaku.vo.Resource
import com.ralranex.uangsaku.vo.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

class ApprovalFragment : BaseFragment(), ApprovalMenuAdapter.OnClickListener {

    private val viewModel: ApprovalViewModel by viewModel()
    private lateinit var approvalMenuAdapter: ApprovalMenuAdapter
    private var _binding: FragmentApprovalBinding? = null
    private val binding get() = _binding

    /**
     * Built once per fragment, so the same observer instance is used for every view. An ERROR
     * without a message only hides the loader.
     */
    private val approvalObserver: Observer<Resource<List<Approval>>> =
        Observer { resource ->
            when (resource.status) {
                Status.LOADING -> showLoading(true)
                Status.SUCCESS -> {
                    showLoading(false)
                    resource.data?.let { approvalMenuAdapter.setDataMenuApproval(it) }
                }
                Status.ERROR -> {
                    showLoading(false)
                    resource.message?.let { showMessage(it) }
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_approval, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound here to the layout inflated in onCreateView and cleared in onDestroyView. It is
        // nullable so that calls arriving after the view is gone do nothing.
        _binding = FragmentApprovalBinding.bind(view)
        approvalMenuAdapter = ApprovalMenuAdapter().apply {
            setOnClickListener(this@ApprovalFragment)
        }
        binding?.rvMenuApproval?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = approvalMenuAdapter
        }
        // approvalInfo starts a new request on every read, so it is read once per view.
        viewModel.approvalInfo.observe(viewLifecycleOwner, approvalObserver)
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Shows either the progress bar or the list, never both at once.
     */
    private fun showLoading(state: Boolean) {
        binding?.apply {
            progressBar.visibility = if (state) View.VISIBLE else View.GONE
            rvMenuApproval.visibility = if (state) View.GONE else View.VISIBLE
        }
    }

    override fun onClicked(approval: Approval) {
        // view?. turns a click after the view is destroyed into a no-op. approval.id becomes the
        // id argument of the next screen.
        view?.findNavController()?.navigate(
            ApprovalFragmentDirections.actionNavApprovalToApprovalPengajuanFragment(approval.id)
        )
    }
}
