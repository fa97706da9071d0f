/*
 * Holds typed references to the views of the fragment_viewpager_tabs_asset layout, whose root is a
 * CoordinatorLayout. Both inflate overloads inflate that layout and pass its root to bind. bind
 * can also be called on a root that was inflated elsewhere. bind looks up each required child by
 * id in a fixed order and hands the results to the private constructor. Every lookup must succeed,
 * so a built instance never holds a null view. The first missing id stops binding with a
 * NullPointerException that names that id.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import io.dalledor.android.R;
import io.dalledor.android.ui.components.legacy.views.AvatarClickableView;

public final class FragmentViewpagerTabsAssetBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same root reference for this field and for
   * coordinatorLayout, so both point to one object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView addressNameView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AvatarClickableView avatarView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView favoritesButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imShare;

  @NonNull
  public final ProgressBar smallProgress;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarInfoContainer;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this constructor, and only after every argument has passed its null check, so
   * it simply stores them.
   */
  private FragmentViewpagerTabsAssetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addressNameView, @NonNull AppBarLayout appbar,
      @NonNull AvatarClickableView avatarView, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView favoritesButton, @NonNull ImageView icon, @NonNull ImageView imShare,
      @NonNull ProgressBar smallProgress, @NonNull TabLayout tablayout,
      @NonNull Toolbar toolbar, @NonNull LinearLayout toolbarInfoContainer,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.addressNameView = addressNameView;
    this.appbar = appbar;
    this.avatarView = avatarView;
    this.coordinatorLayout = coordinatorLayout;
    this.favoritesButton = favoritesButton;
    this.icon = icon;
    this.imShare = imShare;
    this.smallProgress = smallProgress;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
    this.toolbarInfoContainer = toolbarInfoContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewpagerTabsAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewpagerTabsAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is left to the code below by passing false here.
    View root = inflater.inflate(R.layout.fragment_viewpager_tabs_asset, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewpagerTabsAssetBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each lookup either keeps its view or breaks out of this labelled block. Leaving the block is
    // the only path to the throw below, and the return inside it is the only way to succeed.
    missingId: {
      id = R.id.addressNameView;
      TextView addressNameView = ViewBindings.findChildViewById(rootView, id);
      if (addressNameView == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.avatarView;
      AvatarClickableView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // The root itself serves as coordinatorLayout, so no lookup is done. The cast throws
      // ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.favoritesButton;
      ImageView favoritesButton = ViewBindings.findChildViewById(rootView, id);
      if (favoritesButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imShare;
      ImageView imShare = ViewBindings.findChildViewById(rootView, id);
      if (imShare == null) {
        break missingId;
      }

      id = R.id.smallProgress;
      ProgressBar smallProgress = ViewBindings.findChildViewById(rootView, id);
      if (smallProgress == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarInfoContainer;
      LinearLayout toolbarInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInfoContainer == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentViewpagerTabsAssetBinding((CoordinatorLayout) rootView, addressNameView,
          appbar, avatarView, coordinatorLayout, favoritesButton, icon, imShare, smallProgress,
          tablayout, toolbar, toolbarInfoContainer, viewPager);
    }
    // Example: if the toolbar lookup fails, id still holds R.id.toolbar. getResourceName then
    // turns it into its full package:id/toolbar name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
