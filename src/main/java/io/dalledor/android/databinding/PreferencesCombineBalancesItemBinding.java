/*
 * Binds the preferences_combine_balances_item layout: a ConstraintLayout root with title and
 * subtitle text views and a MaterialSwitch. The inflate overloads produce the root view and pass
 * it to bind. bind fetches the three children by id and fails on the first one absent. The switch
 * is a public field like the text views, so callers use it directly.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;

import io.dalledor.android.R;

public final class PreferencesCombineBalancesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final MaterialSwitch switchView;

  @NonNull
  public final TextView titleTextView;

  private PreferencesCombineBalancesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView subtitleTextView, @NonNull MaterialSwitch switchView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.subtitleTextView = subtitleTextView;
    this.switchView = switchView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferencesCombineBalancesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and the inflater does not apply its
    // layout_ attributes from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferencesCombineBalancesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preferences_combine_balances_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferencesCombineBalancesItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in the order subtitleTextView, switchView, titleTextView. If several are
      // missing, only the first in that order is reported.
      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.switchView;
      MaterialSwitch switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new PreferencesCombineBalancesItemBinding((ConstraintLayout) rootView,
          subtitleTextView, switchView, titleTextView);
    }
    // Converts the failed id to its resource name, for example package:id/switchView when
    // switchView is absent, and reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
