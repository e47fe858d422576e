/*
 * Contract a presenter calls back into: it holds the presenter reference and shows or dismisses
 * short messages and the success, loading and error dialogs.
 */
package com.selbelia.common.mvp;

/**
 * Description : IView
 */

public interface IView<P extends IPresenter> {
    P getPresenter();

    void setPresenter(P presenter);

    void showShortMessage(String message);

    void showSuccessfulDialog(String message);

    void dismissSuccessDialog();

    void showLoadingDialog(String message);

    void dismissLoadingDialog();

    void showErrorDialog(String message);

    void dismissErrorDialog();

}
