/*
 * Hands straight off to the interactive repository's prepare step, with no arguments and no
 * result.
 */
package io.dalledor.android.core.domain.useCase

import io.dalledor.android.core.data.repository.InteractiveRepository
import javax.inject.Inject

class PrepareDefiSdkUseCase @Inject constructor(
    private val repository: InteractiveRepository
) {
    operator fun invoke() {
        repository.prepare()
    }
}
