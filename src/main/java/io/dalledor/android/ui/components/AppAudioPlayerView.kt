/*
 * Shows a card-style audio player backed by one ExoPlayer that is created lazily and reused across
 * tracks. A caller first wires callbacks with setListeners, then calls playAudio with a saved
 * state to load the url, seek and start looping playback. The control button toggles pause and
 * play on the same player. The caller reads the current position to save progress, and calls
 * releasePlayer to free the player and hide the card.
 */
package io.dalledor.android.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.material.card.MaterialCardView
import com.potyvideo.library.utils.PublicFunctions
import com.potyvideo.library.utils.PublicValues

import io.dalledor.android.core.ui.legacy.glide.GlideApp
import io.dalledor.android.core.ui.legacy.glide.loadGradientBackground
import io.dalledor.android.databinding.AppAudioPlayerViewBinding
import io.dalledor.android.extensions.dp
import io.dalledor.android.extensions.drawable
import io.dalledor.android.ui.util.AppAudioPlayerStateHolder

class AppAudioPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {
    /**
     * Null until the first playAudio call and again after releasePlayer; every use goes through
     * safe calls, so the methods do nothing to playback while it is null.
     */
    private var audioPlayer: ExoPlayer? = null

    private val binding by viewBinding(AppAudioPlayerViewBinding::bind)

    init {
        // The layout is inflated into this card before the binding is touched, so the binding can
        // find the child views.
        inflate(context, io.dalledor.android.R.layout.app_audio_player_view, this)
        binding.controlButton.setOnClickListener {
            // The button icon shows the action the next tap will take: the play icon while paused,
            // the pause icon while playing.
            if (audioPlayer?.isPlaying == true) {
                audioPlayer?.pause()
                binding.controlButton.setImageDrawable(
                    context.drawable(R.drawable.ic_play)
                )
            } else {
                binding.controlButton.setImageDrawable(
                    context.drawable(R.drawable.ic_pause)
                )
                audioPlayer?.play()
            }
        }
    }

    fun setListeners(onAudioPlayerClicked: () -> Unit, onCloseClicked: () -> Unit) {
        binding.audioPlayer.setOnClickListener { onAudioPlayerClicked() }
        binding.closeAudioButton.setOnClickListener { onCloseClicked() }
        // The card stays hidden until playAudio shows it.
        binding.audioPlayer.visibility = View.GONE
    }

    /**
     * Replaces whatever media the reused player held and continues from the saved position rather
     * than from the start.
     */
    fun playAudio(audioState: AppAudioPlayerStateHolder.AudioState) {
        if (audioPlayer == null) {
            audioPlayer = ExoPlayer.Builder(context).build()
        }
        // Loops the single media item, so playback never reaches an ended state on its own.
        audioPlayer?.repeatMode = Player.REPEAT_MODE_ONE
        audioPlayer?.setMediaItem(
            buildMediaItem(audioState.url, HashMap())
        )
        // The seek is issued before prepare, so loading begins at the saved offset, e.g. 30000 ms
        // resumes thirty seconds in.
        audioPlayer?.seekTo(audioState.currentPosition)

        binding.audioName.text = audioState.name
        binding.controlButton.setImageDrawable(
            context.drawable(R.drawable.ic_pause)
        )
        loadGradientBackground(context, audioState.image) { drawable ->
            binding.innerContent.background = drawable
        }
        GlideApp.with(this)
            .load(audioState.image)
            .error(R.drawable.ic_note)
            .transform(RoundedCorners(4.dp))
            .into(binding.audioImage)

        // Setting playWhenReady before prepare makes playback start by itself once enough media is
        // buffered.
        audioPlayer?.playWhenReady = true
        binding.audioPlayer.visibility = View.VISIBLE
        audioPlayer?.prepare()
    }

    fun releasePlayer() {
        audioPlayer?.pause()
        audioPlayer?.release()
        // Clearing the reference makes the next playAudio build a fresh player.
        audioPlayer = null
        binding.audioPlayer.visibility = View.GONE
    }

    /**
     * Keeps the player and its media, so the control button can resume from the same spot.
     */
    fun pause() {
        audioPlayer?.pause()
        binding.controlButton.setImageDrawable(
            context.drawable(R.drawable.ic_play)
        )
    }

    /**
     * Reports 0 when no player exists, for example after releasePlayer.
     */
    val appAudioPlayerCurrentPlayPosition: Long
        get() = audioPlayer?.currentPosition ?: 0

    private fun buildMediaHLS(source: String?, extraHeaders: HashMap<String, String>): MediaItem {
        return MediaItem.Builder()
            .setUri(source)
            .setMimeType(MimeTypes.APPLICATION_M3U8)
            .setDrmLicenseRequestHeaders(extraHeaders)
            .build()
    }

    private fun buildMediaItemMP4(source: String?, extraHeaders: HashMap<String, String>): MediaItem {
        return MediaItem.Builder()
            .setUri(source)
            .setMimeType(MimeTypes.AUDIO_MPEG)
            .setDrmLicenseRequestHeaders(extraHeaders)
            .build()
    }

    private fun buildMediaGlobal(source: String?, extraHeaders: HashMap<String, String>): MediaItem {
        // No mime type is set here, so ExoPlayer works out the format from the uri.
        return MediaItem.Builder().setUri(source).setDrmLicenseRequestHeaders(extraHeaders).build()
    }

    // Picks the builder by the mime type guessed from the source url
    private fun buildMediaItem(source: String?, extraHeaders: HashMap<String, String>): MediaItem {
        // playAudio always passes an empty header map, so no license request headers are set.
        val urlType: String = PublicFunctions.getMimeType(source)
        // An MP3 url is given the MPEG audio mime type; any other type falls back to letting
        // ExoPlayer infer the format.
        return if (urlType == PublicValues.KEY_M3U8) {
            buildMediaHLS(source, extraHeaders)
        } else if (urlType == PublicValues.KEY_MP3) {
            buildMediaItemMP4(source, extraHeaders)
        } else {
            buildMediaGlobal(source, extraHeaders)
        }
    }
}
