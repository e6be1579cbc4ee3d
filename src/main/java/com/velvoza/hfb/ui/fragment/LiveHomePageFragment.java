/*
 * Shows a paged three-column grid of LiveHomePageBean items for the user id and type passed to
 * newInstance. initView sets up the grid and the refresh layout, and initData loads the first
 * page. Pull-to-refresh resets mPage to 1 and reloads, while load-more increments mPage and
 * fetches the next page. Every request goes through getHomePageList, whose callback replaces or
 * appends adapter content depending on mPage and stops both refresh indicators in every branch.
 */
package com.velvoza.hfb.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velvoza.hfb.R;
import com.velvoza.hfb.api.NetUrlUtils;
import com.velvoza.hfb.base.LazyBaseFragments;
import com.velvoza.hfb.http.BaseOkHttpClient;
import com.velvoza.hfb.http.StringCallBack;
import com.velvoza.hfb.ui.adapter.LiveHomePageAdapter;
import com.velvoza.hfb.ui.bean.LiveHomePageBean;
import com.yundangbao.commoncore.utils.JSONUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;

import okhttp3.Call;

public class LiveHomePageFragment extends LazyBaseFragments {

    @BindView(R.id.rlv_layout)
    RecyclerView rlvLayout;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.srf_layout)
    SmartRefreshLayout srfLayout;
    @BindView(R.id.tv_live_num)
    TextView tvLiveNum;//在看人数

    private int[] img = {R.mipmap.ic_01, R.mipmap.ic_02, R.mipmap.ic_03,
            R.mipmap.ic_04,
            R.mipmap.ic_05,
            R.mipmap.ic_06,
            R.mipmap.ic_07,
            R.mipmap.ic_08,
            R.mipmap.ic_09};
    /**
     * Page sent by getHomePageList; refresh resets it to 1 and load-more increments it before each
     * call.
     */
    private int mPage = 1;
    private LiveHomePageAdapter mLiveHomePageAdapter;

    /**
     * Arguments go into a Bundle so the system can restore them when it recreates the fragment;
     * getToType and getUserId read them back, so the fragment should be created through this
     * method.
     */
    public static LiveHomePageFragment newInstance(int type,int userId) {
        LiveHomePageFragment liveHomePageFragment = new LiveHomePageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        bundle.putInt("user_id",userId);
        liveHomePageFragment.setArguments(bundle);
        return liveHomePageFragment;
    }

    private int getToType(){
        return getArguments().getInt("type");
    }

    private int getUserId(){
        return getArguments().getInt("user_id");
    }

    @Override
    public void initData() {
        getHomePageList();
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.frag_live_home_page, null);
        return view;
    }

    @Override
    public void initView() {
        // Creates mLiveHomePageAdapter, which every getHomePageList callback writes to.
        initRecyclerView();
        initRefreshLayout();
    }

    private void initRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,3);
        rlvLayout.setLayoutManager(gridLayoutManager);
        mLiveHomePageAdapter = new LiveHomePageAdapter(mContext);
        rlvLayout.setAdapter(mLiveHomePageAdapter);
    }

    private void initRefreshLayout() {
        srfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Page 1 makes onSuccess clear the adapter first, so a refresh replaces the grid
                // instead of adding to it.
                mPage = 1;
                getHomePageList();
            }
        });
        srfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, after page 2 has loaded, this asks for page 3, and its items are
                // appended.
                mPage += 1;
                getHomePageList();
            }
        });
    }

    /**
     * Loads page mPage of the anchor's items of this type. Page 1 replaces the grid and later pages
     * are appended; the no-data view shows only when the grid is empty.
     */
    private void getHomePageList() {
        // Posts user_id, type and page to GET_HOME_PAGE_LIST; the grid changes only in the
        // callback below.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_HOME_PAGE_LIST)
                .addParam("user_id", getUserId())
                .addParam("type", getToType())
                .addParam("page", mPage)
                .post()
                .build()
                .enqueueNoDialog(mContext, new StringCallBack() {
            @Override
            public void onSuccess(String code, String data, String msg) {
                if (mPage == 1) {
                    // Clearing here rather than before the request keeps the old items on screen
                    // until page 1 arrives.
                    mLiveHomePageAdapter.clear();
                }
                mLiveHomePageAdapter.appendToList(JSONUtils.jsonString2Beans(data, LiveHomePageBean.class));
                // Counted after appending, so an empty later page leaves the existing items in
                // place and the no-data view stays hidden.
                llytNoData.setVisibility(mLiveHomePageAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                // Both indicators are finished in every branch because refresh and load-more share
                // this method, and the callback does not record which one started it.
                srfLayout.finishRefresh();
                srfLayout.finishLoadMore();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
                srfLayout.finishRefresh();
                srfLayout.finishLoadMore();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures only stop the indicators; unlike onError, no message is shown.
                srfLayout.finishRefresh();
                srfLayout.finishLoadMore();
            }
        });
    }

}
