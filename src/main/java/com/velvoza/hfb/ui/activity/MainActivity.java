/*
 * Entry screen with two buttons. Start live asks the server to open a room for the signed-in user
 * id from the preference provider, then passes the parsed LiveHomePageBean to OpenLiveActivity as
 * the "model" extra. Look live opens LookLiveActivity for the id in the watch_user_id string
 * resource, with HISTORY set to "0".
 */
package com.velvoza.hfb.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.velvoza.hfb.MyApplication;
import com.velvoza.hfb.R;
import com.velvoza.hfb.api.NetUrlUtils;
import com.velvoza.hfb.base.BaseActivity;
import com.velvoza.hfb.databinding.ActivityMainBinding;
import com.velvoza.hfb.http.BaseOkHttpClient;
import com.velvoza.hfb.http.StringCallBack;
import com.velvoza.hfb.ui.bean.LiveHomePageBean;
import com.velvoza.hfb.ui.fragment.LookLiveFragment;
import com.yundangbao.commoncore.utils.JSONUtils;

import java.io.IOException;

import okhttp3.Call;

/**
 * The launcher: "start live" opens the signed-in account's room, "look live" watches another room.
 */
public class MainActivity extends BaseActivity {
    private ActivityMainBinding mBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        mBinding = ActivityMainBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        mBinding.tvStartLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLiveRoom();
            }
        });
        mBinding.tvLookLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString(LookLiveFragment.USER_ID, getString(R.string.watch_user_id));
                // HISTORY is passed as a string. No CALLBACKID is put here, so LookLiveActivity
                // forwards null for it.
                bundle.putString(LookLiveFragment.HISTORY, "0");
                MyApplication.openActivity(mContext, LookLiveActivity.class, bundle);
            }
        });
    }

    /**
     * Gets the signed-in anchor's room and opens OpenLiveActivity with it as "model".
     */
    private void openLiveRoom() {
        // The anchor id is read when the request is built, so it reflects the account signed in at
        // the time of the tap.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.LIVE_OPEN_ROOM)
                .addParam("anchor_id", MyApplication.mPreferenceProvider.getUId())
                .post().build().enqueue(mContext, new StringCallBack() {
            @Override
            public void onSuccess(String code, String data, String msg) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("model", JSONUtils.jsonString2Bean(data, LiveHomePageBean.class));
                MyApplication.openActivity(mContext, OpenLiveActivity.class, bundle);
            }

            @Override
            public void onError(int code, String msg) {
                // A server-side error shows the server's message. A transport failure shows a
                // fixed network-error message. In both cases nothing is opened.
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast("网络异常，请稍后重试");
            }
        });
    }
}
