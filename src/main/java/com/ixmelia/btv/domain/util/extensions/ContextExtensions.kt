/*
 * Android helpers that climb a Context's wrapper chain to its Activity, check whether a package is
 * installed, lock the screen orientation and open URLs. openWebPage tries a Custom Tab only when
 * the named package is installed. The tab is tied to the first browser the package manager
 * resolves. When the package is missing or no browser resolves, openBrowser sends a plain VIEW
 * intent and reports a missing handler through the listener.
 */
package com.ixmelia.btv.domain.util.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.annotation.ColorRes
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

/**
 * Its presence only gates the Custom Tab path; the tab opens in whichever browser resolves first.
 */
private const val CUSTOM_TAB_PACKAGE_NAME = "com.android.chrome"

/**
 * Unwraps each ContextWrapper's baseContext until an Activity appears; a chain ending in a
 * non-wrapper yields null.
 */
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper ->
        baseContext
            .findActivity()

    else -> null
}

fun Activity.openWebPage(
    url: String,
    @ColorRes colorId: Int,
    listener: ((Boolean) -> Unit?) = {},
) {
    val builder = CustomTabsIntent.Builder()
    val customTabParams =
        CustomTabColorSchemeParams.Builder().setToolbarColor(
            ContextCompat.getColor(
                this,
                colorId,
            ),
        )
    builder.setDefaultColorSchemeParams(customTabParams.build())
    builder.setShowTitle(true)
    builder.setInstantAppsEnabled(true)
    val customTabsIntent = builder.build()
    if (isPackageInstalled(CUSTOM_TAB_PACKAGE_NAME)) {
        val browsers =
            Intent().setAction(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_BROWSABLE).setType(
                "text/plain",
            ).setData(
                Uri.fromParts(
                    "http",
                    "",
                    null,
                ),
            )
        var resolvedActivityList =
            packageManager.queryIntentActivities(
                browsers,
                PackageManager.MATCH_DEFAULT_ONLY,
            )
        // MATCH_DEFAULT_ONLY skips activities lacking CATEGORY_DEFAULT, so retry with MATCH_ALL
        // before giving up on Custom Tabs.
        if (resolvedActivityList.isEmpty()) resolvedActivityList =
            packageManager.queryIntentActivities(
                browsers,
                PackageManager.MATCH_ALL,
            )
        val browserUri: Uri = Uri.parse(url)

        if (resolvedActivityList.isNotEmpty()) {
            // Restricts the launch to that browser's package, so launchUrl resolves only within
            // it.
            customTabsIntent.intent.setPackage(
                resolvedActivityList[0].activityInfo.packageName,
            )
            customTabsIntent.launchUrl(this, browserUri)
        } else {
            openBrowser(url, listener)
        }
    } else {
        openBrowser(url, listener)
    }
}

private fun Activity.openBrowser(
    url: String,
    listener: ((Boolean) -> Unit?) = {},
) {
    try {
        val browserIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(url),
        )
        browserIntent.addCategory(Intent.CATEGORY_BROWSABLE)
        // From Android 11, REQUIRE_NON_BROWSER with REQUIRE_DEFAULT makes startActivity throw
        // ActivityNotFoundException unless a non-browser app is the default handler; the catch
        // then invokes the listener with true.
        browserIntent.flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER or Intent.FLAG_ACTIVITY_REQUIRE_DEFAULT
        } else {
            Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(browserIntent)
    } catch (e: ActivityNotFoundException) {
        listener.invoke(true)
    }
}

fun Context.isPackageInstalled(packageName: String): Boolean = try {
    // Flags 0 only asks whether the package exists; NameNotFoundException means it is not
    // installed.
    packageManager.getPackageInfo(packageName, 0)
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}

fun Context.setLandscape() {
    this.findActivity()?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
}

fun Context.setPortrait() {
    this.findActivity()?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}
