package io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action
