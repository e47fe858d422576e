/*
 * Holds one price option and passes it through a Parcel, for example as the priceInfoVO of
 * InstructorResultModel. The Parcel constructor and writeToParcel handle the same thirteen fields,
 * eight ints and five strings, in the same order, since values are read back by position. There is
 * no public constructor, so instances come from CREATOR, and toString gives a JSON-like text.
 */
package com.zalnenex.listen.model.coach;

import android.os.Parcel;
import android.os.Parcelable;

public class PriceInfo implements Parcelable {

    /**
     * These thirteen fields share names and types with thirteen of MemberBean's, but no conversion
     * between the two exists in either class.
     */
    private int buyCount;
    /**
     * Prices and preferential are strings; nothing here parses them.
     */
    private String discountedPrice;
    private int fristCount;
    private int giveFristCount;
    private int giveReCount;
    private String id;
    private String originalCost;
    private String preferential;
    private int reBuy;
    private int reCount;
    private int sort;
    private int status;
    /**
     * Null until set; writeString and readString carry null through the Parcel.
     */
    private String title;

    /**
     * Reads in writeToParcel's order; adding a field to one method only would shift every later
     * value, for example a string read where an int was written.
     */
    protected PriceInfo(Parcel in) {
        buyCount = in.readInt();
        discountedPrice = in.readString();
        fristCount = in.readInt();
        giveFristCount = in.readInt();
        giveReCount = in.readInt();
        id = in.readString();
        originalCost = in.readString();
        preferential = in.readString();
        reBuy = in.readInt();
        reCount = in.readInt();
        sort = in.readInt();
        status = in.readInt();
        title = in.readString();
    }

    /**
     * Used by readParcelable and createTypedArrayList callers to rebuild instances.
     */
    public static final Creator<PriceInfo> CREATOR = new Creator<PriceInfo>() {
        @Override
        public PriceInfo createFromParcel(Parcel in) {
            return new PriceInfo(in);
        }

        @Override
        public PriceInfo[] newArray(int size) {
            return new PriceInfo[size];
        }
    };

    public int getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public String getDiscountedPrice() {
        return discountedPrice;
    }

    public void setDiscountedPrice(String discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public int getFristCount() {
        return fristCount;
    }

    public void setFristCount(int fristCount) {
        this.fristCount = fristCount;
    }

    public int getGiveFristCount() {
        return giveFristCount;
    }

    public void setGiveFristCount(int giveFristCount) {
        this.giveFristCount = giveFristCount;
    }

    public int getGiveReCount() {
        return giveReCount;
    }

    public void setGiveReCount(int giveReCount) {
        this.giveReCount = giveReCount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOriginalCost() {
        return originalCost;
    }

    public void setOriginalCost(String originalCost) {
        this.originalCost = originalCost;
    }

    public String getPreferential() {
        return preferential;
    }

    public void setPreferential(String preferential) {
        this.preferential = preferential;
    }

    public int getReBuy() {
        return reBuy;
    }

    public void setReBuy(int reBuy) {
        this.reBuy = reBuy;
    }

    public int getReCount() {
        return reCount;
    }

    public void setReCount(int reCount) {
        this.reCount = reCount;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Ints are written bare and strings quoted without escaping: buyCount 2 and title Gold
        // give {"buyCount":2,...,"title":"Gold"}, and a null title gives "title":"null".
        return "{" +
                "\"buyCount\":" + buyCount +
                "," + "\"discountedPrice\":" + "\"" + discountedPrice + "\"" +
                "," + "\"fristCount\":" + fristCount +
                "," + "\"giveFristCount\":" + giveFristCount +
                "," + "\"giveReCount\":" + giveReCount +
                "," + "\"id\":" + "\"" + id + "\"" +
                "," + "\"originalCost\":" + "\"" + originalCost + "\"" +
                "," + "\"preferential\":" + "\"" + preferential + "\"" +
                "," + "\"reBuy\":" + reBuy +
                "," + "\"reCount\":" + reCount +
                "," + "\"sort\":" + sort +
                "," + "\"status\":" + status +
                "," + "\"title\":" + "\"" + title + "\"" +
                "}";
    }

    @Override
    public int describeContents() {
        // 0 since only ints and strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order matches the constructor's read order one to one; keep both lists in step
        // when adding a field.
        dest.writeInt(buyCount);
        dest.writeString(discountedPrice);
        dest.writeInt(fristCount);
        dest.writeInt(giveFristCount);
        dest.writeInt(giveReCount);
        dest.writeString(id);
        dest.writeString(originalCost);
        dest.writeString(preferential);
        dest.writeInt(reBuy);
        dest.writeInt(reCount);
        dest.writeInt(sort);
        dest.writeInt(status);
        dest.writeString(title);
    }

}
