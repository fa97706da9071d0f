package io.dalledor.android.domain.tokens.useCases
