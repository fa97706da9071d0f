/*
 * Declares a singleton UIItem with no data, so every reference shares one instance.
 */
package io.dalledor.android.feature.account.token.list.presentation.models

import io.dalledor.android.ui.components.base.UIItem

object ChartAndroidUIItem : UIItem
