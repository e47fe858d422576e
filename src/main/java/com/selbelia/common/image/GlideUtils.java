/*
 * Loads an image in one line: Glide is tied to the given context's lifecycle and decodes model
 * into the image view.
 */
package com.selbelia.common.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Description : 图片加载, model 可为网络地址、本地路径、Uri 或资源 id
 */
public class GlideUtils {

    public static void load(Context context, ImageView imageView, Object model) {
        Glide.with(context).load(model).into(imageView);
    }
}
