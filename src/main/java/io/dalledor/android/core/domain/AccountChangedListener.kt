package io.dalledor.android.core.domain

import com.gojuno.koptional.Optional

import io.reactivex.Flowable
import io.dalledor.android.core.data.model.ui.Account

/**
 * An Interactor interface that provides a flow with the current selected account. The flow is used
 * to determine if an account has changed and to know some information about the selected account.
 */
interface AccountChangedListener {

    /**
     * Observe to the selected account.
     */
    fun observeDefaultAccount(): Flowable<Optional<Account>>
}
