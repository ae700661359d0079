/*
 * Retrofit interface declaring the app's remote endpoints. Each placeholder in a URL is filled
 * from the matching @Path argument, and the channel details call also sends its request object as
 * the JSON body. The suspend methods return a Response for the caller to inspect, which
 * SafeApiRequest.apiRequest turns into an ApiResponse. publicCFToken instead returns a Call, which
 * the caller must execute or enqueue itself.
 */
package com.ixmelia.btv.data.remote.api

import com.ixmelia.btv.data.models.ChannelDetailDto
import com.ixmelia.btv.data.models.CountDto
import com.ixmelia.btv.data.models.HomeDataDto
import com.ixmelia.btv.data.remote.request.ChannelDetailRequest
import com.ixmelia.btv.data.remote.respones.ResponseDTO
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface BtvApiService {

    @GET("v2/api/deviceHome/{language}/android")
    suspend fun getHomeData(
        @Path(value = "language") language: String,
    ): Response<HomeDataDto>

    @GET("v2/api/publicCFToken/{uid}/{country}")
    fun publicCFToken(
        @Path(value = "uid") uid: String,
        @Path(value = "country") country: String,
    ): Call<ResponseDTO<String>>


    /**
     * Suspend counterpart of publicCFToken, but it calls the publicCFTokenNew path rather than the
     * same URL.
     */
    @GET("v2/api/publicCFTokenNew/{uid}/{country}")
    suspend fun publicSuspendCFToken(
        @Path(value = "uid") uid: String,
        @Path(value = "country") country: String,
    ): Response<ResponseDTO<String>>

    @GET("api/getTotlCount/{identifier}")
    suspend fun getTotalCount(
        @Path(value = "identifier") identifier: String,
    ): Response<CountDto>

    @POST("v2/api/channel/details_v2/{language}")
    suspend fun channelDetails(
        @Path(value = "language") language: String,
        @Body request: ChannelDetailRequest,
    ): Response<ChannelDetailDto>

}
