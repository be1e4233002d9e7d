/*
 * Exercises the password recovery flow of AuthActivity. Forgot-password sends the email and opens
 * OTP entry, the OTP is verified and passed to the reset screen, and reset sends the new password
 * and returns to sign-in. Screens are reached through the nav host's controller, and screen
 * resolves to whichever fragment is primary in it at that moment, so each step waits on its type.
 * Requests are form-encoded, and form decodes them so assertions compare plain text. Checks that
 * fail in the form are proven by the server having recorded no request.
 */
package com.ralranex.uangsaku.ui.auth

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputLayout
import com.ralranex.uangsaku.AppTest
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.ui.auth.forgot.ForgotPasswordFragment
import com.ralranex.uangsaku.ui.auth.login.LoginFragment
import com.ralranex.uangsaku.ui.auth.otp.OtpFragment
import com.ralranex.uangsaku.ui.auth.reset.ResetPasswordFragment
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URLDecoder

class PasswordRecoveryTest : AppTest() {

    private val email = "budi@example.com"
    /**
     * Lazy, so the activity starts only on first use, after each test has set its answers.
     */
    private val activity by lazy { Robolectric.buildActivity(AuthActivity::class.java).setup().get() }
    private val navHost get() = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
    private val screen: Fragment? get() = navHost.childFragmentManager.primaryNavigationFragment

    private fun ok(message: String) = """{"success":true,"message":"$message","data":null}"""
    private fun fail(message: String) = """{"success":false,"message":"$message","data":null}"""
    /**
     * An email's '@' is sent as %40, so decoding lets it compare as typed.
     */
    private fun form(request: RecordedRequest) = URLDecoder.decode(request.body.readUtf8(), "UTF-8")

    private fun field(id: Int) = screen!!.requireView().requireViewById<EditText>(id)
    /**
     * Returns null when the layout shows no error, which the tests use to prove a message was
     * cleared.
     */
    private fun error(id: Int) = screen!!.requireView().requireViewById<TextInputLayout>(id).error?.toString()
    private fun click(id: Int) = screen!!.requireView().requireViewById<TextView>(id).performClick()

    /**
     * Navigates by action or destination id, then waits until the primary fragment is an F.
     */
    private inline fun <reified F : Fragment> open(destination: Int, args: Bundle? = null) {
        navHost.navController.navigate(destination, args)
        waitUntil { screen is F }
    }

    @Test
    fun forgotPasswordSendsTheEmailAndOpensOtp() {
        answer("POST forgot-password", ok("Kode OTP dikirim"))
        // Login is the start screen; waiting on it also builds the activity through the lazy
        // property.
        waitUntil { screen is LoginFragment }
        click(R.id.tv_forgot_password)
        waitUntil { screen is ForgotPasswordFragment }

        field(R.id.et_email).setText(email)
        click(R.id.btn_kirim)

        waitUntil { screen is OtpFragment }
        // Exactly one request is sent, with the email as its only form field.
        assertEquals("email=$email", form(sent("POST forgot-password").single()))
        // The email is passed on to the OTP screen as an argument.
        assertEquals(email, screen!!.requireArguments().getString("email"))
    }

    @Test
    fun emailIsCheckedBeforeSendingAndServerMessageShown() {
        answer("POST forgot-password", fail("Email tidak terdaftar"))
        waitUntil { screen is LoginFragment }
        open<ForgotPasswordFragment>(R.id.action_loginFragment_to_forgotPasswordFragment)

        click(R.id.btn_kirim)
        // An empty email is rejected in the form before any request is made.
        assertEquals("Email harus diisi", error(R.id.til_email))
        assertTrue(requests.isEmpty())

        field(R.id.et_email).setText("orang@example.com")
        click(R.id.btn_kirim)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Once the email is valid its error is cleared; the server's failure is shown in a dialog
        // instead, and the screen stays where it is.
        assertNull(error(R.id.til_email))
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertEquals("Email tidak terdaftar", dialog.requireViewById<TextView>(android.R.id.message).text)
        assertTrue(screen is ForgotPasswordFragment)
    }

    @Test
    fun otpIsVerifiedThenResetOpensAndResendSendsANewCode() {
        answer("POST forgot-password", ok("Kode OTP dikirim"))
        answer("POST verify-otp", ok("OTP valid"))
        waitUntil { screen is LoginFragment }
        // Jumps straight to the OTP destination with the email argument, skipping the forgot
        // screen.
        open<OtpFragment>(R.id.otpFragment, Bundle().apply { putString("email", email) })

        click(R.id.btn_kirim_ulang_otp)
        // Resend posts forgot-password again with the email argument and confirms with a toast.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Kode OTP Berhasil dikirimkan ulang" }
        assertEquals("email=$email", form(sent("POST forgot-password").single()))

        // Typing all six digits is enough to start verification; there is no submit click.
        field(R.id.otp_view).setText("123456")
        waitUntil { screen is ResetPasswordFragment }
        assertEquals("email=$email&otp=123456", form(sent("POST verify-otp").single()))
        assertEquals(email, screen!!.requireArguments().getString("email"))
        // The code reaches the reset screen as an Int, 123456, not as a string.
        assertEquals(123456, screen!!.requireArguments().getInt("otp"))
    }

    @Test
    fun wrongOtpClearsTheFieldAndShowsTheMessage() {
        answer("POST verify-otp", fail("Kode OTP salah"))
        waitUntil { screen is LoginFragment }
        open<OtpFragment>(R.id.otpFragment, Bundle().apply { putString("email", email) })

        field(R.id.otp_view).setText("111111")
        waitUntil { ShadowToast.getTextOfLatestToast() == "Kode OTP salah" }
        // A wrong code empties the field so it can be typed again.
        assertEquals("", field(R.id.otp_view).text.toString())
        assertTrue(screen is OtpFragment)
    }

    @Test
    fun resetPasswordChecksTheConfirmationThenReturnsToSignIn() {
        answer("POST reset-password", """{"success":true,"message":"Password direset","data":"ok"}""")
        waitUntil { screen is LoginFragment }
        // The shared args hold the email, and the code as an Int, which is how the reset screen
        // reads them.
        val args = Bundle().apply { putString("email", email); putInt("otp", 123456) }
        // Walks the real actions so that the back stack matches a user's path from login.
        open<ForgotPasswordFragment>(R.id.action_loginFragment_to_forgotPasswordFragment)
        open<OtpFragment>(R.id.action_forgotPasswordFragment_to_otpFragment, args)
        open<ResetPasswordFragment>(R.id.action_otpFragment_to_resetPasswordFragment, args)

        click(R.id.btn_reset)
        // An empty password is flagged on its own field.
        assertEquals("Password harus diisi", error(R.id.til_password))
        field(R.id.et_password).setText("rahasia2")
        field(R.id.et_password_confirm).setText("rahasia3")
        click(R.id.btn_reset)
        assertNull(error(R.id.til_password))
        // The mismatch between rahasia2 and rahasia3 flags only the confirmation, and still
        // nothing is sent.
        assertEquals("Konfirmasi password tidak sama", error(R.id.til_password_confirm))
        assertTrue(requests.isEmpty())

        field(R.id.et_password_confirm).setText("rahasia2")
        click(R.id.btn_reset)
        waitUntil { screen is LoginFragment }
        // The form fields arrive in the order email, otp, password.
        assertEquals("email=$email&otp=123456&password=rahasia2", form(sent("POST reset-password").single()))
        assertEquals("Password berhasil direset, silakan masuk kembali", ShadowToast.getTextOfLatestToast())
        // After success, login is the only entry left, so the recovery screens were popped rather
        // than stacked.
        assertNull(navHost.navController.previousBackStackEntry)
    }
}
