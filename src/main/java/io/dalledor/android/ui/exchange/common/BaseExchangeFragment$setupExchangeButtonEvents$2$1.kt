/*
 * Fills progress button parameters: the pair's first element becomes the label, and the progress
 * color comes from the fragment's context.
 */
package io.dalledor.android.ui.exchange.common

import android.content.Context
import com.github.razir.progressbutton.ProgressParams
import io.dalledor.android.R
import io.dalledor.android.extensions.color
import kotlin.Pair

class ExchangeProgressConfigurator(private val pair: Pair<*, *>, private val fragment: BaseExchangeFragment<*, *>) :
    (ProgressParams) -> Unit {

    override fun invoke(showProgress: ProgressParams) {
        // The pair's first element must be a String, or this cast throws.
        showProgress.buttonText = pair.first as String
        // Null when the fragment has no context, so the color is then set to null.
        showProgress.progressColor = fragment.context?.let { context: Context -> context.color(R.color.colorActionOnDisabled) }
        showProgress.gravity = 0
    }

}
