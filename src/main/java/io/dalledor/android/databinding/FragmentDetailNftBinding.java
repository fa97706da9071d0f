/*
 * Inflates the fragment_detail_nft layout and holds typed references to its views, with a
 * SavingMotionLayout as the root. Both inflate overloads end in bind. bind looks up each child by
 * id in a fixed order, stops at the first one not found, and throws using that id's resource name.
 * Otherwise it passes every view to the private constructor, so a binding that has been built
 * never holds a null field. Of the thirteen public view fields, motionLayout is the root view
 * itself rather than a looked-up child.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import io.dalledor.android.R;
import io.dalledor.android.core.ui.legacy.components.SavingMotionLayout;

public final class FragmentDetailNftBinding implements ViewBinding {
  @NonNull
  private final SavingMotionLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView gradientBackground;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ConstraintLayout mediaContainer;

  @NonNull
  public final SavingMotionLayout motionLayout;

  @NonNull
  public final TextView nftName;

  @NonNull
  public final ImageView optionsMenuButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ImageView toolbarBackButton;

  @NonNull
  public final CardView videoPlayerContainer;

  @NonNull
  public final StyledPlayerView videoPlayerView;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private FragmentDetailNftBinding(@NonNull SavingMotionLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull ImageView gradientBackground,
      @NonNull ShapeableImageView image, @NonNull ConstraintLayout mediaContainer,
      @NonNull SavingMotionLayout motionLayout, @NonNull TextView nftName,
      @NonNull ImageView optionsMenuButton, @NonNull RecyclerView recyclerView,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ImageView toolbarBackButton, @NonNull CardView videoPlayerContainer,
      @NonNull StyledPlayerView videoPlayerView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.gradientBackground = gradientBackground;
    this.image = image;
    this.mediaContainer = mediaContainer;
    this.motionLayout = motionLayout;
    this.nftName = nftName;
    this.optionsMenuButton = optionsMenuButton;
    this.recyclerView = recyclerView;
    this.shimmerView = shimmerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbarBackButton = toolbarBackButton;
    this.videoPlayerContainer = videoPlayerContainer;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public SavingMotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailNftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailNftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching and adds the view by hand afterward. This keeps the
    // returned view as the layout's own root rather than the parent, so bind searches from the
    // right view.
    View root = inflater.inflate(R.layout.fragment_detail_nft, parent, false);
    // A caller passing true must also pass a parent, since the root is added to it here before
    // binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailNftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out of this labeled block past the return, with id still holding the
    // id that failed. For example, if nftName is absent, id is R.id.nftName when control reaches
    // the throw.
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.gradientBackground;
      ImageView gradientBackground = ViewBindings.findChildViewById(rootView, id);
      if (gradientBackground == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mediaContainer;
      ConstraintLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      // No lookup happens here, so id is unchanged and this field can never be the one reported
      // missing. A root that is not a SavingMotionLayout throws ClassCastException at this cast
      // once the first four lookups have succeeded.
      SavingMotionLayout motionLayout = (SavingMotionLayout) rootView;

      id = R.id.nftName;
      TextView nftName = ViewBindings.findChildViewById(rootView, id);
      if (nftName == null) {
        break missingId;
      }

      id = R.id.optionsMenuButton;
      ImageView optionsMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (optionsMenuButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbarBackButton;
      ImageView toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.videoPlayerContainer;
      CardView videoPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerContainer == null) {
        break missingId;
      }

      id = R.id.videoPlayerView;
      StyledPlayerView videoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root is cast again for the rootView
      // field.
      return new FragmentDetailNftBinding((SavingMotionLayout) rootView, actionButton,
          gradientBackground, image, mediaContainer, motionLayout, nftName, optionsMenuButton,
          recyclerView, shimmerView, swipeRefresh, toolbarBackButton, videoPlayerContainer,
          videoPlayerView);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails immediately at bind time instead of surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
