/*
 * Signs in through AuthActivity against a fake login route that accepts only one password. The
 * rejected attempt must show the server's message in a dialog and leave the token, the login
 * history and the queue of started activities empty. The accepted attempt must store the token and
 * user, start HomeActivity with afterLogin set and finish the auth screen. A fresh AuthActivity
 * then offers the remembered email as its only suggestion, so the history is written only on a
 * successful sign-in.
 */
package com.ralranex.uangsaku.ui.auth.login

import android.widget.AutoCompleteTextView
import android.widget.TextView
import com.ralranex.uangsaku.AppTest
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.ui.HomeActivity
import com.ralranex.uangsaku.ui.HomeActivityArgs
import com.ralranex.uangsaku.ui.auth.AuthActivity
import com.ralranex.uangsaku.utils.HistoryLogin
import com.ralranex.uangsaku.utils.TokenPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class LoginFragmentTest : AppTest() {

    @Test
    fun wrongPasswordShowsServerMessageThenSignInSavesSessionAndOpensHome() {
        // The answer depends only on whether the form-encoded body carries the accepted password;
        // any other body gets a failure whose message the dialog must show.
        answer("POST login") { request ->
            if (request.body.readUtf8().contains("password=rahasia"))
                """{"success":true,"message":"ok","data":{"token":"tok-9","type":"Bearer",
                   "user":{"name":"Budi","email":"budi@example.com","is_approval":true}}}"""
            else """{"success":false,"message":"Password salah"}"""
        }
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        // Fills both fields and taps the button, so both attempts go through the same views.
        fun signInWith(password: String) {
            auth.requireViewById<TextView>(R.id.et_email).text = "budi@example.com"
            auth.requireViewById<TextView>(R.id.et_password).text = password
            auth.requireViewById<TextView>(R.id.btn_login).performClick()
        }

        signInWith("salah")
        // The dialog appears only after the request returns, so the test waits instead of
        // asserting at once.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("Password salah",
            ShadowDialog.getLatestDialog().requireViewById<TextView>(android.R.id.message).text.toString())
        assertNull(TokenPreference(context).getToken())
        assertTrue(HistoryLogin(context).getHistoryLogin().isEmpty())
        // Peeking does not consume the queue, and nothing may be queued yet, so the success check
        // below starts from an empty queue.
        assertNull(shadowOf(auth).peekNextStartedActivity())

        signInWith("rahasia")
        waitUntil { shadowOf(auth).peekNextStartedActivity() != null }
        // nextStartedActivity removes the intent from the queue, unlike the peek used while
        // waiting.
        val home = shadowOf(auth).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertTrue(HomeActivityArgs.fromBundle(home.extras!!).afterLogin)
        assertTrue(auth.isFinishing)
        assertEquals("tok-9", TokenPreference(context).getToken())
        assertEquals("Budi", TokenPreference(context).getUser().name)
        assertTrue(TokenPreference(context).getUser().isApproval)

        // The next sign-in screen offers the remembered email.
        val next = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        // The suggestions are read from the adapter of the new screen's email field, so the stored
        // history must reach it when the screen is created.
        val emails = next.requireViewById<AutoCompleteTextView>(R.id.et_email).adapter
        assertEquals(listOf("budi@example.com"), (0 until emails.count).map { emails.getItem(it) })
    }
}
