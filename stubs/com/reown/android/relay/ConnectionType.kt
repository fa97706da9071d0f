// Stand-in for WalletConnect's relay connection setting: the in-process relay is always connected, so both values
// behave alike; kept so that initialisation code can name one.
package com.reown.android.relay

enum class ConnectionType { AUTOMATIC, MANUAL }
