/*
 * Base MVP screen that keeps the current picture selection and opens the PictureSelector picker,
 * either after a runtime permission request or directly through takePhoto. The gallery and camera
 * paths both pass the current list and getMaxNum to PhotoUtils and share one result launcher. Its
 * result replaces the whole list. Subclasses supply getMaxNum and the remaining view methods.
 * getImages exposes the same list the picker fills, so readers see the latest selection.
 */
package com.selbelia.photo.ui.activity;

import android.Manifest;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.selbelia.common.mvp.base.activity.MvpActivity;
import com.selbelia.photo.utils.PhotoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 选图界面基类, 最多 getMaxNum() 张, 从图库或相机经 PictureSelector 选取
 */
public abstract class ImageSelectorActivity<M, V extends ImageSelectorContact.View<M, P>,
        P extends ImageSelectorPresenter<M, V>>
        extends MvpActivity<V, P> implements ImageSelectorContact.View<M, P> {

    /**
     * The same instance for the life of the screen. addImages and removeAt change it in place, so
     * references taken from getImages stay current.
     */
    private final List<LocalMedia> images = new ArrayList<>();

    // Launchers are registered while the activity is constructed, before it is created.
    private final ActivityResultLauncher<Intent> pictureLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // A cancelled picker, or one that returns no intent, leaves the selection as it
                // was.
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    addImages(PictureSelector.obtainMultipleResult(result.getData()));
                }
            });
    // A denied permission is ignored.
    private final ActivityResultLauncher<String> cameraPermission =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
                if (granted) {
                    takeCamera();
                }
            });
    private final ActivityResultLauncher<String> galleryPermission =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
                if (granted) {
                    takePhoto();
                }
            });

    public abstract int getMaxNum();

    public void requestCameraPermission() {
        cameraPermission.launch(Manifest.permission.CAMERA);
    }

    public void requestGalleryPermission() {
        galleryPermission.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Opens the gallery with the current images preselected.
     */
    public void takePhoto() {
        PhotoUtils.takePhoto(this, images, getMaxNum(), pictureLauncher);
    }

    private void takeCamera() {
        PhotoUtils.takeCamera(this, images, getMaxNum(), pictureLauncher);
    }

    /**
     * The picker returns the whole selection, so it replaces the previous one.
     */
    public void addImages(List<LocalMedia> list) {
        images.clear();
        images.addAll(list);
    }

    public void removeAt(int position) {
        // The int argument selects removal by index, so position must lie in 0..size-1.
        images.remove(position);
    }

    @Override
    public List<LocalMedia> getImages() {
        return images;
    }

    @Override
    public void submitSuccessful(M response) {
    }
}
