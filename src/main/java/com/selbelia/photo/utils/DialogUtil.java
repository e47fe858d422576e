/*
 * Static helpers that build XPopup dialogs and show them at once: a bottom list for choosing
 * between camera and album, a full-screen image viewer, and confirm dialogs. Choices are reported
 * as integers to a Consumer. Each confirm dialog also sends 0 from its dismiss callback, whichever
 * button was tapped. Most dialogs are destroyed on dismiss and attached to the current root layout
 * rather than opened as a separate window.
 */
package com.selbelia.photo.utils;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.selbelia.common.utils.SizeUtils;
import com.selbelia.photo.R;

import java.util.List;

public class DialogUtil {

    public static void showPhotoDialog(Context context, Consumer<Integer> accept) {
        XPopup.Builder builder = new XPopup.Builder(context);
        builder.isDarkTheme(false);
        //是否有阴影背景color
        builder.hasShadowBg(true);
        builder.isViewMode(true);
        builder.hasBlurBg(false);
        //是否有背景模糊color
        builder.hasBlurBg(false);
        //弹窗消失时销毁
        builder.isDestroyOnDismiss(true);
        // The consumer receives the tapped row's index: 0 for taking a photo, 1 for choosing from
        // the album.
        String[] texts = new String[]{"拍照", "从相册选择"};
        BottomListPopupView popupView = builder.asBottomList("", texts, (index, text) -> {
            // Any exception thrown by the consumer is caught and printed, so it does not escape
            // the list's click handler.
            try {
                accept.accept(index);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        popupView.show();
    }

    public static void showPreviewImages(Context context,
                                         ImageView imageView,
                                         RecyclerView.ViewHolder viewHolder,
                                         int position,
                                         List<String> thumbs) {
        // The builder uses the view holder's item context, while the context argument is used only
        // for the dp conversion. The fourth argument is true only when there is more than one
        // thumb. The loader shows the blank mipmap as its placeholder.
        ImageViewerPopupView xPopupView = new XPopup.Builder(viewHolder.itemView.getContext())
                .asImageViewer(
                        imageView,
                        position,
                        thumbs,
                        thumbs != null && thumbs.size() > 1,
                        true,
                        -1,
                        -1,
                        SizeUtils.dp2px(context, 10),
                        true,
                        Color.rgb(32, 36, 46),
                        (popupView, pos) -> {
                        },
                        new SmartGlideImageLoader(R.mipmap.blank),
                        null
                );
        // The page indicator is turned on after construction, just before the viewer is shown.
        xPopupView.isShowIndicator(true);
        xPopupView.show();
    }

    /**
     * Shows a fixed prompt asking whether to start the next order. The "是" button sends 1 and the
     * "稍后" button sends 0.
     */
    public static void showNextOrderDialog(Context context, Consumer<Integer> accept) {
        XPopup.Builder builder = new XPopup.Builder(context);
        builder.hasStatusBar(false);
        builder.isDestroyOnDismiss(true); //对于只使用一次的弹窗，推荐设置这个
        builder.dismissOnBackPressed(true); //按返回键是否关闭弹窗
        builder.dismissOnTouchOutside(true); //点击外部是否关闭弹窗
        //isViewMode:开启后，弹窗的实现就不一样了，不会弹出全屏透明的Dialog，而是把弹窗依附于当前的根布局中
        builder.isViewMode(true);
        builder.hasBlurBg(false);
        builder.setPopupCallback(new SimpleCallback() {
            @Override
            public void onDismiss(BasePopupView popupView) {
                super.onDismiss(popupView);
                // Only this dismiss callback checks for a null consumer; the button lambdas call
                // it directly.
                if (accept != null) {
                    accept.accept(0);
                }
            }
        });
        builder.hasShadowBg(true);
        ConfirmPopupView popupView = builder.asConfirm("温馨提示",
                "当前送货单已经完成，是否开始运送下一单？",
                "稍后",
                "是",
                () -> accept.accept(1),
                () -> accept.accept(0),
                false);
        popupView.show();
    }

    public static void showCompleteDialog(Context context,
                                          boolean isDispatch,
                                          boolean isDone,
                                          boolean isEnd,
                                          Consumer<Integer> accept) {
        // Dispatch flows use the word "运抵", and all other flows use "完成".
        String action = isDispatch ? "运抵" : "完成";
        String msg = "当前送货单已经" + action + "，是否开始运送下一单？";
        String negativeText = "稍后";
        String positiveText = "是";
        int orderType = 0;
        boolean isHideCancel = false;
        // The end-of-all-orders case turns the dialog into a single-button acknowledgement.
        if (isEnd) {
            msg = "您的送货单已经全部" + action;
            negativeText = "";
            positiveText = "我知道了";
            orderType = 1;
            isHideCancel = true;
        }
        // isDone is checked last, so when both isEnd and isDone are set, the isDone message is the
        // one shown.
        if (isDone) {
            msg = "当前送货单已经" + action;
            negativeText = "";
            positiveText = "我知道了";
            orderType = 1;
            isHideCancel = true;
        }
        // confirm reports 1 for "next order", 0 for a plain acknowledgement
        int confirmResult = orderType ^ 1;
        XPopup.Builder builder = new XPopup.Builder(context);
        builder.hasStatusBar(false);
        builder.isDestroyOnDismiss(true); //对于只使用一次的弹窗，推荐设置这个
        builder.dismissOnBackPressed(true); //按返回键是否关闭弹窗
        builder.dismissOnTouchOutside(true); //点击外部是否关闭弹窗
        //isViewMode:开启后，弹窗的实现就不一样了，不会弹出全屏透明的Dialog，而是把弹窗依附于当前的根布局中
        builder.isViewMode(true);
        builder.hasBlurBg(false);
        builder.setPopupCallback(new SimpleCallback() {
            @Override
            public void onDismiss(BasePopupView popupView) {
                super.onDismiss(popupView);
                if (accept != null) {
                    accept.accept(0);
                }
            }
        });
        builder.hasShadowBg(true);
        // When isHideCancel is set, the empty negative text belongs to a hidden button, so only
        // the positive button and dismissal can report a result.
        ConfirmPopupView popupView = builder.asConfirm("温馨提示",
                msg,
                negativeText,
                positiveText,
                () -> accept.accept(confirmResult),
                () -> accept.accept(0),
                isHideCancel);
        popupView.show();
    }
}
