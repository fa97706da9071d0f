package io.dalledor.android.browser.engine.mozilla

import android.os.Message
import android.webkit.WebView
import mozilla.components.concept.engine.EngineSession
import mozilla.components.concept.engine.window.WindowRequest

/**
 * A page's request to open a window (with the child WebView made for it and the message that hands
 * the child to the opener) or to close one.
 */
class SystemWindowRequest(
    val windowWebView: WebView,
    val engineSession: EngineSession? = null,
    val childWebView: WebView? = null,
    val isDialog: Boolean = false,
    val isUserGesture: Boolean = false,
    val resultMsg: Message? = null,
    override val type: WindowRequest.Type = WindowRequest.Type.OPEN
) : WindowRequest
