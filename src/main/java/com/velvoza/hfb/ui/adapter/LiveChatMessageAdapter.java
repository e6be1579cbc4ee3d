package com.velvoza.hfb.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvoza.hfb.R;
import com.velvoza.hfb.adapter.AFinalRecyclerViewAdapter;
import com.velvoza.hfb.adapter.BaseRecyclerViewHolder;
import com.velvoza.hfb.ui.bean.CTMessageBean;
import com.velvoza.hfb.ui.bean.SocketResponseBodyBean;
import com.velvoza.hfb.ui.bean.SocketResponseHeaderBean;
import com.yundangbao.commoncore.utils.JSONUtils;

/**
 * Chat rows of the live room: the sender of msg[0] and its text. A gift row names the gift, an
 * enter row says the sender came in.
 */
public class LiveChatMessageAdapter extends AFinalRecyclerViewAdapter<SocketResponseHeaderBean> {
    /** The view type the screens size their recycled view pool for. */
    public static final int TYPE_MESSAGE = 1;

    /**
     * The flag is kept for the callers' signature; both screens pass false and no row depends on it.
     */
    public LiveChatMessageAdapter(Context context, boolean flag) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_MESSAGE;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(m_Inflater.inflate(R.layout.item_live_chat_message, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((ViewHolder) holder).show(position);
    }

    public class ViewHolder extends BaseRecyclerViewHolder {
        TextView tvName;
        TextView tvContent;

        public ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvContent = view.findViewById(R.id.tv_content);
        }

        public void show(final int position) {
            final SocketResponseHeaderBean item = getItem(position);
            SocketResponseBodyBean body = item.getMsg().get(0);
            tvName.setText(body.getUname());
            if ("SendGift".equals(body.get_method_())) {
                tvContent.setText("送出了" + JSONUtils.jsonString2Bean(body.getCt(), CTMessageBean.class).getGift_name());
            } else if ("SendMsg".equals(body.get_method_()) && "0".equals(body.getMsgtype())) {
                tvContent.setText("进入了直播间");
            } else {
                tvContent.setText(body.getCt());
            }
            // itemView is the row root, rlyt_message.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, item);
                    }
                }
            });
        }
    }
}
