/*
 * A thin typed wrapper over one private SharedPreferences file. Each read and write is overloaded
 * for String, Boolean, Int and Long, and the overload is picked by the type of the default or the
 * value. clear wipes the whole file.
 */
package com.ixmelia.btv.domain.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The storage name defaults to the package name, so every instance built without one shares the
 * same file.
 */
class SharedPref (context: Context, storageName: String = context.packageName){
    private val mSharedPref : SharedPreferences = context.getSharedPreferences(storageName , Context.MODE_PRIVATE)

    fun read(key: String, defValue: String) : String{
        // Reading a key that was stored under another type throws ClassCastException.
        return mSharedPref.getString(key, defValue)!!
    }

    fun write(key: String, value: String){
        val prefsEditor: SharedPreferences.Editor = mSharedPref.edit()
        with(prefsEditor) {
            putString(key, value)
            // apply updates memory at once and writes to disk in the background, so no result or
            // error comes back to the caller.
            apply()
        }
    }

    fun read(key: String, defValue: Boolean) : Boolean{
        return mSharedPref.getBoolean(key, defValue)
    }

    fun write(key: String, value: Boolean){
        val prefsEditor: SharedPreferences.Editor = mSharedPref.edit()
        with(prefsEditor) {
            putBoolean(key, value)
            apply()
        }
    }

    fun read(key: String, defValue: Int) : Int{
        return mSharedPref.getInt(key, defValue)
    }

    fun write(key: String, value: Int){
        val prefsEditor: SharedPreferences.Editor = mSharedPref.edit()
        with(prefsEditor) {
            putInt(key, value)
            apply()
        }
    }

    fun read(key: String, defValue: Long) : Long{
        return mSharedPref.getLong(key, defValue)
    }

    fun write(key: String, value: Long){
        val prefsEditor: SharedPreferences.Editor = mSharedPref.edit()
        with(prefsEditor) {
            putLong(key, value)
            apply()
        }
    }

    fun clear() {
        mSharedPref.edit().clear().apply()
    }
}
