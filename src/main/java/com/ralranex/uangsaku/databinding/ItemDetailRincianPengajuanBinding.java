/*
 * Binds the item_detail_rincian_pengajuan layout, whose CardView root must contain a single
 * required RecyclerView. inflate creates and optionally attaches the view, and bind finds the list
 * or throws with the missing id's full resource name.
 */
package com.ralranex.uangsaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralranex.uangsaku.R;

/**
 * Built only through bind, so rvRincianPengajuan is never null on an instance.
 */
public final class ItemDetailRincianPengajuanBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvRincianPengajuan;

  private ItemDetailRincianPengajuanBinding(@NonNull CardView rootView,
      @NonNull RecyclerView rvRincianPengajuan) {
    this.rootView = rootView;
    this.rvRincianPengajuan = rvRincianPengajuan;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailRincianPengajuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailRincianPengajuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the card itself; the manual addView below
    // does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_detail_rincian_pengajuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailRincianPengajuanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Success returns from inside the block, so the two lines after it run only when the lookup
    // fails.
    missingId: {
      id = R.id.rv_rincian_pengajuan;
      RecyclerView rvRincianPengajuan = rootView.findViewById(id);
      if (rvRincianPengajuan == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView.
      return new ItemDetailRincianPengajuanBinding((CardView) rootView, rvRincianPengajuan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view by its full resource name, taken from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
