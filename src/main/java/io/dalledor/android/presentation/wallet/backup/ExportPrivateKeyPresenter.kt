package io.dalledor.android.presentation.wallet.backup

import com.github.terrakok.cicerone.Router
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.base.BasePresenter
import io.dalledor.android.domain.wallet.management.useCases.backup.ExportPrivateKeyInteractor
import io.dalledor.android.ui.mappers.toAvatarDtoUi
import io.dalledor.android.ui.wallet.backup.ExportPrivateKeyMvpView
import io.dalledor.api.chain.ChainNamespace
import io.dalledor.utils.ErrorHandler
import io.dalledor.wallet.core.extensions.formatPrivateKey
import io.dalledor.wallet.core.models.WalletCoin
import javax.inject.Inject

class ExportPrivateKeyPresenter<V : ExportPrivateKeyMvpView> @Inject constructor(
    private val interactor: ExportPrivateKeyInteractor,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val analyticsManager: AnalyticsManager,
    private val errorHandler: ErrorHandler
) : BasePresenter<V>() {
    fun onBackPressed() {
        router.exit()
    }

    fun init(privateData: ByteArray, address: String) {
        // The address must be set on the interactor before export and before onAttach reads
        // getAccount, since both depend on it.
        interactor.mAddress = address
        export(address, privateData)
    }

    override fun onAttach(mvpView: V) {
        super.onAttach(mvpView)
        // With no matching account the title and icon are left unchanged.
        interactor.account?.run {
            mvpView.updateTitleAddress(displayName)
            mvpView.loadIcon(toAvatarDtoUi())
        }
        analyticsManager.trackOpenedScreen(
            name = "Private Key Sharing"
        )
    }

    private fun export(address: String, privateData: ByteArray) {
        // Export runs on the io scheduler and the result is delivered on the main thread, where
        // the view can be updated.
        interactor.export(address, privateData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The address prefix picks the chain; only EVM and Solana keys can be formatted
                // here, and any other namespace throws inside onSuccess, so the key is never
                // shown.
                val coin = when (with(AddressUtil) { address.chainNamespace() }) {
                    ChainNamespace.EVM -> WalletCoin.Ethereum
                    ChainNamespace.SOLANA -> WalletCoin.Solana
                    else -> throw IllegalStateException("Not supported type")
                }
                // mvpView may be null if the view detached before the export finished; the result
                // is then dropped.
                mvpView?.display(it.formatPrivateKey(address, coin))
            }, errorHandler::proceed)
            .connect()
    }
}
