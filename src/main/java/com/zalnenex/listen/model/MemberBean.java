/*
 * Holds one entry as mutable fields with a getter and setter each and no logic. It has the same
 * thirteen fields as PriceInfo plus effectiveTime, introduce, tag, type and a selection flag, but
 * it is not Parcelable and nothing here converts between the two.
 */
package com.zalnenex.listen.model;

public class MemberBean {

    private int buyCount;
    /**
     * Prices are held as strings, as is preferential; nothing here parses them, so any arithmetic
     * or formatting needs a parse by the reader.
     */
    private String discountedPrice;
    private String effectiveTime;
    private int fristCount;
    private int giveFristCount;
    private int giveReCount;
    private String id;
    private String introduce;
    private String originalCost;
    private String preferential;
    /**
     * reBuy, reCount and the give counts are ints with no range checked; negative values are
     * stored as given.
     */
    private int reBuy;
    private int reCount;
    /**
     * Stored only; the class implements no ordering, so sorting by this value happens wherever a
     * list of these is built.
     */
    private int sort;
    private int status;
    private String tag;
    private String title;
    private int type;
    /**
     * Accessed as isSelect() and setSelect(), so bean introspection names the property select
     * while a field-based serializer sees isSelect.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The parameter is named select, so the assignment needs no this prefix.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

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

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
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

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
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

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
