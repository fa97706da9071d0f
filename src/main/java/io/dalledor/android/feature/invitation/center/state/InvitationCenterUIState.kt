/*
 * Wraps the list of UI items the screen content renders, marked immutable for Compose.
 */
package io.dalledor.android.feature.invitation.center.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.ui.components.base.UIItem

@ComposeImmutable
data class InvitationCenterUIState(val items: List<UIItem>) : UIState
