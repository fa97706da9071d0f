package io.dalledor.android.core.domain.interactor.chain
