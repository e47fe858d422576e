package com.zalnenex.listen.model;

import java.util.List;

/**
 * Start screen images: the guide pages shown on first launch and the poster shown afterwards.
 */
public class SplashBean {

    private List<String> guideJson;
    private String poster;

    public List<String> getGuideJson() {
        return guideJson;
    }

    public String getPoster() {
        return poster;
    }
}
