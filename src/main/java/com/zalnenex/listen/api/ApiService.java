/*
 * Retrofit declaration of the app's server calls. Each method only describes a request, and
 * Retrofit builds the implementation that turns the arguments into fields and the reply into the
 * named model. Every method returns an RxJava Observable, so nothing is sent until it is
 * subscribed, and each new subscription sends the request again. Methods marked @FormUrlEncoded
 * name their fields with @Field; those without it carry no fields of their own. Replies are
 * wrapped in BaseDateResponse<T>, except settle and updataImage, which use DataResponse.
 */
package com.zalnenex.listen.api;

import com.zalnenex.listen.model.AppointMsgBean;
import com.zalnenex.listen.model.BannerInfo;
import com.zalnenex.listen.model.City;
import com.zalnenex.listen.model.CommentBean;
import com.zalnenex.listen.model.GroupUp;
import com.zalnenex.listen.model.HomeCoachInfoBean;
import com.zalnenex.listen.model.HomeUserState;
import com.zalnenex.listen.model.Identity;
import com.zalnenex.listen.model.Industry;
import com.zalnenex.listen.model.MemberBean;
import com.zalnenex.listen.model.MineInfo;
import com.zalnenex.listen.model.MyOrder;
import com.zalnenex.listen.model.PayBean;
import com.zalnenex.listen.model.PersonComment;
import com.zalnenex.listen.model.PickCoachInfo;
import com.zalnenex.listen.model.Register;
import com.zalnenex.listen.model.SplashBean;
import com.zalnenex.listen.model.Topic;
import com.zalnenex.listen.model.TopicDetail;
import com.zalnenex.listen.model.UserInfo;
import com.zalnenex.listen.model.coach.AppointResult;
import com.zalnenex.listen.model.coach.ChangeAccountResultModel;
import com.zalnenex.listen.model.coach.CoachInfo;
import com.zalnenex.listen.model.coach.InstructorResultModel;
import com.zalnenex.listen.model.coach.TimeSpanData;
import com.zalnenex.listen.model.coach.UpdateAppointResult;
import com.zalnenex.listen.ui.login.VerificationCode;
import com.zalnenex.listen.ui.topic.TopicItem;
import com.selbelia.common.base.BaseDateResponse;
import com.selbelia.common.base.DataResponse;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Every call is a POST under api/. The form fields are turned into a JSON object of strings by
 * ParamInterceptor, which also adds the "token" header.
 */
public interface ApiService {

    @POST("api/getImg")
    Observable<BaseDateResponse<SplashBean>> getImg();

    /**
     * Parameterless like getImg; the reply is a single InstructorResultModel, not a list.
     */
    @POST("api/instructorGroupData")
    Observable<BaseDateResponse<InstructorResultModel>> instructorGroupData();

    /**
     * Only the phone number is sent. No token field is passed, unlike getIdentityList or settle.
     */
    @FormUrlEncoded
    @POST("api/sendVerificationCode")
    Observable<BaseDateResponse<VerificationCode>> sendVerificationCode(@Field("phone") String phone);

    // type: "1" password login, "2" SMS-code login; uuid is the one sendVerificationCode returned
    @FormUrlEncoded
    @POST("api/loginWithPhoneVerificationCode")
    Observable<BaseDateResponse<UserInfo>> loginWithPhoneVerificationCode(@Field("phone") String phone,
                                                                          @Field("uuid") String uuid,
                                                                          @Field("type") String type,
                                                                          @Field("code") String code,
                                                                          @Field("umToken") String umToken,
                                                                          @Field("loginType") int loginType);

    // password is RSA-encrypted with RsaPublic's key
    @FormUrlEncoded
    @POST("api/loginWithPhonePassword")
    Observable<BaseDateResponse<UserInfo>> loginWithPhonePassword(@Field("phone") String phone,
                                                                  @Field("type") String type,
                                                                  @Field("umToken") String umToken,
                                                                  @Field("password") String password,
                                                                  @Field("loginType") int loginType);

    // both passwords are RSA-encrypted with RsaPublic's key
    @FormUrlEncoded
    @POST("api/register")
    Observable<BaseDateResponse<Register>> register(@Field("umToken") String umToken,
                                                    @Field("phone") String phone,
                                                    @Field("password") String password,
                                                    @Field("confirmPassword") String confirmPassword,
                                                    @Field("loginType") int loginType);

    /**
     * The token goes as a form field here, besides the header ParamInterceptor adds.
     */
    @FormUrlEncoded
    @POST("api/getIdentityList")
    Observable<BaseDateResponse<List<Identity>>> getIdentityList(@Field("token") String token);

    /**
     * Same shape as getIdentityList: a token field in, a list of Industry rows out.
     */
    @FormUrlEncoded
    @POST("api/getIndustry")
    Observable<BaseDateResponse<List<Industry>>> getIndustry(@Field("token") String token);

    // pid: parent city id, empty for the top level
    @FormUrlEncoded
    @POST("api/getCity")
    Observable<BaseDateResponse<List<City>>> getCity(@Field("pid") String pid,
                                                     @Field("token") String token);

    // sex: 0 male, 1 female; image is the avatar path, empty when none was picked
    @FormUrlEncoded
    @POST("api/settle")
    Observable<DataResponse> settle(@Field("cityId") Integer cityId,
                                    @Field("image") String image,
                                    @Field("identityId") Integer identityId,
                                    @Field("industryId") Integer industryId,
                                    @Field("nickName") String nickName,
                                    @Field("sex") Integer sex,
                                    @Field("token") String token);

    /**
     * Sends no fields at all, so only the header token can identify the user.
     */
    @POST("api/getMineInfo")
    Observable<BaseDateResponse<MineInfo>> getMineInfo();

    /**
     * Sends nickName and image together with the token. The reply is a bare DataResponse with no
     * typed payload.
     */
    @FormUrlEncoded
    @POST("api/updataImage")
    Observable<DataResponse> updataImage(@Field("nickName") String nickName,
                                         @Field("token") String token,
                                         @Field("image") String image);

    /**
     * Takes the same three fields as updataImage, but the reply is BaseDateResponse<Object>, so
     * callers get the common wrapper with an untyped data value.
     */
    @FormUrlEncoded
    @POST("api/updataName")
    Observable<BaseDateResponse<Object>> updataName(@Field("nickName") String nickName,
                                                    @Field("token") String token,
                                                    @Field("image") String image);

    // a: placeholder, a form body needs at least one field; token: the session to end, taken when
    // the call is made (the caller clears the stored token before the request goes out)
    @FormUrlEncoded
    @POST("api/logOut")
    Observable<BaseDateResponse<Object>> logOut(@Header("token") String token, @Field("a") String a);

    /**
     * Carries only the placeholder field a, as logOut does, but passes no explicit token header
     * and leaves that to ParamInterceptor.
     */
    @FormUrlEncoded
    @POST("api/cancel")
    Observable<BaseDateResponse<Object>> cancel(@Field("a") String a);

    /**
     * Placeholder-only body; the reply is a list of MemberBean.
     */
    @FormUrlEncoded
    @POST("api/getBuyMemberList")
    Observable<BaseDateResponse<List<MemberBean>>> getBuyMemberList(@Field("a") String a);

    // payType: 1 WeChat, 2 Alipay
    @FormUrlEncoded
    @POST("api/pay")
    Observable<BaseDateResponse<PayBean>> pay(@Field("payType") int payType,
                                              @Field("priceId") String priceId);

    /**
     * topicId is a String here, while getTopicDetailById, getComment and the other topic calls
     * send a Long. Once ParamInterceptor turns fields into strings, the Long 42 and the String
     * "42" give the same value.
     */
    @FormUrlEncoded
    @POST("api/topicInstructorList")
    Observable<BaseDateResponse<List<CoachInfo>>> topicInstructorList(@Field("topicId") String topicId);

    /**
     * instructorId goes as a String here but as a Long in getCoachInfoById.
     */
    @FormUrlEncoded
    @POST("api/getAppointDatas")
    Observable<BaseDateResponse<List<TimeSpanData>>> getAppointDatas(@Field("instructorId") String instructorId);

    // progId: id of the chosen time slot
    @FormUrlEncoded
    @POST("api/appointSave")
    Observable<BaseDateResponse<AppointResult>> appointSave(@Field("progId") String progId,
                                                            @Field("topicId") String topicId);

    /**
     * Takes an existing appointId plus a progId instead of a topicId, and replies with
     * UpdateAppointResult rather than AppointResult.
     */
    @FormUrlEncoded
    @POST("api/appointUpdate")
    Observable<BaseDateResponse<UpdateAppointResult>> appointUpdate(@Field("appointId") String appointId,
                                                                    @Field("progId") String progId);

    /**
     * appType is sent as an int, which ParamInterceptor renders as its decimal string.
     */
    @FormUrlEncoded
    @POST("api/changeAppType")
    Observable<BaseDateResponse<ChangeAccountResultModel>> changeAppType(@Field("appType") int appType);

    // absContent: the user's description of the topic, null when skipped
    @FormUrlEncoded
    @POST("api/businessAppointSave")
    Observable<BaseDateResponse<AppointResult>> businessAppointSave(@Field("progId") String progId,
                                                                    @Field("absContent") String absContent);

    /**
     * Takes the appointId and progId pair of appointUpdate plus the absContent field of
     * businessAppointSave.
     */
    @FormUrlEncoded
    @POST("api/businessAppointUpdate")
    Observable<BaseDateResponse<UpdateAppointResult>> businessAppointUpdate(@Field("appointId") String appointId,
                                                                            @Field("progId") String progId,
                                                                            @Field("absContent") String absContent);

    /**
     * Looks up one booking by appointId; the reply is an AppointMsgBean.
     */
    @FormUrlEncoded
    @POST("api/getAppiontTitle")
    Observable<BaseDateResponse<AppointMsgBean>> getAppiontTitle(@Field("appointId") String appointId);

    /**
     * No body. The whole list comes back in one reply, with no paging cursor, unlike
     * getTopicItemList.
     */
    @POST("api/getCoachList")
    Observable<BaseDateResponse<List<HomeCoachInfoBean>>> getCoachList();

    /**
     * instructorId is a boxed Long, the same type getTopicDetailById uses for topicId.
     */
    @FormUrlEncoded
    @POST("api/getCoachInfoById")
    Observable<BaseDateResponse<PickCoachInfo>> getCoachInfoById(@Field("instructorId") Long instructorId);

    /**
     * Placeholder-only body, like cancel, so the user is identified through the header token.
     */
    @FormUrlEncoded
    @POST("api/getHomeUserStateInfo")
    Observable<BaseDateResponse<HomeUserState>> getHomeUserStateInfo(@Field("a") String a);

    /**
     * Returns the topics in one list; unlike getTopicItemList it takes no domainId or cursor.
     */
    @FormUrlEncoded
    @POST("api/getTopicList")
    Observable<BaseDateResponse<List<Topic>>> getTopicList(@Field("a") String a);

    /**
     * No body; the reply is a single BannerInfo.
     */
    @POST("api/getBanner")
    Observable<BaseDateResponse<BannerInfo>> getBanner();

    /**
     * Returns one HomeCoachInfoBean rather than the list that getCoachList gives.
     */
    @POST("api/getLastCoach")
    Observable<BaseDateResponse<HomeCoachInfoBean>> getLastCoach();

    // unId: paging cursor, the last item's unId, empty for the first page
    @FormUrlEncoded
    @POST("api/getTopicItemList")
    Observable<BaseDateResponse<List<TopicItem>>> getTopicItemList(@Field("domainId") String domainId,
                                                                   @Field("unId") String unId);

    /**
     * topicId is a Long, the same type that getComment, changeCollect and shareSuccess use.
     */
    @FormUrlEncoded
    @POST("api/getTopicDetailById")
    Observable<BaseDateResponse<TopicDetail>> getTopicDetailById(@Field("topicId") Long topicId);

    /**
     * Takes a unId and a topic. getInnerNextPage adds commentId to the same pair to page inside
     * one comment thread.
     */
    @FormUrlEncoded
    @POST("api/getComment")
    Observable<BaseDateResponse<List<CommentBean>>> getComment(@Field("unId") String unId,
                                                               @Field("topicId") Long topicId);

    // commentId: rootId of the top-level comment whose replies are paged
    @FormUrlEncoded
    @POST("api/getInnerNextPage")
    Observable<BaseDateResponse<List<CommentBean>>> getInnerNextPage(@Field("unId") String unId,
                                                                     @Field("commentId") String commentId,
                                                                     @Field("topicId") Long topicId);

    // isZan: 1 when aimed at a comment (unId = target, commentId = its root), 0 for a new comment;
    // operateType: 1 like, 0 comment or reply
    @FormUrlEncoded
    @POST("api/sendCommentAndZan")
    Observable<BaseDateResponse<CommentBean>> sendCommentAndZan(@Field("content") String content,
                                                                @Field("isZan") int isZan,
                                                                @Field("unId") String unId,
                                                                @Field("commentId") String commentId,
                                                                @Field("operateType") int operateType,
                                                                @Field("topicId") Long topicId);

    // isCollect: the state before the tap (0 not favourited, 1 favourited); the call flips it
    @FormUrlEncoded
    @POST("api/changeCollect")
    Observable<BaseDateResponse<Object>> changeCollect(@Field("isCollect") int isCollect,
                                                       @Field("topicId") Long topicId);

    /**
     * Only the topicId is sent, and the reply's data is untyped.
     */
    @FormUrlEncoded
    @POST("api/shareSuccess")
    Observable<BaseDateResponse<Object>> shareSuccess(@Field("topicId") Long topicId);

    /**
     * Keyed by unId alone, with no topic or domain field.
     */
    @FormUrlEncoded
    @POST("api/getPersonTopicAboutList")
    Observable<BaseDateResponse<List<PersonComment>>> getPersonTopicAboutList(@Field("unId") String unId);

    /**
     * Placeholder-only body. GroupUp's nested AppointmentDiaryListDTO is the element type that
     * getMoreRecordList returns.
     */
    @FormUrlEncoded
    @POST("api/getGroupUp")
    Observable<BaseDateResponse<GroupUp>> getGroupUp(@Field("a") String a);

    /**
     * size is sent as an int alongside unId. The rows come back as the same DTO that GroupUp
     * nests.
     */
    @FormUrlEncoded
    @POST("api/getMoreRecordList")
    Observable<BaseDateResponse<List<GroupUp.AppointmentDiaryListDTO>>> getMoreRecordList(@Field("size") int size,
                                                                                          @Field("unId") String unId);

    /**
     * Only unId is sent, with no size field, unlike getMoreRecordList.
     */
    @FormUrlEncoded
    @POST("api/getMoreOrderList")
    Observable<BaseDateResponse<List<MyOrder>>> getMoreOrderList(@Field("unId") String unId);
}
