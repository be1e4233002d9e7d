/*
 * Drives the profile screens of HomeActivity against the mocked server: each test signs in, opens
 * the profile from the navigation drawer, then checks what is shown and what is sent. The shared
 * user JSON feeds the GET user reply and is edited by the PUT user handler, so a saved edit
 * appears when the profile reloads. Every request is expected to carry the bearer token that
 * signIn sets up, and waitUntil bridges the asynchronous loads between clicks and assertions.
 */
package com.ralranex.uangsaku.ui.profile

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import com.ralranex.uangsaku.AppTest
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.ui.HomeActivity
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import java.net.URLDecoder

class ProfileTest : AppTest() {

    /**
     * The GET user reply builds its body from this object, so changes made here by the PUT handler
     * show up in later profile loads.
     */
    private val user = JSONObject(
        """{"id_pegawai":7,"nama_pegawai":"Budi Santoso","username":"budi","email":"budi@example.com",
        "alamat":"Jl. Merdeka 1","no_telp":"0812345","tempat_lahir":"Bandung","tgl_lahir":"1990-05-17",
        "jenis_kelamin":"Laki-laki","nama_department":"Keuangan","nama_jabatan":"Staf",
        "nama_cabang":"Bandung","approval":[]}"""
    )
    /**
     * Lazy, so the activity is first built inside a test, after signedIn has stored the token and
     * registered the GET reply.
     */
    private val activity by lazy { Robolectric.buildActivity(HomeActivity::class.java).setup().get() }
    private val navHost get() = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
    /**
     * The fragment the navigation graph is showing now; null until navigation has placed one.
     */
    private val screen: Fragment? get() = navHost.childFragmentManager.primaryNavigationFragment

    private fun view(id: Int) = screen!!.requireView().requireViewById<TextView>(id)
    private fun text(id: Int) = view(id).text.toString()
    private fun error(id: Int) = screen!!.requireView().requireViewById<TextInputLayout>(id).error?.toString()

    @Before
    fun signedIn() {
        signIn()
        answer("GET user") { """{"success":true,"message":"OK","data":$user}""" }
    }

    private fun openProfile() {
        activity.requireViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_profile, 0)
        // A non-empty name means the GET user reply has arrived and been bound, not just that the
        // fragment exists.
        waitUntil { screen is ProfileFragment && text(R.id.tv_nama).isNotEmpty() }
    }

    @Test
    fun profileShowsTheEmployeeData() {
        openProfile()

        assertEquals("Bearer token-1", sent("GET user").single().getHeader("Authorization"))
        // The place and date of birth share one view: "Bandung" and "1990-05-17" are shown as
        // "Bandung, 17 May 1990".
        assertEquals(
            listOf(
                "Budi Santoso", "budi", "budi@example.com", "0812345", "Bandung, 17 May 1990",
                "Jl. Merdeka 1", "Laki-laki", "Keuangan", "Staf", "Bandung"
            ),
            listOf(
                R.id.tv_nama, R.id.tv_username, R.id.tv_email, R.id.tv_no_telp, R.id.tv_ttl,
                R.id.tv_alamat, R.id.tv_jenis_kelamin, R.id.tv_department, R.id.tv_jabatan, R.id.tv_cabang
            ).map { text(it) }
        )
    }

    @Test
    fun updatedProfileIsSavedAndShownAgain() {
        var saved = JSONObject()
        answer("PUT user") { request ->
            saved = JSONObject(request.body.readUtf8())
            // Only the name and birth date are copied back, which is enough for the reloaded
            // profile to show both edits.
            listOf("nama_pegawai", "tgl_lahir").forEach { user.put(it, saved.getString(it)) }
            """{"success":true,"message":"Profil diperbarui","data":null}"""
        }
        openProfile()
        view(R.id.btn_edit_profile).performClick()
        // Waiting for the prefilled name proves the edit form was filled from the loaded user.
        waitUntil { screen is ProfileUpdateFragment && text(R.id.et_nama) == "Budi Santoso" }
        assertEquals("0812345", text(R.id.et_phone_number))

        (view(R.id.et_nama) as EditText).setText("Budi S.")
        view(R.id.et_tgl_lahir).performClick()
        // The date picker is a dialog fragment added to the edit screen's child manager under the
        // tag "edit".
        waitUntil { screen!!.childFragmentManager.findFragmentByTag("edit") != null }
        val picker = (screen!!.childFragmentManager.findFragmentByTag("edit") as DialogFragment)
            .dialog as DatePickerDialog
        // Months are zero-based here, so 0 is January; the field then shows "2 January 1991".
        picker.updateDate(1991, 0, 2)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { text(R.id.et_tgl_lahir) == "2 January 1991" }
        view(R.id.btn_submit).performClick()

        waitUntil { screen is ProfileFragment && text(R.id.tv_nama) == "Budi S." }
        assertEquals("Bearer token-1", sent("PUT user").single().getHeader("Authorization"))
        // The app sends the date without zero padding: year 1991, month 1, day 2 becomes
        // "1991-1-2".
        assertEquals("1991-1-2", saved.getString("tgl_lahir"))
        // Unedited fields are still sent with their loaded values.
        assertEquals("budi@example.com", saved.getString("email"))
        // The toast uses the app's own text, not the server's "Profil diperbarui".
        assertEquals("Profil berhasil diupdate", ShadowToast.getTextOfLatestToast())
        assertEquals("Bandung, 2 January 1991", text(R.id.tv_ttl))
    }

    @Test
    fun changePasswordChecksBothFieldsThenSends() {
        answer("POST change-password", """{"success":true,"message":"Password berhasil diubah","data":null}""")
        openProfile()
        view(R.id.btn_change_password).performClick()
        waitUntil { screen is ChangePasswordFragment }

        // With both fields empty, each field gets the same required error.
        view(R.id.btn_update).performClick()
        assertEquals("Password harus diisi", error(R.id.til_password))
        assertEquals("Password harus diisi", error(R.id.til_password_confirm))
        (view(R.id.et_password) as EditText).setText("baru123")
        (view(R.id.et_password_confirm) as EditText).setText("baru124")
        view(R.id.btn_update).performClick()
        assertNull(error(R.id.til_password))
        // A mismatch clears the first field's error, flags only the confirmation, and sends
        // nothing.
        assertEquals("Konfirmasi password tidak sama", error(R.id.til_password_confirm))
        assertTrue(sent("POST change-password").isEmpty())

        (view(R.id.et_password_confirm) as EditText).setText("baru123")
        view(R.id.btn_update).performClick()
        waitUntil { screen is ProfileFragment }
        val request: RecordedRequest = sent("POST change-password").single()
        assertEquals("Bearer token-1", request.getHeader("Authorization"))
        // The body is form-encoded, so it is decoded before comparing.
        assertEquals("password=baru123", URLDecoder.decode(request.body.readUtf8(), "UTF-8"))
        assertEquals("Password berhasil diubah", ShadowToast.getTextOfLatestToast())
    }
}
