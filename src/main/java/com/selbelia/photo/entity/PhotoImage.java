/*
 * Grid cell of type TYPE_PHOTO that wraps one picked LocalMedia, which getLocalMedia returns
 * instead of null.
 */
package com.selbelia.photo.entity;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * Description : 已选图片
 */
public class PhotoImage extends Image {
    private final LocalMedia localMedia;

    public PhotoImage(LocalMedia localMedia) {
        super(TYPE_PHOTO);
        this.localMedia = localMedia;
    }

    @Override
    public LocalMedia getLocalMedia() {
        return localMedia;
    }
}
