/*
 * Stores the auth token in one private preferences file, together with the user's name, email and
 * approval flag, and rebuilds a User from those values. The splash screen checks getToken for null
 * to choose between the login screen and the home screen. removeToken clears every key in the
 * file, not only the token.
 */
package com.ralranex.uangsaku.utils

import android.content.Context
import android.content.SharedPreferences
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.model.User

class TokenPreference(private val context: Context) {
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(context.getString(R.string.preference_file_key), Context.MODE_PRIVATE)

    fun saveToken(token: String, user: User) {
        with(sharedPreferences.edit()) {
            putString("token", token)
            putBoolean("is_approval", user.isApproval)
            putString("name", user.name)
            putString("email", user.email)
            // apply writes to disk asynchronously, but getToken sees the new values at once.
            apply()
        }
    }

    fun getToken(): String? = sharedPreferences.getString("token", null)

    /**
     * A missing name or email falls back to the navigation header strings, so before any login
     * this returns placeholder values with approval set to false.
     */
    fun getUser(): User = User(
        sharedPreferences.getString("name", context.getString(R.string.nav_header_title))!!,
        sharedPreferences.getString("email", context.getString(R.string.nav_header_subtitle))!!,
        sharedPreferences.getBoolean("is_approval", false)
    )

    fun removeToken() {
        sharedPreferences.edit().clear().apply()
    }
}
