/*
 * Shows one Base64-encoded image full screen in a zoomable view. The String constructor stores the
 * image in the arguments. onViewCreated decodes it to a bitmap, hands it to the zoom view and
 * wires the close button to dismiss. The binding is held only between onViewCreated and
 * onDestroyView.
 */
package com.ralranex.uangsaku.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.davemorrissey.labs.subscaleview.ImageSource
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.DialogImageAttachmentBinding
import com.ralranex.uangsaku.utils.ImageHelper

/**
 * image is a Base64 string, kept in the arguments so the framework can recreate the dialog, and
 * decoded to a bitmap when the view is created.
 */
class FullScreenImageDialog() : DialogFragment() {

    constructor(image: String) : this() {
        arguments = Bundle().apply { putString("image", image) }
    }

    private var binding: DialogImageAttachmentBinding?=null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_image_attachment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogImageAttachmentBinding.bind(view)
        binding?.let { it.btnClose?.setOnClickListener { dismiss() } }
        // Needs the "image" argument; an instance made with the no-argument constructor and no
        // arguments throws here.
        val bitmap = ImageHelper.decodeBase64toBitmap(requireArguments().getString("image")!!)
        binding?.zoomImage?.setImage(ImageSource.bitmap(bitmap))
    }


    override fun onDestroyView() {
        // Cleared so the fragment keeps no reference to views that have been destroyed.
        binding=null
        super.onDestroyView()
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A plain Dialog is returned, and the DialogFragment sets the view from onCreateView as
        // its content.
        return Dialog(requireContext(),-1)
    }
}
