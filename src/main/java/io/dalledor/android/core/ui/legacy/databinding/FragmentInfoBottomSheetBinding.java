/*
 * Wraps an inflated info bottom-sheet layout and hands out its ten child views as typed final
 * fields. Callers use inflate, which builds the views and then calls bind, or call bind directly
 * on a view they already have. bind finds each child once, and the private constructor only stores
 * what bind found. A layout that lacks any required child makes bind throw, so a binding that
 * exists has every field set.
 */
package io.dalledor.android.core.ui.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalledor.android.core.ui.legacy.R;

/**
 * View binding for R.layout.fragment_info_bottom_sheet, whose root is a LinearLayout.
 */
public final class FragmentInfoBottomSheetBinding implements ViewBinding {
  /**
   * The layout's top view, kept apart from the children; getRoot returns it typed as LinearLayout
   * rather than the plain View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton closeActionButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView copyButton;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView url;

  @NonNull
  public final LinearLayout urlContainer;

  private FragmentInfoBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton closeActionButton, @NonNull ImageView closeButton,
      @NonNull ImageView copyButton, @NonNull View divider, @NonNull View divider2,
      @NonNull ImageView icon, @NonNull TextView text, @NonNull TextView title,
      @NonNull TextView url, @NonNull LinearLayout urlContainer) {
    this.rootView = rootView;
    this.closeActionButton = closeActionButton;
    this.closeButton = closeButton;
    this.copyButton = copyButton;
    this.divider = divider;
    this.divider2 = divider2;
    this.icon = icon;
    this.text = text;
    this.title = title;
    this.url = url;
    this.urlContainer = urlContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout_ attributes on the root are not turned
    // into layout params, and the caller must add the view somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false whatever attachToParent says. With a parent, the inflater still builds layout
    // params for the root from it. It also returns the layout's own root instead of the parent,
    // and that root is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_info_bottom_sheet, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id still holding the
    // view that was missing; reaching the return means all ten were found. Lookups run in
    // field-name order and stop at the first miss, so if both closeButton and icon were absent,
    // only closeButton is reported.
    missingId: {
      id = R.id.closeActionButton;
      MaterialButton closeActionButton = ViewBindings.findChildViewById(rootView, id);
      if (closeActionButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.copyButton;
      ImageView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.url;
      TextView url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      id = R.id.urlContainer;
      LinearLayout urlContainer = ViewBindings.findChildViewById(rootView, id);
      if (urlContainer == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout fails here with
      // ClassCastException rather than with the missing-view error.
      return new FragmentInfoBottomSheetBinding((LinearLayout) rootView, closeActionButton,
          closeButton, copyButton, divider, divider2, icon, text, title, url, urlContainer);
    }
    // Only reached through a break, so id is always the one assigned just before the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The error surfaces at bind time rather than later, when a caller first touches a view that
    // does not exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
