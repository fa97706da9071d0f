/*
 * Binds the view_bridge_chain_selector layout and exposes its ConstraintLayout root a second time
 * as bridgetChainSelector, alongside three children found by id. inflate builds the tree and
 * delegates to bind. bind casts the root, then resolves chainIcon, chainName and chevron in that
 * order, throwing with the name of the first missing id. Fields are never null, and getRoot() and
 * bridgetChainSelector return the same object.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalledor.android.R;

public final class ViewBridgeChainSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bridgetChainSelector;

  @NonNull
  public final ImageView chainIcon;

  @NonNull
  public final TextView chainName;

  @NonNull
  public final ImageView chevron;

  private ViewBridgeChainSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bridgetChainSelector, @NonNull ImageView chainIcon,
      @NonNull TextView chainName, @NonNull ImageView chevron) {
    this.rootView = rootView;
    this.bridgetChainSelector = bridgetChainSelector;
    this.chainIcon = chainIcon;
    this.chainName = chainName;
    this.chevron = chevron;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBridgeChainSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBridgeChainSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind then uses as both
    // the root and bridgetChainSelector.
    View root = inflater.inflate(R.layout.view_bridge_chain_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBridgeChainSelectorBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself serves as bridgetChainSelector, so no lookup is needed. This cast runs
      // before any id is assigned, so a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view exception.
      ConstraintLayout bridgetChainSelector = (ConstraintLayout) rootView;

      id = R.id.chainIcon;
      ImageView chainIcon = ViewBindings.findChildViewById(rootView, id);
      if (chainIcon == null) {
        break missingId;
      }

      id = R.id.chainName;
      TextView chainName = ViewBindings.findChildViewById(rootView, id);
      if (chainName == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      return new ViewBridgeChainSelectorBinding((ConstraintLayout) rootView, bridgetChainSelector,
          chainIcon, chainName, chevron);
    }
    // Every break is preceded by an assignment to id, so id is always set here. Example: a missing
    // chevron leaves id at R.id.chevron after chainIcon and chainName were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
