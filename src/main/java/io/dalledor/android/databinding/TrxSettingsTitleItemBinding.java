/*
 * Binds the trx_settings_title_item layout, whose root is itself the TextView exposed as tvTitle,
 * so getRoot() and tvTitle return the same object. No child lookup happens; bind only checks for
 * null and casts.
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

public final class TrxSettingsTitleItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private TrxSettingsTitleItemBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrxSettingsTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrxSettingsTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is the TextView, and bind reuses it directly.
    View root = inflater.inflate(R.layout.trx_settings_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrxSettingsTitleItemBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException labelled rootView even when callers ignore
    // the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The title view is the root, so no id search is needed; a root that is not a TextView throws
    // ClassCastException.
    TextView tvTitle = (TextView) rootView;
    return new TrxSettingsTitleItemBinding((TextView) rootView, tvTitle);
  }
}
