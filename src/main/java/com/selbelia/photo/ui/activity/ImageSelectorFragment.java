/*
 * Fragment counterpart of the image selector. openCamera and openGallery, overridden from
 * MvpFragment, open PictureSelector with the current selection and getMaxNum. One result launcher
 * replaces the whole list with the picker's result, and getImages returns that same list.
 */
package com.selbelia.photo.ui.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.selbelia.common.mvp.base.activity.MvpFragment;
import com.selbelia.photo.utils.PhotoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 选图 Fragment 基类, 权限由 MvpFragment 申请, 通过后打开相机或图库
 */
public abstract class ImageSelectorFragment<M, V extends ImageSelectorContact.View<M, P>,
        P extends ImageSelectorPresenter<M, V>>
        extends MvpFragment<V, P> implements ImageSelectorContact.View<M, P> {

    private final List<LocalMedia> images = new ArrayList<>();

    /**
     * Registered in a field initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> pictureLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // A cancelled picker, or a result with no intent, leaves the selection unchanged.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    addImages(PictureSelector.obtainMultipleResult(result.getData()));
                }
            });

    public abstract int getMaxNum();

    @Override
    public void openCamera() {
        PhotoUtils.takeCamera(this, images, getMaxNum(), pictureLauncher);
    }

    @Override
    public void openGallery() {
        PhotoUtils.takePhoto(this, images, getMaxNum(), pictureLauncher);
    }

    /**
     * The picker returns the whole selection, so it replaces the previous one.
     */
    public void addImages(List<LocalMedia> list) {
        images.clear();
        images.addAll(list);
    }

    @Override
    public List<LocalMedia> getImages() {
        return images;
    }

    @Override
    public void submitSuccessful(M response) {
    }
}
