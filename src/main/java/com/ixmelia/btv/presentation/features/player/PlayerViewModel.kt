/*
 * Drives the player screen. On creation it reads the channel identifier from saved state, attaches
 * a listener that mirrors ExoPlayer state and errors into uiState, and fetches channel details. A
 * successful fetch builds the stream URL and stores it; then a token is fetched, the resolver is
 * started with URL and token, and an HLS source routed through the resolver starts playback and
 * count polling. A channel change repeats the fetch chain, and clearing releases the player and
 * stops the resolver.
 */
package com.ixmelia.btv.presentation.features.player

import android.net.Uri
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.ResolvingDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import com.ixmelia.btv.data.remote.request.ChannelDetailRequest
import com.ixmelia.btv.domain.repository.BtvRepository
import com.ixmelia.btv.domain.util.Resource
import com.ixmelia.btv.domain.util.UiText
import com.ixmelia.btv.domain.util.UserFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PlayerViewModel@Inject constructor(
        private val savedStateHandle: SavedStateHandle,
        private val repository: BtvRepository,
        private val resolver : ResolverImpl,
        private val userFactory: UserFactory,
        private val dataSourceFactory:  DefaultDataSource.Factory,
        val player: ExoPlayer,

):ViewModel(){

    /**
     * Every change goes through update with copy, so the player listener and the coroutines each
     * replace only their own fields.
     */
    private val _uiState = MutableStateFlow(PlayerUiState())
    val uiState: StateFlow<PlayerUiState>
        get() = _uiState.asStateFlow()
    private var isCleared = false


    private var identifier: String = ""
    init {
        // Falls back to an empty identifier when the key is absent; that empty value is still sent
        // in the channel request.
        identifier = savedStateHandle.get<String>("identifier") ?: ""
        setupPlayer()
        fetchChannelDetail()
    }


    fun onEvent(event: PlayerEvent) {

        when(event){
            is PlayerEvent.OnChannelChanged -> {
                // Writing the identifier back to saved state lets a recreated view model reopen
                // the current channel instead of the first one.
                savedStateHandle["identifier"] = event.identifier
                identifier = event.identifier
                fetchChannelDetail()
            }
        }

    }

    private fun setupPlayer() {
        player.prepare()
       player.clearMediaItems()

        player.addListener(object : Player.Listener {

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                Log.e("PlayerViewModel", "onPlayerError: ${error.errorCode}, ${error.errorCodeName}")
                // Only the error field changes here; isLoading and playerState keep their values.
                _uiState.update { it.copy(error = UiText.DynamicString(error.errorCodeName)) }
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                // The playback state is mirrored here; player errors set error in onPlayerError.
                _uiState.update { it.copy(playerState = playbackState) }


            }
        })
    }

    // Polls the live viewer count every 30 seconds.
    private fun getLiveCount() {
        // The loop has no exit of its own and stops only when viewModelScope is cancelled; a
        // failed request keeps the previous count.
        viewModelScope.launch(Dispatchers.IO) {
            while (true) {
                when (val result = repository.getTotalCount(identifier)) {
                    is Resource.Failure -> {
                    }

                    is Resource.Success -> {
                         _uiState.update { it.copy(count = result.data) }
                    }
                }
                // 2 * 15000 ms is 30000 ms between requests.
                delay(2 * 15000L)
            }
        }
    }

    private fun fetchChannelDetail() {
        // Clears any earlier error so a retry or channel change starts without the old message.
        _uiState.update { it.copy(isLoading = true,error=null) }

        viewModelScope.launch {
            when (val result = repository.channelDetail(ChannelDetailRequest(identifier))) {

                is Resource.Success -> {
                    // No separator is inserted after the base, so it must end with one: base "B/",
                    // uid "u1", country "US", identifier "ch1" gives "B/u1/US/ch1/index.m3u8".
                    val videoUrl = result.data.channel.videoUrl.toVideoUrl(
                        userFactory.getUID(), userFactory.getCountryCode() , result.data.channel.identifier
                    )

                    _uiState.update { it.copy(isLoading = false,channelDetail = result.data,videoUrl= videoUrl) }
                    // Runs after videoUrl is stored, because getCFToken reads the URL back from
                    // uiState.
                    getCFToken()
                }
                is Resource.Failure -> {
                    _uiState.update { it.copy(isLoading = false,error=UiText.DynamicString(result.message)) }
                }
            }

        }
    }

    private fun getCFToken() {
        _uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            /**
             * Fetch the token used by the resolver, then start playback.
             */
            when(val result = repository.publicSuspendCFToken(uid = userFactory.getUID(), country = userFactory.getCountryCode())){
                is Resource.Success  -> {
                    _uiState.update { it.copy(isLoading = false) }
                    // The resolver receives URL and token before playVideo builds the data source
                    // that routes requests through it.
                    resolver.start(uiState.value.videoUrl, result.data)
                    playVideo()
                }
                is Resource.Failure -> {

                    _uiState.update { it.copy(isLoading = false, error = UiText.DynamicString(result.message)) }
                }
            }
        }
    }
    private fun playVideo() {
        Log.e("PlayerViewModel", "playVideo: ${uiState.value.videoUrl}")
        // Each data spec the HLS source requests passes through resolver before DefaultDataSource
        // opens it.
        val resolvingDataSourceFactory =  ResolvingDataSource.Factory(dataSourceFactory, resolver)
        val mediaItem = MediaItem.Builder().setUri(Uri.parse(uiState.value.videoUrl)).build()
        val mediaSource= HlsMediaSource.Factory(resolvingDataSourceFactory)
            .setAllowChunklessPreparation(true)
            .createMediaSource(mediaItem)
        player.prepare()
        player.setMediaSource(mediaSource)
        player.playWhenReady = true
        // Count polling begins only after a media source has been set on the player.
        getLiveCount()
    }

    override fun onCleared() {
        isCleared = true
        // The player is released before the resolver is stopped.
        player.release()
        resolver.stop()
        super.onCleared()
    }


}

fun String?.toVideoUrl(userId:String,country:String,identifier:String):String {
    // A null base URL yields an empty string instead of a partial path.
    return if (this==null) "" else {
        this + userId + "/" + country + "/" +
                identifier + "/index.m3u8"
    }
}
