/*
 * Refresh view contract whose loaded data is always a List of items of type M.
 */
package com.zalnenex.listen.mvp;

import com.selbelia.common.mvp.base.refresh.MvpRefreshPresenter;
import com.selbelia.common.mvp.base.refresh.MvpRefreshView;

import java.util.List;

public interface AppBaseMvpRefreshView<M, P extends MvpRefreshPresenter> extends MvpRefreshView<List<M>, P> {
}
