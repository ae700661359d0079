/*
 * Implements BtvRepository by calling BtvDataSource and turning each ApiResponse into a domain
 * Resource. Every suspend method follows the same path: fetch, map ApiErrorResponse to
 * Resource.Failure with its error and message, and map ApiSuccessResponse to Resource.Success
 * after converting or unwrapping the body. Home data and channel detail requests carry the current
 * app language from LanguageProvider. A success body that lacks its payload (token or channel)
 * becomes Resource.unknownError() instead of a success.
 */
package com.ixmelia.btv.data.repository

import com.ixmelia.btv.data.mapper.toChannelDetail
import com.ixmelia.btv.data.mapper.toCount
import com.ixmelia.btv.data.mapper.toHomeData
import com.ixmelia.btv.data.remote.request.ChannelDetailRequest
import com.ixmelia.btv.data.remote.respones.ApiErrorResponse
import com.ixmelia.btv.data.remote.respones.ApiSuccessResponse
import com.ixmelia.btv.data.remote.respones.ResponseDTO
import com.ixmelia.btv.data.sources.BtvDataSource
import com.ixmelia.btv.domain.models.ChannelDetail
import com.ixmelia.btv.domain.models.Count
import com.ixmelia.btv.domain.models.HomeData
import com.ixmelia.btv.domain.repository.BtvRepository
import com.ixmelia.btv.domain.util.LanguageProvider
import com.ixmelia.btv.domain.util.Resource
import com.ixmelia.btv.domain.util.errors.DataError

import java.util.Locale

import retrofit2.Call

class BtvRepositoryImpl(
    private val dataSource: BtvDataSource,
    private val languageProvider: LanguageProvider
) : BtvRepository {
    override suspend fun getHomeData(): Resource<HomeData, out DataError.Network> {
        // The language name is lowercased with Locale.ROOT so the code sent does not depend on the
        // device locale; a Turkish locale would otherwise turn 'I' into a dotless 'ı'.
        val currentLang =
            languageProvider.getCurrentLanguage().name.lowercase(Locale.ROOT)
        // The when covers every ApiResponse case, so it compiles without an else branch.
        when (val response = dataSource.getHomeData(currentLang)) {
            is ApiErrorResponse -> return Resource.Failure(
                response.error,
                response.message
            )
            is ApiSuccessResponse -> return Resource.Success(
                response.body.toHomeData()
            )
        }
    }

    override suspend fun getTotalCount(identifier: String): Resource<Count, out DataError.Network> {
        // Unlike home data and channel detail, no language is sent; the identifier goes to the
        // data source unchanged.
        when (val response = dataSource.getTotalCount(identifier)) {
            is ApiErrorResponse -> return Resource.Failure(
                response.error,
                response.message
            )
            is ApiSuccessResponse -> return Resource.Success(response.body.toCount())
        }
    }

    override suspend fun publicSuspendCFToken(
        uid: String,
        country: String
    ): Resource<String, out DataError.Network> {
        when (val response = dataSource.publicSuspendCFToken(uid, country)) {
            is ApiErrorResponse -> return Resource.Failure(
                response.error,
                response.message
            )
            is ApiSuccessResponse -> {
                // The token is read from the envelope's 'output' field, so a successful HTTP reply
                // with null output still ends as a failure.
                val tokenResponse = response.body.dto
                return if (tokenResponse != null) {
                    Resource.Success(tokenResponse)
                } else {
                    Resource.unknownError()
                }
            }
        }
    }

    /**
     * Not wrapped in Resource: this returns the Retrofit Call unexecuted, so the caller must
     * execute or enqueue it and handle HTTP errors itself.
     */
    override fun publicCFToken(
        uid: String,
        country: String
    ): Call<ResponseDTO<String>> = dataSource.publicCFToken(uid, country)

    override suspend fun channelDetail(body: ChannelDetailRequest): Resource<ChannelDetail, out DataError.Network> {
        val currentLang =
            languageProvider.getCurrentLanguage().name.lowercase(Locale.ROOT)
        when (val response = dataSource.channelDetail(currentLang, body)) {
            is ApiErrorResponse -> return Resource.Failure(
                response.error,
                response.message
            )
            is ApiSuccessResponse -> return if (response.body.channel != null) {
                Resource.Success(
                    response.body.toChannelDetail()
                )
            } else {
                Resource.unknownError()
            }
        }
    }

}
