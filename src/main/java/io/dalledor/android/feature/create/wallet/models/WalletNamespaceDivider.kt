/*
 * A field-less UIItem that, as a plain class, compares by identity.
 */
package io.dalledor.android.feature.create.wallet.models

import io.dalledor.android.ui.components.base.UIItem

class WalletNamespaceDivider : UIItem
