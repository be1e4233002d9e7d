/*
 * Starts SplashActivity and reads which activity it launches: AuthActivity with no stored token,
 * HomeActivity once signIn has run.
 */
package com.ralranex.uangsaku.ui.splash

import android.os.Looper
import com.ralranex.uangsaku.AppTest
import com.ralranex.uangsaku.ui.HomeActivity
import com.ralranex.uangsaku.ui.auth.AuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class SplashActivityTest : AppTest() {

    private fun routeFromSplash(): String {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Advancing the main looper by one second lets the splash's delayed routing run before its
        // result is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(splash.isFinishing)
        // The class of the activity the splash started, taken from the shadow's recorded intent.
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    @Test
    fun routesToSignInWithoutTokenAndHomeWithToken() {
        assertEquals(AuthActivity::class.java.name, routeFromSplash())
        signIn()
        assertEquals(HomeActivity::class.java.name, routeFromSplash())
    }
}
