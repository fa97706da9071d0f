/*
 * Checks each stored NFT widget against the NFT's current owner and removes widgets whose NFT now
 * belongs to another address. Stored entries come from WidgetNFTInteractor. For each entry, the
 * code requests a load and then subscribes to getInfo on the io scheduler, handling results on the
 * main thread. A mismatch deletes that widget entry and then runs UpdateNFTWidgetUseCase. The
 * caller owns the returned disposables and must dispose them.
 */
package io.dalledor.android.core.widgets

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.di.getValue
import io.dalledor.android.core.domain.interactor.GetAddressNftInteractor
import io.dalledor.android.core.domain.interactor.WidgetNFTInteractor
import io.dalledor.utils.ErrorHandler
import javax.inject.Inject

class SyncNFTsWidgetsUseCaseImpl @Inject constructor(
        _getNftDetailsInteractor: dagger.Lazy<GetAddressNftInteractor>,
        _widgetNFTInteractor: dagger.Lazy<WidgetNFTInteractor>,
        private val updateNFTWidgetUseCase: dagger.Lazy<UpdateNFTWidgetUseCase>,
        private val errorHandler: ErrorHandler
) : SyncNFTsWidgetsUseCase {
  private val getNftDetailsInteractor by _getNftDetailsInteractor
  private val widgetNFTInteractor by _widgetNFTInteractor
  override fun invoke(): List<Disposable> {
    val widgetNfts = widgetNFTInteractor.getWidgetNfts() ?: listOf()

    return widgetNfts.mapNotNull { widgetNft ->
      val split = widgetNft.addressNftId.split(":")
      val address = split.first().trim()
      val id = split.last().trim()

      getNftDetailsInteractor.load(id, widgetNft.chainSlug, address, widgetNft.address)

      return@mapNotNull getNftDetailsInteractor.getInfo(id, widgetNft.chainSlug, address, widgetNft.address)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe({
                val nftAsset = it.toNullable()

                // An empty result leaves the widget in place; only a present asset with a
                // different owner removes it.
                if (nftAsset != null) {
                    if (nftAsset.ownerAddress != widgetNft.address) {
                      widgetNFTInteractor.deleteWidgetNFT(widgetNft.widgetId)
                        updateNFTWidgetUseCase.get().invoke()
                    }
                }
              }, { t -> errorHandler.proceed(t) })
    }
  }
}
