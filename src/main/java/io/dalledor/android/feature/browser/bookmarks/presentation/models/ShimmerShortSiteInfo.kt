/*
 * A stateless singleton UIItem, used by the bookmarks UI state to fill its default list.
 */
package io.dalledor.android.feature.browser.bookmarks.presentation.models

import io.dalledor.android.ui.components.base.UIItem

object ShimmerShortSiteInfo : UIItem
