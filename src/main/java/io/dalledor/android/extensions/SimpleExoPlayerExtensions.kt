/*
 * Prepares a SimpleExoPlayer and its StyledPlayerView for one list item. It hides the navigation
 * buttons, loops the single item and keeps the controller visible until it is tapped. It then
 * prepares the media without starting it and loads a cover image as artwork. The caller's callback
 * runs each time playback starts. buildMediaItem takes the type that PublicFunctions.getMimeType
 * reports for the URL and passes the URL to one of three builders. Each builder attaches an empty
 * header map for DRM license requests.
 */
package io.dalledor.android.extensions

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.util.MimeTypes
import com.potyvideo.library.utils.PublicFunctions
import com.potyvideo.library.utils.PublicValues
import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.glide.GlideApp

fun SimpleExoPlayer.setupForHistoryActionAdapterItem(
    videoPlayerView: StyledPlayerView,
    streamUrl: String,
    coverImageUrl: String?,
    videoPlayerPlayListener: (SimpleExoPlayer) -> Unit
) {
    videoPlayerView.setShowNextButton(false)
    videoPlayerView.setShowFastForwardButton(false)
    videoPlayerView.setShowShuffleButton(false)
    videoPlayerView.setShowPreviousButton(false)

    // Auto-show off stops the controls from popping up on their own when playback starts, pauses
    // or ends.
    videoPlayerView.setControllerAutoShow(false)
    videoPlayerView.player = this
    // REPEAT_MODE_ONE replays the current item endlessly, so the clip loops until it is paused.
    this.repeatMode = Player.REPEAT_MODE_ONE

    videoPlayerView.controllerHideOnTouch = true
    // A timeout of 0 means the controller never hides by itself. After showController() below,
    // only a tap (hideOnTouch) dismisses it.
    videoPlayerView.setControllerShowTimeoutMs(0)
    videoPlayerView.showController()

    // onIsPlayingChanged also fires with false on pause or buffering. The check limits the
    // callback to transitions into playing, passing this player.
    this.addListener(object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
            if (isPlaying) {
                videoPlayerPlayListener.invoke(this@setupForHistoryActionAdapterItem)
            }
        }
    })
    this.setMediaItem(
        buildMediaItem(
            url = streamUrl,
            drmLicenseUrl = HashMap()
        )
    )
    // With playWhenReady false before prepare(), the player buffers the item but waits for the
    // user to press play.
    this.playWhenReady = false
    this.prepare()

    GlideApp.with(videoPlayerView.context)
        .load(coverImageUrl)
        .error(R.drawable.background_unknown)
        .into(object : CustomTarget<Drawable>() {
            // CustomTarget requires this override. Nothing is held here that needs releasing.
            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                // Only a successful load sets the artwork. The view uses defaultArtwork as its
                // fallback image.
                videoPlayerView.defaultArtwork = resource
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
            }
        })
}

private fun buildMediaItem(
    url: String,
    drmLicenseUrl: HashMap<String, String>
): MediaItem {
    // For example, a URL that getMimeType classifies as KEY_M3U8 becomes an HLS item. KEY_MP3 gets
    // audio/mpeg, and anything else gets no explicit type.
    return when (PublicFunctions.getMimeType(url)) {
        PublicValues.KEY_M3U8 -> buildMediaHLS(url, drmLicenseUrl)
        PublicValues.KEY_MP3 -> buildMediaItemMP4(url, drmLicenseUrl)
        else -> buildMediaGlobal(url, drmLicenseUrl)
    }
}

private fun buildMediaItemMP4(url: String, drmLicenseUrl: HashMap<String, String>): MediaItem {
    return MediaItem.Builder()
        .setUri(url)
        .setMimeType(MimeTypes.AUDIO_MPEG)
        .setDrmLicenseRequestHeaders(drmLicenseUrl)
        .build()
}

private fun buildMediaHLS(url: String, drmLicenseUrl: HashMap<String, String>): MediaItem {
    return MediaItem.Builder()
        .setUri(url)
        .setMimeType(MimeTypes.APPLICATION_M3U8)
        .setDrmLicenseRequestHeaders(drmLicenseUrl)
        .build()
}

/**
 * Without a MIME type, ExoPlayer infers the format from the URI itself.
 */
private fun buildMediaGlobal(url: String, drmLicenseUrl: HashMap<String, String>): MediaItem {
    return MediaItem.Builder()
        .setUri(url)
        .setDrmLicenseRequestHeaders(drmLicenseUrl)
        .build()
}
