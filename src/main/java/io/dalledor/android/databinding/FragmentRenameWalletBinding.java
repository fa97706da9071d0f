/*
 * Binds the fragment_rename_wallet layout, a CoordinatorLayout root holding a TextInputLayout and
 * its TextInputEditText, to typed fields. inflate builds the tree and hands it to bind. bind casts
 * the root first and then requires both text views, throwing with the missing one's name if either
 * is absent.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.dalledor.android.R;

public final class FragmentRenameWalletBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextInputEditText editView;

  @NonNull
  public final TextInputLayout textInputLayout;

  private FragmentRenameWalletBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextInputEditText editView,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.editView = editView;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRenameWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRenameWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout parameters; addView below adds the view
    // when asked, which fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_rename_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenameWalletBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

    int id;
    // editView is looked up before textInputLayout, so if both are absent the error names
    // editView. A root that is not a CoordinatorLayout fails earlier, at the cast, with
    // ClassCastException.
    missingId: {
      id = R.id.editView;
      TextInputEditText editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // The cast root fills both rootView and the public coordinatorLayout field, so they are one
      // view.
      return new FragmentRenameWalletBinding(coordinatorLayout, coordinatorLayout, editView,
          textInputLayout);
    }
    // Reached only through a break, with id naming the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
