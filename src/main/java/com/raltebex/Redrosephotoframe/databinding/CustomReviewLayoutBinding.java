/*
 * Binds the review layout, which has a LinearLayout root and one SmileRating view from an external
 * library. inflate loads custom_review_layout, adds it to the parent only when asked, and passes
 * it to bind. bind looks up smile_rating and either returns the holder or throws
 * NullPointerException naming that id.
 */
package com.raltebex.Redrosephotoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hsalf.smilerating.SmileRating;
import com.raltebex.Redrosephotoframe.R;

public final class CustomReviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmileRating smileRating;

  private CustomReviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SmileRating smileRating) {
    this.rootView = rootView;
    this.smileRating = smileRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomReviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomReviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_review_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomReviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block has one exit by break, so the only id the exception
    // can name is smile_rating.
    missingId: {
      id = R.id.smile_rating;
      SmileRating smileRating = rootView.findViewById(id);
      if (smileRating == null) {
        break missingId;
      }

      // The cast fails if bind is given a view other than the LinearLayout root.
      return new CustomReviewLayoutBinding((LinearLayout) rootView, smileRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
