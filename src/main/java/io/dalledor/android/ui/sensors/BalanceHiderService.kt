/*
 * Lifecycle observer contract for services that hide the balance.
 */
package io.dalledor.android.ui.sensors

import androidx.lifecycle.DefaultLifecycleObserver

interface BalanceHiderService : DefaultLifecycleObserver
