/*
 * Declares a data-free singleton UIItem; all references share one instance.
 */
package io.dalledor.android.feature.account.token.list.presentation.models

import io.dalledor.android.ui.components.base.UIItem

object ClaimXpBannerUIItem : UIItem
