/*
 * Holds the home banner pages and a customer-service id. Nothing here sets a field, so each getter
 * returns null until the fields are filled from outside.
 */
package com.zalnenex.listen.model;

import java.util.List;

/**
 * Home banner pages and the customer-service IM id.
 */
public class BannerInfo {

    private List<BannerDataDTO> bannerData;
    private String customerServiceIm;

    public List<BannerDataDTO> getBannerData() {
        return bannerData;
    }

    public String getCustomerServiceIm() {
        return customerServiceIm;
    }

    /**
     * One banner page: its image address and the address that tapping it leads to.
     */
    public static class BannerDataDTO {

        private String imgUrl;
        private String jumpUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }
    }
}
