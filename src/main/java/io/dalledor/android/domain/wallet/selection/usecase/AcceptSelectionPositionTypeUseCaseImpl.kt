/*
 * Passes the given PositionType straight to the repository's selectionPositionType through accept,
 * without checks or transformation; each call forwards exactly one value.
 */
package io.dalledor.android.domain.wallet.selection.usecase

import io.dalledor.android.core.data.model.ui.PositionType
import io.dalledor.android.core.data.repository.InteractiveRepository
import javax.inject.Inject

class AcceptSelectionPositionTypeUseCaseImpl @Inject constructor(private val repository: InteractiveRepository) :
    AcceptSelectionPositionTypeUseCase {
    override fun invoke(type: PositionType) {
        repository.selectionPositionType.accept(type)
    }
}
