/*
 * Composable helper that applies the shimmer library's animated effect to the given modifier and
 * returns the extended modifier.
 */
package io.dalledor.android.feature.dapp.requests.common.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.shimmer

private object DappApplicationInfoItemShimmer {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        return modifier.shimmer()
    }
}
