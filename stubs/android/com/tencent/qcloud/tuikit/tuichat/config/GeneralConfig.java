// Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat, not served here): the chat input options the
// app switches (more-panel, voice and emoji buttons).
package com.tencent.qcloud.tuikit.tuichat.config;

public class GeneralConfig {
    private boolean showAdd = true;
    private boolean showAudio = true;
    private boolean showEmji = true;

    public boolean isShowAdd() {
        return showAdd;
    }

    public void setShowAdd(boolean showAdd) {
        this.showAdd = showAdd;
    }

    public boolean isShowAudio() {
        return showAudio;
    }

    public void setShowAudio(boolean showAudio) {
        this.showAudio = showAudio;
    }

    public boolean isShowEmji() {
        return showEmji;
    }

    public void setShowEmji(boolean showEmji) {
        this.showEmji = showEmji;
    }
}
