/*
 * Binds the sub-category screen layout, whose RelativeLayout root holds an action bar, a
 * back-press area, a title TextView and a FrameLayout container. inflate loads
 * activity_recyle_view_sub_cat unattached and passes it to bind. bind fetches the four views by id
 * in order and throws naming the first one missing; it builds the immutable holder only when all
 * four are found.
 */
package com.raltebex.Redrosephotoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltebex.Redrosephotoframe.R;

public final class ActivityRecyleViewSubCatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionbar;

  @NonNull
  public final RelativeLayout backpress;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView title;

  private ActivityRecyleViewSubCatBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionbar, @NonNull RelativeLayout backpress,
      @NonNull FrameLayout container, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.backpress = backpress;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecyleViewSubCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecyleViewSubCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recyle_view_sub_cat, parent, false);
    // Adding the view here, instead of letting the inflater attach it, keeps the value handed to
    // bind the layout root itself; inflating with attach set to true would return the parent
    // instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecyleViewSubCatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionbar;
      RelativeLayout actionbar = rootView.findViewById(id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.backpress;
      RelativeLayout backpress = rootView.findViewById(id);
      if (backpress == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is the RelativeLayout root of this layout;
      // passing a child or another layout's root throws ClassCastException here even if all four
      // ids were found.
      return new ActivityRecyleViewSubCatBinding((RelativeLayout) rootView, actionbar, backpress,
          container, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
