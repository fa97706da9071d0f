package io.dalledor.android.domain.interactor.wallet.dapp_requests.action
