package com.velvoza.hfb.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.yundangbao.commoncore.utils.ToastUtils;

/**
 * Builds the view with bindLayout, binds it with ButterKnife and runs initView; initData runs
 * once, the first time the fragment is resumed (shown). The bound views stay set until the
 * fragment is gone, as subclasses use them in onDestroy.
 */
public abstract class LazyBaseFragments extends Fragment {

    protected Activity mContext;
    private boolean mDataLoaded;

    public abstract View bindLayout(LayoutInflater inflater);

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = bindLayout(inflater);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mDataLoaded) {
            mDataLoaded = true;
            initData();
        }
    }

    protected void toast(String msg) {
        ToastUtils.show(mContext, msg);
    }
}
