package io.dalledor.android.feature.connect.wallet.presentation.models

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri

import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.extensions.supportQueryIntentActivities
import io.dalledor.android.ui.extensions.getIcon
import io.dalledor.android.ui.extensions.getPackageName
import io.dalledor.android.ui.extensions.getTitle

import java.util.Collections

@Suppress("CyclomaticComplexMethod")
fun Context.getInstalledMobileWallets(): List<WalletConnect> {
    val installedWallets = mutableListOf<WalletConnect>()

    // providers that have a package name to look up
    val supportedWalletPackageNames = mutableListOf<MobileWalletProvider>()

    // -1 marks a provider with no package-name resource, so only other values ever reach getString
    // below.
    MobileWalletProvider.entries.forEach { mobileWalletProvider ->
        if (mobileWalletProvider.getPackageName() != -1) {
            supportedWalletPackageNames.add(mobileWalletProvider)
        }
    }

    // filter out not installed wallets
    supportedWalletPackageNames.forEach { supportedWallet ->
        val packageName = getString(supportedWallet.getPackageName())

        getResolveInfoForWalletConnect(packageName = packageName)?.let {
            when (supportedWallet) {
                MobileWalletProvider.Nash -> {
                    // not offered in the list
                }

                MobileWalletProvider.MathWallet -> {
                    // not offered in the list
                }

                else -> {
                    // The output keeps the order of MobileWalletProvider.entries, not the
                    // display-name sort, and isTryingToConnect and isHardware stay false.
                    installedWallets.add(
                        WalletConnect(
                            name = supportedWallet.getTitle(),
                            icon = supportedWallet.getIcon(),
                            provider = supportedWallet
                        )
                    )
                }
            }
        }
    }

    return installedWallets
}

private fun Context.getResolveInfoForWalletConnect(packageName: String): ResolveInfo? {
    val intent = Intent(Intent.ACTION_VIEW)
    val uri = Uri.parse("wc://")
    intent.data = uri
    val resolveInfo = supportQueryIntentActivities(intent)

    // Sort the list of ResolveInfo objects by the display name of the components
    Collections.sort(resolveInfo, ResolveInfo.DisplayNameComparator(packageManager))
    // The sort only decides which activity is returned when several from the same package match;
    // the first by display name wins.
    return resolveInfo.firstOrNull { it.activityInfo.packageName == packageName }
}
