package com.ralranex.uangsaku.ui.auth

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralranex.uangsaku.databinding.ActivityAuthBinding

/**
 * Hosts the sign-in graph (auth_navigation); its start destination is the login screen.
 */
class AuthActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAuthBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
