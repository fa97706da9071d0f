/*
 * Wraps the inflated fragment_nft_collection_details layout so callers reach its child views
 * through typed final fields instead of repeated lookups. Both inflate methods inflate the layout
 * and hand the root to bind. bind finds every required child by id in a fixed order and passes
 * them all to the private constructor. The root must be a MotionLayout, and it is stored both as
 * the private root and as the public motionLayout field. If any required child is absent, bind
 * throws before any object is built, so a built binding never holds a null field.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import io.dalledor.android.R;
import io.dalledor.android.ui.components.ExpandableTextView;
import io.dalledor.android.ui.components.MaxHeightNestedScrollView;
import io.dalledor.android.ui.components.legacy.views.AvatarClickableView;

public final class FragmentNftCollectionDetailsBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is typed as MotionLayout so callers get the concrete type without
   * a cast, and it is the same object bind stores in motionLayout.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final AvatarClickableView accountAvatar;

  @NonNull
  public final ImageView accountAvatarWhiteStroke;

  @NonNull
  public final ShapeableImageView collectionBanner;

  @NonNull
  public final ExpandableTextView collectionDescription;

  @NonNull
  public final FrameLayout collectionDescriptionContainer;

  @NonNull
  public final MaxHeightNestedScrollView collectionDescriptionScroll;

  @NonNull
  public final ShapeableImageView collectionIcon;

  @NonNull
  public final ImageView collectionIconStoke;

  @NonNull
  public final TextView collectionName;

  @NonNull
  public final ConstraintLayout collectionSummaryLayout;

  @NonNull
  public final View fakeView;

  @NonNull
  public final TextView floorPriceTitle;

  @NonNull
  public final TextView floorPriceValue;

  @NonNull
  public final TextView itemsTitle;

  @NonNull
  public final TextView itemsValue;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is the very object getRoot
   * returns, and a root of another type in the layout breaks both.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView ownersTitle;

  @NonNull
  public final TextView ownersValue;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ShimmerFrameLayout shimmerCollectionBanner;

  @NonNull
  public final ShimmerFrameLayout shimmerCollectionIcon;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ImageView toolbarBackButton;

  @NonNull
  public final TextView totalVolume24h;

  @NonNull
  public final TextView totalVolume24hTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this private constructor, and only after every lookup has returned a non-null
   * view, so each argument is non-null. It copies them into the final fields in parameter order.
   */
  private FragmentNftCollectionDetailsBinding(@NonNull MotionLayout rootView,
      @NonNull AvatarClickableView accountAvatar, @NonNull ImageView accountAvatarWhiteStroke,
      @NonNull ShapeableImageView collectionBanner, @NonNull ExpandableTextView collectionDescription,
      @NonNull FrameLayout collectionDescriptionContainer,
      @NonNull MaxHeightNestedScrollView collectionDescriptionScroll,
      @NonNull ShapeableImageView collectionIcon, @NonNull ImageView collectionIconStoke,
      @NonNull TextView collectionName, @NonNull ConstraintLayout collectionSummaryLayout,
      @NonNull View fakeView, @NonNull TextView floorPriceTitle, @NonNull TextView floorPriceValue,
      @NonNull TextView itemsTitle, @NonNull TextView itemsValue,
      @NonNull MotionLayout motionLayout, @NonNull TextView ownersTitle,
      @NonNull TextView ownersValue, @NonNull ImageView shareButton,
      @NonNull ShimmerFrameLayout shimmerCollectionBanner,
      @NonNull ShimmerFrameLayout shimmerCollectionIcon, @NonNull TabLayout tablayout,
      @NonNull ImageView toolbarBackButton, @NonNull TextView totalVolume24h,
      @NonNull TextView totalVolume24hTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.accountAvatar = accountAvatar;
    this.accountAvatarWhiteStroke = accountAvatarWhiteStroke;
    this.collectionBanner = collectionBanner;
    this.collectionDescription = collectionDescription;
    this.collectionDescriptionContainer = collectionDescriptionContainer;
    this.collectionDescriptionScroll = collectionDescriptionScroll;
    this.collectionIcon = collectionIcon;
    this.collectionIconStoke = collectionIconStoke;
    this.collectionName = collectionName;
    this.collectionSummaryLayout = collectionSummaryLayout;
    this.fakeView = fakeView;
    this.floorPriceTitle = floorPriceTitle;
    this.floorPriceValue = floorPriceValue;
    this.itemsTitle = itemsTitle;
    this.itemsValue = itemsValue;
    this.motionLayout = motionLayout;
    this.ownersTitle = ownersTitle;
    this.ownersValue = ownersValue;
    this.shareButton = shareButton;
    this.shimmerCollectionBanner = shimmerCollectionBanner;
    this.shimmerCollectionIcon = shimmerCollectionIcon;
    this.tablayout = tablayout;
    this.toolbarBackButton = toolbarBackButton;
    this.totalVolume24h = totalVolume24h;
    this.totalVolume24hTitle = totalVolume24hTitle;
    this.viewPager = viewPager;
  }

  /**
   * Satisfies ViewBinding with a narrowed return type: code written against the interface gets a
   * View, while code using this class gets a MotionLayout.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent the inflater does not turn the
   * root's layout_ attributes into layout params, so the caller must add the root to a container
   * itself.
   */
  @NonNull
  public static FragmentNftCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called
   * directly. When it is false, parent may be null and only shapes the root's layout params.
   */
  @NonNull
  public static FragmentNftCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflater returns the layout's own root rather than the
    // parent. Attaching is done by hand below, so the value handed to bind is the layout root
    // either way.
    View root = inflater.inflate(R.layout.fragment_nft_collection_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required child is missing, bind throws while the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Checks the root for the layout's required ids in a fixed order, accountAvatar first and
   * viewPager last. Example: if accountAvatar and accountAvatarWhiteStroke are found but
   * collectionBanner is not, id is left at R.id.collectionBanner and control leaves the block. The
   * exception then names that id, and later ids are never searched.
   */
  @NonNull
  public static FragmentNftCollectionDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It must be set before each search so that, after a
    // break, it names exactly the view that was missing.
    int id;
    // Labeled block used as a forward jump. Each failed lookup breaks out to the error path below,
    // while success returns from inside the block, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.accountAvatar;
      // ViewBindings.findChildViewById searches below rootView and yields null when no view has
      // the id. Its generic result is cast to the declared type on assignment, so a view of the
      // wrong class throws ClassCastException instead of breaking out.
      AvatarClickableView accountAvatar = ViewBindings.findChildViewById(rootView, id);
      if (accountAvatar == null) {
        break missingId;
      }

      id = R.id.accountAvatarWhiteStroke;
      ImageView accountAvatarWhiteStroke = ViewBindings.findChildViewById(rootView, id);
      if (accountAvatarWhiteStroke == null) {
        break missingId;
      }

      id = R.id.collectionBanner;
      ShapeableImageView collectionBanner = ViewBindings.findChildViewById(rootView, id);
      if (collectionBanner == null) {
        break missingId;
      }

      id = R.id.collectionDescription;
      ExpandableTextView collectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (collectionDescription == null) {
        break missingId;
      }

      id = R.id.collectionDescriptionContainer;
      FrameLayout collectionDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (collectionDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.collectionDescriptionScroll;
      MaxHeightNestedScrollView collectionDescriptionScroll = ViewBindings.findChildViewById(rootView, id);
      if (collectionDescriptionScroll == null) {
        break missingId;
      }

      id = R.id.collectionIcon;
      ShapeableImageView collectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectionIcon == null) {
        break missingId;
      }

      id = R.id.collectionIconStoke;
      ImageView collectionIconStoke = ViewBindings.findChildViewById(rootView, id);
      if (collectionIconStoke == null) {
        break missingId;
      }

      id = R.id.collectionName;
      TextView collectionName = ViewBindings.findChildViewById(rootView, id);
      if (collectionName == null) {
        break missingId;
      }

      id = R.id.collectionSummaryLayout;
      ConstraintLayout collectionSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionSummaryLayout == null) {
        break missingId;
      }

      id = R.id.fakeView;
      View fakeView = ViewBindings.findChildViewById(rootView, id);
      if (fakeView == null) {
        break missingId;
      }

      id = R.id.floorPriceTitle;
      TextView floorPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (floorPriceTitle == null) {
        break missingId;
      }

      id = R.id.floorPriceValue;
      TextView floorPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (floorPriceValue == null) {
        break missingId;
      }

      id = R.id.itemsTitle;
      TextView itemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemsTitle == null) {
        break missingId;
      }

      id = R.id.itemsValue;
      TextView itemsValue = ViewBindings.findChildViewById(rootView, id);
      if (itemsValue == null) {
        break missingId;
      }

      // The root itself is used here, with no lookup and no change to id. A root that is not a
      // MotionLayout throws ClassCastException at this point rather than the missing-view error.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.ownersTitle;
      TextView ownersTitle = ViewBindings.findChildViewById(rootView, id);
      if (ownersTitle == null) {
        break missingId;
      }

      id = R.id.ownersValue;
      TextView ownersValue = ViewBindings.findChildViewById(rootView, id);
      if (ownersValue == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.shimmerCollectionBanner;
      ShimmerFrameLayout shimmerCollectionBanner = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCollectionBanner == null) {
        break missingId;
      }

      id = R.id.shimmerCollectionIcon;
      ShimmerFrameLayout shimmerCollectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCollectionIcon == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.toolbarBackButton;
      ImageView toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.totalVolume24h;
      TextView totalVolume24h = ViewBindings.findChildViewById(rootView, id);
      if (totalVolume24h == null) {
        break missingId;
      }

      id = R.id.totalVolume24hTitle;
      TextView totalVolume24hTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalVolume24hTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast again for the rootView argument,
      // so rootView and motionLayout end up as the same object.
      return new FragmentNftCollectionDetailsBinding((MotionLayout) rootView, accountAvatar,
          accountAvatarWhiteStroke, collectionBanner, collectionDescription,
          collectionDescriptionContainer, collectionDescriptionScroll, collectionIcon,
          collectionIconStoke, collectionName, collectionSummaryLayout, fakeView, floorPriceTitle,
          floorPriceValue, itemsTitle, itemsValue, motionLayout, ownersTitle, ownersValue,
          shareButton, shimmerCollectionBanner, shimmerCollectionIcon, tablayout, toolbarBackButton,
          totalVolume24h, totalVolume24hTitle, viewPager);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form
    // for a readable message. It throws Resources.NotFoundException if the id is unknown to the
    // root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return value and fields honest.
    // Callers learn only about the first missing id, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
