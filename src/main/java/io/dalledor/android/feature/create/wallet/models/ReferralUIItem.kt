/*
 * A single shared UIItem with no fields, optionally referenced by SuccessfulUIItem.
 */
package io.dalledor.android.feature.create.wallet.models

import io.dalledor.android.ui.components.base.UIItem

object ReferralUIItem : UIItem
