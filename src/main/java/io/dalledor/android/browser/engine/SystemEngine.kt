/*
 * Creates DappSystemEngineSession instances that all share one context. That context is built
 * lazily on first use, with its night-mode bits following AppCompat's default night mode and with
 * the given theme applied. A later change to the default night mode is not seen by sessions
 * created afterwards, because the context is built only once.
 */
package io.dalledor.android.browser.engine

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDelegate

/**
 * A Web engine implementation which wraps the `android.webkit` APIs.
 */
class SystemEngine(
    context: Context,
    @StyleRes
    theme: Int
) {
    private val themedContext: Context by lazy {
        // Apply the app's night mode setting to the engine's context
        val currentUiMode = context.resources.configuration.uiMode
        val configuration = Configuration(context.resources.configuration)
        // The night bits are cleared first so that OR-ing in YES or NO cannot leave conflicting
        // bits set.
        configuration.uiMode = context.resources.configuration.uiMode and
            Configuration.UI_MODE_NIGHT_MASK.inv()
        configuration.uiMode = when (AppCompatDelegate.getDefaultNightMode()) {
            AppCompatDelegate.MODE_NIGHT_YES -> {
                configuration.uiMode or Configuration.UI_MODE_NIGHT_YES
            }
            AppCompatDelegate.MODE_NIGHT_NO -> {
                configuration.uiMode or Configuration.UI_MODE_NIGHT_NO
            }
            else -> {
                // Any other mode, such as follow-system or unspecified, keeps the original uiMode
                // unchanged.
                currentUiMode
            }
        }

        context.createConfigurationContext(configuration).apply {
            setTheme(theme)
        }
    }

    /**
     * Creates a new session.
     */
    fun createSession(scriptsParams: ScriptsParams): DappSystemEngineSession {
        return DappSystemEngineSession(
            context = themedContext,
            scriptsParams = scriptsParams
        )
    }
}
