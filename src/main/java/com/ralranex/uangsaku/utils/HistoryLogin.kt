/*
 * Keeps every email passed to saveHistoryLogin in a set in the private login_history preferences
 * file, so saving the same email twice stores it once. getInstance builds a single shared instance
 * on first use, checking again inside the lock so two threads cannot each create one.
 */
package com.ralranex.uangsaku.utils

import android.content.Context
import android.content.SharedPreferences

class HistoryLogin(context: Context) {
  private val sharedPreferences: SharedPreferences =
      context.getSharedPreferences("login_history", Context.MODE_PRIVATE)

  fun saveHistoryLogin(email: String) {
    // Null means nothing has been stored yet, and that case writes a new one-element set.
    val emails = sharedPreferences.getStringSet("email", null)

    if (emails == null) {
      sharedPreferences.edit().putStringSet("email", setOf(email)).apply()
    } else {
      // The set returned by SharedPreferences must not be modified in place
      val updated = emails.toMutableSet()
      updated.add(email)
      sharedPreferences.edit().putStringSet("email", updated).apply()
    }
  }

  /**
   * Returns an empty set before any email is saved.
   */
  fun getHistoryLogin(): Set<String> =
      sharedPreferences.getStringSet("email", setOf()) as Set<String>

  companion object {
    private var instance: HistoryLogin? = null

    fun getInstance(context: Context): HistoryLogin =
        instance
            ?: synchronized(this) { instance ?: HistoryLogin(context).also { instance = it } }
  }
}
