/*
 * Holds typed references to the views of the item_input_multiple_selection layout: a LinearLayout
 * root with a RecyclerView and a TextView found under it. The inflate overloads inflate the
 * layout, optionally attach it, and hand the root to bind. bind checks each required ID in a fixed
 * order and throws on the first one missing, so callers get either a complete binding or an
 * exception.
 */
package com.ralranex.uangsaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralranex.uangsaku.R;

public final class ItemInputMultipleSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference is held here; adapter and layout manager setup is left to the caller.
   */
  @NonNull
  public final RecyclerView rvMultipleSelection;

  @NonNull
  public final TextView tvMultipleSelection;

  private ItemInputMultipleSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMultipleSelection, @NonNull TextView tvMultipleSelection) {
    this.rootView = rootView;
    this.rvMultipleSelection = rvMultipleSelection;
    this.tvMultipleSelection = tvMultipleSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_input_multiple_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputMultipleSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The RecyclerView is checked before the TextView, so if both are missing the message names
    // rv_multiple_selection, since the block is left at the first null lookup.
    missingId: {
      id = R.id.rv_multiple_selection;
      RecyclerView rvMultipleSelection = rootView.findViewById(id);
      if (rvMultipleSelection == null) {
        break missingId;
      }

      id = R.id.tv_multiple_selection;
      TextView tvMultipleSelection = rootView.findViewById(id);
      if (tvMultipleSelection == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here after
      // both lookups succeed.
      return new ItemInputMultipleSelectionBinding((LinearLayout) rootView, rvMultipleSelection,
          tvMultipleSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
