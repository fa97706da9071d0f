/*
 * A singleton list item that carries no data of its own.
 */
package io.dalledor.android.feature.token.more.details.models

import io.dalledor.android.ui.components.base.UIItem

object BuyPremiumUIItem : UIItem
