/*
 * A dialog form for entering or editing one reimbursement line item: cost category, item name,
 * unit price, quantity, note and attached images. The arguments bundle carries the existing item
 * and the category list, and onViewCreated fills the fields, wires the buttons and recalculates
 * the total live from two text watchers. Images come from the camera or the gallery and always
 * pass through a crop activity, whose output is base64-encoded and then appended to, or swapped
 * into, the image adapter. Save builds a new item, validates it, passes it to the save listener
 * and dismisses. Delete only notifies its listener and dismisses.
 */
package com.ralranex.uangsaku.ui.pengajuan.reimburse.pengajuan.rincian

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.theartofdev.edmodo.cropper.CropImage
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.DialogRincianPengajuanBinding
import com.ralranex.uangsaku.model.Action
import com.ralranex.uangsaku.model.ImageAttachmentReimburse
import com.ralranex.uangsaku.model.KategoriBiaya
import com.ralranex.uangsaku.model.RincianRealisasiReimburse
import com.ralranex.uangsaku.ui.dialog.FullScreenImageDialog
import com.ralranex.uangsaku.ui.image.ImageAttachmentReimburseAdapter
import com.ralranex.uangsaku.utils.ImageHelper
import com.ralranex.uangsaku.utils.RupiahFormatter
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class RincianPengajuanReimburseDialog : DialogFragment(), ImageAttachmentReimburseAdapter.OnClickListener {

    /**
     * Non-null only between onViewCreated and onDestroyView; every listener below dereferences it
     * with !!, so they assume the view is still alive.
     */
    private var binding: DialogRincianPengajuanBinding? = null
    /**
     * Null means a brand-new entry, which keeps the delete button hidden.
     */
    private var rincianRealisasiReimburse: RincianRealisasiReimburse? = null
    private lateinit var kategoriBiayaAdapter: ArrayAdapter<KategoriBiaya>
    private lateinit var imageAdapter: ImageAttachmentReimburseAdapter
    private var onSaveClickListener: OnSaveClickListener? = null
    private var onDeleteClickListener: OnDeleteClickListener? = null
    /**
     * True only when the passed item already has an id; it picks Action.UPDATE over Action.NEW on
     * save, so an item passed in without an id still saves as NEW.
     */
    private var isEdited: Boolean = false
    /**
     * These three mirror the price and quantity fields; either watcher recomputes total as
     * jumlahBarang * hargaSatuan, and save copies them instead of re-reading the text.
     */
    private var hargaSatuan: Double = 0.0
    private var jumlahBarang: Int = 0
    private var total: Double = 0.0
    /**
     * Set before a picker or camera launch and read later by resultCrop: true appends the cropped
     * image, false replaces the one at positionImage.
     */
    private var isNewImage = true
    private var positionImage = 0

    /**
     * Set by createImageFile just before the camera launch and kept across recreation through
     * onSaveInstanceState.
     */
    private lateinit var currentPhotoPath: String


    interface OnSaveClickListener {
        fun onClicked(rincianRealisasiReimburse: RincianRealisasiReimburse)
    }

    interface OnDeleteClickListener {
        fun onClicked()
    }

    companion object {
        private var instance: RincianPengajuanReimburseDialog? = null
        /**
         * Builds a dialog whose arguments hold the item under "rincian" and the categories under
         * "kategori", the keys onViewCreated reads back.
         */
        fun getInstance(
            rincianRealisasiReimburse: RincianRealisasiReimburse?,
            kategoriBiaya: ArrayList<KategoriBiaya>?
        ): RincianPengajuanReimburseDialog {

            return if (instance == null) {
                synchronized(this) {
                    val bundle = Bundle()
                    bundle.putParcelable("rincian", rincianRealisasiReimburse)
                    bundle.putParcelableArrayList("kategori", kategoriBiaya)
                    val dialog = RincianPengajuanReimburseDialog()
                    dialog.arguments = bundle
                    dialog
                }
            } else {
                return instance!!
            }
        }
    }

    fun setOnSaveClickListener(onSaveClickListener: OnSaveClickListener) {
        this.onSaveClickListener = onSaveClickListener
    }

    fun setOnDeleteClickListener(onDeleteClickListener: OnDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.dialog_rincian_pengajuan, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogRincianPengajuanBinding.bind(view)
        // A camera shot still open when the dialog was recreated reads its file from here.
        savedInstanceState?.getString("photo_path")?.let { currentPhotoPath = it }
        isCancelable = false
        kategoriBiayaAdapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item)
        imageAdapter =
            ImageAttachmentReimburseAdapter(requireContext(), ImageAttachmentReimburseAdapter.Type.FORM)

        rincianRealisasiReimburse = arguments?.getParcelable("rincian")
        // Captured by the closures below; 0 means no category, which validateRincian rejects.
        // Typing into the field without picking a suggestion leaves the previous id unchanged.
        var idKategoriBiaya = 0
        binding!!.btnDelete.visibility = View.GONE
        binding!!.tvTitleDialog.text = "Rincian Pengajuan Reimburse"
        binding!!.actKategoriBiaya.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                val kategori = kategoriBiayaAdapter.getItem(position)
                kategori?.let { idKategoriBiaya = it.id }
            }

        // The text watchers are attached only further down, so these setText calls do not fire
        // them; that is why price, quantity and total are copied into the fields by hand and the
        // stored total is shown rather than recomputed.
        if (rincianRealisasiReimburse != null) {
            binding!!.btnDelete.visibility = View.VISIBLE
            hargaSatuan = rincianRealisasiReimburse!!.hargaSatuan
            jumlahBarang = rincianRealisasiReimburse!!.jumlahUnit
            idKategoriBiaya = rincianRealisasiReimburse!!.idKategoriBiaya
            total = rincianRealisasiReimburse!!.total
            binding!!.actKategoriBiaya.setText(rincianRealisasiReimburse!!.kategoriBiaya)
            binding!!.edtHargaSatuan.setText(rincianRealisasiReimburse!!.hargaSatuan.toString())
            binding!!.edtNamaBiaya.setText(rincianRealisasiReimburse!!.namaItem)
            binding!!.edtJumlahBarang.setText(rincianRealisasiReimburse!!.jumlahUnit.toString())
            binding!!.tvTotalBiayaPengajuan.text = RupiahFormatter.format(rincianRealisasiReimburse!!.total)
            binding!!.edtCatatan.setText(rincianRealisasiReimburse!!.keterangan)
            imageAdapter.setData(rincianRealisasiReimburse!!.images)
            if (rincianRealisasiReimburse!!.id != null) {
                isEdited = true
            }

        }

        val kategoris = arguments?.getParcelableArrayList<KategoriBiaya>("kategori")
        if (kategoris != null) kategoriBiayaAdapter.addAll(kategoris)

        // Both buttons reset isNewImage, so an image taken after an earlier edit is appended
        // rather than overwriting that slot.
        binding!!.btnCamera.setOnClickListener {
            isNewImage = true
            dispatchTakePictureIntent()
        }

        binding!!.btnUpload.setOnClickListener {
            isNewImage = true
            getImageFromMedia()
        }

        binding!!.btnSave.setOnClickListener {
            var action = if (!isEdited) {
                Action.NEW
            } else {
                Action.UPDATE
            }

            // A fresh object keeps the original id, if any, so the receiver can match it to the
            // stored item.
            val rincianRealisasiReimburse = RincianRealisasiReimburse(
                rincianRealisasiReimburse?.id,
                idKategoriBiaya,
                binding!!.actKategoriBiaya.text.toString(),
                binding!!.edtNamaBiaya.text.toString(),
                hargaSatuan,
                jumlahBarang,
                total,
                binding!!.edtCatatan.text.toString(),
                action = action.toString(),
                images = imageAdapter.getData()
            )
            if (validateRincian(rincianRealisasiReimburse)) {
                onSaveClickListener?.onClicked(rincianRealisasiReimburse)
                dismiss()
            } else {
                // Validation failure keeps the dialog open with the entered values intact.
                showMessage("Form Belum Diisi Lengkap")
            }
        }

        binding!!.btnDelete.setOnClickListener {
            onDeleteClickListener?.onClicked()
            dismiss()
        }

        binding!!.btnClose.setOnClickListener {
            dismiss()
        }

        with(binding!!) {
            actKategoriBiaya.setAdapter(kategoriBiayaAdapter)

            rvItemAttachment.apply {
                // Two attachments per row.
                layoutManager = GridLayoutManager(context, 2)
                adapter = imageAdapter
            }
            imageAdapter.setOnClickListener(this@RincianPengajuanReimburseDialog)
        }

        binding!!.edtHargaSatuan.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Empty or non-numeric text counts as 0.0. For example, quantity 3 with price "2500"
            // gives total 7500.0, and clearing the price drops the total to 0.0.
            override fun afterTextChanged(s: Editable?) {
                try {
                    hargaSatuan = s.toString().toDouble()
                } catch (e: NumberFormatException) {
                    hargaSatuan = 0.0
                } finally {
                    total = jumlahBarang * hargaSatuan
                    binding!!.tvTotalBiayaPengajuan.text = RupiahFormatter.format(total)
                }
            }
        })

        binding!!.edtJumlahBarang.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // toInt rejects decimals, so "2.5" becomes 0 and the total drops to 0.0.
            override fun afterTextChanged(s: Editable?) {
                try {
                    jumlahBarang = s.toString().toInt()
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                    jumlahBarang = 0
                } finally {
                    total = jumlahBarang * hargaSatuan
                    binding!!.tvTotalBiayaPengajuan.text = RupiahFormatter.format(total)
                }
            }
        })

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only saved once a camera shot has created the file; the lateinit check avoids an
        // exception otherwise.
        if (::currentPhotoPath.isInitialized) outState.putString("photo_path", currentPhotoPath)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Each zero or empty check fails the form; quantity 2 with price 0.0 gives total 0.0 and is
     * rejected, as is an item with no images.
     */
    private fun validateRincian(rincianRealisasiReimburse: RincianRealisasiReimburse): Boolean {
        return !(rincianRealisasiReimburse.idKategoriBiaya == 0
                || rincianRealisasiReimburse.namaItem.isEmpty()
                || rincianRealisasiReimburse.jumlahUnit == 0
                || rincianRealisasiReimburse.hargaSatuan == 0.0
                || rincianRealisasiReimburse.total == 0.0
                || rincianRealisasiReimburse.images.isEmpty())
    }

    /**
     * If no camera app resolves the intent, or the file cannot be created, nothing is launched and
     * no message is shown.
     */
    private fun dispatchTakePictureIntent() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            takePictureIntent.resolveActivity(requireContext().packageManager)?.also {
                val photoFile: File? = try {
                    createImageFile()
                } catch (ex: IOException) {
                    null
                }
                photoFile?.also {
                    // The camera app writes into this app-specific file, so the file is shared
                    // through a content URI with the authority from the string resource, which
                    // must match a FileProvider declared with that authority.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        requireContext(),
                        getString(R.string.file_provider_authority),
                        it
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    resultDispatchTakePictureIntent.launch(takePictureIntent)

                }
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // getExternalFilesDir can return null, in which case createTempFile falls back to the
        // default temporary directory; createTempFile also adds its own unique part to the name.
        val storageDir: File? = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir).apply {
            currentPhotoPath = absolutePath
        }
    }

    /**
     * Opens the gallery picker; its result goes to resultImageFromMedia and then on to the crop.
     */
    private fun getImageFromMedia() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        resultImageFromMedia.launch(intent)
    }

    /**
     * Registered as a property initializer so it exists before the fragment starts, as
     * registerForActivityResult requires. Both image sources end here, and the cropped image is
     * stored as a base64 string.
     */
    private val resultCrop =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = CropImage.getActivityResult(result.data)
                val imageUri = data.uri
                val image = ImageHelper.encodeUriToBase64(context, imageUri)
                if (isNewImage) {
                    // New attachments carry no id and Action.NEW.
                    imageAdapter.addImage(ImageAttachmentReimburse(null, image, Action.NEW.toString()))
                } else {
                    // Replacing keeps the slot chosen in onEdit, so the attachment order does not
                    // change.
                    imageAdapter.updateImage(positionImage, image)
                }

            }
        }

    private val resultDispatchTakePictureIntent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled or failed capture does nothing, and the image list stays as it was.
            if (it.resultCode == Activity.RESULT_OK) {
                // The camera writes into the file passed through EXTRA_OUTPUT, so the result
                // intent is ignored. The crop reads from currentPhotoPath, which createImageFile
                // set just before the launch, or onViewCreated read back after a recreation.
                CropImage.activity(Uri.fromFile(File(currentPhotoPath)))
                    .getIntent(requireContext()).also {
                        resultCrop.launch(it)
                    }
            }
        }

    private val resultImageFromMedia =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val imageUri = result.data?.data
                // A result with no URI is ignored, so nothing reaches the crop.
                if (imageUri != null) {
                    CropImage.activity(imageUri).getIntent(requireContext()).also {
                        resultCrop.launch(it)
                    }
                }
            }
        }

    override fun onShow(imageAttachmentReimburse: ImageAttachmentReimburse, position: Int) {
        // Uses the child fragment manager so the viewer is tied to this dialog.
        FullScreenImageDialog(imageAttachmentReimburse.image).show(childFragmentManager, "image")
    }

    /**
     * Marks the slot before asking for a source, because resultCrop reads positionImage and
     * isNewImage only when the crop finishes.
     */
    override fun onEdit(imageAttachmentReimburse: ImageAttachmentReimburse, position: Int) {
        positionImage = position
        isNewImage = false
        AlertDialog
            .Builder(context)
            .setTitle("Ambil gambar dari ?")
            .setItems(R.array.images_sources) { _, i ->
                when (i) {
                    // Choice 0 is the gallery and 1 is the camera, so the order of
                    // R.array.images_sources must match these branches.
                    0 ->
                        getImageFromMedia()
                    1 ->
                        dispatchTakePictureIntent()
                }
            }.create().show()
    }

    private fun showMessage(msg: String) {
        // Short toast; returns Unit despite the return keyword.
        return Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
