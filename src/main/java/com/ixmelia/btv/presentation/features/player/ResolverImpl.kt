/*
 * Supplies the player's data source with request headers that carry a signed cookie, and keeps
 * that cookie fresh on a timer. start() builds the cookie from an ampersand-separated token, takes
 * the origin from the video URL, and posts the first refresh to the main looper. Each refresh
 * fetches a new token on the IO dispatcher and then posts the next refresh. resolveDataSpec()
 * reads the current cookie and origin for every request, so requests pick up whatever the latest
 * refresh stored. stop() removes the pending post and cancels a fetch that is still running.
 */
package com.ixmelia.btv.presentation.features.player

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.ResolvingDataSource
import com.ixmelia.btv.domain.repository.BtvRepository
import com.ixmelia.btv.domain.util.Resource
import com.ixmelia.btv.domain.util.UserFactory
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ResolverImpl(
    private val repository: BtvRepository,
    private val userFactory: UserFactory,
) : ResolvingDataSource.Resolver {

    private val mainHandler = Handler(Looper.getMainLooper())
    private var cookie = ""
    /**
     * Holds ORIGIN until start() parses a URL, so requests resolved before start() still get
     * Referer and Origin values.
     */
    private var origin = ORIGIN
    private var refreshJob: Job? = null

    private val tokenRefreshRunnable = Runnable {
        updateToken()
    }

    fun start(videoUrl: String, token: String) {
        cookie = parseCookie(token)

        Log.e(TAG, "start")

        origin = try {
            val url = URL(videoUrl)
            "${url.protocol}://${url.host}"
        } catch (e: Exception) {
            ORIGIN
        }

        scheduleNextRefresh()
    }

    private fun scheduleNextRefresh() {
        // Each refresh posts only the next one, so the chain continues until stop() removes the
        // pending post.
        mainHandler.postDelayed(tokenRefreshRunnable, TIME_INTERVAL)

    }

    fun stop() {
        mainHandler.removeCallbacks(tokenRefreshRunnable)
        refreshJob?.cancel()
    }

    /**
     * Runs on the IO dispatcher. The new cookie is stored on success; the next refresh is scheduled
     * either way, so a failed refresh is tried again. stop() cancels a refresh still in flight.
     */
    private fun updateToken() {
        refreshJob = CoroutineScope(Dispatchers.IO).launch {
            when (val response =
                repository.publicSuspendCFToken(userFactory.getUID(), userFactory.getCountryCode())) {
                is Resource.Failure -> {
                    scheduleNextRefresh()
                }

                is Resource.Success -> {
                    cookie = parseCookie(response.data)
                    scheduleNextRefresh()
                }

            }
        }
    }

    private fun parseCookie(token: String): String {
        // Token parts a&b&c yield "CloudFront-a; CloudFront-b; CloudFront-c; uid=...;
        // country=...". Parts after the third are ignored, and fewer than three parts give an
        // empty cookie.
        val split = token.split("&".toRegex()).toTypedArray()

        if (split.size >= 3) {
            val policy = "$CLOUD_FRONT${split[0]}; "
            val keyPairId = "$CLOUD_FRONT${split[1]}; "
            val signature = "$CLOUD_FRONT${split[2]}; "
            val uid = "uid=${userFactory.getUID()}; "
            val country = "country=${userFactory.getCountryCode()}"
            return policy + keyPairId + signature + uid + country
        }
        return ""
    }

    /**
     * This runs for each request the data source opens. withRequestHeaders replaces the spec's
     * headers with these, using the cookie as it is at that moment.
     */
    override fun resolveDataSpec(dataSpec: DataSpec): DataSpec {
        // Add custom headers
        return dataSpec.withRequestHeaders(getCustomHeaders())
    }

    private fun getCustomHeaders(): Map<String, String> {
        return mutableMapOf(
            "cookie" to cookie,
            "Referer" to origin,
            "Origin" to origin,
            "Sec-Fetch-Mode" to CORS,
        )
    }

    companion object {
        private const val TAG = "ResolverImpl"

        private const val CORS = "cors"
        private const val CLOUD_FRONT = "CloudFront-"
        private const val ORIGIN = "https://btvlive.gov.bd"


        private const val TIME_INTERVAL =
            100_000L // 100 seconds
    }

}
