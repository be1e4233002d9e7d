/*
 * Shows a form dialog for one cost line of a cash advance request, either blank or filled from a
 * RincianPengajuanKasbon passed in its arguments, and hands the edited line to a save listener.
 * Watchers on the unit price and quantity fields keep a running total in fields that Save reads
 * back, together with the category id picked from the dropdown. Photos come from the camera or the
 * gallery, always pass through a crop screen, and are stored in the image adapter as base64 text.
 * isNewImage and positionImage are set before launching and decide whether the cropped result is
 * appended or replaces an existing attachment. Callers set the save and delete listeners before
 * showing the dialog.
 */
package com.ralranex.uangsaku.ui.pengajuan.kasbon.pengajuan.rincian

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
import com.ralranex.uangsaku.model.ImageAttachmentPengajuanKasbon
import com.ralranex.uangsaku.model.KategoriBiaya
import com.ralranex.uangsaku.model.RincianPengajuanKasbon
import com.ralranex.uangsaku.ui.dialog.FullScreenImageDialog
import com.ralranex.uangsaku.ui.image.ImageAttachmentPengajuanKasbonAdapter
import com.ralranex.uangsaku.utils.ImageHelper
import com.ralranex.uangsaku.utils.RupiahFormatter
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class RincianPengajuanKasbonDialog : DialogFragment(),
    ImageAttachmentPengajuanKasbonAdapter.OnClickListener {

    private var rincianPengajuanKasbon: RincianPengajuanKasbon? = null
    /**
     * Index in the image adapter of the attachment being replaced; the crop callback reads it only
     * when isNewImage is false.
     */
    private var positionImage: Int = 0
    /**
     * True when the loaded line already has an id, which makes Save tag the result as an update
     * instead of a new entry.
     */
    private var isEdited: Boolean = false
    /**
     * Chooses between add and replace in the crop callback; the camera and upload buttons set it
     * to true, and onEdit sets it to false.
     */
    private var isNewImage: Boolean = true
    /**
     * Set by createImageFile just before the camera launches, and read back once the camera
     * returns; kept in the saved state, since the camera may outlive this instance.
     */
    private lateinit var currentPhotoPath: String
    /**
     * Zero means no category is chosen, which fails validation. It changes only from the loaded
     * line, restored state or a dropdown pick, never from typed text.
     */
    private var idKategoriBiaya = 0
    private var onSaveClickListener: OnSaveClickListener? = null
    private var onDeleteClickListener: OnDeleteClickListener? = null
    private var binding: DialogRincianPengajuanBinding? = null
    private lateinit var kategoriBiayaAdapter: ArrayAdapter<KategoriBiaya>
    private lateinit var imageAdapter: ImageAttachmentPengajuanKasbonAdapter

    /**
     * Kept in sync by the text watchers and sent as-is on save; for example, a price of 15000.0
     * and a quantity of 3 give a total of 45000.0.
     */
    var hargaSatuan: Double = 0.0
    var jumlahBarang: Int = 0
    var total: Double = 0.0

    fun setOnSaveClickListener(onSaveClickListener: OnSaveClickListener) {
        this.onSaveClickListener = onSaveClickListener
    }

    fun setOnDeleteClickListener(onDeleteClickListener: OnDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener
    }

    companion object {

        private var instance: RincianPengajuanKasbonDialog? = null

        /**
         * When instance is null, builds a dialog whose argument bundle carries the line to edit
         * (null for a new one) and the category list, under the keys that onViewCreated reads.
         */
        fun getInstance(
            rincianPengajuanKasbon: RincianPengajuanKasbon?,
            kategoriBiaya: ArrayList<KategoriBiaya>?
        ): RincianPengajuanKasbonDialog =
            instance ?: synchronized(this) {
                RincianPengajuanKasbonDialog().apply {
                    arguments = Bundle().apply {
                        putParcelable("rincian", rincianPengajuanKasbon)
                        putParcelableArrayList("kategori", kategoriBiaya)
                    }
                }
            }
    }

    interface OnSaveClickListener {
        fun onClicked(rincianPengajuanKasbon: RincianPengajuanKasbon)
    }

    interface OnDeleteClickListener {
        fun onClicked()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_rincian_pengajuan, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside taps no longer dismiss, so the dialog closes only through
        // Close, Save or Delete.
        setCancelable(false)
        kategoriBiayaAdapter =
            ArrayAdapter<KategoriBiaya>(requireContext(), android.R.layout.simple_spinner_dropdown_item)
        imageAdapter = ImageAttachmentPengajuanKasbonAdapter(
            requireContext(),
            ImageAttachmentPengajuanKasbonAdapter.Type.FORM
        )

        rincianPengajuanKasbon = arguments?.getParcelable("rincian")

        binding = DialogRincianPengajuanBinding.bind(view).apply {
            btnDelete.visibility = View.GONE
            tvTitleDialog.text = getString(R.string.rincian_pengajuan_kasbon)

            actKategoriBiaya.setOnItemClickListener(object : AdapterView.OnItemClickListener {
                override fun onItemClick(parent: AdapterView<*>?, itemView: View?, position: Int, id: Long) {
                    // The id is taken from the adapter item at the tapped position; the text box
                    // holds only the display text.
                    kategoriBiayaAdapter.getItem(position)?.let {
                        idKategoriBiaya = it.id
                    }
                }
            })

            // Fields are copied from the model directly because the watchers are attached further
            // down, so these setText calls do not run them.
            rincianPengajuanKasbon?.let {
                hargaSatuan = it.hargaSatuan
                jumlahBarang = it.jumlahUnit
                idKategoriBiaya = it.idKategoriBiaya
                total = it.total

                btnDelete.visibility = View.VISIBLE
                actKategoriBiaya.setText(it.kategoriBiaya)
                edtHargaSatuan.setText(it.hargaSatuan.toString())
                edtNamaBiaya.setText(it.namaItem)
                edtJumlahBarang.setText(it.jumlahUnit.toString())
                tvTotalBiayaPengajuan.text = RupiahFormatter.format(it.total)
                edtCatatan.setText(it.keterangan)
                imageAdapter.setData(it.images)

                // Only a line with an id counts as edited; a line without one keeps the NEW action
                // on save.
                it.id?.let {
                    isEdited = true
                }
            }
            // After recreation the picked category and the camera's file come back with the text.
            savedInstanceState?.let {
                idKategoriBiaya = it.getInt("id_kategori_biaya")
                it.getString("photo_path")?.let { path -> currentPhotoPath = path }
            }

            arguments?.getParcelableArrayList<KategoriBiaya>("kategori")?.let {
                kategoriBiayaAdapter.addAll(it)
            }

            btnCamera.setOnClickListener {
                isNewImage = true
                dispatchTakePictureIntent()
            }

            btnUpload.setOnClickListener {
                isNewImage = true
                getImageFromMedia()
            }

            // Builds the result from the tracked numeric fields and the current texts, keeping the
            // original id, or null for a new line.
            btnSave.setOnClickListener {
                val rincian = RincianPengajuanKasbon(
                    rincianPengajuanKasbon?.id,
                    idKategoriBiaya,
                    actKategoriBiaya.text.toString(),
                    edtNamaBiaya.text.toString(),
                    hargaSatuan,
                    jumlahBarang,
                    total,
                    edtCatatan.text.toString(),
                    if (isEdited) Action.UPDATE.toString() else Action.NEW.toString(),
                    imageAdapter.getData()
                )

                // On failure the dialog stays open with its input intact and only a toast is
                // shown.
                if (validateRincian(rincian)) {
                    onSaveClickListener?.onClicked(
                        rincian
                    )
                    dismiss()
                } else {
                    showMessage("Form Belum Diisi Lengkap")
                }
            }

            // The delete listener gets no data, so the caller must already know which line this
            // dialog was opened for.
            btnDelete.setOnClickListener {
                onDeleteClickListener?.onClicked()
                dismiss()
            }

            btnClose.setOnClickListener {
                dismiss()
            }

            actKategoriBiaya.setAdapter(kategoriBiayaAdapter)
            rvItemAttachment.layoutManager = GridLayoutManager(context, 2)
            rvItemAttachment.adapter = imageAdapter
            imageAdapter.setOnClickListener(this@RincianPengajuanKasbonDialog)
            edtHargaSatuan.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Empty or non-numeric input is caught and becomes 0.0, so the total drops to
                    // zero and Save refuses the form.
                    try {
                        hargaSatuan = s.toString().toDouble()
                    } catch (e: NumberFormatException) {
                        hargaSatuan = 0.0
                    } finally {
                        // Uses the latest quantity, so editing either field recomputes the same
                        // product.
                        total = hargaSatuan * jumlahBarang
                        tvTotalBiayaPengajuan.text = RupiahFormatter.format(total)
                    }
                }
            })

            edtJumlahBarang.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    try {
                        // toInt rejects decimals, so "2.5" becomes 0 and the total becomes zero.
                        jumlahBarang = s.toString().toInt()
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                        jumlahBarang = 0
                    } finally {
                        total = hargaSatuan * jumlahBarang
                        tvTotalBiayaPengajuan.text = RupiahFormatter.format(total)
                    }
                }
            })
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("id_kategori_biaya", idKategoriBiaya)
        // The path exists only once a camera capture has started, so it is saved only when set.
        if (::currentPhotoPath.isInitialized) outState.putString("photo_path", currentPhotoPath)
    }

    override fun onDestroyView() {
        // The dialog object can outlive its view; dropping the binding releases the destroyed view
        // hierarchy.
        binding = null
        super.onDestroyView()
    }

    private fun validateRincian(rincian: RincianPengajuanKasbon): Boolean {
        return rincian.let {
            // Every numeric check is only "not zero", so any nonzero number passes, and a blank
            // note is allowed.
            it.idKategoriBiaya != 0 && it.namaItem.isNotEmpty() && it.jumlahUnit != 0 && it.hargaSatuan != 0.0 && it.total != 0.0
        }
    }

    /**
     * Registering in a property initializer runs during construction, as the Activity Result API
     * requires before the fragment is started.
     */
    private val resultDispatchTakePictureIntent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The camera wrote the full image to the file made by createImageFile, so cropping
                // starts from that path rather than from returned data. A cancelled capture ends
                // the flow with no change.
                val cropIntent = CropImage.activity(Uri.fromFile(File(currentPhotoPath)))
                    .getIntent(requireContext())
                resultCrop.launch(cropIntent)
            }
        }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // This is the app-specific external pictures folder; if it is null, createTempFile falls
        // back to the system temporary directory.
        val storageDir: File? = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds a unique random part between the prefix and the suffix, so two
        // photos taken in the same second get different files.
        return File.createTempFile(
            "JPEG_${timeStamp}_",
            ".jpg",
            storageDir
        ).apply {
            // Keep the path so the captured photo can be cropped afterwards
            currentPhotoPath = absolutePath
        }
    }

    private val resultImageFromMedia =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A pick that returns no URI is ignored.
                result.data?.data?.let {
                    val cropIntent = CropImage.activity(it)
                        .getIntent(requireContext())
                    resultCrop.launch(cropIntent)
                }
            }
        }

    private val resultCrop =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only the cropped image is encoded; the uncropped photo file stays where it was
                // written.
                val cropResult = CropImage.getActivityResult(result.data)
                val uri: Uri = cropResult.uri
                val base64 = ImageHelper.encodeUriToBase64(context, uri)
                // For example, after tapping edit on the second attachment, positionImage is 1 and
                // that entry's image is replaced. After Camera or Upload, a new attachment with a
                // null id and the NEW action is appended.
                if (isNewImage) {
                    imageAdapter.addImage(ImageAttachmentPengajuanKasbon(null, base64, Action.NEW.toString()))
                } else {
                    imageAdapter.updateImage(positionImage, base64)
                }
            }
        }

    /**
     * Open an intent to capture image from camera
     */
    private fun dispatchTakePictureIntent() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Ensure that there's a camera activity to handle the intent
            takePictureIntent.resolveActivity(requireContext().packageManager)?.also {
                // Create the File where the photo should go
                val photoFile: File? = try {
                    createImageFile()
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                    null
                }
                // Continue only if the File was successfully created
                photoFile?.also {
                    // The camera app gets a content URI from FileProvider instead of a raw file
                    // path; the authority string must match the provider declared for the app.
                    val photoURI =
                        FileProvider.getUriForFile(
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

    private fun getImageFromMedia() {
        // Opens the gallery picker on external images; the chosen URI goes to the crop step
        // through resultImageFromMedia.
        Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).also { takeImageFromMedia ->
            resultImageFromMedia.launch(takeImageFromMedia)
        }
    }

    private fun showMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun onShow(image: ImageAttachmentPengajuanKasbon, position: Int) {
        val fullScreenImageDialog = FullScreenImageDialog(image.image)
        // Shown on the child fragment manager, so the viewer is tied to this dialog's lifecycle.
        fullScreenImageDialog.show(childFragmentManager, "image")
    }

    override fun onEdit(image: ImageAttachmentPengajuanKasbon, position: Int) {
        // Set before the source is chosen, so the later crop result overwrites this position
        // instead of adding a new attachment.
        positionImage = position
        isNewImage = false
        AlertDialog.Builder(context)
            .setTitle("Ambil gambar dari ?")
            .setItems(R.array.images_sources) { dialog, option ->
                when (option) {
                    0 -> getImageFromMedia()
                    1 -> dispatchTakePictureIntent()
                }
            }
            .create().show()
    }
}
