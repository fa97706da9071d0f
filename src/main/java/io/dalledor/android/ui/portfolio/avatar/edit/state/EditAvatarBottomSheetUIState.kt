/*
 * Immutable UI state for the edit-avatar sheet, whose single flag enables the remove button and is
 * true by default.
 */
package io.dalledor.android.ui.portfolio.avatar.edit.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable

@ComposeImmutable
class EditAvatarBottomSheetUIState(
    val removeButtonEnabled: Boolean = true
) : UIState
