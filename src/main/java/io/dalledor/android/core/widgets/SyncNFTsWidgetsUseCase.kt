/*
 * Function-style contract that starts NFT widget syncing and returns its subscriptions.
 */
package io.dalledor.android.core.widgets

import io.reactivex.disposables.Disposable

interface SyncNFTsWidgetsUseCase {

  fun invoke(): List<Disposable>
}
