/*
 * Grid cell of type TYPE_CAMERA that shows the platform camera icon.
 */
package com.selbelia.photo.entity;

/**
 * Description : 拍照/添加图片入口
 */
public class CameraImage extends Image {

    public CameraImage() {
        super(TYPE_CAMERA);
    }

    @Override
    public int getIcon() {
        return android.R.drawable.ic_menu_camera;
    }
}
