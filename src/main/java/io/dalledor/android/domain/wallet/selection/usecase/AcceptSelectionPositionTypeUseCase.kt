/*
 * Declares the call that pushes a chosen position type onward.
 */
package io.dalledor.android.domain.wallet.selection.usecase

import io.dalledor.android.core.data.model.ui.PositionType

interface AcceptSelectionPositionTypeUseCase {
    operator fun invoke(type: PositionType)
}
