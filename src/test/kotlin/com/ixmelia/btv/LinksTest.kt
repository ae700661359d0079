package com.ixmelia.btv

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.ixmelia.btv.domain.models.MoreOption
import com.ixmelia.btv.presentation.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LinksTest {
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val packages = shadowOf(context.packageManager)
    private val browser = ComponentName("org.example.browser", "org.example.browser.BrowserActivity")

    private fun installBrowser() {
        packages.addActivityIfNotPresent(browser)
        packages.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
            addDataScheme("https")
        })
    }

    private fun onMore(block: (MainActivity) -> Unit) = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
        compose.await { compose.onAllNodesWithTextExists("More") }
        compose.tap("More")
        scenario.onActivity(block)
    }

    @Test
    fun optionOpensInACustomTabPinnedToTheBrowser() {
        packages.installPackage(PackageInfo().apply { packageName = "com.android.chrome" })
        installBrowser()
        onMore { activity ->
            compose.tap("Feedback")
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(MoreOption.Feedback.url, intent.dataString)
            assertEquals(browser.packageName, intent.`package`)
            assertTrue(intent.hasExtra(CustomTabsIntent.EXTRA_SESSION))
        }
    }

    @Test
    fun withoutTheCustomTabPackageAPlainViewIntentOpensAndNoHandlerIsNoCrash() {
        shadowOf(context as android.app.Application).checkActivities(true)
        onMore { activity ->
            compose.tap("Notice")
            assertNull(shadowOf(activity).nextStartedActivity)

            installBrowser()
            compose.tap("Notice")
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(MoreOption.Notice.url, intent.dataString)
            assertFalse(intent.hasExtra(CustomTabsIntent.EXTRA_SESSION))
        }
    }
}
