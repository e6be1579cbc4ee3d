/*
 * Holds typed references to the ten named children of the pop_personal_details layout under its
 * LinearLayout root. They include a CircleImageView from the commoncore widget package and a
 * CustomRecyclerView from the app's widget package. Both inflate overloads delegate to bind, which
 * searches for the children one at a time and passes them to the private constructor only after
 * all ten are found. Otherwise it throws NullPointerException naming the first absent ID.
 */
package com.velvoza.hfb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvoza.hfb.R;
import com.velvoza.hfb.widget.CustomRecyclerView;
import com.yundangbao.commoncore.widget.CircleImageView;

public final class PopPersonalDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as CircleImageView, so bind requires the civ_head view to be that class or a subclass
     * of it.
     */
    @NonNull
    public final CircleImageView civHead;

    @NonNull
    public final LinearLayout llytLiveAttention;

    /**
     * Typed as CustomRecyclerView rather than RecyclerView, so the rlv_layout view in this layout
     * must be that widget.
     */
    @NonNull
    public final CustomRecyclerView rlvLayout;

    @NonNull
    public final TextView tvLiveAttention;

    @NonNull
    public final TextView tvLiveAttentionNum;

    @NonNull
    public final TextView tvLiveContent;

    @NonNull
    public final TextView tvLiveHomepage;

    @NonNull
    public final TextView tvLiveName;

    @NonNull
    public final TextView tvLiveReport;

    /**
     * Held as a plain View, so any view type with ID view satisfies bind.
     */
    @NonNull
    public final View view;

    private PopPersonalDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView civHead, @NonNull LinearLayout llytLiveAttention,
            @NonNull CustomRecyclerView rlvLayout, @NonNull TextView tvLiveAttention,
            @NonNull TextView tvLiveAttentionNum, @NonNull TextView tvLiveContent,
            @NonNull TextView tvLiveHomepage, @NonNull TextView tvLiveName,
            @NonNull TextView tvLiveReport, @NonNull View view) {
        this.rootView = rootView;
        this.civHead = civHead;
        this.llytLiveAttention = llytLiveAttention;
        this.rlvLayout = rlvLayout;
        this.tvLiveAttention = tvLiveAttention;
        this.tvLiveAttentionNum = tvLiveAttentionNum;
        this.tvLiveContent = tvLiveContent;
        this.tvLiveHomepage = tvLiveHomepage;
        this.tvLiveName = tvLiveName;
        this.tvLiveReport = tvLiveReport;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is not asked to attach, since it would then return the parent. Attachment
        // is done here so bind sees the layout root, and parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.pop_personal_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopPersonalDetailsBinding bind(@NonNull View rootView) {
        int id;
        // The ten lookups run in field order, and id records the current one so that a break
        // reports exactly which child was missing. For example, a layout lacking tv_live_name
        // reports tv_live_name even if tv_live_report and view are also absent.
        missingId: {
            id = R.id.civ_head;
            CircleImageView civHead = rootView.findViewById(id);
            if (civHead == null) {
                break missingId;
            }

            id = R.id.llyt_live_attention;
            LinearLayout llytLiveAttention = rootView.findViewById(id);
            if (llytLiveAttention == null) {
                break missingId;
            }

            id = R.id.rlv_layout;
            // The assignment casts the found view to CustomRecyclerView, so a plain RecyclerView
            // with this ID throws ClassCastException instead of reaching the null check.
            CustomRecyclerView rlvLayout = rootView.findViewById(id);
            if (rlvLayout == null) {
                break missingId;
            }

            id = R.id.tv_live_attention;
            TextView tvLiveAttention = rootView.findViewById(id);
            if (tvLiveAttention == null) {
                break missingId;
            }

            id = R.id.tv_live_attention_num;
            TextView tvLiveAttentionNum = rootView.findViewById(id);
            if (tvLiveAttentionNum == null) {
                break missingId;
            }

            id = R.id.tv_live_content;
            TextView tvLiveContent = rootView.findViewById(id);
            if (tvLiveContent == null) {
                break missingId;
            }

            id = R.id.tv_live_homepage;
            TextView tvLiveHomepage = rootView.findViewById(id);
            if (tvLiveHomepage == null) {
                break missingId;
            }

            id = R.id.tv_live_name;
            TextView tvLiveName = rootView.findViewById(id);
            if (tvLiveName == null) {
                break missingId;
            }

            id = R.id.tv_live_report;
            TextView tvLiveReport = rootView.findViewById(id);
            if (tvLiveReport == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // Only reached when every lookup returned a view. The root cast requires the layout
            // root to be a LinearLayout.
            return new PopPersonalDetailsBinding((LinearLayout) rootView, civHead,
                    llytLiveAttention, rlvLayout, tvLiveAttention, tvLiveAttentionNum,
                    tvLiveContent, tvLiveHomepage, tvLiveName, tvLiveReport, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
