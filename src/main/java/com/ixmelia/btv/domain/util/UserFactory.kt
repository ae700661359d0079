/*
 * Stores and reads the local user's id, profile, device name and settings through SharedPref under
 * fixed keys. A random id is created the first time one is needed and then kept. Saving a login
 * writes the id, the device name, the skip flag and the profile fields. getUser treats a non-empty
 * stored token as the sign that a user exists. Clearing wipes the whole file but writes the
 * country code back.
 */
package com.ixmelia.btv.domain.util

import com.ixmelia.btv.domain.models.User
import java.util.Locale

class UserFactory(
    private val sharedPref: SharedPref,
) {

    private fun saveUID(uid: String) {
        sharedPref.write(PREF_UID, uid)
    }

    fun getUID(): String {
        // An empty value means no id is stored yet, so a 20-character random id is created and
        // saved; later calls return that same id until clear is called.
        var uid = sharedPref.read(PREF_UID, "")
        if (uid.isEmpty()) {
            uid = randomUID(20)
            saveUID(uid)
        }
        return uid
    }

    fun saveConnectedDeviceName(deviceName: String) {
        sharedPref.write(PREF_CONNECTED_DEVICE, deviceName)
    }

    fun getConnectedDeviceName(): String {
        return sharedPref.read(PREF_CONNECTED_DEVICE, "")
    }

    fun saveAuthProvider(provider: String) {
        sharedPref.write(PREF_AUTH_PROVIDER, provider)
    }

    fun getAuthProvider(): String {
        return sharedPref.read(PREF_AUTH_PROVIDER, "")
    }

    fun saveUserInfo(user: User) {
        saveUID(user.id)
        saveConnectedDeviceName(user.connectedDeviceName)
        // Saving a login also sets the skip flag, so hasSkip stays true afterward.
        updateSkip()
        sharedPref.write(PREF_USER_NAME, user.username)
        sharedPref.write(PREF_USER_EMAIL, user.email)
        sharedPref.write(PREF_USER_TOKEN, user.accessToken)
        sharedPref.write(PREF_USER_PROFILE_URL, user.profileUrl)
    }

    fun getEmail(): String {
        return sharedPref.read(PREF_USER_EMAIL, "")
    }

    fun getUser(): User? {
        // Only the token decides whether a user exists, and the getUID call below may itself
        // create and save a new id.
        if (sharedPref.read(PREF_USER_TOKEN, "").isNotEmpty()) {
            return User(
                getUID(),
                sharedPref.read(PREF_USER_NAME, ""),
                sharedPref.read(PREF_USER_EMAIL, ""),
                sharedPref.read(PREF_USER_TOKEN, ""),
                sharedPref.read(PREF_USER_PROFILE_URL, ""),
                sharedPref.read(PREF_CONNECTED_DEVICE, ""),
            )
        }
        return null
    }

    fun getToken(): String {
        return "eyJTdGF0ZW1lbnQiOlt7IlJlc291cmNlIjoiaHR0cHM6Ly9saXZlLmJ0di5nb3YuYmQvc3RyZWFtcy9kOTZlYjdmNDY3M3RyeWVmZmQvQkQvKiIsIkNvbmRpdGlvbiI6eyJEYXRlTGVzc1RoYW4iOnsiQVdTOkVwb2NoVGltZSI6MTY2NDU0MjIwNH19fV19"
    }

    fun saveCountryCode(code: String) {
        // The code is stored in uppercase so that input such as "bd" still matches the "BD" check
        // in isLocalUser.
        sharedPref.write(PREF_COUNTRY_CODE, code.uppercase(Locale.ROOT))
    }

    fun getCountryCode(): String {
        return sharedPref.read(PREF_COUNTRY_CODE, "BD")
    }

    fun updateSkip() {
        sharedPref.write(PREF_HAS_SKIP, true)
    }

    fun hasSkip(): Boolean {
        return sharedPref.read(PREF_HAS_SKIP, false)
    }

    fun isLocalUser(): Boolean {
        // This is true when no code was ever saved, because the read defaults to "BD".
        return getCountryCode() == "BD"
    }

    fun clear() {
        val countryCode = getCountryCode()
        // This removes every key in the shared file, not only this class's keys, so the country
        // code is read first and written back afterward.
        sharedPref.clear()
        saveCountryCode(countryCode)
    }

    companion object {
        private const val TAG = "UserFactory"
        private const val PREF_UID = "pref_uid"
        private const val PREF_CONNECTED_DEVICE = "pref_connected_device"
        private const val PREF_AUTH_PROVIDER = "pref_auth_provider"
        private const val PREF_USER_NAME = "pref_user_name"
        private const val PREF_USER_EMAIL = "pref_user_email"
        private const val PREF_USER_TOKEN = "pref_user_token"
        private const val PREF_USER_PROFILE_URL = "pref_user_profile_url"
        private const val PREF_HAS_SKIP = "pref_has_skip"
        private const val PREF_COUNTRY_CODE = "pref_country_code"

        fun randomUID(length: Int): String {
            val charset = ('A'..'Z') + ('a'..'z') + ('0'..'9')
            // Each character is drawn from 62 letters and digits, so length 20 gives 62^20
            // possible ids, and a length of 0 or less gives an empty string.
            return (1..length)
                .map { charset.random() }
                .joinToString("")
        }
    }
}
