/*
 * Shows a list of PayMoneyBean entries, one item_pay_money row each, with the gold amount on top,
 * the money amount prefixed with ¥ and a background that marks the selected entry. The base
 * adapter supplies the inflater, getItem and the click listener. onBindCustomerViewHolder hands
 * the position to ViewHolder.show, which reads the bean, fills the views and wires the row click.
 */
package com.velvoza.hfb.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvoza.hfb.R;
import com.velvoza.hfb.adapter.AFinalRecyclerViewAdapter;
import com.velvoza.hfb.adapter.BaseRecyclerViewHolder;
import com.velvoza.hfb.ui.bean.PayMoneyBean;
import com.yundangbao.commoncore.utils.StringUtils;

public class PayMoneyAdapter extends AFinalRecyclerViewAdapter<PayMoneyBean> {


    public PayMoneyAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies
        // layout params.
        return new ViewHolder(m_Inflater.inflate(R.layout.item_pay_money, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((ViewHolder)holder).show(position);
    }

   /**
    * Inner rather than static, so show can call the adapter's getItem and read
    * mOnItemClickListener.
    */
   public  class ViewHolder extends BaseRecyclerViewHolder{

        @BindView(R.id.tv_top)
        TextView tvTop;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.rllt_bg)
        RelativeLayout rlltBg;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

        public void show(final int position){
            final PayMoneyBean item = getItem(position);
            if(!StringUtils.isEmpty(item.getMoney())){
                tvMoney.setText("¥"+item.getMoney());
            }else{
                // Clears text left by the item this recycled holder showed before; e.g. money "30"
                // shows "¥30", and an empty one shows nothing.
                tvMoney.setText("");
            }
            if(!StringUtils.isEmpty(item.getGold())){
                tvTop.setText(item.getGold()+"");
            }else{
                tvTop.setText("");
            }
            // Both branches set a background, so a recycled holder never keeps another item's
            // selection.
            if(item.isSelect())
                rlltBg.setBackgroundResource(R.mipmap.ic_pay_select);
            else
                rlltBg.setBackgroundResource(R.drawable.shape_4_f6f6f6);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is checked at click time, so it may be set after binding;
                    // position and item are the values captured by this bind.
                    if(mOnItemClickListener != null){
                        mOnItemClickListener.onItemClick(v,position,item);
                    }
                }
            });

        }

    }


}
