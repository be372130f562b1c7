/*
 * Gives typed fields for the views of the activity_creation layout, so callers skip lookups by id.
 * inflate builds the layout and hands its root to bind. bind looks up each required child in a
 * fixed order and throws a NullPointerException naming the first one missing. Only when all ten
 * are found does it build the binding. The root must be a RelativeLayout, because bind casts it to
 * one.
 */
package com.raltebex.Redrosephotoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.raltebex.Redrosephotoframe.R;

public final class ActivityCreationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionbar;

  @NonNull
  public final RelativeLayout backpress;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final RelativeLayout closebtn;

  @NonNull
  public final RelativeLayout deletebtn;

  @NonNull
  public final TextView imagecounttextview;

  @NonNull
  public final RelativeLayout leftside;

  @NonNull
  public final LinearLayout nocreation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private ActivityCreationBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout actionbar,
      @NonNull RelativeLayout backpress, @NonNull LinearLayout bannerContainer,
      @NonNull RelativeLayout closebtn, @NonNull RelativeLayout deletebtn,
      @NonNull TextView imagecounttextview, @NonNull RelativeLayout leftside,
      @NonNull LinearLayout nocreation, @NonNull RecyclerView recyclerView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.backpress = backpress;
    this.bannerContainer = bannerContainer;
    this.closebtn = closebtn;
    this.deletebtn = deletebtn;
    this.imagecounttextview = imagecounttextview;
    this.leftside = leftside;
    this.nocreation = nocreation;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the view a caller passes to setContentView or adds to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is returned without layout params from a parent. The
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, and any attaching is done by addView below. This way
    // bind gets the layout's own root, not the parent that inflate returns when it attaches. The
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_creation, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreationBinding bind(@NonNull View rootView) {
    // findViewById searches rootView and everything below it. The checks run from actionbar to
    // title, so when several views are missing, only the first in this order is named.
    RelativeLayout actionbar = rootView.findViewById(R.id.actionbar);
    if (actionbar == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.actionbar)));
    }
    RelativeLayout backpress = rootView.findViewById(R.id.backpress);
    if (backpress == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.backpress)));
    }
    LinearLayout bannerContainer = rootView.findViewById(R.id.banner_container);
    if (bannerContainer == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.banner_container)));
    }
    RelativeLayout closebtn = rootView.findViewById(R.id.closebtn);
    if (closebtn == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.closebtn)));
    }
    RelativeLayout deletebtn = rootView.findViewById(R.id.deletebtn);
    if (deletebtn == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.deletebtn)));
    }
    TextView imagecounttextview = rootView.findViewById(R.id.imagecounttextview);
    if (imagecounttextview == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.imagecounttextview)));
    }
    RelativeLayout leftside = rootView.findViewById(R.id.leftside);
    if (leftside == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.leftside)));
    }
    // nocreation is required like every other field, even though its visibility is left to the
    // caller.
    LinearLayout nocreation = rootView.findViewById(R.id.nocreation);
    if (nocreation == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.nocreation)));
    }
    RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
    if (recyclerView == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recyclerView)));
    }
    TextView title = rootView.findViewById(R.id.title);
    if (title == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title)));
    }

    // Throws ClassCastException if rootView is not a RelativeLayout, for example when bind is
    // given a child view rather than the layout root.
    return new ActivityCreationBinding((RelativeLayout) rootView, actionbar, backpress,
        bannerContainer, closebtn, deletebtn, imagecounttextview, leftside, nocreation,
        recyclerView, title);
  }
}
