/*
 * Wraps the item_live_goods layout, whose LinearLayout root holds a cart icon, a goods image, and
 * price and title text views. Both inflate overloads funnel into bind, which resolves the four
 * children by ID in declaration order and throws naming the first absent one, so every public
 * field is non-null once a binding exists.
 */
package com.velvoza.hfb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvoza.hfb.R;
import com.shehuan.niv.NiceImageView;

public final class ItemLiveGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLiveShoppingCart;

  @NonNull
  public final NiceImageView nivGoodsImg;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTitle;

  private ItemLiveGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLiveShoppingCart, @NonNull NiceImageView nivGoodsImg,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsTitle) {
    this.rootView = rootView;
    this.ivLiveShoppingCart = ivLiveShoppingCart;
    this.nivGoodsImg = nivGoodsImg;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTitle = tvGoodsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_goods, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws; with false the root
    // is returned detached for the caller to place.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGoodsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks here with id still set to the view it sought; for example, if
    // tv_goods_price is absent, the message names tv_goods_price and tv_goods_title is never
    // searched.
    missingId: {
      id = R.id.iv_live_shopping_cart;
      ImageView ivLiveShoppingCart = rootView.findViewById(id);
      if (ivLiveShoppingCart == null) {
        break missingId;
      }

      id = R.id.niv_goods_img;
      NiceImageView nivGoodsImg = rootView.findViewById(id);
      if (nivGoodsImg == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = rootView.findViewById(id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's root is a LinearLayout; otherwise
      // ClassCastException escapes instead of the missing-view message.
      return new ItemLiveGoodsBinding((LinearLayout) rootView, ivLiveShoppingCart, nivGoodsImg,
          tvGoodsPrice, tvGoodsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout without a required ID fails when it is bound rather than when
    // the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
