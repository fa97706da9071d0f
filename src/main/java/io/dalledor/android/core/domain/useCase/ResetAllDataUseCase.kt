/*
 * Declares a single invoke taking RequestMeta; implementations decide what gets reset.
 */
package io.dalledor.android.core.domain.useCase

import io.dalledor.android.data.api.socket.RequestMeta

interface ResetAllDataUseCase {
    operator fun invoke(meta: RequestMeta)
}
