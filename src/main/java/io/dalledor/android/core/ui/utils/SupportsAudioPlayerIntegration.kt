package io.dalledor.android.core.ui.utils

/**
 * Should be added to the ViewModels of the Screens
 * that support App Audio Player integration
 */
interface SupportsAudioPlayerIntegration
