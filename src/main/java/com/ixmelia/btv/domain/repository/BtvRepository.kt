/*
 * Declares the data operations the domain layer depends on, and each suspend method reports its
 * outcome as a Resource that carries either the data or a DataError.Network.
 */
package com.ixmelia.btv.domain.repository

import com.ixmelia.btv.data.remote.request.ChannelDetailRequest
import com.ixmelia.btv.data.remote.respones.ResponseDTO
import com.ixmelia.btv.domain.models.ChannelDetail
import com.ixmelia.btv.domain.models.Count
import com.ixmelia.btv.domain.models.HomeData
import com.ixmelia.btv.domain.util.Resource
import com.ixmelia.btv.domain.util.errors.DataError
import retrofit2.Call

interface BtvRepository {

    suspend fun getHomeData(): Resource<HomeData, DataError.Network>

    suspend fun getTotalCount(identifier: String): Resource<Count, DataError.Network>

    suspend fun channelDetail(body: ChannelDetailRequest): Resource<ChannelDetail, DataError.Network>

    /**
     * Unlike its suspend counterpart below, this returns a Retrofit Call that has not run yet: the
     * caller must execute or enqueue it and then handle the raw ResponseDTO rather than a
     * Resource.
     */
    fun publicCFToken(uid: String, country: String): Call<ResponseDTO<String>>

    suspend fun publicSuspendCFToken(uid: String, country: String): Resource<String, DataError.Network>
}
