/*
 * Binds each grid cell to either a camera entry or a selected photo. convert registers the
 * clickable child views and then switches on the item type: a camera entry shows only its icon,
 * and a photo is loaded through Glide from a source chosen by its crop and compress state.
 */
package com.selbelia.photo.ui.activity.multi;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.selbelia.common.adapter.CommonAdapter;
import com.selbelia.common.adapter.base.ViewHolder;
import com.selbelia.common.image.GlideUtils;
import com.selbelia.photo.R;
import com.selbelia.photo.entity.Image;

public class ImageSelectorAdapter extends CommonAdapter<Image> {
    public ImageSelectorAdapter(Context context) {
        super(context, R.layout.item_image);
    }

    @Override
    public void convert(ViewHolder holder, Image image, int position) {
        // Registering the icon, delete button and camera icon as click children is what routes
        // taps on them to the owning activity's child-click listener.
        addClickChildren(R.id.iv_icon, R.id.iv_delete, R.id.iv_icon_camera);
        switch (image.getItemType()) {
            // camera entry
            case Image.TYPE_CAMERA:
                holder.setVisible(View.INVISIBLE, R.id.iv_icon, R.id.iv_delete)
                        .setVisible(R.id.iv_icon_camera, true);
                holder.setImageResource(R.id.iv_icon_camera, image.getIcon());
                break;
            // selected photo
            case Image.TYPE_PHOTO:
                holder.setVisible(View.VISIBLE, R.id.iv_icon, R.id.iv_delete)
                        .setVisible(View.INVISIBLE, R.id.iv_icon_camera);
                LocalMedia localMedia = image.getLocalMedia();
                Object path;
                // Cropped only gives the crop path, neither gives the original path, and any
                // compressed item gives the compress path. That includes items that are both
                // cropped and compressed.
                if (localMedia.isCut() && !localMedia.isCompressed()) {
                    path = localMedia.getCutPath();
                } else if ((!localMedia.isCut() && !localMedia.isCompressed())) {
                    path = localMedia.getPath();
                } else {
                    path = localMedia.getCompressPath();
                }
                // TextUtils.isEmpty also treats null as empty, so a missing path of any kind falls
                // back to the Android Q path.
                if (TextUtils.isEmpty((String) path)) {
                    path = localMedia.getAndroidQToPath();
                }
                // Only unedited media with a content-scheme string are turned into a Uri before
                // Glide loads them; crop and compress outputs stay strings.
                if (PictureMimeType.isContent((String) path)
                        && !localMedia.isCut() && !localMedia.isCompressed()) {
                    path = Uri.parse((String) path);
                }
                GlideUtils.load(getContext(), holder.getView(R.id.iv_icon), path);
                break;
        }
    }
}
