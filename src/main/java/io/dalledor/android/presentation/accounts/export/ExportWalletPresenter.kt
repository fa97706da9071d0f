/*
 * Requests a wallet export link from the account repository when the view attaches and shows it in
 * the view. onAttach starts loadInfo inside launch; loadInfo subscribes to the link stream, moves
 * results to the Android main thread and hands the subscription to connect.
 */
package io.dalledor.android.presentation.accounts.export

import io.reactivex.android.schedulers.AndroidSchedulers
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.base.BasePresenter
import io.dalledor.android.ui.accounts.export.ExportWalletsMvpView
import io.dalledor.utils.ErrorHandler

import javax.inject.Inject

import kotlinx.coroutines.launch

class ExportWalletPresenter<V : ExportWalletsMvpView> @Inject constructor(
    val accountRepository: AccountRepository,
    val errorHandler: ErrorHandler,
    val resourceManager: ResourceManager,
    val analyticsManager: AnalyticsManager,
) : BasePresenter<V>() {

    override fun onAttach(mvpView: V) {
        super.onAttach(mvpView)
        launch {
            loadInfo()
        }
    }

    private fun loadInfo() {
        // Results go to the main thread because updateLink touches the view. The safe call skips
        // the update if no view is attached when the link arrives.
        accountRepository.generateExportUrl()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ link ->
                mvpView?.updateLink(link)
            }, {
                errorHandler.proceed(it) {

                }
            })
            .also { connect(it) }
    }
}
