/*
 * Holds typed references to the views of the header_detail_asset_layout layout, whose root is a
 * RelativeLayout. inflate delegates to bind. bind treats the root itself as graphics and requires
 * one child, tvUnvailableHint, throwing a NullPointerException naming it when it is absent.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalledor.android.R;

public final class HeaderDetailAssetLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind casts the root for this field.
   */
  @NonNull
  public final RelativeLayout graphics;

  @NonNull
  public final TextView tvUnvailableHint;

  private HeaderDetailAssetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout graphics, @NonNull TextView tvUnvailableHint) {
    this.rootView = rootView;
    this.graphics = graphics;
    this.tvUnvailableHint = tvUnvailableHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDetailAssetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDetailAssetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_detail_asset_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDetailAssetLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // No id is set before this cast, but the only break comes after id is assigned, so id is
      // always set before the throw.
      RelativeLayout graphics = (RelativeLayout) rootView;

      id = R.id.tvUnvailableHint;
      TextView tvUnvailableHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUnvailableHint == null) {
        break missingId;
      }

      return new HeaderDetailAssetLayoutBinding((RelativeLayout) rootView, graphics,
          tvUnvailableHint);
    }
    // tvUnvailableHint is the only lookup, so it is the only id this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
