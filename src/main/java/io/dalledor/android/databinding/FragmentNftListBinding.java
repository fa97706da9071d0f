/*
 * Wraps the fragment_nft_list layout, whose root is a FrameLayout, in a binding with no child
 * fields; it only gives typed access to that root through getRoot.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dalledor.android.R;

public final class FragmentNftListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentNftListBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nft_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNftListBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null root is rejected here explicitly, with a message
    // naming just the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up, so after the null check the only possible failure is a
    // ClassCastException when the root is not a FrameLayout.
    return new FragmentNftListBinding((FrameLayout) rootView);
  }
}
