/*
 * Declares a data-free singleton UIItem, used as one shared instance wherever it appears.
 */
package io.dalledor.android.feature.account.token.list.presentation.models

import io.dalledor.android.ui.components.base.UIItem

object ReceiveCryptoBannerUIItem : UIItem
