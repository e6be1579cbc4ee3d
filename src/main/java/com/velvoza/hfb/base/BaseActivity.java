/*
 * Gives every subclass screen the same start-up order, with mContext set to the activity before
 * the rest runs.
 */
package com.velvoza.hfb.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.yundangbao.commoncore.utils.ToastUtils;

/**
 * Sets the layout, binds its views with ButterKnife and then runs initData.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;

    protected abstract int getLayoutId();

    protected abstract void initData();

    /**
     * The status bar colour, a colour resource.
     */
    protected int getStatusBarColor() {
        return android.R.color.black;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // getStatusBarColor gives a resource id, so it is resolved to a colour value before the
        // window takes it.
        getWindow().setStatusBarColor(ContextCompat.getColor(this, getStatusBarColor()));
        setContentView(getLayoutId());
        // Runs after setContentView, since the views are found in that layout, and before initData
        // so the bound fields are ready there.
        ButterKnife.bind(this);
        initData();
    }

    protected void toast(String msg) {
        ToastUtils.show(mContext, msg);
    }
}
