/*
 * Shares one gift panel through a static field, which is replaced whenever getInstance gets a
 * different context. initPopWindow must run before setMoney or showPopWindow, since both use the
 * binding and window it creates. Every showPopWindow fetches the list again behind a loading
 * dialog, rebuilds the pages and dots, drops any earlier choice and only then shows the window, so
 * a failed fetch shows a toast and no panel. One chosen gift is shared by every page, and a tap on
 * any page refreshes them all.
 */
package com.velvoza.hfb.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.velvoza.hfb.R;
import com.velvoza.hfb.api.NetUrlUtils;
import com.velvoza.hfb.databinding.ItemLiveGiftBinding;
import com.velvoza.hfb.databinding.PopLiveGiftBinding;
import com.velvoza.hfb.databinding.PopLiveGiftDotBinding;
import com.velvoza.hfb.databinding.PopLiveGiftListBinding;
import com.velvoza.hfb.http.BaseOkHttpClient;
import com.velvoza.hfb.http.StringCallBack;
import com.velvoza.hfb.pop.bean.GiftBean;
import com.yundangbao.commoncore.utils.JSONUtils;
import com.yundangbao.commoncore.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The gift panel: the balance, the server's gifts 8 to a page (4 columns) with one dot per page,
 * send for the chosen gift and pay for recharging. One instance per context.
 */
public class GiftPopup {
    /**
     * Gifts per page; with 4 grid columns, a full page is two rows.
     */
    private static final int PAGE_SIZE = 8;
    private static GiftPopup mInstance;
    private Context mContext;
    private PopupWindow mPopupWindow;
    private PopLiveGiftBinding mBinding;
    private OnGiftListener mOnGiftListener;
    /**
     * The last balance set; pay hands this text to the listener as given, or null if setMoney was
     * never called.
     */
    private String mMoney;
    /**
     * The chosen gift, shared by every page; it is null until a gift is tapped and again after
     * each reload.
     */
    private GiftBean.DataBean mSelectGift;
    /**
     * The adapters of the current pages, kept so that a tap can refresh them all.
     */
    private List<GiftPageAdapter> mPageAdapterList = new ArrayList<>();

    private GiftPopup(Context context) {
        mContext = context;
    }

    public static GiftPopup getInstance(Context context) {
        if (mInstance == null || mInstance.mContext != context) {
            mInstance = new GiftPopup(context);
        }
        return mInstance;
    }

    public void initPopWindow() {
        mBinding = PopLiveGiftBinding.inflate(LayoutInflater.from(mContext));
        mPopupWindow = new PopupWindow(mBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mBinding.tvLiveGiftSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectGift != null && mOnGiftListener != null) {
                    mOnGiftListener.onGiftSend(mSelectGift);
                }
            }
        });
        mBinding.tvLivePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnGiftListener != null) {
                    mOnGiftListener.onGiftPay(mMoney);
                }
            }
        });
        // Added once per initPopWindow; it moves the dot mark whenever the pager changes page.
        mBinding.vpLiveGift.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDot(position);
            }
        });
    }

    public void setOnGiftListener(OnGiftListener onGiftListener) {
        mOnGiftListener = onGiftListener;
    }

    public void setMoney(String money) {
        mMoney = money;
        // Needs initPopWindow first, since mBinding is set there.
        mBinding.tvLiveBalance.setText(money);
    }

    /**
     * Loads the gift list, pages it into vpLiveGift and shows the panel at the bottom of parent.
     */
    public void showPopWindow(final View parent) {
        // The list is fetched again on every show, behind a loading dialog, and the window appears
        // only after the reply reaches the main thread.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_GIFT_LIST).get().build().enqueue(mContext, new StringCallBack() {
            @Override
            public void onSuccess(String code, String data, String msg) {
                // data arrives as JSON text and is parsed into a GiftBean, whose list feeds
                // showGifts before the window is shown.
                showGifts(JSONUtils.jsonString2Bean(data, GiftBean.class).getData());
                mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext, "网络异常，请稍后重试");
            }
        });
    }

    private void showGifts(List<GiftBean.DataBean> giftList) {
        // Each load makes new item objects, so an old selection could never match a row; clearing
        // it keeps send from using a gift that is not shown.
        mSelectGift = null;
        mPageAdapterList.clear();
        // Old dots are removed so that the dot count matches the new page count.
        mBinding.llDot.removeAllViews();
        final List<View> pageList = new ArrayList<>();
        // Steps through the list one page at a time: 19 gifts give pages starting at 0, 8 and 16,
        // and the last page holds 3.
        for (int i = 0; i < giftList.size(); i += PAGE_SIZE) {
            PopLiveGiftListBinding pageBinding = PopLiveGiftListBinding.inflate(LayoutInflater.from(mContext));
            GiftPageAdapter pageAdapter = new GiftPageAdapter(giftList.subList(i, Math.min(i + PAGE_SIZE, giftList.size())));
            pageBinding.rlvLayout.setLayoutManager(new GridLayoutManager(mContext, 4));
            pageBinding.rlvLayout.setAdapter(pageAdapter);
            mPageAdapterList.add(pageAdapter);
            pageList.add(pageBinding.getRoot());
            // Attaching one dot per page inside the loop keeps dot i and page i at the same index,
            // which showDot relies on.
            PopLiveGiftDotBinding.inflate(LayoutInflater.from(mContext), mBinding.llDot, true);
        }
        // A new adapter puts the pager back on its first page; an empty list gives zero pages and
        // no dots.
        mBinding.vpLiveGift.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pageList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page view is made ahead of time in pageList and only attached here;
                // destroyItem detaches it, so it can be attached again later.
                container.addView(pageList.get(position));
                return pageList.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Marks the first dot, since the new adapter starts on page 0.
        showDot(0);
    }

    /** The dot of the current page is selected and opaque, the others faint. */
    private void showDot(int position) {
        for (int i = 0; i < mBinding.llDot.getChildCount(); i++) {
            View dot = mBinding.llDot.getChildAt(i);
            dot.setSelected(i == position);
            dot.setAlpha(i == position ? 1f : 0.3f);
        }
    }

    public void onDestory() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
        mInstance = null;
    }

    /** One page of gifts; the chosen gift has the selected background. */
    private class GiftPageAdapter extends RecyclerView.Adapter<GiftPageAdapter.ViewHolder> {
        private final List<GiftBean.DataBean> mGiftList;

        GiftPageAdapter(List<GiftBean.DataBean> giftList) {
            mGiftList = giftList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemLiveGiftBinding.inflate(LayoutInflater.from(mContext), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final GiftBean.DataBean item = mGiftList.get(position);
            Glide.with(holder.mBinding.ivGiftImg).load(NetUrlUtils.createPhotoUrl(item.getThumb())).into(holder.mBinding.ivGiftImg);
            holder.mBinding.tvGiftName.setText(item.getName());
            holder.mBinding.tvGiftIntegral.setText(item.getPrice());
            // Compared by reference, so only the very object picked from this load counts as
            // chosen.
            holder.mBinding.rlltLiveGift.setSelected(item == mSelectGift);
            // Resource 0 removes the background from rows that are not chosen, which matters when
            // a recycled row was chosen before.
            holder.mBinding.rlltLiveGift.setBackgroundResource(item == mSelectGift ? R.mipmap.ic_pay_select : 0);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Refreshing every page clears the old mark even when the previous choice sits
                    // on another page.
                    mSelectGift = item;
                    for (GiftPageAdapter pageAdapter : mPageAdapterList) {
                        pageAdapter.notifyDataSetChanged();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mGiftList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ItemLiveGiftBinding mBinding;

            ViewHolder(ItemLiveGiftBinding binding) {
                super(binding.getRoot());
                mBinding = binding;
            }
        }
    }

    public interface OnGiftListener {
        void onGiftPay(String money);

        void onGiftSend(GiftBean.DataBean giftBean);
    }
}
