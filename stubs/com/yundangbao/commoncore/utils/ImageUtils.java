// Replacement for the commoncore library's ImageUtils (not served by any registry): Glide loads with a placeholder.
package com.yundangbao.commoncore.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageUtils {

    /**
     * The placeholder shows while loading and stays when the load fails.
     */
    public static void getPic(String url, ImageView imageView, Context context, int placeholderRes) {
        Glide.with(context).load(url).placeholder(placeholderRes).error(placeholderRes).into(imageView);
    }
}
