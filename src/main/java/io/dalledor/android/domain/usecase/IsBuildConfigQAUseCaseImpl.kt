/*
 * Reports whether this build's BUILD_TYPE is "qa", ignoring case, so "QA" or "Qa" also count as
 * true.
 */
package io.dalledor.android.domain.usecase

import io.dalledor.android.BuildConfig
import io.dalledor.android.utils.android.usecase.IsBuildConfigQAUseCase
import javax.inject.Inject

class IsBuildConfigQAUseCaseImpl @Inject constructor(
) : IsBuildConfigQAUseCase {

    override fun invoke(): Boolean {
        return BuildConfig.BUILD_TYPE.equals("qa", ignoreCase = true)
    }
}
