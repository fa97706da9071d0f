/*
 * Supplies a SettingId implementation with a single constant, ID.
 */
package io.dalledor.android.feature.settings.common.components

import io.dalledor.android.feature.settings.common.models.SettingId

enum class PreviewSettingId : SettingId { ID }
