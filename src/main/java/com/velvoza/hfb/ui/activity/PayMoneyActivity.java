/*
 * Shows the balance string from the "money" extra and a three-column grid of amounts read from a
 * raw JSON resource. Tapping a cell marks that bean alone as selected and remembers it. The submit
 * button pays the selected bean's money through Billing.pay and closes the screen only when that
 * call returns true.
 */
package com.velvoza.hfb.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.velvoza.hfb.R;
import com.velvoza.hfb.adapter.AFinalRecyclerViewAdapter;
import com.velvoza.hfb.base.BaseActivity;
import com.velvoza.hfb.databinding.ActivityPayMoneyBinding;
import com.velvoza.hfb.standin.Billing;
import com.velvoza.hfb.ui.adapter.PayMoneyAdapter;
import com.velvoza.hfb.ui.bean.PayMoneyBean;
import com.yundangbao.commoncore.utils.JSONUtils;

import java.util.List;
import java.util.Scanner;

/**
 * Recharge: shows the balance ("money" extra) and the amounts of res/raw/pay_money.json; one amount
 * is chosen and paid.
 */
public class PayMoneyActivity extends BaseActivity {
    private ActivityPayMoneyBinding mBinding;
    private PayMoneyAdapter mPayMoneyAdapter;
    private List<PayMoneyBean> mPayMoneyBeanList;
    private PayMoneyBean mSelectBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_money;
    }

    @Override
    protected void initData() {
        mBinding = ActivityPayMoneyBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        mBinding.tvBalance.setText(getIntent().getStringExtra("money"));
        // The \\A delimiter makes next() return the whole stream as a single token.
        // try-with-resources closes the scanner and the raw stream. An empty resource makes next()
        // throw NoSuchElementException.
        try (Scanner scanner = new Scanner(getResources().openRawResource(R.raw.pay_money), "UTF-8")) {
            mPayMoneyBeanList = JSONUtils.jsonString2Beans(scanner.useDelimiter("\\A").next(), PayMoneyBean.class);
        }
        mPayMoneyAdapter = new PayMoneyAdapter(mContext);
        mBinding.rlvLayout.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBinding.rlvLayout.setAdapter(mPayMoneyAdapter);
        mPayMoneyAdapter.appendToList(mPayMoneyBeanList);
        mPayMoneyAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<PayMoneyBean>() {
            @Override
            public void onItemClick(View v, int p, PayMoneyBean d) {
                // Only the tapped row stays selected.
                for (PayMoneyBean bean : mPayMoneyBeanList) {
                    // The comparison is by reference, so two beans with equal fields are still
                    // separate entries.
                    bean.setSelect(bean == d);
                }
                mSelectBean = d;
                // Every cell is redrawn, because the selection can move from any cell to any
                // other.
                mPayMoneyAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(View v, int p, PayMoneyBean d) {

            }
        });
        mBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is charged until a cell has been tapped. A failed or unfinished payment
                // keeps the screen open for another try.
                if (mSelectBean == null) {
                    toast("请选择充值金额");
                } else if (Billing.pay(mContext, mSelectBean.getMoney())) {
                    toast("充值成功");
                    finish();
                } else {
                    toast("支付未完成");
                }
            }
        });
    }
}
