/*
 * Wraps the item_rincian_pengajuan card, whose only bound child is a view with id layout handled
 * by ItemLayoutRincianPengajuanBinding. inflate builds the tree and calls bind, which finds that
 * child and passes it to the nested bind. The outer binding then exposes the nested binding as its
 * layout field.
 */
package com.ralranex.uangsaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralranex.uangsaku.R;

public final class ItemRincianPengajuanBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The nested binding built from the child view with id layout; its views are reached through
   * this field.
   */
  @NonNull
  public final ItemLayoutRincianPengajuanBinding layout;

  private ItemRincianPengajuanBinding(@NonNull CardView rootView,
      @NonNull ItemLayoutRincianPengajuanBinding layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRincianPengajuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRincianPengajuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only shapes the root's layout parameters; attaching happens below when
    // requested.
    View root = inflater.inflate(R.layout.item_rincian_pengajuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRincianPengajuanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only id checked at this level; views inside it are resolved by the nested bind call.
      id = R.id.layout;
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates unchanged, since nothing here catches
      // it.
      ItemLayoutRincianPengajuanBinding binding_layout = ItemLayoutRincianPengajuanBinding.bind(layout);

      // The root is cast only after the nested bind succeeds, so a wrong root type surfaces last.
      return new ItemRincianPengajuanBinding((CardView) rootView, binding_layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
