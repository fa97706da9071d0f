/*
 * MVP view contract for screens whose toolbar shows an avatar built from an AvatarUI.
 */
package io.dalledor.android.core.ui.legacy.base

import io.dalledor.android.core.ui.base.legacy.MvpView
import io.dalledor.android.ui.components.models.AvatarUI

interface AvatarToolbarMvpView : MvpView {
    fun loadIcon(dtoUi: AvatarUI)
}
