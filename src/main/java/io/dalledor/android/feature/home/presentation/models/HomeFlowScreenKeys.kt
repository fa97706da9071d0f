/*
 * Names the screens that can appear in the home flow's screensInFlow list.
 */
package io.dalledor.android.feature.home.presentation.models

enum class HomeFlowScreenKeys {
    HOME,
    EXPLORE,
}
