package io.dalledor.android.analytics.di
