/*
 * Binds the placeholder_asset_item layout: a RelativeLayout root with an icon, two rectangle views
 * and a totalValueText view. bind finds the four children by id in a fixed order and also exposes
 * the root a second time as root. The private constructor then stores them all, while the inflate
 * overloads only produce a view and defer to bind.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import io.dalledor.android.R;

public final class PlaceholderAssetItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final View rectangle10;

  @NonNull
  public final View rectangle9;

  /**
   * The same view as rootView: it holds the layout root, not a child.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View totalValueText;

  private PlaceholderAssetItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView icon, @NonNull View rectangle10, @NonNull View rectangle9,
      @NonNull RelativeLayout root, @NonNull View totalValueText) {
    this.rootView = rootView;
    this.icon = icon;
    this.rectangle10 = rectangle10;
    this.rectangle9 = rectangle9;
    this.root = root;
    this.totalValueText = totalValueText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderAssetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderAssetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.placeholder_asset_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderAssetItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rectangle_10;
      View rectangle10 = ViewBindings.findChildViewById(rootView, id);
      if (rectangle10 == null) {
        break missingId;
      }

      id = R.id.rectangle_9;
      View rectangle9 = ViewBindings.findChildViewById(rootView, id);
      if (rectangle9 == null) {
        break missingId;
      }

      // root is the layout root itself, so it is cast from rootView rather than looked up. The
      // cast sits between the child lookups and throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.totalValueText;
      View totalValueText = ViewBindings.findChildViewById(rootView, id);
      if (totalValueText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so every view passed in is non-null, as the
      // annotations require.
      return new PlaceholderAssetItemBinding((RelativeLayout) rootView, icon, rectangle10,
          rectangle9, root, totalValueText);
    }
    // For example, a layout without rectangle_9 breaks out with id equal to R.id.rectangle_9, and
    // the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
