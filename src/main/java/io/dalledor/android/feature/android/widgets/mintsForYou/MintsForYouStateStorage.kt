/*
 * Keeps the latest widget state in one injected singleton, which starts at Loading until some
 * caller assigns a new value.
 */
package io.dalledor.android.feature.android.widgets.mintsForYou

import io.dalledor.android.feature.android.widgets.mintsForYou.models.MintsForYouWidgetState
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MintsForYouStateStorage @Inject constructor() {

    // last known widget state, kept in memory
    var mintsForYouState: MintsForYouWidgetState = MintsForYouWidgetState.Loading
}
