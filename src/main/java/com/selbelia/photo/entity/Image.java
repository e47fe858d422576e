package com.selbelia.photo.entity;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * Description : 图片网格中的一格, 类型 1 为拍照入口, 2 为已选图片
 */
public abstract class Image {
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PHOTO = 2;

    private final int type;

    protected Image(int type) {
        this.type = type;
    }

    public int getItemType() {
        return type;
    }

    public int getType() {
        return type;
    }

    /**
     * Icon of the camera entry; 0 for a photo.
     */
    public int getIcon() {
        return 0;
    }

    /**
     * The picked photo; null for the camera entry.
     */
    public LocalMedia getLocalMedia() {
        return null;
    }
}
