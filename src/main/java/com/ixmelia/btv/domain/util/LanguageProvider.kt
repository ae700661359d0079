package com.ixmelia.btv.domain.util

/**
 * Stores the chosen language by its enum name; an unknown or missing name reads as the default.
 */
class LanguageProvider(private val sharedPref: SharedPref) {

    fun getCurrentLanguage(): LanguageCode {
        val name = sharedPref.read(PREF_LANGUAGE, DEFAULT_LANGUAGE.name)
        return LanguageCode.entries.firstOrNull { it.name == name } ?: DEFAULT_LANGUAGE
    }

    fun setCurrentLanguage(name: String) {
        sharedPref.write(PREF_LANGUAGE, name)
    }

    companion object {
        private const val PREF_LANGUAGE = "pref_language"
        val DEFAULT_LANGUAGE = LanguageCode.EN
    }
}
