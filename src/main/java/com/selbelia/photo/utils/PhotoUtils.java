/*
 * Opens the PictureSelector library either as an image gallery or as a camera capture, from an
 * Activity or a Fragment. The result is delivered to the given ActivityResultLauncher. Each public
 * method forwards to a private variant with the crop grid turned on. The private variants choose
 * single or multiple selection from maxNum and pass the existing selection through selectionData.
 * Their settings differ: both gallery variants set a max-file-size filter of 1024 * 1024 * 2, the
 * Activity camera variant sets 2048, and the Fragment camera variant sets none and turns
 * compression off.
 */
package com.selbelia.photo.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.utiils.GlideEngine;

import java.util.List;

public class PhotoUtils {

    public static void takePhoto(Activity activity,
                                 List<LocalMedia> selectionData,
                                 int maxNum,
                                 ActivityResultLauncher<Intent> launcher) {
        // The public entry points always pass true, so the crop grid is shown from every caller.
        takePhoto(activity, true, selectionData, maxNum, launcher);
    }

    public static void takePhoto(Fragment fragment,
                                 List<LocalMedia> selectionData,
                                 int maxNum,
                                 ActivityResultLauncher<Intent> launcher) {
        takePhoto(fragment, true, selectionData, maxNum, launcher);
    }

    public static void takeCamera(Activity activity,
                                  List<LocalMedia> selectionData,
                                  int maxNum,
                                  ActivityResultLauncher<Intent> launcher) {
        takeCamera(activity, true, selectionData, maxNum, launcher);
    }

    public static void takeCamera(Fragment fragment,
                                  List<LocalMedia> selectionData,
                                  int maxNum,
                                  ActivityResultLauncher<Intent> launcher) {
        takeCamera(fragment, true, selectionData, maxNum, launcher);
    }

    private static void takePhoto(Activity activity,
                                  boolean isCrop,
                                  List<LocalMedia> selectionData,
                                  int maxNum,
                                  ActivityResultLauncher<Intent> launcher) {
        int selectionMode = PictureConfig.MULTIPLE;
        // Only a limit of exactly 1 selects single mode. With maxNum 9 the picker runs in multiple
        // mode capped at 9, and any other value, including 0, also stays multiple.
        if (maxNum == 1) {
            selectionMode = PictureConfig.SINGLE;
            maxNum = 1;
        }
        // The gallery hides its camera tile, shows four columns, and enables preview, crop and
        // compression on the chosen images.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isCamera(false)
                .imageSpanCount(4)
                .maxSelectNum(maxNum)
                .selectionMode(selectionMode)
                .isSingleDirectReturn(true)
                .isPreviewImage(true)
                .setCameraImageFormat(".jpeg")
                .isZoomAnim(true)
                .isEnableCrop(true)
                .isCompress(true)
                .filterMaxFileSize(1024 * 1024 * 2)
                .isOriginalImageControl(true)
                .isCompress(true)
                .selectionData(selectionData)
                .freeStyleCropMode(1)
                .showCropGrid(isCrop)
                .forResult(launcher);
    }

    private static void takePhoto(Fragment fragment,
                                  boolean isCrop,
                                  List<LocalMedia> selectionData,
                                  int maxNum,
                                  ActivityResultLauncher<Intent> launcher) {
        int selectionMode = PictureConfig.MULTIPLE;
        if (maxNum == 1) {
            selectionMode = PictureConfig.SINGLE;
            maxNum = 1;
        }
        // This differs from the Activity gallery in also turning on isPageStrategy.
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isCamera(false)
                .imageSpanCount(4)
                .maxSelectNum(maxNum)
                .isOriginalImageControl(true)
                .filterMaxFileSize(1024 * 1024 * 2)
                .selectionMode(selectionMode)
                .isSingleDirectReturn(true)
                .isPreviewImage(true)
                .setCameraImageFormat(".jpeg")
                .isZoomAnim(true)
                .isEnableCrop(true)
                .isCompress(true)
                .isPageStrategy(true)
                .selectionData(selectionData)
                .freeStyleCropMode(1)
                .showCropGrid(isCrop)
                .forResult(launcher);
    }

    private static void takeCamera(Activity activity,
                                   boolean isCrop,
                                   List<LocalMedia> selectionData,
                                   int maxNum,
                                   ActivityResultLauncher<Intent> launcher) {
        int selectionMode = PictureConfig.MULTIPLE;
        if (maxNum == 1) {
            selectionMode = PictureConfig.SINGLE;
            maxNum = 1;
        }
        // The camera capture also excludes GIF, WebP and BMP formats.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                // 是否开启原图功能,获取图片后是否可以点击 "原图" 按钮进行选择
                .isOriginalImageControl(true)
                .maxSelectNum(maxNum)
                .selectionMode(selectionMode)
                .isSingleDirectReturn(true)
                .isPreviewImage(true)
                .isCamera(true)
                .setCameraImageFormat(".jpeg")
                .isZoomAnim(true)
                .isEnableCrop(true)
                .isCompress(true)
                .selectionData(selectionData)
                .filterMaxFileSize(2048)
                .isGif(false)
                .isWebp(false)
                .isBmp(false)
                .freeStyleCropMode(1)
                .showCropGrid(isCrop)
                .forResult(launcher);
    }

    private static void takeCamera(Fragment fragment,
                                   boolean isCrop,
                                   List<LocalMedia> selectionData,
                                   int maxNum,
                                   ActivityResultLauncher<Intent> launcher) {
        int selectionMode = PictureConfig.MULTIPLE;
        if (maxNum == 1) {
            selectionMode = PictureConfig.SINGLE;
            maxNum = 1;
        }
        // Compression is off here while crop is on, so a cropped result is only marked as cut, and
        // the grid adapter then loads it from its crop path.
        PictureSelector.create(fragment)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isOriginalImageControl(true)
                .maxSelectNum(maxNum)
                .selectionMode(selectionMode)
                .isSingleDirectReturn(true)
                .isPreviewImage(true)
                .isCamera(true)
                .setCameraImageFormat(".jpeg")
                .isZoomAnim(true)
                .isEnableCrop(true)
                .selectionData(selectionData)
                .isCompress(false)
                .freeStyleCropMode(1)
                .showCropGrid(isCrop)
                .forResult(launcher);
    }
}
