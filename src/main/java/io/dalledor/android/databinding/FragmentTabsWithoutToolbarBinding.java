/*
 * Binds the fragment_tabs_without_toolbar layout to typed fields for its FrameLayout root, a
 * LinearLayout container, a TabLayout and a ViewPager2. inflate builds the tree and hands it to
 * bind. bind looks up each child, casts the root after the first lookup, and either returns a
 * binding with every field set or throws naming the first missing view.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import io.dalledor.android.R;

public final class FragmentTabsWithoutToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container2;

  /**
   * The same object as rootView, filled by a cast in bind rather than a lookup, so it and getRoot
   * return one view.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentTabsWithoutToolbarBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout container2, @NonNull FrameLayout root, @NonNull TabLayout tablayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.container2 = container2;
    this.root = root;
    this.tablayout = tablayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabsWithoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabsWithoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout parameters; when attachToParent is true,
    // addView below adds the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tabs_without_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabsWithoutToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container2;
      LinearLayout container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      // Cast after the container2 lookup, so a missing container2 is reported before a root of the
      // wrong class raises ClassCastException.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast a second time for the first argument; it is the same object as root.
      return new FragmentTabsWithoutToolbarBinding((FrameLayout) rootView, container2, root,
          tablayout, viewPager);
    }
    // id still holds the id of the lookup that failed, so the message names, for example,
    // viewPager when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
