/*
 * Holds five child views of the fragment_trx_confirm_bs layout, whose root is a LinearLayout,
 * after checking that each one exists. The inflate overloads build the tree and delegate to bind.
 * bind looks up each view in field order and throws on the first one that is absent. The resulting
 * binding is immutable.
 */
package io.dalledor.android.databinding;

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

import io.dalledor.android.R;

/**
 * View binding for R.layout.fragment_trx_confirm_bs, whose root is a LinearLayout.
 */
public final class FragmentTrxConfirmBsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Private, so in the shown code only bind creates instances, and only once all five views have
   * been found.
   */
  private FragmentTrxConfirmBsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull MaterialButton confirmButton, @NonNull ImageView icon, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.confirmButton = confirmButton;
    this.icon = icon;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrxConfirmBsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrxConfirmBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not parent, reaches bind. A true flag
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_trx_confirm_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrxConfirmBsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // A break from any check jumps past the return to the throw, with id left at the view that
    // failed.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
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

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentTrxConfirmBsBinding((LinearLayout) rootView, backButton, confirmButton,
          icon, text, title);
    }
    // Example: if icon is missing, backButton and confirmButton were found, id holds R.id.icon,
    // and text and title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
