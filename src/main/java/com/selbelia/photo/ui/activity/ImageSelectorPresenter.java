/*
 * Submits the images the view currently holds: submit turns each picked LocalMedia into one file
 * path, passes the list to getObservable, and forwards each response of type M to the view's
 * submitSuccessful.
 */
package com.selbelia.photo.ui.activity;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;
import com.selbelia.common.mvp.base.MvpPresenter;
import com.selbelia.common.net.observer.BaseDisposableObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 提交所选图片, 结果交给界面的 submitSuccessful
 */
public abstract class ImageSelectorPresenter<M, V extends ImageSelectorContact.View>
        extends MvpPresenter<V> implements ImageSelectorContact.Presenter<M> {

    public ImageSelectorPresenter(Activity activity) {
        super(activity);
    }

    public ImageSelectorPresenter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public void submit() {
        V view = getView();
        // There is one entry per image, in the view's order. An image with no usable path still
        // adds an entry.
        List<String> paths = new ArrayList<>();
        for (LocalMedia media : (List<LocalMedia>) view.getImages()) {
            paths.add(getPath(media));
        }
        getObservable(paths).subscribe(new BaseDisposableObserver<M, V>(view) {
            @Override
            public void onNext(M response) {
                // The base observer's onNext runs first, so its own handling of the response
                // happens before the view is told.
                super.onNext(response);
                view.submitSuccessful(response);
            }
        });
    }

    /**
     * The file PictureSelector produced: compressed, else cropped, else the original, and the
     * Android Q copy when that is empty.
     */
    private String getPath(LocalMedia media) {
        String path;
        if (media.isCompressed()) {
            path = media.getCompressPath();
        } else if (media.isCut()) {
            path = media.getCutPath();
        } else {
            path = media.getPath();
        }
        // Only the chosen path is tested. If isCut is true but the cut path is empty, the result
        // is the Android Q copy, not getPath().
        if (TextUtils.isEmpty(path)) {
            path = media.getAndroidQToPath();
        }
        return path;
    }
}
