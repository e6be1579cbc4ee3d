/*
 * Builds the fragment's arguments before the transaction, so they are in place from the fragment's
 * first callback. An extra missing from the intent reaches the fragment as a null argument.
 * replace puts one LookLiveFragment into fragmentContainer instead of stacking them.
 */
package com.velvoza.hfb.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import com.velvoza.hfb.R;
import com.velvoza.hfb.base.BaseActivity;
import com.velvoza.hfb.databinding.ActivityLookLiveBinding;
import com.velvoza.hfb.ui.fragment.LookLiveFragment;

/**
 * Hosts LookLiveFragment, handing it the USER_ID, HISTORY and CALLBACKID extras as arguments.
 * Back closes the screen.
 */
public class LookLiveActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_live;
    }

    @Override
    protected void initData() {
        ActivityLookLiveBinding binding = ActivityLookLiveBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        Bundle bundle = new Bundle();
        bundle.putString(LookLiveFragment.USER_ID, getIntent().getStringExtra(LookLiveFragment.USER_ID));
        bundle.putString(LookLiveFragment.HISTORY, getIntent().getStringExtra(LookLiveFragment.HISTORY));
        bundle.putString(LookLiveFragment.CALLBACKID, getIntent().getStringExtra(LookLiveFragment.CALLBACKID));
        LookLiveFragment fragment = new LookLiveFragment();
        fragment.setArguments(bundle);
        // commit is asynchronous: the fragment is attached when the transaction runs, not when
        // this line returns.
        getSupportFragmentManager().beginTransaction().replace(binding.fragmentContainer.getId(), fragment).commit();
    }
}
