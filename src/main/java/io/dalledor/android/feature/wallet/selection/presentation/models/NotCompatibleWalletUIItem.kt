/*
 * A field-free UIItem singleton, so every use shares one instance.
 */
package io.dalledor.android.feature.wallet.selection.presentation.models

import io.dalledor.android.ui.components.base.UIItem

object NotCompatibleWalletUIItem : UIItem
