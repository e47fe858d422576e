/*
 * Abstract activity that keeps a three-column grid of chosen photos with a trailing camera entry.
 * onCreate shows the grid holding only a camera entry. addImages rebuilds the list from picked
 * media and appends the camera entry only while fewer than getMaxNum images are shown. removeAt
 * drops one cell and restores the trailing camera entry if it is missing. Taps on a cell's delete
 * button remove it, and taps on the camera icon start takePhoto. Both removeAt and addImages call
 * the superclass first so its selection state changes together with the grid.
 */
package com.selbelia.photo.ui.activity.multi;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.selbelia.common.adapter.BaseAdapter;
import com.selbelia.common.adapter.base.ViewHolder;
import com.selbelia.photo.R;
import com.selbelia.photo.entity.CameraImage;
import com.selbelia.photo.entity.Image;
import com.selbelia.photo.entity.PhotoImage;
import com.selbelia.photo.ui.activity.ImageSelectorActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择多张图片
 */
public abstract class MultipleImageSelectorActivity<M, V extends MultipleImageSelectorContact.View<M, P>,
        P extends MultipleImageSelectorPresenter<M, V>>
        extends ImageSelectorActivity<M, V, P> implements
        MultipleImageSelectorContact.View<M, P>,
        BaseAdapter.OnItemClickListener,
        BaseAdapter.OnItemChildClickListener {

    private RecyclerView recyclerView;
    /**
     * The adapter is handed this same list through setNewInstance, and addImages clears and
     * refills it in place.
     */
    private List<Image> photos = new ArrayList<>();
    private ImageSelectorAdapter imageSelectorAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initView, because initView looks up views by id.
        setContentView(getLayoutId());
        initView();
        // A fresh grid starts with just the camera entry, so the user always has a cell to tap.
        photos.add(new CameraImage());
        imageSelectorAdapter = new ImageSelectorAdapter(this);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(imageSelectorAdapter);

        imageSelectorAdapter.setNewInstance(photos);
        imageSelectorAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public abstract int getLayoutId();

    @Override
    public void initView() {
        super.initView();
        int maxNum = getMaxNum();
        TextView textView = findViewById(R.id.photosDescription);
        // The hint text embeds the limit. With maxNum 5 it reads "...最多5张...".
        textView.setText("*建议尺寸900*400,最多" + maxNum + "张，单张图片不超过2M");
        // The hint is hidden when only one image may be chosen.
        setVisible(maxNum > 1 ? View.VISIBLE : View.GONE, R.id.photosDescription);
    }

    @Override
    public void removeAt(int pos) {
        // The same position indexes both the superclass selection and the adapter, so the two
        // lists must stay aligned.
        super.removeAt(pos);
        imageSelectorAdapter.removeAt(pos);
        List<Image> data = imageSelectorAdapter.getDatas();
        // Removing the only remaining cell leaves the list empty, and the camera entry is added
        // back.
        if (data.isEmpty()) {
            imageSelectorAdapter.addData(new CameraImage());
        } else {
            // append the camera entry again if it is no longer the last item
            if (data.get(data.size() - 1).getType() != Image.TYPE_CAMERA) {
                imageSelectorAdapter.addData(new CameraImage());
            }
            // Every remaining position is rebound so each cell is redrawn after the items shift.
            imageSelectorAdapter.notifyItemRangeChanged(0, imageSelectorAdapter.getDatas().size());
        }
    }

    @Override
    public void addImages(List<LocalMedia> images) {
        super.addImages(images);
        // The list is rebuilt from scratch rather than merged, so the images argument must be the
        // complete current selection.
        photos.clear();
        for (int i = 0; i < images.size(); i++) {
            photos.add(new PhotoImage(images.get(i)));
        }
        // With maxNum 3, two images give three cells including the camera entry. Three images give
        // three photo cells and no camera entry.
        if (images.size() < getMaxNum()) {
            photos.add(new CameraImage());
        }
        imageSelectorAdapter.setNewInstance(photos);
        imageSelectorAdapter.notifyItemRangeChanged(0, photos.size());
    }

    @Override
    public void onItemClick(View view, ViewHolder holder, int position) {
        // The two checks are independent, so one tap is matched against both ids.
        if (view.getId() == R.id.iv_delete) {
            removeAt(position);
        }
        if (view.getId() == R.id.iv_icon_camera) {
            takePhoto();
        }
    }
}
