/*
 * A single stateless UIItem instance that carries no data.
 */
package io.dalledor.android.feature.create.wallet.presentation.components

import io.dalledor.android.ui.components.base.UIItem

object ProgressUIItem : UIItem
