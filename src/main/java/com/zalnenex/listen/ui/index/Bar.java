/*
 * Immutable description of one bottom tab: its titles, icons and colours for the normal and
 * selected states, plus the fragment and FragmentManager tag it shows. Instances are made only
 * through Bar.with() and the Builder, whose build() copies every builder field into the private
 * constructor. BarItemAdapter turns Bars into views, and IndexActivity uses their tag and fragment
 * to switch pages.
 */
package com.zalnenex.listen.ui.index;

import androidx.fragment.app.Fragment;

public class Bar {

    /**
     * Copies all nine builder fields; fields never set on the builder arrive as null, 0 or false.
     */
    private Bar(Builder builder) {
        title = builder.title;
        selectedTitle = builder.selectedTitle;
        imgResId = builder.imgResId;
        selectedImgResId = builder.selectedImgResId;
        titleColor = builder.titleColor;
        titleSelectedColor = builder.titleSelectedColor;
        selected = builder.selected;
        fragmentTag = builder.fragmentTag;
        fragment = builder.fragment;
    }

    private String title;
    private String selectedTitle;
    private int imgResId;
    private int selectedImgResId;
    /**
     * IndexActivity fills both colour fields with R.color resource ids, not colour values.
     */
    private int titleColor;
    private int titleSelectedColor;
    private boolean selected = false;
    /**
     * Key passed to FragmentManager.findFragmentByTag, so each Bar in one array needs a distinct
     * tag for the show/hide logic to tell the pages apart.
     */
    private String fragmentTag;
    /**
     * The instance is created when the Bar is built and is added to the container the first time
     * its tab is opened.
     */
    private Fragment fragment;

    public String getFragmentTag() {
        return fragmentTag;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public boolean isSelected() {
        return selected;
    }


    public String getTitle() {
        return title;
    }

    public String getSelectedTitle() {
        return selectedTitle;
    }

    public int getImgResId() {
        return imgResId;
    }

    public int getSelectedImgResId() {
        return selectedImgResId;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public int getTitleSelectedColor() {
        return titleSelectedColor;
    }

    /**
     * Each call returns a new Builder, so no two bars share a builder.
     */
    public static Builder with() {
        return new Builder();
    }

    /**
     * Every setter returns the same builder for chaining; each build() call makes a separate Bar
     * from the builder's current values.
     */
    public static final class Builder {
        private String title;
        private String selectedTitle;
        private int imgResId;
        private int selectedImgResId;
        private int titleColor;
        private int titleSelectedColor;
        private boolean selected;
        private String fragmentTag;
        private Fragment fragment;

        public Builder title(String val) {
            title = val;
            return this;
        }

        public Builder selectedTitle(String val) {
            selectedTitle = val;
            return this;
        }

        public Builder imgResId(int val) {
            imgResId = val;
            return this;
        }

        public Builder selectedImgResId(int val) {
            selectedImgResId = val;
            return this;
        }

        public Builder titleColor(int val) {
            titleColor = val;
            return this;
        }

        public Builder titleSelectedColor(int val) {
            titleSelectedColor = val;
            return this;
        }

        public Builder selected(boolean val) {
            selected = val;
            return this;
        }

        public Builder fragmentTag(String val) {
            fragmentTag = val;
            return this;
        }

        public Builder fragment(Fragment val) {
            fragment = val;
            return this;
        }

        public Bar build() {
            return new Bar(this);
        }
    }
}
