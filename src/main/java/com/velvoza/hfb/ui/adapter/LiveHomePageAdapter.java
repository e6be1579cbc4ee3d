/*
 * Fills the home page grid cells from LiveHomePageBean. Each bind loads the avatar through
 * NetUrlUtils.createPhotoUrl with Glide and writes the viewer count. This adapter sets no click
 * handling on the cells.
 */
package com.velvoza.hfb.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.velvoza.hfb.adapter.AFinalRecyclerViewAdapter;
import com.velvoza.hfb.adapter.BaseRecyclerViewHolder;
import com.velvoza.hfb.api.NetUrlUtils;
import com.velvoza.hfb.databinding.ItemLiveHomePageBinding;
import com.velvoza.hfb.ui.bean.LiveHomePageBean;

/**
 * Grid cells of the anchor's home page: the picture and the watcher count.
 */
public class LiveHomePageAdapter extends AFinalRecyclerViewAdapter<LiveHomePageBean> {

    public LiveHomePageAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemLiveHomePageBinding.inflate(m_Inflater, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ItemLiveHomePageBinding binding = ((ViewHolder) holder).mBinding;
        LiveHomePageBean item = getItem(position);
        // The room's avatar field is the source of the cell's picture.
        Glide.with(binding.ivPhoto).load(NetUrlUtils.createPhotoUrl(item.getAvatar())).into(binding.ivPhoto);
        // nums is a string appended as is, so "35" becomes "35人在看". A null nums shows as
        // "null人在看".
        binding.tvLiveFlag.setText(item.getNums() + "人在看");
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        final ItemLiveHomePageBinding mBinding;

        ViewHolder(ItemLiveHomePageBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
