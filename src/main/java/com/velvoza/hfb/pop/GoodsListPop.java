/*
 * Puts a LiveGoodsAdapter list in a bottom popup and narrows its item clicks to a listener that
 * gets only the goods entry. Callers set the type, fill the rows with showGoodsInfo and call
 * showPopupWindow, which needs the constructor's context to be an Activity because it anchors to
 * that activity's window.
 */
package com.velvoza.hfb.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvoza.hfb.adapter.AFinalRecyclerViewAdapter;
import com.velvoza.hfb.bean.GoodsBean;
import com.velvoza.hfb.databinding.PopGoodsListBinding;
import com.velvoza.hfb.ui.adapter.LiveGoodsAdapter;

import java.util.List;

/**
 * The room's goods list, shown at the bottom of the screen. Type 1 is the anchor's list.
 */
public class GoodsListPop extends PopupWindow {
    private Context mContext;
    private LiveGoodsAdapter mLiveGoodsAdapter;
    private onPopClickListener mListener;

    public GoodsListPop(Context context) {
        super(context);
        mContext = context;
        PopGoodsListBinding binding = PopGoodsListBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Together with the background set next, this lets a tap outside close the popup.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());
        mLiveGoodsAdapter = new LiveGoodsAdapter(context);
        binding.rvGoods.setLayoutManager(new LinearLayoutManager(context));
        binding.rvGoods.setAdapter(mLiveGoodsAdapter);
        mLiveGoodsAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<GoodsBean>() {
            @Override
            public void onItemClick(View v, int p, GoodsBean d) {
                // Clicks are dropped until setListener is called; long clicks are never passed on.
                if (mListener != null) {
                    mListener.onItemClick(d);
                }
            }

            @Override
            public void onItemLongClick(View v, int p, GoodsBean d) {

            }
        });
    }

    public void setmType(int type) {
        // Passed straight to the adapter; this class does not read the type itself.
        mLiveGoodsAdapter.setmType(type);
    }

    /**
     * Replaces the rows; null leaves the list empty.
     */
    public void showGoodsInfo(List<GoodsBean> goodsBeanList) {
        // clear and appendToList each redraw the whole list, so replacing the content redraws it
        // twice.
        mLiveGoodsAdapter.clear();
        if (goodsBeanList != null) {
            mLiveGoodsAdapter.appendToList(goodsBeanList);
        }
    }

    public void showPopupWindow() {
        // The decor view is the root of the activity's window, so the popup sits at the bottom of
        // the whole screen.
        showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void setListener(onPopClickListener listener) {
        mListener = listener;
    }

    public interface onPopClickListener {
        void onItemClick(GoodsBean goodsBean);
    }
}
