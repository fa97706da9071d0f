package io.dalledor.android.browser.engine

private const val TAG_WEB_VIEW = "dalledor_dapp_system_engine_webview"
private const val TAG_FULLSCREEN = "dalledor_dapp_system_engine_fullscreen"

/**
 * Public so other files in the engine can load or recognise the blank page.
 */
const val BLANK_PAGE = "about:blank"

private const val SCROLL_THRESHOLD = 145
