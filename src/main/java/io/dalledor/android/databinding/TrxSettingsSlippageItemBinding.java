/*
 * Binds the trx_settings_slippage_item layout, whose root is a FrameLayout, to its cardContainer
 * and title children. inflate creates the tree and delegates to bind. bind checks both children in
 * order and throws a NullPointerException naming the first absent id, so instances never hold null
 * fields.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.dalledor.android.R;

public final class TrxSettingsSlippageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final TextView title;

  private TrxSettingsSlippageItemBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cardContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrxSettingsSlippageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrxSettingsSlippageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the FrameLayout root itself, which is what bind expects
    // to cast.
    View root = inflater.inflate(R.layout.trx_settings_slippage_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrxSettingsSlippageItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cardContainer;
      MaterialCardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new TrxSettingsSlippageItemBinding((FrameLayout) rootView, cardContainer, title);
    }
    // getResourceName turns the numeric id left by the failed lookup into its readable resource
    // name. For example, a missing title yields a message naming the title id rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
