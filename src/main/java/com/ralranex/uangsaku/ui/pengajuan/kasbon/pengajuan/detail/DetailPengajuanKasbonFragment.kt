/*
 * Shows one Kasbon submission, found by the navigation argument id, and lets the user edit it or
 * cancel it with a note. onViewCreated binds the layout, sets up three RecyclerView adapters and
 * two expandable headers, starts fetchKasbon and observes kasbonResource. On success, provideData
 * fills every view from the Kasbon. A cancel starts in the CatatanDialog send callback, goes to
 * cancelKasbon, and its result reaches observerCancel, which leaves the screen on success. The
 * binding field lives from onViewCreated to onDestroyView, so UI updates go through binding?. and
 * do nothing once the view is gone.
 */
package com.ralranex.uangsaku.ui.pengajuan.kasbon.pengajuan.detail

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager
import com.google.android.material.chip.Chip
import com.google.android.material.transition.MaterialFadeThrough
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.FragmentDetailPengajuanKasbonBinding
import com.ralranex.uangsaku.model.Kasbon
import com.ralranex.uangsaku.model.RincianPengajuanKasbon
import com.ralranex.uangsaku.ui.BaseFragment
import com.ralranex.uangsaku.ui.approval.ApprovalAdapter
import com.ralranex.uangsaku.ui.dialog.CatatanDialog
import com.ralranex.uangsaku.ui.dialog.DetailRincianPengajuanKasbonDialog
import com.ralranex.uangsaku.ui.pengajuan.additionalinfo.AdditionalInfoValueAdapter
import com.ralranex.uangsaku.utils.DateHelper
import com.ralranex.uangsaku.utils.RupiahFormatter
import com.ralranex.uangsaku.vo.Resource
import com.ralranex.uangsaku.vo.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements the rincian adapter's click listener so that a tapped row opens its detail dialog
 * through onItemClicked.
 */
class DetailPengajuanKasbonFragment : BaseFragment(), RincianPengajuanKasbonAdapter.OnItemClickListener {

    private val viewModel: DetailPengajuanKasbonViewModel by viewModel()
    private val args: DetailPengajuanKasbonFragmentArgs by navArgs()

    private lateinit var approvalAdapter: ApprovalAdapter
    private lateinit var additionalInfoAdapter: AdditionalInfoValueAdapter
    private lateinit var rincianPengajuanKasbonAdapter: RincianPengajuanKasbonAdapter
    private lateinit var catatanDialog: CatatanDialog
    /**
     * Nullable so it can be dropped in onDestroyView; every later UI access reads it with ?. and
     * does nothing when it is null.
     */
    private var binding: FragmentDetailPengajuanKasbonBinding? = null

    /**
     * Only inflates the layout; the binding is created from this view in onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_detail_pengajuan_kasbon, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding to the already inflated view keeps a single view tree for the whole fragment.
        val fragmentBinding = FragmentDetailPengajuanKasbonBinding.bind(view)
        binding = fragmentBinding

        approvalAdapter = ApprovalAdapter()
        additionalInfoAdapter = AdditionalInfoValueAdapter()
        rincianPengajuanKasbonAdapter = RincianPengajuanKasbonAdapter()
        catatanDialog = CatatanDialog.getInstance("Catatan Pembatalan Pengajuan",
            true)

        // Must be registered before the adapter receives data, so that every row tap reaches
        // onItemClicked.
        rincianPengajuanKasbonAdapter.setOnItemClickListener(this)

        with(fragmentBinding) {
            includeProgressApproval.rvDetailProgresApproval.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = approvalAdapter
            }

            includeAdditionalInfo.rvAdditionalInfo.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = additionalInfoAdapter
            }

            includeRincianPengajuan.rvRincianPengajuan.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = rincianPengajuanKasbonAdapter
            }

            // Toggling the switch only changes how much approval history the adapter shows; the
            // data stays the same.
            includeProgressApproval.switchShowAll.setOnCheckedChangeListener { _, isChecked ->
                approvalAdapter.setShowAll(isChecked)
            }

            // One transition instance is shared by both expandable headers.
            val materialFadeThrough = MaterialFadeThrough()

            includePengajuanPerjalanan.apply {
                root.setOnClickListener {
                    // The current visibility of the expandable part decides the direction.
                    // Expanding also lets the agenda show all its lines, and collapsing brings it
                    // back to one line ending in an ellipsis.
                    if (expandLayoutDetailPengajuanPerjalanan.visibility == View.GONE) {
                        TransitionManager.beginDelayedTransition(root, materialFadeThrough)
                        expandLayoutDetailPengajuanPerjalanan.visibility = View.VISIBLE
                        ibExpandDetailPengajuanPerjalanan.setImageResource(R.drawable.ic_expandable_up)
                        tvAgenda.maxLines = Integer.MAX_VALUE
                        tvAgenda.ellipsize = null
                    } else {
                        TransitionManager.beginDelayedTransition(root, materialFadeThrough)
                        expandLayoutDetailPengajuanPerjalanan.visibility = View.GONE
                        ibExpandDetailPengajuanPerjalanan.setImageResource(R.drawable.ic_expandable_down)
                        tvAgenda.maxLines = 1
                        tvAgenda.ellipsize = TextUtils.TruncateAt.END
                    }
                }
            }

            includeProgressApproval.apply {
                root.setOnClickListener {
                    // Same toggle pattern as the perjalanan header, but it only changes visibility
                    // and the arrow icon.
                    if (expandLayoutProgresApproval.visibility == View.GONE) {
                        TransitionManager.beginDelayedTransition(root, materialFadeThrough)
                        expandLayoutProgresApproval.visibility = View.VISIBLE
                        ibExpandProgresApproval.setImageResource(R.drawable.ic_expandable_up)
                    } else {
                        TransitionManager.beginDelayedTransition(root, materialFadeThrough)
                        expandLayoutProgresApproval.visibility = View.GONE
                        ibExpandProgresApproval.setImageResource(R.drawable.ic_expandable_down)
                    }
                }
            }

            btnBatalkanPengajuan.setOnClickListener {
                catatanDialog.show(childFragmentManager, "catatan")
            }

            // The id is read once and captured by the edit navigation, the fetch and the cancel
            // callback, so all three use the same submission.
            val id = args.id
            btnEditPengajuan.setOnClickListener {
                val action = DetailPengajuanKasbonFragmentDirections.
                    actionDetailPengajuanKasbonFragmentToFormPengajuanKasbonFragment(id)
                view.findNavController().navigate(action)
            }

            // fetchKasbon does not return its result here; results arrive through kasbonResource,
            // which is observed at the end of this method.
            lifecycleScope.launch(Dispatchers.Main) {
                viewModel.fetchKasbon(id)
            }

            // Each send calls cancelKasbon again and observes the LiveData it returns with
            // observerCancel, scoped to the view's lifecycle.
            catatanDialog.setOnSendClickListener(object : CatatanDialog.OnSendClickListener{
                override fun onSendClicked(catatan: String) {
                    viewModel.cancelKasbon(id, catatan).observe(viewLifecycleOwner,
                        observerCancel)
                }
            })
        }

        // Using viewLifecycleOwner stops updates when the view is destroyed, which matches the
        // lifetime of binding.
        viewModel.kasbonResource.observe(viewLifecycleOwner, observerKasbon)
    }

    override fun onDestroyView() {
        // Clears the binding before the view is torn down, so later observer callbacks find null
        // and skip their UI work.
        binding = null
        super.onDestroyView()
    }

    /**
     * Fills the whole screen from one Kasbon. At the end it hides the loading state, because this
     * is the success path of observerKasbon.
     */
    private fun provideData(kasbon: Kasbon) {
        binding?.apply {
            tvNomorPengajuan.text = kasbon.nomorPengajuan
            tvTglPengajuan.text = DateHelper.formatDate(kasbon.tglPengajuan)
            tvJudulPengajuan.text = kasbon.tujuan
            tvBiayaPengajuan.text = RupiahFormatter.format(kasbon.nominalPencairan)
            tvKategoriPengajuan.text = kasbon.namaKategoriPengajuan

            includePengajuanPerjalanan.apply {
                tvTujuanPerjalanan.text = kasbon.tujuan
                tvTempatTujuan.text = kasbon.tempatTujuan
                tvDeptDanCabang.text = getString(R.string.format_departemen_cabang,
                    kasbon.namaDepartment, kasbon.namaCabang)
                tvTglMulai.text = DateHelper.formatDateMin(kasbon.tglMulai)
                tvTglSelesai.text = DateHelper.formatDateMin(kasbon.tglSelesai)
                tvAgenda.text = kasbon.agenda
                tvCatatan.text = kasbon.catatan
                tvJmlTim.text = kasbon.pelaksana.size.toString()

                // Old chips are removed first, so a repeated success emission rebuilds the list
                // instead of adding duplicates.
                chipsPelaksana.removeAllViews()
                for (s in kasbon.pelaksana) {
                    val chip = Chip(requireContext())
                    chip.text = s
                    chipsPelaksana.addView(chip)
                }
            }

            // When a list is null, its adapter keeps whatever data it already had.
            kasbon.catatanApprovalPengajuan?.let { catatanApprovals ->
                approvalAdapter.setDataApproval(catatanApprovals)
            }

            // An empty list hides both the section title and its card. The non-empty branch does
            // not set them back to visible.
            kasbon.additionalInfo?.let { additionalInfoValues ->
                if (additionalInfoValues.isEmpty()) {
                    tvAdditionalInfo.visibility = View.GONE
                    includeAdditionalInfo.root.visibility = View.GONE
                } else {
                    additionalInfoAdapter.setData(additionalInfoValues)
                }
            }

            kasbon.rincianPengajuan?.let { rincianPengajuans ->
                rincianPengajuanKasbonAdapter.setData(rincianPengajuans)
            }

            // Stays null unless both the all and approved lists exist. For example, 2 approved out
            // of 3 gives (2/3)*100 = 66.67, truncated to 66.
            var progress: Int? = null
            kasbon.approvalFlow?.all?.size?.let { allSize ->
                kasbon.approvalFlow?.approved?.size?.let { approvedSize ->
                    progress = ((approvedSize.toFloat() / allSize) * 100).toInt()
                }
            }

            includeProgressApproval.apply {
                // When progress is null, the bar and percentage text keep their previous values.
                progress?.let {
                    progressBarApproval.progress = it
                    tvProgresBarApproval.text = getString(R.string.format_percent, it)
                }

                tvStatusProgresApproval.text = kasbon.statusApproval

                // Must run after setDataApproval above, because isEmptyHistory reads the data just
                // given to the adapter.
                switchShowAll.visibility = if (approvalAdapter.isEmptyHistory()) View.GONE else View.VISIBLE
            }

            // The edit button appears only when statusPengajuan is 0; every other status hides it.
            if (kasbon.statusPengajuan == 0) btnEditPengajuan.visibility = View.VISIBLE
            else btnEditPengajuan.visibility = View.GONE

            showLoading(false)
        }
    }

    /**
     * Handles kasbonResource emissions. A SUCCESS with null data leaves the loading state on,
     * because provideData is the only place on that path that hides it.
     */
    private val observerKasbon = Observer<Resource<Kasbon>> { kasbonResource ->
        when (kasbonResource.status) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> kasbonResource.data?.let { provideData(it) }
            Status.ERROR -> {
                showLoading(false)
                kasbonResource.message?.let { showMessage(it) }
            }
        }
    }

    /**
     * Exactly one of the progress bar and the content container is visible at any time.
     */
    private fun showLoading(state: Boolean) {
        binding?.apply {
            if (state) {
                progressBar.visibility = View.VISIBLE
                container.visibility = View.GONE
            } else {
                progressBar.visibility = View.GONE
                container.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Handles the result of a cancel request. Its data on success and its message on error are
     * both shown to the user as text.
     */
    private val observerCancel = Observer<Resource<String>> { stringResource ->
        when (stringResource.status) {
            Status.LOADING -> showLoading(true)
            Status.SUCCESS -> {
                showLoading(false)
                stringResource.data?.let { showMessage(it) }
                // After a successful cancel, the screen is closed through the activity's back
                // handling.
                activity?.onBackPressed()
            }
            Status.ERROR -> {
                showLoading(false)
                stringResource.message?.let { showMessage(it) }
            }
        }
    }

    /**
     * Opens a dialog for the tapped rincian item, shown through the child fragment manager under
     * the tag "detail".
     */
    override fun onItemClicked(position: Int, rincianPengajuanKasbon: RincianPengajuanKasbon) {
        DetailRincianPengajuanKasbonDialog.getInstance(rincianPengajuanKasbon)
            .show(childFragmentManager, "detail")
    }
}
