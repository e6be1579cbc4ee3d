/*
 * Binds GoodsBean rows for a RecyclerView built on AFinalRecyclerViewAdapter.
 * onCreateCustomerViewHolder inflates one ItemLiveGoodsBinding per holder, and
 * onBindCustomerViewHolder fills that holder's picture, name and price from getItem(position).
 * mType, set through setmType, is read on every bind, so the cart icon follows whatever type was
 * set before the rows were bound.
 */
package com.velvoza.hfb.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.velvoza.hfb.adapter.AFinalRecyclerViewAdapter;
import com.velvoza.hfb.adapter.BaseRecyclerViewHolder;
import com.velvoza.hfb.api.NetUrlUtils;
import com.velvoza.hfb.bean.GoodsBean;
import com.velvoza.hfb.databinding.ItemLiveGoodsBinding;

/**
 * Goods rows of GoodsListPop and GoodsPopup: picture, name and price. The anchor's list (type 1)
 * has no shopping cart.
 */
public class LiveGoodsAdapter extends AFinalRecyclerViewAdapter<GoodsBean> {
    /**
     * Compared with mType at bind time. Any other value, including the default 0, keeps the cart
     * icon visible.
     */
    public static final int TYPE_ANCHOR = 1;
    private int mType;

    public LiveGoodsAdapter(Context context) {
        super(context);
    }

    public void setmType(int type) {
        mType = type;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemLiveGoodsBinding.inflate(m_Inflater, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        ItemLiveGoodsBinding binding = ((ViewHolder) holder).mBinding;
        final GoodsBean item = getItem(position);
        // NetUrlUtils.createPhotoUrl turns the thumb into the address that Glide loads.
        Glide.with(binding.nivGoodsImg).load(NetUrlUtils.createPhotoUrl(item.getThumb())).into(binding.nivGoodsImg);
        binding.tvGoodsTitle.setText(item.getName());
        // The price is shown as given, with only a ¥ prefix: "12.50" becomes "¥12.50".
        binding.tvGoodsPrice.setText("¥" + item.getShop_price());
        // Visibility is set both ways on every bind, because a recycled holder still carries the
        // state of its last row.
        binding.ivLiveShoppingCart.setVisibility(mType == TYPE_ANCHOR ? View.GONE : View.VISIBLE);
        // The listener captures this bind's position and item. mOnItemClickListener is read at
        // click time, so a listener set after binding still gets clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position, item);
                }
            }
        });
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        final ItemLiveGoodsBinding mBinding;

        ViewHolder(ItemLiveGoodsBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
