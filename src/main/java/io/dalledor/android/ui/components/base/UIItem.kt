/*
 * Empty marker interface for UI model types; it declares no members.
 */
package io.dalledor.android.ui.components.base

interface UIItem
