/*
 * Binds the views of the browser_home_remove_site_bs layout, a LinearLayout root with two buttons,
 * an icon and a title, into typed fields. inflate builds the layout and delegates to bind, which
 * looks up each required child by id and fails with the resource name of the first one it cannot
 * find.
 */
package io.dalledor.android.feature.browser.bookmarks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalledor.android.feature.browser.bookmarks.R;

public final class BrowserHomeRemoveSiteBsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton cancelButton;

  public final ImageView icon;

  public final MaterialButton positiveButton;

  public final TextView title;

  private BrowserHomeRemoveSiteBsBinding(LinearLayout rootView,
      MaterialButton cancelButton, ImageView icon,
      MaterialButton positiveButton, TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.icon = icon;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BrowserHomeRemoveSiteBsBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static BrowserHomeRemoveSiteBsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view separately, so bind receives the layout root
    // itself; with attachToParent true the parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.browser_home_remove_site_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BrowserHomeRemoveSiteBsBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was missing;
    // reaching the return means all four views were found.
    missingId: {
      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new BrowserHomeRemoveSiteBsBinding((LinearLayout) rootView, cancelButton, icon,
          positiveButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
