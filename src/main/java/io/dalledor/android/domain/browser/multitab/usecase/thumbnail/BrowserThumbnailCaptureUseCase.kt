/*
 * Asks the engine view for a thumbnail bitmap and hands it to a callback, skipping the capture
 * when memory is low or the view has been released.
 */
package io.dalledor.android.domain.browser.multitab.usecase.thumbnail

import android.content.Context
import android.graphics.Bitmap
import io.dalledor.android.browser.engine.DappSystemEngineView
import io.dalledor.android.browser.engine.extensions.isOSOnLowMemory
import java.lang.ref.WeakReference

class BrowserThumbnailCaptureUseCase(
    private val context: Context,
    private val engineView: WeakReference<DappSystemEngineView>
) {

    /**
     * Tests can set this to force the low-memory path, so no capture is attempted.
     */
    internal var testLowMemory = false

    fun requestScreenshot(updateThumbnailAction: (Bitmap) -> Unit) {
        if (!isLowOnMemory()) {
            try {
                engineView.get()?.run {
                    // A null bitmap returns from the callback without calling the action.
                    captureThumbnail { updateThumbnailAction(it ?: return@captureThumbnail) }
                }
            } catch (exception: IllegalArgumentException) {
                // A failed capture is ignored; no thumbnail is updated.
            }
        }
    }

    private fun isLowOnMemory(): Boolean {
        return testLowMemory || context.isOSOnLowMemory()
    }
}
