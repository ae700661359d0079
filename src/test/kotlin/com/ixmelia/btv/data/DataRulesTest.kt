package com.ixmelia.btv.data

import com.ixmelia.btv.data.mapper.toChannel
import com.ixmelia.btv.data.mapper.toCount
import com.ixmelia.btv.data.mapper.toHomeData
import com.ixmelia.btv.data.models.ChannelDto
import com.ixmelia.btv.data.models.CountDto
import com.ixmelia.btv.data.models.HomeDataDto
import com.ixmelia.btv.data.remote.middleware.SafeApiRequest
import com.ixmelia.btv.data.remote.respones.ApiErrorResponse
import com.ixmelia.btv.data.remote.respones.ApiResponse
import com.ixmelia.btv.data.remote.respones.ApiSuccessResponse
import com.ixmelia.btv.domain.util.errors.DataError
import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class DataRulesTest {

    private fun <T> error(code: Int, body: String): ApiResponse<T> =
        ApiResponse.create(Response.error<T>(code, body.toResponseBody()))

    @Test
    fun apiResponseMapsStatusCodesAndErrorBodies() {
        assertEquals(ApiErrorResponse<String>(DataError.Network.NOT_FOUND, "No such channel"),
            error<String>(404, """{"message":"No such channel"}"""))
        // A gateway timeout counts as a request timeout; a body without "message" keeps the default.
        assertEquals(ApiErrorResponse<String>(DataError.Network.REQUEST_TIMEOUT, "Unknown error occurred"),
            error<String>(504, """{"error":"late"}"""))
        assertEquals(DataError.Network.UNKNOWN, (error<String>(418, "teapot") as ApiErrorResponse).error)
        assertEquals(ApiSuccessResponse("ok"), ApiResponse.create(Response.success("ok")))
        // A success without a body is a failure.
        assertEquals(DataError.Network.UNKNOWN,
            (ApiResponse.create(Response.success<String>(204, null)) as ApiErrorResponse).error)
    }

    @Test
    fun safeApiRequestMapsExceptions() = runBlocking {
        val request = object : SafeApiRequest() {}
        fun failWith(e: Exception) = runBlocking {
            (request.apiRequest<String> { throw e } as ApiErrorResponse).error
        }
        assertEquals(DataError.Network.NO_INTERNET, failWith(IOException("offline")))
        assertEquals(DataError.Network.SERIALIZATION, failWith(JSONException("bad")))
        assertEquals(DataError.Network.UNKNOWN, failWith(IllegalStateException("boom")))
    }

    @Test
    fun mappersFillDefaults() {
        val home = Gson().fromJson("{}", HomeDataDto::class.java).toHomeData()
        assertEquals(listOf("BD", 1, 0, 0),
            listOf(home.country, home.currentVersion, home.sliders.size, home.channels.size))
        val channel = Gson().fromJson("""{"identifier":"a","country":"bd,in"}""", ChannelDto::class.java).toChannel()
        assertEquals(listOf("BD", "IN"), channel.countries)
        assertEquals(-1, channel.homeContentPosition)
        assertEquals(0L, CountDto(null, null).toCount().totalCount)
    }
}
