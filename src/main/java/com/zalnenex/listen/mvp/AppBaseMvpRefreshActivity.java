/*
 * Base list-refresh activity that fixes its loaded data to List<M>, so lists reach the view
 * unchanged.
 */
package com.zalnenex.listen.mvp;

import com.selbelia.common.mvp.base.refresh.activtiy.MvpRefreshActivity;

import java.util.List;

public abstract class AppBaseMvpRefreshActivity<M, V extends AppBaseMvpRefreshView, P extends AppBaseRefreshPresenter> extends MvpRefreshActivity<M, List<M>, V, P> implements AppBaseMvpRefreshView<M, P> {
    /**
     * Identity conversion: returns the very list instance it was given, not a copy.
     */
    @Override

    public List<M> convert(List<M> list) {
        return list;
    }
}
