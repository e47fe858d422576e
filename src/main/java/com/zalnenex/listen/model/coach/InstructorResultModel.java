/*
 * Bundles one result record, including a PriceInfo, a user status object and two lists of
 * instructor entries, and passes it between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel must handle the same twelve fields in the same order, because a
 * Parcel has no field names and is read back by position. Instances come from CREATOR, which calls
 * the protected constructor, and toString renders a JSON-like text.
 */
package com.zalnenex.listen.model.coach;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InstructorResultModel implements Parcelable {

    private int appType;
    private String company;
    private int companyStatus;
    private String expireDate;
    private String jiaoltSubTitle1;
    private String jiaoltSubTitle2;
    private String jiaoltTitle;
    private String jiaoltVideo;
    private PriceInfo priceInfoVO;
    private List<RecommendInstructorInfo> recommendInstructorVo;
    private UserStatusData userStatus;
    private List<HasAppointmentInstructorInfo> hasAppointmentInstructorVos;

    /**
     * List getters and setters hand over the same list reference, so later edits by the caller
     * change this object's contents.
     */
    public List<HasAppointmentInstructorInfo> getHasAppointmentInstructorVos() {
        return hasAppointmentInstructorVos;
    }

    public void setHasAppointmentInstructorVos(List<HasAppointmentInstructorInfo> hasAppointmentInstructorVos) {
        this.hasAppointmentInstructorVos = hasAppointmentInstructorVos;
    }

    public PriceInfo getPriceInfoVO() {
        return priceInfoVO;
    }

    public void setPriceInfoVO(PriceInfo priceInfoVO) {
        this.priceInfoVO = priceInfoVO;
    }

    public String getJiaoltSubTitle1() {
        return jiaoltSubTitle1;
    }

    public void setJiaoltSubTitle1(String jiaoltSubTitle1) {
        this.jiaoltSubTitle1 = jiaoltSubTitle1;
    }

    public String getJiaoltSubTitle2() {
        return jiaoltSubTitle2;
    }

    public void setJiaoltSubTitle2(String jiaoltSubTitle2) {
        this.jiaoltSubTitle2 = jiaoltSubTitle2;
    }

    public String getJiaoltTitle() {
        return jiaoltTitle;
    }

    public void setJiaoltTitle(String jiaoltTitle) {
        this.jiaoltTitle = jiaoltTitle;
    }

    public String getJiaoltVideo() {
        return jiaoltVideo;
    }

    public void setJiaoltVideo(String jiaoltVideo) {
        this.jiaoltVideo = jiaoltVideo;
    }

    /**
     * The only constructor; reads must follow writeToParcel's order exactly, and a mismatch shifts
     * every later value.
     */
    protected InstructorResultModel(Parcel in) {
        appType = in.readInt();
        company = in.readString();
        companyStatus = in.readInt();
        expireDate = in.readString();
        jiaoltSubTitle1 = in.readString();
        jiaoltSubTitle2 = in.readString();
        jiaoltTitle = in.readString();
        jiaoltVideo = in.readString();
        // Nested objects are read with their own class loader so the class name written by
        // writeParcelable can be resolved; a null written there reads back as null.
        priceInfoVO = in.readParcelable(PriceInfo.class.getClassLoader());
        // Needs the element type's CREATOR; a null list written by writeTypedList reads back as
        // null rather than empty.
        recommendInstructorVo = in.createTypedArrayList(RecommendInstructorInfo.CREATOR);
        userStatus = in.readParcelable(UserStatusData.class.getClassLoader());
        hasAppointmentInstructorVos = in.createTypedArrayList(HasAppointmentInstructorInfo.CREATOR);
    }

    public static final Creator<InstructorResultModel> CREATOR = new Creator<InstructorResultModel>() {
        @Override
        public InstructorResultModel createFromParcel(Parcel in) {
            return new InstructorResultModel(in);
        }

        @Override
        public InstructorResultModel[] newArray(int size) {
            return new InstructorResultModel[size];
        }
    };

    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public int getCompanyStatus() {
        return companyStatus;
    }

    public void setCompanyStatus(int companyStatus) {
        this.companyStatus = companyStatus;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public List<RecommendInstructorInfo> getRecommendInstructorVo() {
        return recommendInstructorVo;
    }

    public void setRecommendInstructorVo(List<RecommendInstructorInfo> recommendInstructorVo) {
        this.recommendInstructorVo = recommendInstructorVo;
    }

    public UserStatusData getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(UserStatusData userStatus) {
        this.userStatus = userStatus;
    }

    @Override
    public String toString() {
        // Builds JSON-like text: string fields go between quotes with no escaping, so a null
        // company prints as "company":"null", while nested objects and lists use their own
        // toString.
        return "{" + "\"appType\":" + appType + "," + "\"company\":" + "\""
                + company + "\"" + "," + "\"companyStatus\":" + companyStatus + "," + "\"expireDate\":" + "\""
                + expireDate + "\"" + "," + "\"jiaoltSubTitle1\":" + "\"" + jiaoltSubTitle1 + "\""
                + "," + "\"jiaoltSubTitle2\":" + "\"" + jiaoltSubTitle2 + "\"" + ","
                + "\"jiaoltTitle\":" + "\"" + jiaoltTitle + "\"" + "," + "\"jiaoltVideo\":"
                + "\"" + jiaoltVideo + "\"" + "," + "\"priceInfoVO\":" + priceInfoVO + "," + "\"recommendInstructorVo\":" + recommendInstructorVo
                + "," + "\"userStatus\":" + userStatus + "," + "\"hasAppointmentInstructorVos\":" + hasAppointmentInstructorVos
                + "}";
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(appType);
        dest.writeString(company);
        dest.writeInt(companyStatus);
        dest.writeString(expireDate);
        dest.writeString(jiaoltSubTitle1);
        dest.writeString(jiaoltSubTitle2);
        dest.writeString(jiaoltTitle);
        dest.writeString(jiaoltVideo);
        // flags are passed on so nested objects see the same write context, such as a return-value
        // write.
        dest.writeParcelable(priceInfoVO, flags);
        // Writes the list size then each element's own fields, without class names, which is why
        // the read side must name the CREATOR.
        dest.writeTypedList(recommendInstructorVo);
        dest.writeParcelable(userStatus, flags);
        dest.writeTypedList(hasAppointmentInstructorVos);
    }

}
