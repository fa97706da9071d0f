// Stand-in for com.xwray.groupie, which no registry here serves: called when a bound item's root
// view is clicked.
package com.xwray.groupie;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(Item<?> item, View view);
}
