/*
 * Carries what the notification center renders: a title as a @StringRes id rather than ready text,
 * and an ordered list of UIItem entries.
 */
package io.dalledor.android.feature.notification.center.state

import androidx.annotation.StringRes
import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.ui.components.base.UIItem

@ComposeImmutable
data class NotificationCenterUIState(
    @StringRes val title: Int,
    val items: List<UIItem>,
) : UIState
