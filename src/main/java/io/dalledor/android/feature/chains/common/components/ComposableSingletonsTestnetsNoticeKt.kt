/*
 * Keeps one composable lambda in an object field that draws TestnetsNotice with a plain Modifier.
 */
package io.dalledor.android.feature.chains.common.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object `ComposableSingletons$TestnetsNoticeKt` {
    val `lambda-1`: @Composable () -> Unit = {
        TestnetsNotice(Modifier)
    }
}
