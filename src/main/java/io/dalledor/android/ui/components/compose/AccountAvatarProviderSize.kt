/*
 * Maps each avatar size step to a pair of dp values, with the first always 4.dp larger than the
 * second.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class AccountAvatarProviderSize {
    SMALL,
    MEDIUM,
    BIG,
    L,
    XL;

    /**
     * Both values grow by 4.dp per step, for example SMALL gives 16 to 12 and XL gives 32 to 28.
     */
    fun toDp(): Pair<Dp, Dp> = when (this) {
        SMALL -> 16.dp to 12.dp
        MEDIUM -> 20.dp to 16.dp
        BIG -> 24.dp to 20.dp
        L -> 28.dp to 24.dp
        XL -> 32.dp to 28.dp
    }
}
