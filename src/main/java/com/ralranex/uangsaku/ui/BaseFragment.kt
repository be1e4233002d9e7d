/*
 * Gives fragments two shared feedback helpers: a modal dialog whose single close button dismisses
 * it, and a short toast.
 */
package com.ralranex.uangsaku.ui

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.ralranex.uangsaku.R

open class BaseFragment : Fragment() {

    /**
     * requireContext throws if the fragment is not attached to a context.
     */
    protected fun showMessage(message: String) {
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(
                getString(R.string.tutup)
            ) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    protected fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
