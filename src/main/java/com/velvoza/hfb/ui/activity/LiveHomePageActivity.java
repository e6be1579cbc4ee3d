/*
 * Shows an anchor's profile, passed as a serialized LiveHomePageBean, above a two-page ViewPager.
 * Each page is a LiveHomePageFragment built from a page type and the anchor's user id. The tvPhoto
 * and tvVideo tabs switch pages through showPage, which also keeps the tabs' selected state in
 * step.
 */
package com.velvoza.hfb.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.velvoza.hfb.R;
import com.velvoza.hfb.api.NetUrlUtils;
import com.velvoza.hfb.base.BaseActivity;
import com.velvoza.hfb.databinding.ActivityLiveHomePageBinding;
import com.velvoza.hfb.ui.bean.LiveHomePageBean;
import com.velvoza.hfb.ui.fragment.LiveHomePageFragment;
import com.yundangbao.commoncore.utils.ImageUtils;

/**
 * The anchor's home page ("model" extra): avatar, name, and a photo and a video page of
 * LiveHomePageFragment, chosen by tvPhoto and tvVideo.
 */
public class LiveHomePageActivity extends BaseActivity {
    /** Page types handed to LiveHomePageFragment, in page order. */
    private static final int[] TYPES = {1, 2};
    private ActivityLiveHomePageBinding mBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_home_page;
    }

    @Override
    protected void initData() {
        mBinding = ActivityLiveHomePageBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // The extra must be present; with a null bean, the avatar and nickname lines below throw.
        final LiveHomePageBean liveHomePageBean = (LiveHomePageBean) getIntent().getSerializableExtra("model");
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(liveHomePageBean.getAvatar()), mBinding.civHead, mContext, R.mipmap.ic_header);
        mBinding.tvNickname.setText(liveHomePageBean.getNickname());
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed and the
        // other stays merely started.
        mBinding.vpContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // position indexes TYPES, so page 0 gets type 1 and page 1 gets type 2. user_id
                // must parse as an int, or NumberFormatException is thrown when the page is
                // created.
                return LiveHomePageFragment.newInstance(TYPES[position], Integer.parseInt(liveHomePageBean.getUser_id()));
            }

            @Override
            public int getCount() {
                return TYPES.length;
            }
        });
        mBinding.tvPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPage(0);
            }
        });
        mBinding.tvVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPage(1);
            }
        });
        // Opens on the photo page and marks its tab selected from the start.
        showPage(0);
    }

    /**
     * Shows the page and marks its tab as the selected one.
     */
    private void showPage(int position) {
        mBinding.vpContent.setCurrentItem(position);
        mBinding.tvPhoto.setSelected(position == 0);
        mBinding.tvVideo.setSelected(position == 1);
    }
}
