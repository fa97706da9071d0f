package io.dalledor.android.feature.explore.section.presentation.models

import io.dalledor.android.ui.components.base.UIItem

/**
 * A data-less UIItem for loading; as a plain class, instances compare by identity.
 */
internal class ExploreSectionLoadingUIItem : UIItem
