/*
 * A data-free singleton UIItem; every reference shares this one instance.
 */
package io.dalledor.android.feature.token.details.models

import io.dalledor.android.ui.components.base.UIItem

object SimplifiedHistoryActionLoadingUIItem : UIItem
