/*
 * Loads images into ImageViews with Glide from local files, resource ids or network URLs, through
 * one lazily created shared instance. Each method takes the context from the view and falls back
 * to the app context from PictureAppMaster when that is null. Network loads go through
 * getGlideUrl, so every request carries the current token in a "token" header. The rounded
 * variants treat any URL containing "http" as network and load anything else as a plain string.
 */
package com.zalnenex.listen.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zalnenex.listen.R;
import com.luck.picture.lib.app.PictureAppMaster;
import com.orhanobut.logger.Logger;
import com.selbelia.common.utils.TokenUtils;

import java.io.File;

public class LoadImageUtils {

    private static LoadImageUtils loadImageUtils;

    /**
     * Creates the single instance on first use. The second null check inside the lock stops two
     * threads that both saw null from each creating an instance.
     */
    public static LoadImageUtils getLoadImageUtils() {
        if (loadImageUtils == null) {
            synchronized (LoadImageUtils.class) {
                if (loadImageUtils == null) {
                    loadImageUtils = new LoadImageUtils();
                }
            }
        }
        return loadImageUtils;
    }

    /**
     * 加载本地预览图
     *
     * @param image 图片url
     * @param view
     */
    public void loadLocalImageResource(String image, ImageView view) {
        Context context = view.getContext();
        if (context == null) {
            context = PictureAppMaster.getInstance().getAppContext();
        }
        // Memory and disk caching are both skipped, so a file rewritten at the same path is read
        // afresh on every call.
        Glide.with(context)
                .load(Uri.fromFile(new File(image))).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(view);

        Logger.i("===================加载本地预览图完毕：" + image);
    }

    /**
     * 加载本地预览图
     */
    public void loadImageResource(Integer resID, ImageView view) {
        Context context = view.getContext();
        if (context == null) {
            context = PictureAppMaster.getInstance().getAppContext();
        }
        // A resource that fails to load shows error_pic instead.
        Glide.with(context)
                .load(resID).error(R.mipmap.error_pic).into(view);
    }

    /**
     * 加载网络图片
     *
     * @param imgUrl 图片url
     * @param view   ImageView
     */
    public void loadNetImageUrl(String imgUrl, ImageView view) {
        Context context = view.getContext();
        if (context == null) {
            context = PictureAppMaster.getInstance().getAppContext();
        }
        // An empty URL is only logged and nothing is loaded, so the view keeps whatever it showed
        // before.
        if (StringUtils.isEmpty(imgUrl)) {
            Logger.e("================imgUrl is null :" + imgUrl);
            return;
        }
        // placeholder is shown while the request runs, and error_pic replaces it if the load
        // fails.
        Glide.with(context).load(getGlideUrl(imgUrl)).error(R.mipmap.error_pic).placeholder(R.mipmap.placeholder)
                .into(view);
    }

    /**
     * 加载圆形图片
     *
     * @param view
     * @param url             url
     * @param errorImgResult  错误显示图片
     */
    public void LoadCirclePicture(ImageView view, String url, int errorImgResult) {
        Context context = view.getContext();
        if (context == null) {
            context = PictureAppMaster.getInstance().getAppContext();
        }
        // errorImgResult serves as both placeholder and error image, and only the decoded resource
        // is cached on disk.
        Glide.with(context).load(getGlideUrl(url))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(errorImgResult).placeholder(errorImgResult).transform(new CircleCrop()).into(view);
    }

    /**
     * The token is read each time a request is built, so a changed token is picked up by the next
     * load.
     */
    private GlideUrl getGlideUrl(String url) {
        return new GlideUrl(url, new LazyHeaders.Builder().addHeader("token", TokenUtils.getToken()).build());
    }

    /**
     * 加载圆角图片
     *
     * @param view
     * @param url    url(本地/网络)
     * @param radius 圆角度数
     */
    public void LoadRadiusPicture(ImageView view, String url, int radius) {
        // Defaults both the error image and the placeholder to icon_default_header.
        LoadRadiusPicture(view, R.mipmap.icon_default_header, url, radius);
    }

    /**
     * 加载圆角图片
     *
     * @param view
     * @param url        url(本地/网络)
     * @param radius     圆角度数
     * @param errorImage 错误图片
     */
    public void LoadRadiusPicture(ImageView view, int errorImage, String url, int radius) {
        // Uses the same image as both placeholder and error image.
        LoadRadiusPicture(view, errorImage, errorImage, url, radius);
    }

    /**
     * 加载圆角图片
     *
     * @param view
     * @param url        url(本地/网络)
     * @param radius     圆角度数
     * @param errorImage 错误图片
     */
    public void LoadRadiusPicture(ImageView view, int errorImage, int placeholder, String url, int radius) {
        Context context = view.getContext();
        if (context == null) {
            context = PictureAppMaster.getInstance().getAppContext();
        }
        // A URL containing "http" anywhere loads through getGlideUrl with the token header and
        // centerCrop. Any other string loads as given, without centerCrop. A null url throws at
        // contains. radius is in dp and is converted with DensityUtils.dp2px for RoundedCorners.
        if (url.contains("http")) {
            Glide.with(context)
                    .load(getGlideUrl(url)).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .error(errorImage).placeholder(placeholder)
                    .transform(new RoundedCorners(DensityUtils.dp2px(radius))).into(view);
        } else {
            Glide.with(context).load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .error(errorImage).placeholder(placeholder)
                    .transform(new RoundedCorners(DensityUtils.dp2px(radius))).into(view);
        }
    }

    /**
     * 加载圆角图片
     *
     * @param view
     * @param url           url(本地/网络)
     * @param radiusTopLeft 左上角
     * @param radiusTopRight 右上角
     * @param radiusBotRight 右下角
     * @param radiusBotLeft 左下角
     */
    public void LoadRadiusPicture(ImageView view, String url, float radiusTopLeft, float radiusTopRight, float radiusBotRight, float radiusBotLeft) {
        Context context = view.getContext();
        if (context == null) {
            context = PictureAppMaster.getInstance().getAppContext();
        }
        // Each corner radius is converted from dp on its own, so the four corners can differ. The
        // same "http" check chooses between a token-carrying GlideUrl and the raw string.
        Glide.with(context).load(url.contains("http") ? getGlideUrl(url) : url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(R.mipmap.icon_default_header).placeholder(R.mipmap.icon_default_header)
                .transform(new GranularRoundedCorners(DensityUtils.dp2px(radiusTopLeft), DensityUtils.dp2px(radiusTopRight),
                        DensityUtils.dp2px(radiusBotRight), DensityUtils.dp2px(radiusBotLeft))).into(view);
    }

}
