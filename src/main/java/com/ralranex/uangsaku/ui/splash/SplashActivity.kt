/*
 * Shows the splash layout for about one second, then opens HomeActivity if TokenPreference holds a
 * token and AuthActivity if it does not. Afterwards the splash activity finishes itself, so
 * pressing Back does not return to it.
 */
package com.ralranex.uangsaku.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.ui.HomeActivity
import com.ralranex.uangsaku.ui.auth.AuthActivity
import com.ralranex.uangsaku.utils.TokenPreference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class SplashActivity : AppCompatActivity() {
    private val tokenPreference: TokenPreference by inject()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // The delay runs in lifecycleScope, so the navigation is cancelled if the activity is
        // destroyed before the second passes.
        lifecycleScope.launch {
            delay(1000)
            if (tokenPreference.getToken() == null) {
                startActivity(Intent(this@SplashActivity, AuthActivity::class.java))
            } else {
                startActivity(Intent(this@SplashActivity, HomeActivity::class.java))
            }
            finish()
        }
    }
}
