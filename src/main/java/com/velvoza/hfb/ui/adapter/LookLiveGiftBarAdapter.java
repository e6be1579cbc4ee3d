/*
 * Builds and updates the bar views that GiftAnimLayout shows. onCreateView inflates a new bar for
 * each gift and fills in the sender and gift details. onUpdateCount rewrites only the count text
 * of a bar that already exists. Views are inflated and loaded with the constructor's context, not
 * the context passed to onCreateView.
 */
package com.velvoza.hfb.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import cn.qssq666.giftmodule.bean.GiftDemoModel;
import cn.qssq666.giftmodule.interfacei.UserInfoI;
import cn.qssq666.giftmodule.periscope.GiftAnimLayout;

import com.bumptech.glide.Glide;
import com.velvoza.hfb.R;
import com.velvoza.hfb.api.NetUrlUtils;
import com.velvoza.hfb.databinding.LayoutLiveGiftBarPrescroBinding;

/**
 * The gift bars of GiftAnimLayout: sender avatar and name, the gift's name and picture, and the
 * count ("x2").
 */
public class LookLiveGiftBarAdapter implements GiftAnimLayout.GiftAdapter {
    private Context mContext;

    public LookLiveGiftBarAdapter(Context context) {
        mContext = context;
    }

    @Override
    public View onCreateView(Context context, UserInfoI userInfo, GiftDemoModel gift) {
        LayoutLiveGiftBarPrescroBinding binding = LayoutLiveGiftBarPrescroBinding.inflate(LayoutInflater.from(mContext));
        // The ic_header mipmap shows until the portrait loads. The portrait URI is loaded as
        // given, while the gift image goes through createPhotoUrl.
        Glide.with(mContext).load(userInfo.getPortraitUri()).placeholder(R.mipmap.ic_header).into(binding.ivHead);
        binding.tvNickname.setText(userInfo.getName());
        binding.tvGiftName.setText(gift.getTitle());
        Glide.with(mContext).load(NetUrlUtils.createPhotoUrl(gift.getImage())).into(binding.ivGift);
        // A new bar starts at "x1" through onUpdateCount, so the count text always has one format.
        onUpdateCount(binding.getRoot(), 1);
        return binding.getRoot();
    }

    @Override
    public void onUpdateCount(View view, int count) {
        // bind wraps an existing view, so the view must be a bar root made by onCreateView. A
        // count of 3 shows "x3".
        LayoutLiveGiftBarPrescroBinding.bind(view).tvValue.setText("x" + count);
    }
}
