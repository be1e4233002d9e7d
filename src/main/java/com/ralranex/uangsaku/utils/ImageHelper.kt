/*
 * Reads the image behind a content Uri, scales it to 640 pixels wide and returns it as Base64 text
 * of a JPEG, and turns such text back into a Bitmap. encodeUriToBase64 does the reading and
 * scaling, then passes the result to the private step that compresses and encodes it.
 */
package com.ralranex.uangsaku.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import java.io.ByteArrayOutputStream

object ImageHelper {

    private fun encodeBitmapToBase64(bitmap: Bitmap): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // Quality 80 JPEG, so any transparency in the source is lost.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        return Base64.encodeToString(byteArray, Base64.DEFAULT) // Base64 encoded string
    }

    fun encodeUriToBase64(context: Context?, uri: Uri): String {
        var inputStream = context?.contentResolver?.openInputStream(uri)

        // Decode the stream into a bitmap
        val bitmap = BitmapFactory.decodeStream(inputStream)
        inputStream?.close()

        val originalHeight = bitmap.height
        val originalWidth = bitmap.width
        // Keeps the aspect ratio: a 1280x960 image gives a factor of 0.5 and a 640x480 result,
        // while images narrower than 640 pixels are scaled up.
        val scaleFactor = 640.0 / originalWidth
        val newHeight = (originalHeight * scaleFactor).toInt()
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, 640, newHeight, true)

        // Encode bitmap to Base64 string
        return encodeBitmapToBase64(scaledBitmap)
    }

    fun decodeBase64toBitmap(base64: String): Bitmap {
        // The same flag as the encoder above.
        val decode = Base64.decode(base64, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(decode, 0, decode.size)
    }
}
