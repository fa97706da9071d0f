/*
 * Wraps the total_value_nft_item layout, a LinearLayout with a header text view and a subtitle
 * header text view. inflate builds the root, adds it to the parent only when asked, and passes it
 * to bind, which looks both views up by id in turn. The binding exists only when both are found;
 * otherwise bind throws a NullPointerException naming the first missing id.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalledor.android.R;

/**
 * View binding for R.layout.total_value_nft_item, whose root is a LinearLayout.
 */
public final class TotalValueNftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView subtitleHeaderText;

  private TotalValueNftItemBinding(@NonNull LinearLayout rootView, @NonNull TextView headerText,
      @NonNull TextView subtitleHeaderText) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.subtitleHeaderText = subtitleHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TotalValueNftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TotalValueNftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the returned root is the item, with parent only supplying
    // layout params; passing true with a null parent throws.
    View root = inflater.inflate(R.layout.total_value_nft_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TotalValueNftItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // headerText is looked up first, so with both views absent the message names headerText;
    // subtitleHeaderText is only reached once headerText exists.
    missingId: {
      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.subtitleHeaderText;
      TextView subtitleHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleHeaderText == null) {
        break missingId;
      }

      return new TotalValueNftItemBinding((LinearLayout) rootView, headerText, subtitleHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
