/*
 * Declares the app's remote calls (home data, a total count, channel detail and a token fetched by
 * uid and country), most of them returned as ApiResponse wrappers.
 */
package com.ixmelia.btv.data.sources

import com.ixmelia.btv.data.models.ChannelDetailDto
import com.ixmelia.btv.data.models.CountDto
import com.ixmelia.btv.data.models.HomeDataDto
import com.ixmelia.btv.data.remote.request.ChannelDetailRequest
import com.ixmelia.btv.data.remote.respones.ApiResponse
import com.ixmelia.btv.data.remote.respones.ResponseDTO
import retrofit2.Call

interface BtvDataSource {
    suspend fun getHomeData(language: String): ApiResponse<HomeDataDto>
    suspend fun getTotalCount(identifier: String): ApiResponse<CountDto>
    suspend fun publicSuspendCFToken(uid: String, country: String): ApiResponse<ResponseDTO<String>>
    /**
     * Returns an unexecuted Retrofit Call, so the caller must execute or enqueue it.
     */
    fun publicCFToken(uid: String, country: String): retrofit2.Call<ResponseDTO<String>>
    suspend fun channelDetail(language: String, body: ChannelDetailRequest) : ApiResponse<ChannelDetailDto>
}
