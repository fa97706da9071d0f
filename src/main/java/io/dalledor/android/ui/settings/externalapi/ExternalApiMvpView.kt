/*
 * List-view contract for the external API settings screen, whose rows are ExternalApiModel items.
 */
package io.dalledor.android.ui.settings.externalapi

import io.dalledor.android.core.ui.legacy.base.ListMvpView
import io.dalledor.android.ui.ExternalApiModel

interface ExternalApiMvpView : ListMvpView<ExternalApiModel>
