/*
 * Stateless singleton list item; five copies fill the default history UI state.
 */
package io.dalledor.android.feature.browser.history.presentation.models

import io.dalledor.android.ui.components.base.UIItem

object ShimmerSiteInfo : UIItem
