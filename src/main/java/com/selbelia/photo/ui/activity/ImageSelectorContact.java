package com.selbelia.photo.ui.activity;

import com.luck.picture.lib.entity.LocalMedia;
import com.selbelia.common.mvp.base.MvpView;

import java.util.List;

import io.reactivex.Observable;

/**
 * Description : 选图并提交的界面约定, M 为提交接口的返回
 */
public interface ImageSelectorContact {

    interface View<M, P extends ImageSelectorPresenter> extends MvpView<P> {
        /**
         * The images picked so far, in order.
         */
        List<LocalMedia> getImages();

        String getNickName();

        void submitSuccessful(M response);
    }

    interface Presenter<M> {
        /**
         * The request that sends the picked images, given their file paths.
         */
        Observable<M> getObservable(List<String> paths);

        void submit();
    }
}
