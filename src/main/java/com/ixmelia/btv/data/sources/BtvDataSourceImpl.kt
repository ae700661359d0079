/*
 * Implements BtvDataSource by forwarding each method to BtvApiService. Every suspend call runs
 * inside the inherited apiRequest, which turns the service result into an ApiResponse. The
 * Call-returning token method hands the service's Call straight back.
 */
package com.ixmelia.btv.data.sources

import com.ixmelia.btv.data.models.ChannelDetailDto
import com.ixmelia.btv.data.models.CountDto
import com.ixmelia.btv.data.models.HomeDataDto
import com.ixmelia.btv.data.remote.api.BtvApiService
import com.ixmelia.btv.data.remote.middleware.SafeApiRequest
import com.ixmelia.btv.data.remote.request.ChannelDetailRequest
import com.ixmelia.btv.data.remote.respones.ApiResponse
import com.ixmelia.btv.data.remote.respones.ResponseDTO
import retrofit2.Call

class BtvDataSourceImpl(
    private val apiService: BtvApiService
) : SafeApiRequest(), BtvDataSource {

    /**
     * The return type is inferred from apiRequest and must still match the ApiResponse type the
     * interface declares.
     */
    override suspend fun getHomeData(language: String) = apiRequest {
        apiService.getHomeData(language)
    }

    override suspend fun getTotalCount(identifier: String) = apiRequest {
        apiService.getTotalCount(identifier)
    }

    override suspend fun publicSuspendCFToken(
        uid: String,
        country: String
    ): ApiResponse<ResponseDTO<String>> = apiRequest {
        apiService.publicSuspendCFToken(uid, country)
    }

    /**
     * This call is not wrapped in apiRequest, so errors surface only when the caller runs the
     * Call.
     */
    override fun publicCFToken(
        uid: String,
        country: String
    ): Call<ResponseDTO<String>> = apiService.publicCFToken(uid, country)

    override suspend fun channelDetail(language: String, body: ChannelDetailRequest) = apiRequest {
        apiService.channelDetails(language, body)
    }
}
