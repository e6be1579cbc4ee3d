/*
 * Shows a bottom sheet listing one live stream's goods, fetched from the server each time it is
 * opened. getInstance keeps one static instance and replaces it whenever it is called with a
 * different Context. initPopWindow must run before showPopWindow, because it builds the window and
 * the adapter that the request callback fills. onDestory dismisses the window and drops the
 * instance.
 */
package com.velvoza.hfb.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvoza.hfb.api.NetUrlUtils;
import com.velvoza.hfb.bean.GoodsInfoBean;
import com.velvoza.hfb.databinding.PopLiveGoodsBinding;
import com.velvoza.hfb.http.BaseOkHttpClient;
import com.velvoza.hfb.http.StringCallBack;
import com.velvoza.hfb.ui.adapter.LiveGoodsAdapter;
import com.yundangbao.commoncore.utils.JSONUtils;
import com.yundangbao.commoncore.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Call;

/**
 * The viewer's shopping list: the goods of the room's stream, loaded each time it is shown. One
 * instance per context.
 */
public class GoodsPopup {
    private static GoodsPopup mInstance;
    private Context mContext;
    private PopupWindow mPopupWindow;
    private LiveGoodsAdapter mLiveGoodsAdapter;
    private String mUserId;
    private String mStream;

    private GoodsPopup(Context context) {
        mContext = context;
    }

    public static GoodsPopup getInstance(Context context) {
        // Contexts are compared by identity, so a new Activity instance gets a fresh popup even
        // when it is the same screen class.
        if (mInstance == null || mInstance.mContext != context) {
            mInstance = new GoodsPopup(context);
        }
        return mInstance;
    }

    public void initPopWindow() {
        PopLiveGoodsBinding binding = PopLiveGoodsBinding.inflate(LayoutInflater.from(mContext));
        // The final true makes the window focusable. Together with the empty ColorDrawable
        // background and the outside-touchable flag, this lets a tap outside the sheet dismiss it.
        mPopupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mLiveGoodsAdapter = new LiveGoodsAdapter(mContext);
        binding.rlvLayout.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rlvLayout.setAdapter(mLiveGoodsAdapter);
    }

    /** The room's anchor. */
    public void setmUserId(String userId) {
        mUserId = userId;
    }

    public void setmStream(String stream) {
        mStream = stream;
    }

    /**
     * Loads page 1 of the stream's goods into the list, then shows it at the bottom of parent.
     */
    public void showPopWindow(final View parent) {
        // The request always asks for page 1, and nothing here asks for later pages. Only the
        // first page the server returns is listed.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_LIVE_GOODS_LIST).addParam("stream", mStream)
                .addParam("page", "1").post().build().enqueue(mContext, new StringCallBack() {
            @Override
            public void onSuccess(String code, String data, String msg) {
                GoodsInfoBean goodsInfoBean = JSONUtils.jsonString2Bean(data, GoodsInfoBean.class);
                // Clearing first keeps a reopened sheet from showing the previous load's rows next
                // to the new ones. A null data list leaves the sheet empty, but it is still shown.
                mLiveGoodsAdapter.clear();
                if (goodsInfoBean.getData() != null) {
                    mLiveGoodsAdapter.appendToList(goodsInfoBean.getData());
                }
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

    /**
     * The null check covers a popup whose initPopWindow never ran. Clearing mInstance makes the
     * next getInstance build a new popup, even for the same context.
     */
    public void onDestory() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
        mInstance = null;
    }
}
