/*
 * Holds what the screen renders: DNA entries mapped to UI items, plus flags for the empty view and
 * for showing user DNAs.
 */
package io.dalledor.android.ui.dalledorDnaList.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.ui.components.models.AvatarUI
import io.dalledor.android.ui.dalledorDnaList.models.DalledorDnaListItemUi

/**
 * Defaults match the raw state's start, loading with no items, and the empty view stays hidden
 * until set.
 */
@ComposeImmutable
data class DalledorDnaListUiState(
    val isLoading: Boolean = true,
    val isContent: Boolean = false,
    val isError: Boolean = false,
    val showEmpty: Boolean = false,
    val shouldShowUserDnas: Boolean = false,
    val avatarDtoUi: AvatarUI = AvatarUI(""),
    val dnas: List<DalledorDnaListItemUi> = emptyList()
) : UIState
