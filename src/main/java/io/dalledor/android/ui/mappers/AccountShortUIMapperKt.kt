package io.dalledor.android.ui.mappers
