// Stand-in for com.tunjid.androidx.core.content, which no registry here serves: finds the
// Activity behind a (possibly wrapped) Context.
package com.tunjid.androidx.core.content

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

val Context.unwrapActivity: Activity?
    get() {
        var context: Context? = this
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }
