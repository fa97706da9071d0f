/*
 * Keeps the latest NFTWidgetState for each app widget id in a concurrent map, which
 * NFTWidgetPresenter fills and then reads.
 */
package io.dalledor.android.feature.android.widgets.nftwidget

import io.dalledor.android.feature.android.widgets.nftwidget.models.NFTWidgetState
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

class NFTWidgetStateStorage @Inject constructor() {
    val appWidgetIdsAndStates: ConcurrentHashMap<Int, NFTWidgetState> = ConcurrentHashMap()
}
