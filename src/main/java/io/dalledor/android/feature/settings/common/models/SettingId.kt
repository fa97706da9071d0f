package io.dalledor.android.feature.settings.common.models

/**
 * Tag interface for setting identifiers
 */
interface SettingId
