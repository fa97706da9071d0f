/*
 * Binds the filter row layout, a HorizontalScrollView holding status and type drop-down texts and
 * a reset text, to typed fields. inflate produces the root view and hands it to bind, which finds
 * the three TextViews in a fixed order. It then either builds the binding or throws, naming the
 * first id it could not find.
 */
package io.dalledor.android.feature.perks.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalledor.android.feature.perks.list.R;

public final class PerkAdapterItemFiltersBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final TextView perkFilterStatusDropDown;

  @NonNull
  public final TextView perkFilterTypeDropDown;

  @NonNull
  public final TextView resetFilterText;

  private PerkAdapterItemFiltersBinding(@NonNull HorizontalScrollView rootView,
      @NonNull TextView perkFilterStatusDropDown, @NonNull TextView perkFilterTypeDropDown,
      @NonNull TextView resetFilterText) {
    this.rootView = rootView;
    this.perkFilterStatusDropDown = perkFilterStatusDropDown;
    this.perkFilterTypeDropDown = perkFilterTypeDropDown;
    this.resetFilterText = resetFilterText;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PerkAdapterItemFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerkAdapterItemFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the returned view as the inflated
    // root even when attaching; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.perk_adapter_item_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerkAdapterItemFiltersBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so after any break it still holds the id that failed.
    // For example, if resetFilterText is absent, both drop-downs are found and discarded, and the
    // message names resetFilterText.
    missingId: {
      id = R.id.perk_filter_status_drop_down;
      TextView perkFilterStatusDropDown = ViewBindings.findChildViewById(rootView, id);
      if (perkFilterStatusDropDown == null) {
        break missingId;
      }

      id = R.id.perk_filter_type_drop_down;
      TextView perkFilterTypeDropDown = ViewBindings.findChildViewById(rootView, id);
      if (perkFilterTypeDropDown == null) {
        break missingId;
      }

      id = R.id.resetFilterText;
      TextView resetFilterText = ViewBindings.findChildViewById(rootView, id);
      if (resetFilterText == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a HorizontalScrollView; any other root type
      // throws ClassCastException.
      return new PerkAdapterItemFiltersBinding((HorizontalScrollView) rootView,
          perkFilterStatusDropDown, perkFilterTypeDropDown, resetFilterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
