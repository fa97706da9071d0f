/*
 * Wraps the chain_distribution_tabs_header_item layout, whose root is a TabsItemView and is
 * exposed as tabs. inflate creates the layout and calls bind, which only checks for null and casts
 * the root; no child lookups are made.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dalledor.android.R;
import io.dalledor.android.ui.explore.assets.detail.views.TabsItemView;

public final class ChainDistributionTabsHeaderItemBinding implements ViewBinding {
  @NonNull
  private final TabsItemView rootView;

  @NonNull
  public final TabsItemView tabs;

  private ChainDistributionTabsHeaderItemBinding(@NonNull TabsItemView rootView,
      @NonNull TabsItemView tabs) {
    this.rootView = rootView;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public TabsItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChainDistributionTabsHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChainDistributionTabsHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false; attaching, if requested,
    // happens just below.
    View root = inflater.inflate(R.layout.chain_distribution_tabs_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChainDistributionTabsHeaderItemBinding bind(@NonNull View rootView) {
    // Without this check a null rootView would pass the cast and produce a binding of nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the tabs view; a root of any other type throws ClassCastException here.
    TabsItemView tabs = (TabsItemView) rootView;

    return new ChainDistributionTabsHeaderItemBinding((TabsItemView) rootView, tabs);
  }
}
