/*
 * Supplies the account rows for the summary widget's collection list. Each factory gets a lambda,
 * not a list, so every call re-reads the public accounts and rebuilds the summary entry from
 * current data. Injection runs in onCreate, before any factory is built, because onGetViewFactory
 * reads both injected fields.
 */
package io.dalledor.android.feature.android.widgets.summary

import android.content.Intent
import android.widget.RemoteViewsService
import dagger.android.AndroidInjection
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.domain.interactor.TokensInteractor
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.feature.android.widgets.R
import javax.inject.Inject
import javax.inject.Named

class AccountsAddressesRemoteViewsService : RemoteViewsService() {

    @Inject
    @Named("WIDGET_RESOURCE_MANAGER")
    lateinit var resourceManager: ResourceManager

    @Inject lateinit var tokensInteractor: TokensInteractor

    override fun onCreate() {
        // Must come before anything reads the lateinit fields; reading one unset throws
        // UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        // Prepends an "all wallets" summary entry when at least one account is part of the summary
        val accountAddresses = {
            tokensInteractor.getPublicAccounts().toMutableList()
                .also { it.find { addressName -> addressName.isInSummary }?.let { root -> it.add(0, AddressName("all_wallets").apply {
                    // The entry's address "all_wallets" is the marker WalletRemoteViewsFactory
                    // checks to build its subtitle and click extras.
                    userDefinedName = resourceManager.getString(R.string.summary)
                })} }
        }
        return WalletRemoteViewsFactory(
            context = applicationContext,
            intent = intent,
            accountAddresses = accountAddresses
        )
    }
}
