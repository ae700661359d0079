package com.ixmelia.btv.presentation

import android.net.Uri
import android.os.Looper
import androidx.media3.datasource.DataSpec
import androidx.test.core.app.ApplicationProvider
import com.ixmelia.btv.data.models.ChannelDetailDto
import com.ixmelia.btv.data.models.CountDto
import com.ixmelia.btv.data.models.HomeDataDto
import com.ixmelia.btv.data.remote.request.ChannelDetailRequest
import com.ixmelia.btv.data.remote.respones.ApiResponse
import com.ixmelia.btv.data.remote.respones.ApiSuccessResponse
import com.ixmelia.btv.data.remote.respones.ResponseDTO
import com.ixmelia.btv.data.repository.BtvRepositoryImpl
import com.ixmelia.btv.data.sources.BtvDataSource
import com.ixmelia.btv.domain.util.LanguageProvider
import com.ixmelia.btv.domain.util.Resource
import com.ixmelia.btv.domain.util.SharedPref
import com.ixmelia.btv.domain.util.UserFactory
import com.ixmelia.btv.domain.util.errors.DataError
import com.ixmelia.btv.presentation.features.player.ResolverImpl
import com.ixmelia.btv.presentation.features.player.toVideoUrl
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Call

@RunWith(RobolectricTestRunner::class)
class PlayerRulesTest {
    private val sharedPref = SharedPref(ApplicationProvider.getApplicationContext())
    private val userFactory = UserFactory(sharedPref)

    /** A data source whose token answer has no output and whose detail answer has no channel. */
    private val emptyAnswers = object : BtvDataSource {
        override suspend fun getHomeData(language: String): ApiResponse<HomeDataDto> = TODO()
        override suspend fun getTotalCount(identifier: String): ApiResponse<CountDto> = TODO()
        override fun publicCFToken(uid: String, country: String): Call<ResponseDTO<String>> = TODO()
        override suspend fun publicSuspendCFToken(uid: String, country: String) =
            ApiSuccessResponse(ResponseDTO<String>("success", null, null))
        override suspend fun channelDetail(language: String, body: ChannelDetailRequest) =
            ApiSuccessResponse(ChannelDetailDto(1L, null, null))
    }
    private val repository = BtvRepositoryImpl(emptyAnswers, LanguageProvider(sharedPref))

    @Test
    fun videoUrlJoinsBaseUidCountryAndChannel() {
        assertEquals("b/u1/BD/ch/index.m3u8", "b/".toVideoUrl("u1", "BD", "ch"))
        assertEquals("", (null as String?).toVideoUrl("u1", "BD", "ch"))
    }

    @Test
    fun resolverTurnsTheTokenIntoTheCloudFrontCookie() {
        userFactory.saveCountryCode("bd")
        val uid = userFactory.getUID()
        val resolver = ResolverImpl(repository, userFactory)
        fun cookieFor(token: String): String? {
            resolver.start("https://cdn.example:8443/streams/x.m3u8", token)
            resolver.stop()
            return resolver.segmentHeaders()["cookie"]
        }
        assertEquals("CloudFront-Policy=p; CloudFront-Key-Pair-Id=k; CloudFront-Signature=s; uid=$uid; country=BD",
            cookieFor("Policy=p&Key-Pair-Id=k&Signature=s"))
        assertEquals("", cookieFor("Policy=p&Key-Pair-Id=k"))
        assertEquals("https://cdn.example",
            resolver.segmentHeaders()["Origin"])
    }

    @Test
    fun resolverTriesTheRefreshAgainAfterAFailedOne() {
        val refreshes = AtomicInteger()
        val firstRefreshFails = object : BtvDataSource by emptyAnswers {
            override suspend fun publicSuspendCFToken(uid: String, country: String) = ApiSuccessResponse(
                ResponseDTO("success", null, "Policy=p2&Key-Pair-Id=k2&Signature=s2".takeIf { refreshes.getAndIncrement() > 0 }))
        }
        val resolver = ResolverImpl(BtvRepositoryImpl(firstRefreshFails, LanguageProvider(sharedPref)), userFactory)
        resolver.start("https://cdn.example/x.m3u8", "Policy=p&Key-Pair-Id=k&Signature=s")
        fun cookie() = resolver.segmentHeaders()["cookie"]!!
        val end = System.currentTimeMillis() + 5_000
        while (!cookie().startsWith("CloudFront-Policy=p2;")) {
            check(System.currentTimeMillis() < end) { "no refresh after $refreshes" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(100))
            Thread.sleep(50)
        }
        resolver.stop()
    }

    @Test
    fun repositoryReportsMissingTokenOrChannelAsUnknown() = runBlocking {
        assertEquals(DataError.Network.UNKNOWN,
            (repository.publicSuspendCFToken("u", "BD") as Resource.Failure).error)
        assertEquals(DataError.Network.UNKNOWN,
            (repository.channelDetail(ChannelDetailRequest("ch")) as Resource.Failure).error)
    }
}

/** The headers the resolver puts on a media segment request. */
private fun ResolverImpl.segmentHeaders() =
    resolveDataSpec(DataSpec(Uri.parse("https://cdn.example/a.ts"))).httpRequestHeaders
