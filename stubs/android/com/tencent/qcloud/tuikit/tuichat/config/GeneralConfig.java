// Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat, not served here): the chat input options the
// app switches (more-panel, voice and emoji buttons).
package com.tencent.qcloud.tuikit.tuichat.config;

public class GeneralConfig {
    // The stand-in chat has no add/audio/emoji buttons, so these setters change nothing.
    public void setShowAdd(boolean showAdd) {
    }

    public void setShowAudio(boolean showAudio) {
    }

    public void setShowEmji(boolean showEmji) {
    }
}
