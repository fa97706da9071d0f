/*
 * Holds typed references to the asset_filter layout, whose LinearLayout root also serves as
 * filterButtonContainer. inflate creates the tree and passes its root to bind. bind checks for the
 * two sort text views by id and throws, naming the first one that is absent.
 */
package io.dalledor.android.core.ui.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalledor.android.core.ui.legacy.R;

/**
 * View binding for R.layout.asset_filter, whose root is a LinearLayout.
 */
public final class AssetFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout filterButtonContainer;

  @NonNull
  public final TextView sortChangeTextView;

  @NonNull
  public final TextView sortDirectionTextView;

  private AssetFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filterButtonContainer, @NonNull TextView sortChangeTextView,
      @NonNull TextView sortDirectionTextView) {
    this.rootView = rootView;
    this.filterButtonContainer = filterButtonContainer;
    this.sortChangeTextView = sortChangeTextView;
    this.sortDirectionTextView = sortDirectionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still lets the root's layout attributes
    // become its layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.asset_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetFilterBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException and never reaches the missing-view message.
      LinearLayout filterButtonContainer = (LinearLayout) rootView;

      id = R.id.sortChangeTextView;
      TextView sortChangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortChangeTextView == null) {
        break missingId;
      }

      id = R.id.sortDirectionTextView;
      TextView sortDirectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortDirectionTextView == null) {
        break missingId;
      }

      return new AssetFilterBinding((LinearLayout) rootView, filterButtonContainer,
          sortChangeTextView, sortDirectionTextView);
    }
    // Reached only through a break; it names the view whose lookup last set id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
