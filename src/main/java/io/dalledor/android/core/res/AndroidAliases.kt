package io.dalledor.android.core.res
