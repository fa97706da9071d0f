/*
 * Builds an explicit Intent that targets DeepLinkActivity from the given context, adding no
 * action, data, extras or flags.
 */
package io.dalledor.android.domain.usecase

import android.content.Context
import android.content.Intent
import io.dalledor.android.feature.android.widgets.usecase.ProvideEntryPointActivityIntentUseCase
import io.dalledor.android.ui.deeplink.DeepLinkActivity

class ProvideEntryPointActivityIntentUseCaseImpl : ProvideEntryPointActivityIntentUseCase {
    override fun invoke(context: Context): Intent {
        return Intent(context, DeepLinkActivity::class.java)
    }
}
