/*
 * Thin typed wrapper over the app's default SharedPreferences. Each getter returns the caller's
 * default when the key is absent. Each setter and remove opens an editor and commits with apply(),
 * which updates the in-memory values at once and writes to disk in the background.
 */
package org.dalverix.android.preferences

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

class PreferencesManager(context: Context) {
    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun clear() {
        prefs.edit().clear().apply()
    }

    fun setString(key: String, value: String?) {
        // Putting a null value removes the key, so a later getString returns the caller's default.
        prefs.edit().putString(key, value).apply()
    }

    fun getString(key: String, defaultValue: String?): String? =
        prefs.getString(key, defaultValue)

    fun setLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    fun getLong(key: String, defaultValue: Long): Long =
        prefs.getLong(key, defaultValue)

    fun setBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        prefs.getBoolean(key, defaultValue)

    fun setInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    fun getInt(key: String, defaultValue: Int): Int =
        prefs.getInt(key, defaultValue)

    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }
}
