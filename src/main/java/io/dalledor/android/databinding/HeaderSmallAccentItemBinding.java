/*
 * Binds the header_small_accent_item layout, whose only view is a TextView, so the binding's root
 * and textTV are the same object. inflate builds the view and hands it to bind, which rejects null
 * and casts without searching for children.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dalledor.android.R;

public final class HeaderSmallAccentItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textTV;

  private HeaderSmallAccentItemBinding(@NonNull TextView rootView, @NonNull TextView textTV) {
    this.rootView = rootView;
    this.textTV = textTV;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSmallAccentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not resolved and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSmallAccentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_small_accent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSmallAccentItemBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null argument at runtime; this check turns it into a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the given view is not a TextView, this cast throws ClassCastException.
    TextView textTV = (TextView) rootView;

    return new HeaderSmallAccentItemBinding((TextView) rootView, textTV);
  }
}
