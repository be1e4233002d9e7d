/*
 * Shows a form dialog for adding or editing one RincianRealisasiKasbon line: category, item name,
 * unit price, quantity, note and image attachments. onViewCreated reads the item and category list
 * from the arguments, fills the fields, and adds text watchers that keep hargaSatuan, jumlahBarang
 * and total matching the inputs. Images come from the camera or the gallery and pass through a
 * crop screen. They then enter the attachment adapter as Base64 strings, either added or replacing
 * the one at positionImage. Save builds a fresh item from these fields, checks it with
 * validateRincian, passes it to the save listener and closes the dialog.
 */
package com.ralranex.uangsaku.ui.pengajuan.kasbon.laporan.rincian

import android.app.Activity.RESULT_OK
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
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager

import com.theartofdev.edmodo.cropper.CropImage
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.DialogRincianPengajuanBinding
import com.ralranex.uangsaku.model.Action
import com.ralranex.uangsaku.model.ImageAttachmentRealisasiKasbon
import com.ralranex.uangsaku.model.KategoriBiaya
import com.ralranex.uangsaku.model.RincianRealisasiKasbon
import com.ralranex.uangsaku.ui.dialog.FullScreenImageDialog
import com.ralranex.uangsaku.ui.image.ImageAttachmentRealisasiKasbonAdapter
import com.ralranex.uangsaku.utils.ImageHelper
import com.ralranex.uangsaku.utils.RupiahFormatter

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Implements the attachment adapter's click listener, so taps on thumbnails reach onShow and
 * onEdit.
 */
class RincianRealisasiKasbonDialog : DialogFragment(),
    ImageAttachmentRealisasiKasbonAdapter.OnClickListener {

    private lateinit var kategoriBiayaAdapter: ArrayAdapter<KategoriBiaya>
    private lateinit var imageAdapter: ImageAttachmentRealisasiKasbonAdapter
    /**
     * Set in onViewCreated and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var binding: DialogRincianPengajuanBinding? = null
    private var onSaveClickListener: OnSaveClickListener? = null
    private var onDeleteClickListener: OnDeleteClickListener? = null
    private var rincianRealisasiKasbon: RincianRealisasiKasbon? = null
    /**
     * Index of the attachment being replaced; resultCrop reads it only when isNewImage is false.
     */
    private var positionImage: Int = 0
    // Kept in the saved state, since the camera may outlive this instance.
    private lateinit var currentPhotoPath: String
    /**
     * Decides in resultCrop whether to add or replace an image. The camera and upload buttons set
     * it to true; onEdit sets it to false.
     */
    private var isNewImage: Boolean = true
    /**
     * Picks the save action: UPDATE when true, otherwise NEW.
     */
    private var isEdited: Boolean = false

    /**
     * With no listener set, save still validates and closes the dialog, but the item is passed to
     * nobody.
     */
    fun setOnSaveClickListener(onSaveClickListener: OnSaveClickListener) {
        this.onSaveClickListener = onSaveClickListener
    }

    fun setOnDeleteClickListener(onDeleteClickListener: OnDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener
    }

    /**
     * Each edit of either number field sets total to hargaSatuan * jumlahBarang. Prefilling copies
     * all three straight from the item.
     */
    private var hargaSatuan = 0.0
    private var jumlahBarang = 0
    private var total = 0.0

    // 0 means no category has been chosen, and validateRincian rejects it. The click listener
    // and the prefill both write this field, and the save handler reads it.
    private var idKategoriBiaya = 0


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Only inflates here; the binding is attached in onViewCreated.
        return inflater.inflate(R.layout.dialog_rincian_pengajuan, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = DialogRincianPengajuanBinding.bind(view)
        this.binding = binding
        // Back presses and outside taps do not close the dialog, so only the close, save and
        // delete buttons end it.
        setCancelable(false)

        kategoriBiayaAdapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item)
        imageAdapter =
            ImageAttachmentRealisasiKasbonAdapter(requireContext(), ImageAttachmentRealisasiKasbonAdapter.Type.FORM)
        // Null when the dialog opens for a new line, which leaves the form empty.
        rincianRealisasiKasbon = arguments?.getParcelable("rincian")

        // Hidden by default; the prefill block shows it only when an item was passed in.
        binding.btnDelete.visibility = View.GONE

        with(binding) {
            // Only picking a list entry changes the id. Typed text that matches no entry keeps the
            // previous id, or 0.
            actKategoriBiaya.setOnItemClickListener { _, _, position, _ ->
                val kategoriBiaya = kategoriBiayaAdapter.getItem(position)
                kategoriBiaya?.let {
                    idKategoriBiaya = it.id
                }
            }

            // This runs before the text watchers are added, so these setText calls do not trigger
            // them; the numeric fields are copied directly instead.
            rincianRealisasiKasbon?.let { rincian ->

                binding.btnDelete.visibility = View.VISIBLE

                hargaSatuan = rincian.hargaSatuan
                jumlahBarang = rincian.jumlahUnit
                idKategoriBiaya = rincian.idKategoriBiaya
                total = rincian.total

                actKategoriBiaya.setText(rincian.kategoriBiaya)
                edtHargaSatuan.setText(rincian.hargaSatuan.toString())
                edtNamaBiaya.setText(rincian.namaItem)
                edtJumlahBarang.setText(rincian.jumlahUnit.toString())
                tvTotalBiayaPengajuan.text = RupiahFormatter.format(rincian.total)
                edtCatatan.setText(rincian.keterangan)
                imageAdapter.setData(rincian.images)

                // an item that already has an id is an update, not a new entry
                rincian.id?.let {
                    isEdited = true
                }

            }
            // After recreation the picked category and the camera's file come back with the text.
            savedInstanceState?.let {
                // Runs after the prefill, so a category picked before recreation overrides the
                // item's. A missing key gives 0.
                idKategoriBiaya = it.getInt("id_kategori_biaya")
                it.getString("photo_path")?.let { path -> currentPhotoPath = path }
            }

            // The list entries feed the dropdown; the prefilled category is set only as text.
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

            btnSave.setOnClickListener {

                var action = Action.NEW
                if (isEdited) {
                    action = Action.UPDATE
                }
                // Inside this block, this is the original item or null, so a new line saves with a
                // null id.
                with(rincianRealisasiKasbon) {
                    val rincian = RincianRealisasiKasbon(
                        id = this?.id, idKategoriBiaya = idKategoriBiaya,
                        kategoriBiaya = actKategoriBiaya.text.toString(),
                        namaItem = edtNamaBiaya.text.toString(),
                        hargaSatuan = hargaSatuan,
                        jumlahUnit = jumlahBarang, total = total,
                        keterangan = edtCatatan.text.toString(),
                        action = action.toString(), images = imageAdapter.getData()
                    )

                    // On failure the dialog stays open with the entered values, so the user can
                    // complete them.
                    if (validateRincian(rincian)) {
                        onSaveClickListener?.onClicked(rincian)
                        dismiss()
                    } else {
                        showMessage("Form Belum Diisi Lengkap")
                    }

                }
            }


            // The listener gets no item, so the caller must track which line it opened the dialog
            // for.
            btnDelete.setOnClickListener {
                onDeleteClickListener?.onClicked()
                dismiss()
            }

            btnClose.setOnClickListener { dismiss() }

            actKategoriBiaya.setAdapter(kategoriBiayaAdapter)

            // Shows attachments in two columns.
            rvItemAttachment.layoutManager = GridLayoutManager(rvItemAttachment.context, 2)
            rvItemAttachment.adapter = imageAdapter

            imageAdapter.setOnClickListener(this@RincianRealisasiKasbonDialog)

            edtHargaSatuan.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


                }

                // Example: price "2500" with quantity 4 gives total 10000.0. Text that does not
                // parse, such as an empty field, sets the price to 0, so total becomes 0 and
                // validation rejects the save.
                override fun afterTextChanged(s: Editable?) {
                    try {
                        hargaSatuan = s.toString().toDouble()
                    } catch (e: NumberFormatException) {
                        hargaSatuan = 0.0
                    } finally {
                        total = hargaSatuan * jumlahBarang
                        tvTotalBiayaPengajuan.text = RupiahFormatter.format(total)
                    }
                }
            })

            edtJumlahBarang.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Quantity must be a whole number: "1.5" fails toInt and counts as 0, just like an
                // empty field.
                override fun afterTextChanged(s: Editable?) {
                    try {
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
        // The keys must match the ones read back in onViewCreated.
        outState.putInt("id_kategori_biaya", idKategoriBiaya)
        // The path exists only after a camera file has been created, so the check avoids reading
        // an uninitialized lateinit.
        if (::currentPhotoPath.isInitialized) outState.putString("photo_path", currentPhotoPath)
    }

    override fun onDestroyView() {
        // Drops the view reference once the view is gone.
        binding = null
        super.onDestroyView()
    }

    /**
     * Any zero or empty required field, or no attachment left that is not marked DELETE, blocks
     * saving.
     */
    private fun validateRincian(rincian: RincianRealisasiKasbon): Boolean {
        // Example: attachments marked NEW and DELETE pass the last check. Attachments that are all
        // DELETE, or none at all, fail it.
        return when {
            rincian.idKategoriBiaya == 0 -> false
            rincian.namaItem.isEmpty() -> false
            rincian.jumlahUnit == 0 -> false
            rincian.hargaSatuan == 0.0 -> false
            rincian.total == 0.0 -> false
            imageAdapter.getData().none { it.action != Action.DELETE.toString() } -> false
            else -> true
        }
    }

    /**
     * If no app handles image capture, the method returns without any message.
     */
    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
            var photoFile: File? = null

            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                // without a file there is nothing to capture into
            }

            photoFile?.also {
                val photoURI: Uri = FileProvider.getUriForFile(
                    requireContext(),
                    getString(R.string.file_provider_authority),
                    it
                )
                // The camera writes the full image to this file, so the result handler reads the
                // file through currentPhotoPath rather than the result's data.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                resultDispatchTakePictureIntent.launch(takePictureIntent)
            }
        }


    }

    private fun createImageFile(): File {
        // createTempFile adds a unique part between prefix and suffix, so two photos taken in the
        // same second still get different files.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val albumDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        return File.createTempFile(
            "JPEG_${timeStamp}_",
            ".jpg",
            albumDir
        ).apply {
            // Records the path for the camera result handler and for onSaveInstanceState.
            currentPhotoPath = absolutePath
        }
    }

    private fun getImageFromMedia() {
        // Lets the user pick one image from shared external storage.
        val uploadIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

        resultImageFromMedia.launch(uploadIntent)
    }

    /**
     * All three launchers are registered as property initializers, which run at construction,
     * before the fragment is created, as registerForActivityResult requires. Cancelled results are
     * ignored.
     */
    private val resultCrop: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                RESULT_OK -> {

                    // The cropped image's Uri is encoded to Base64, the form the adapter stores.
                    val resultUri = CropImage.getActivityResult(result.data).uri
                    val base64 = ImageHelper.encodeUriToBase64(context, resultUri)

                    if (isNewImage) {
                        // A null id with action NEW marks the attachment as not yet stored.
                        imageAdapter.addImage(
                            ImageAttachmentRealisasiKasbon(
                                null,
                                base64,
                                Action.NEW.toString()
                            )
                        )
                    } else imageAdapter.updateImage(positionImage, base64)

                }
            }
        }

    private val resultDispatchTakePictureIntent: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                RESULT_OK -> {
                    // Crops the file the camera just wrote, found through the saved path.
                    val intent = CropImage.activity(Uri.fromFile(File(currentPhotoPath))).getIntent(
                        requireContext()
                    )
                    resultCrop.launch(intent)
                }
            }
        }


    private val resultImageFromMedia: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                RESULT_OK -> {
                    // If the result has no Uri, nothing was picked and nothing happens.
                    result.data?.data?.let { uri ->
                        val intent = CropImage.activity(uri).getIntent(requireContext())
                        resultCrop.launch(intent)
                    }
                }
            }
        }

    override fun onShow(image: ImageAttachmentRealisasiKasbon, position: Int) {
        // Opens the attachment's Base64 image full screen in a child dialog.
        FullScreenImageDialog(image.image)
            .show(childFragmentManager, "image")
    }

    override fun onEdit(image: ImageAttachmentRealisasiKasbon, position: Int) {
        // Both fields are set before the source is chosen, so the crop result replaces this
        // position. Dismissing the chooser leaves isNewImage false until the camera or upload
        // button is pressed again.
        positionImage = position
        isNewImage = false
        AlertDialog.Builder(context)
            .setTitle("Ambil gambar dari ?")
            .setItems(R.array.images_sources) { _, which ->
                when (which) {
                    // Entry 0 of the array opens the gallery picker; entry 1 opens the camera.
                    0 -> getImageFromMedia()
                    1 -> dispatchTakePictureIntent()
                }
            }
            .create().show()
    }

    companion object {

        private var instance: RincianRealisasiKasbonDialog? = null

        /**
         * Packs the item (null for a new line) and the categories under the keys "rincian" and
         * "kategori", which onViewCreated reads.
         */
        fun getInstance(
            rincianRealisasiKasbon: RincianRealisasiKasbon?,
            kategoriBiaya: ArrayList<KategoriBiaya>?
        ): RincianRealisasiKasbonDialog {
            return instance ?: synchronized(this) {
                val args = Bundle()

                args.putParcelable("rincian", rincianRealisasiKasbon)
                args.putParcelableArrayList("kategori", kategoriBiaya)

                RincianRealisasiKasbonDialog().also {
                    it.arguments = args
                }
            }
        }
    }


    /**
     * Receives only items that passed validateRincian, with action NEW or UPDATE.
     */
    interface OnSaveClickListener {
        fun onClicked(rincianRealisasiKasbon: RincianRealisasiKasbon)
    }

    interface OnDeleteClickListener {
        fun onClicked()
    }

    /**
     * Shows a short toast.
     */
    private fun showMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

}
