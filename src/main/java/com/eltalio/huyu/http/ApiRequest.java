package com.eltalio.huyu.http;

import com.eltalio.base_library.http.ApiResponse;
import com.eltalio.base_library.model.GiftAndCarList;
import com.eltalio.base_library.model.OrderDetailInfo;
import com.eltalio.base_library.model.PlayInfo;
import com.eltalio.base_library.model.UserInfo;
import com.eltalio.base_library.qiniu.QiNiuYunBean;
import com.eltalio.huyu.bean.ContactInfo;
import com.eltalio.huyu.bean.RechargeActivitiesBean;
import com.eltalio.huyu.dialog.bean.FullBroadcastRequire;
import com.eltalio.huyu.dialog.bean.NetTime;
import com.eltalio.huyu.dialog.bean.PkGetInfoBean;
import com.eltalio.huyu.dialog.bean.PkListBean;
import com.eltalio.huyu.dialog.bean.PkVictoryBean;
import com.eltalio.huyu.dialog.bean.RoomRecommendBean;
import com.eltalio.huyu.dynamic.bean.HuYuCheckNameBean;
import com.eltalio.huyu.dynamic.bean.HuYuDynamicDetailBean;
import com.eltalio.huyu.dynamic.bean.HuYuDynamicDetailMessageBean;
import com.eltalio.huyu.dynamic.bean.HuYuHotSpeakBean;
import com.eltalio.huyu.dynamic.bean.HuYuNewDynamicBean;
import com.eltalio.huyu.dynamic.bean.HuYuReceiveSendDynamicBean;
import com.eltalio.huyu.dynamic.bean.HuYuSpeakListBean;
import com.eltalio.huyu.home.adapter.CardItem;
import com.eltalio.huyu.home.adapter.PartyTopBean;
import com.eltalio.huyu.home.adapter.RecommendTopCardBean;
import com.eltalio.huyu.login.model.DefaultImageList;
import com.eltalio.huyu.login.model.LabelList;
import com.eltalio.huyu.main.model.AppVersion;
import com.eltalio.huyu.main.model.CheckPayInfo;
import com.eltalio.huyu.main.model.HomeSuperiorInfo;
import com.eltalio.huyu.main.model.HuYuBannerList;
import com.eltalio.huyu.main.model.HuYuChatOffInfo;
import com.eltalio.huyu.main.model.HuYuHomePlayInfo;
import com.eltalio.huyu.main.model.HuYuIsHidePlayBean;
import com.eltalio.huyu.main.model.HuYuPlayMoreInfo;
import com.eltalio.huyu.main.model.HuYuPointStatus;
import com.eltalio.huyu.message.model.SystemMessage;
import com.eltalio.huyu.mine.model.HuYuAttentionUserList;
import com.eltalio.huyu.mine.model.HuYuKnighthoodMessageInfo;
import com.eltalio.huyu.mine.model.HuYuMineIcon;
import com.eltalio.huyu.mine.model.HuYuMyWalletBalance;
import com.eltalio.huyu.mine.model.HuYuRoomBackgroundList;
import com.eltalio.huyu.mine.model.HuYuShopMallPropsList;
import com.eltalio.huyu.mine.model.HuYuVerifiedStatus;
import com.eltalio.huyu.mine.model.HuYuVipMessageInfo;
import com.eltalio.huyu.mixing.bean.HuYuMusicData;
import com.eltalio.huyu.publicRoom.model.HuYuHeadLineInfo;
import com.eltalio.huyu.publicRoom.model.HuYuPublicRoomChatRestrict;
import com.eltalio.huyu.recommend.model.ApplyIntimacyInfo;
import com.eltalio.huyu.recommend.model.GZBUserList;
import com.eltalio.huyu.recommend.model.GiftList;
import com.eltalio.huyu.recommend.model.GiftWheatUser;
import com.eltalio.huyu.recommend.model.GuardUserList;
import com.eltalio.huyu.recommend.model.HomeBestInfo;
import com.eltalio.huyu.recommend.model.HomeCategory;
import com.eltalio.huyu.recommend.model.HomeExcellentUserInfo;
import com.eltalio.huyu.recommend.model.HuYuRecommendList;
import com.eltalio.huyu.recommend.model.IntimacyApplyGift;
import com.eltalio.huyu.recommend.model.IntimacyConfig;
import com.eltalio.huyu.recommend.model.IntimacyDialogInfo;
import com.eltalio.huyu.recommend.model.IntimacyInfo;
import com.eltalio.huyu.recommend.model.IntimacyValueInfo;
import com.eltalio.huyu.recommend.model.MyIntimacyRecordInfo;
import com.eltalio.huyu.recommend.model.RoomCategory;
import com.eltalio.huyu.recommend.model.RoomWaterBean;
import com.eltalio.huyu.recommend.model.ToadyUserList;
import com.eltalio.huyu.recommend.model.WeekStarUserList;
import com.eltalio.huyu.recommend.model.ZABUserList;
import com.eltalio.huyu.rongIM.bean.CharmValue;
import com.eltalio.huyu.rongIM.bean.req.MicQuitReq;
import com.eltalio.huyu.rongIM.message.ChatRoomGameStatusMessage;
import com.eltalio.huyu.rongIM.message.MakeFriendRoomDataInfo;
import com.eltalio.huyu.rongIM.message.RoomTotalPeopleNum;
import com.eltalio.huyu.rongIM.message.RoomUserIntimacyMessage;
import com.eltalio.huyu.room.bean.ApplyMembers;
import com.eltalio.huyu.room.bean.BillboardInfo;
import com.eltalio.huyu.room.bean.FastReplyInfo;
import com.eltalio.huyu.room.bean.GuardLevel;
import com.eltalio.huyu.room.bean.LuckMessageInfo;
import com.eltalio.huyu.room.bean.LuckPageInfo;
import com.eltalio.huyu.room.bean.LuckyDetails;
import com.eltalio.huyu.room.bean.ManageUserInfo;
import com.eltalio.huyu.room.bean.MemberInfo;
import com.eltalio.huyu.room.bean.MemberListState;
import com.eltalio.huyu.room.bean.RoomDataInfo;
import com.eltalio.huyu.room.bean.RoomDispatchDelivery;
import com.eltalio.huyu.room.bean.RoomGiftMessageInfo;
import com.eltalio.huyu.room.bean.RoomUserInfo;
import com.eltalio.huyu.room.bean.RoomUserManage;
import com.eltalio.huyu.room.bean.SetPkVoice;
import com.eltalio.huyu.room.bean.TabGiftBean;
import com.eltalio.huyu.room.bean.liveOpenPkBean;
import com.eltalio.huyu.wxpay.bean.PayInfo;
import com.eltalio.huyu.wxpay.bean.WxPayInfo;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit interface of the server API. Every call is a POST to a path named after the method,
 * with the user token in the "token" header.
 */
public interface ApiRequest {

    @FormUrlEncoded @POST("RoomPkGetInfo")
    Observable<ApiResponse<PkGetInfoBean>> RoomPkGetInfo(@Header("token") String token, @Field("type") int type, @Field("roomId") int roomId);

    @FormUrlEncoded @POST("SpeakList")
    Observable<ApiResponse<BaseResponse<HuYuSpeakListBean>>> SpeakList(@Header("Submit") String contentType, @Header("token") String token, @Field("page") int page, @Field("pageCount") int pageCount);

    @FormUrlEncoded @POST("acceptWheat")
    Observable<ApiResponse<Integer>> acceptWheat(@Header("token") String token, @Field("id") String id, @Field("userId") String userId, @Field("isAdmin") int isAdmin);

    @FormUrlEncoded @POST("addAttentionOrBlackList")
    Observable<ApiResponse<Object>> addAttentionOrBlackList(@Header("token") String token, @Field("apiUrl") String apiUrl, @Field("targetUid") int targetUid);

    @FormUrlEncoded @POST("addZan")
    Observable<ApiResponse<Object>> addZan(@Header("token") String token, @Field("targetId") String targetId);

    @FormUrlEncoded @POST("adminTitle")
    Observable<ApiResponse<Integer>> adminTitle(@Header("token") String token, @Field("userId") String userId, @Field("isAdmin") int isAdmin);

    @FormUrlEncoded @POST("applyIntimacyInfo")
    Observable<ApiResponse<ApplyIntimacyInfo>> applyIntimacyInfo(@Header("Submit") String contentType, @Header("token") String token, @Field("id") int id);

    @FormUrlEncoded @POST("applyIntimacyRelation")
    Observable<ApiResponse<Object>> applyIntimacyRelation(@Header("token") String token, @Field("remark") String remark, @Field("upUserId") int upUserId, @Field("type") int type);

    @FormUrlEncoded @POST("applyIntimacyRelationGift")
    Observable<ApiResponse<IntimacyApplyGift>> applyIntimacyRelationGift(@Header("Submit") String contentType, @Header("token") String token, @Field("type") int type);

    @POST("applyRecordIntimacy")
    Observable<ApiResponse<List<MyIntimacyRecordInfo>>> applyRecordIntimacy(@Header("token") String token);

    @FormUrlEncoded @POST("applyRecordUpdate")
    Observable<ApiResponse<Object>> applyRecordUpdate(@Header("Submit") String contentType, @Header("token") String token, @Field("id") int id, @Field("status") int status);

    @FormUrlEncoded @POST("attentionDynamicResultList")
    Observable<ApiResponse<BaseResponse<HuYuNewDynamicBean>>> attentionDynamicResultList(@Header("token") String token, @Field("page") int page, @Field("pageSize") int pageSize);

    @POST("authorPay")
    Observable<ApiResponse<Object>> authorPay(@Header("token") String token, @Body CheckPayInfo checkPayInfo);

    @FormUrlEncoded @POST("bindMobileLogin")
    Observable<ApiResponse<UserInfo>> bindMobileLogin(@Field("phone") String phone, @Field("password") String password, @Field("authCode") String authCode, @Field("sign") String sign, @Field("clientType") String clientType, @Field("openFlag") int openFlag);

    @FormUrlEncoded @POST("cancelManager")
    Observable<ApiResponse<Integer>> cancelManager(@Header("token") String token, @Field("roomId") String roomId, @Field("uid") String uid);

    @FormUrlEncoded @POST("cancelMicApply")
    Observable<ApiResponse<ApiResponse>> cancelMicApply(@Header("token") String token, @Field("id") String id);

    @FormUrlEncoded @POST("changeUserExchangePassword")
    Observable<ApiResponse<Object>> changeUserExchangePassword(@Header("token") String token, @Field("oldPassword") String oldPassword, @Field("newPassword") String newPassword);

    @FormUrlEncoded @POST("changeUserInfoMessage")
    Observable<ApiResponse<Object>> changeUserInfoMessage(@Header("token") String token, @FieldMap HashMap<String,Object> params);

    @FormUrlEncoded @POST("changeUserPassword")
    Observable<ApiResponse<Object>> changeUserPassword(@Header("token") String token, @Field("oldPassword") String oldPassword, @Field("newPassword") String newPassword);

    @POST("chatRoomBroadcastRequest")
    Observable<ApiResponse<FullBroadcastRequire>> chatRoomBroadcastRequest(@Header("token") String token);

    @FormUrlEncoded @POST("chatRoomChangeMode")
    Observable<ApiResponse<MakeFriendRoomDataInfo>> chatRoomChangeMode(@Header("token") String token, @Field("huYuRoomId") int huYuRoomId);

    @FormUrlEncoded @POST("chatRoomDefaultChangeMode")
    Observable<ApiResponse<Object>> chatRoomDefaultChangeMode(@Header("token") String token, @Field("mode") int mode);

    @FormUrlEncoded @POST("chatRoomMic")
    Observable<ApiResponse<Integer>> chatRoomMic(@Header("token") String token, @Field("roomId") String roomId);

    @FormUrlEncoded @POST("chatRoomPKEndApply")
    Observable<ApiResponse<Object>> chatRoomPKEndApply(@Header("token") String token, @Field("pkId") int pkId);

    @FormUrlEncoded @POST("chatRoomSetBrand")
    Observable<ApiResponse<Object>> chatRoomSetBrand(@Header("token") String token, @Field("value") String value);

    @FormUrlEncoded @POST("checkName")
    Observable<ApiResponse<HuYuCheckNameBean>> checkName(@Header("token") String token, @Field("code") String code);

    @POST("checkToken")
    Observable<ApiResponse<List<String>>> checkToken(@Header("token") String token);

    @POST("checkYouthMode")
    Observable<ApiResponse<Boolean>> checkYouthMode(@Header("token") String token);

    @FormUrlEncoded @POST("chooseLove")
    Observable<ApiResponse<Object>> chooseLove(@Header("token") String token, @Field("providerId") int providerId, @Field("receiverId") int receiverId, @Field("toClear") boolean toClear);

    @FormUrlEncoded @POST("cleanCharmValue")
    Observable<ApiResponse<Integer>> cleanCharmValue(@Header("token") String token, @Field("roomId") String roomId, @Field("userId") String userId);

    @FormUrlEncoded @POST("cleanPublicScreen")
    Observable<ApiResponse<Integer>> cleanPublicScreen(@Header("token") String token, @Field("roomId") String roomId);

    @FormUrlEncoded @POST("cleanRoomCharmValue")
    Observable<ApiResponse<Integer>> cleanRoomCharmValue(@Header("token") String token, @Field("roomId") String roomId);

    @POST("clearAllRedPoint")
    Observable<ApiResponse<Object>> clearAllRedPoint(@Header("token") String token);

    @FormUrlEncoded @POST("closeCharmValue")
    Observable<ApiResponse<Integer>> closeCharmValue(@Header("token") String token, @Field("roomId") String roomId);

    @FormUrlEncoded @POST("closeGame")
    Observable<ApiResponse<Integer>> closeGame(@Header("token") String token, @Field("liveId") int liveId);

    @FormUrlEncoded @POST("closeGuardGame")
    Observable<ApiResponse<Object>> closeGuardGame(@Header("token") String token, @Field("roomId") int roomId);

    @FormUrlEncoded @POST("createChatRoom")
    Observable<ApiResponse<HuYuRecommendList>> createChatRoom(@Header("token") String token, @FieldMap HashMap<String,Object> params);

    @FormUrlEncoded @POST("deleteDynamic")
    Observable<ApiResponse<Object>> deleteDynamic(@Header("token") String token, @Field("dynamicId") String dynamicId);

    @FormUrlEncoded @POST("deleteMessage")
    Observable<ApiResponse<Object>> deleteMessage(@Header("token") String token, @Field("id") String id);

    @FormUrlEncoded @POST("downWheat")
    Observable<ApiResponse<Integer>> downWheat(@Header("token") String token, @Field("roomId") String roomId, @Field("roomType") int roomType, @Field("isKick") int isKick, @Field("url") String url);

    @FormUrlEncoded @POST("dynamicDetailMessageResultList")
    Observable<ApiResponse<BaseResponse<HuYuDynamicDetailMessageBean>>> dynamicDetailMessageResultList(@Header("token") String token, @Field("momentId") int momentId, @Field("sort") int sort, @Field("cursor") String cursor);

    @FormUrlEncoded @POST("dynamicDetailResultList")
    Observable<ApiResponse<HuYuDynamicDetailBean>> dynamicDetailResultList(@Header("token") String token, @Field("publicId") int publicId, @Field("topicId") int topicId, @Field("userCursor") String userCursor);

    @FormUrlEncoded @POST("dynamicDetailSendMessageResultList")
    Observable<ApiResponse<HuYuDynamicDetailMessageBean>> dynamicDetailSendMessageResultList(@Header("token") String token, @Field("momentsId") String momentsId, @Field("reContent") String reContent, @Field("momentsReplyId") String momentsReplyId);

    @FormUrlEncoded @POST("existentPosition")
    Observable<ApiResponse<List<GiftWheatUser>>> existentPosition(@Header("token") String token, @Field("postionNum") int postionNum);

    @FormUrlEncoded @POST("findYouthModePassword")
    Observable<ApiResponse<Object>> findYouthModePassword(@Header("token") String token, @Field("mobile") String mobile, @Field("code") String code);

    @FormUrlEncoded @POST("forceWheat")
    Observable<ApiResponse<Integer>> forceWheat(@Header("token") String token, @Field("id") String id, @Field("userId") String userId);

    @FormUrlEncoded @POST("forgetExchangePassword")
    Observable<ApiResponse<Object>> forgetExchangePassword(@Header("token") String token, @Field("phoneNumber") String phoneNumber, @Field("validCode") String validCode, @Field("password") String password);

    @FormUrlEncoded @POST("forgetPassword")
    Observable<ApiResponse<Object>> forgetPassword(@Header("token") String token, @Field("phoneNumber") String phoneNumber, @Field("validCode") String validCode, @Field("password") String password);

    @FormUrlEncoded @POST("gagMembers")
    Observable<ApiResponse<MemberListState>> gagMembers(@Header("token") String token, @Field("roomId") String roomId, @Field("page") int page, @Field("pageSize") int pageSize, @Field("isAdmin") int isAdmin);

    @FormUrlEncoded @POST("gagMicMembers")
    Observable<ApiResponse<MemberListState>> gagMicMembers(@Header("token") String token, @Field("roomId") String roomId, @Field("page") int page, @Field("pageSize") int pageSize, @Field("isAdmin") int isAdmin);

    @POST("getAdminPer")
    Observable<ApiResponse<List<String>>> getAdminPer(@Header("token") String token);

    @FormUrlEncoded @POST("getAttentionOrFansUserList")
    Observable<ApiResponse<BaseResponse<HuYuAttentionUserList>>> getAttentionOrFansUserList(@Header("token") String token, @Field("url") String url, @Field("page") int page, @Field("pageSize") int pageSize, @Field("currentId") int currentId);

    @FormUrlEncoded @POST("getBlackListUserList")
    Observable<ApiResponse<BaseResponse<HuYuAttentionUserList>>> getBlackListUserList(@Header("token") String token, @Field("url") String url, @Field("page") int page, @Field("pageSize") int pageSize, @Field("sortBy") int sortBy);

    @POST("getBroadcastRestrict")
    Observable<ApiResponse<HuYuPublicRoomChatRestrict>> getBroadcastRestrict(@Header("token") String token);

    @FormUrlEncoded @POST("getBuyShop")
    Observable<ApiResponse<Object>> getBuyShop(@Header("token") String token, @Field("id") int id);

    @FormUrlEncoded @POST("getCharmValue")
    Observable<ApiResponse<List<CharmValue>>> getCharmValue(@Header("token") String token, @Field("roomId") String roomId);

    @POST("getChatOff")
    Observable<ApiResponse<HuYuChatOffInfo>> getChatOff(@Header("token") String token);

    @FormUrlEncoded @POST("getChatRoomGameWheatStatus")
    Observable<ApiResponse<List<ChatRoomGameStatusMessage>>> getChatRoomGameWheatStatus(@Header("token") String token, @Field("huYuRoomId") String huYuRoomId);

    @FormUrlEncoded @POST("getCombatClose")
    Observable<ApiResponse<Object>> getCombatClose(@Header("token") String token, @Field("id") int id);

    @FormUrlEncoded @POST("getCombatPunishment")
    Observable<ApiResponse<Object>> getCombatPunishment(@Header("token") String token, @Field("id") int id);

    @FormUrlEncoded @POST("getCombatResult")
    Observable<ApiResponse<Integer>> getCombatResult(@Header("token") String token, @Field("id") int id);

    @POST("getConfessionGiftList")
    Observable<ApiResponse<List<GiftList>>> getConfessionGiftList(@Header("token") String token);

    @POST("getContact")
    Observable<ApiResponse<ContactInfo>> getContact(@Header("token") String token);

    @FormUrlEncoded @POST("getContributionList")
    Observable<ApiResponse<BaseResponse<BillboardInfo>>> getContributionList(@Header("token") String token, @Field("roomId") int roomId);

    @FormUrlEncoded @POST("getContributionList")
    Observable<ApiResponse<BaseResponse<BillboardInfo>>> getContributionList(@Header("token") String token, @Field("rid") String rid, @Field("type") int type, @Field("page") int page, @Field("pageSize") int pageSize);

    @POST("getCreateAliPay")
    Observable<ApiResponse<String>> getCreateAliPay(@Header("token") String token, @Body WxPayInfo wxPayInfo);

    @POST("getCreatePay")
    Observable<ApiResponse<PayInfo>> getCreatePay(@Header("token") String token, @Body WxPayInfo wxPayInfo);

    @POST("getCreateStarAliPay")
    Observable<ApiResponse<String>> getCreateStarAliPay(@Header("token") String token, @Body WxPayInfo wxPayInfo);

    @POST("getDefaultAvatar")
    Observable<ApiResponse<List<DefaultImageList>>> getDefaultAvatar(@Header("token") String token);

    @POST("getDefaultName")
    Observable<ApiResponse<String>> getDefaultName(@Header("token") String token);

    @POST("getDefaultTagList")
    Observable<ApiResponse<List<LabelList>>> getDefaultTagList(@Header("token") String token);

    @FormUrlEncoded @POST("getDynamicReply")
    Observable<ApiResponse<BaseResponse<HuYuDynamicDetailMessageBean>>> getDynamicReply(@Header("token") String token, @Field("replyId") int replyId, @Field("sort") int sort, @Field("cursor") String cursor);

    @POST("getExchangeStarMoneyRate")
    Observable<ApiResponse<Double>> getExchangeStarMoneyRate(@Header("token") String token);

    @POST("getFastReply")
    Observable<ApiResponse<List<FastReplyInfo>>> getFastReply(@Header("token") String token);

    @POST("getGZBUserList")
    Observable<ApiResponse<List<GZBUserList>>> getGZBUserList(@Header("token") String token);

    @POST("getGameListData")
    Observable<ApiResponse<ArrayList<HuYuRecommendList>>> getGameListData(@Header("token") String token);

    @FormUrlEncoded @POST("getGameLockUserList")
    Observable<ApiResponse<BaseResponse<ManageUserInfo>>> getGameLockUserList(@Header("token") String token, @Field("roomId") int roomId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    @POST("getGiftList")
    Observable<ApiResponse<List<GiftList>>> getGiftList(@Header("token") String token);

    @FormUrlEncoded @POST("getGiftList")
    Observable<ApiResponse<List<GiftAndCarList>>> getGiftList(@Header("token") String token, @Field("type") int type);

    @FormUrlEncoded @POST("getGiftListData")
    Observable<ApiResponse<List<GiftList>>> getGiftListData(@Header("token") String token, @Field("type") int type);

    @FormUrlEncoded @POST("getGiveAwayGiftList")
    Observable<ApiResponse<BaseResponse<RoomGiftMessageInfo>>> getGiveAwayGiftList(@Header("token") String token, @Field("id") int id, @Field("page") int page, @Field("pageSize") int pageSize);

    @FormUrlEncoded @POST("getGuardLevel")
    Observable<ApiResponse<GuardLevel>> getGuardLevel(@Header("Submit") String contentType, @Header("token") String token, @Field("roomId") int roomId);

    @POST("getGuardUserList")
    Observable<ApiResponse<List<GuardUserList>>> getGuardUserList(@Header("token") String token);

    @POST("getHomeBannerList")
    Observable<ApiResponse<List<HuYuBannerList>>> getHomeBannerList(@Header("token") String token);

    @POST("getHomeBest")
    Observable<ApiResponse<List<HomeBestInfo>>> getHomeBest(@Header("token") String token);

    @POST("getHomeBestUserList")
    Observable<ApiResponse<List<HomeExcellentUserInfo>>> getHomeBestUserList(@Header("token") String token);

    @POST("getHomeCategoryList")
    Observable<ApiResponse<List<HomeCategory>>> getHomeCategoryList(@Header("token") String token);

    @FormUrlEncoded @POST("getHomeExcellentUser")
    Observable<ApiResponse<BaseResponse<HomeExcellentUserInfo>>> getHomeExcellentUser(@Header("token") String token, @Field("type") int type);

    @POST("getHomeNoticeMessageList")
    Observable<ApiResponse<List<String>>> getHomeNoticeMessageList(@Header("token") String token);

    @FormUrlEncoded @POST("getHomePageDown")
    Observable<ApiResponse<UserInfo>> getHomePageDown(@Header("token") String token, @Field("targetIMUserId") String targetIMUserId);

    @FormUrlEncoded @POST("getHomePageTop")
    Observable<ApiResponse<UserInfo>> getHomePageTop(@Header("token") String token, @Field("targetId") String targetId);

    @POST("getHomePermanent")
    Observable<ApiResponse<List<HomeSuperiorInfo>>> getHomePermanent(@Header("token") String token);

    @POST("getHomePlayList")
    Observable<ApiResponse<List<HuYuHomePlayInfo>>> getHomePlayList(@Header("token") String token);

    @FormUrlEncoded @POST("getHomeRoomList")
    Observable<ApiResponse<List<HuYuRecommendList>>> getHomeRoomList(@Header("token") String token, @Field("id") int id);

    @POST("getHomeSuperior")
    Observable<ApiResponse<List<HomeSuperiorInfo>>> getHomeSuperior(@Header("token") String token);

    @FormUrlEncoded @POST("getIsHideLocation")
    Observable<ApiResponse<Integer>> getIsHideLocation(@Header("token") String token, @Field("isHideLocation") boolean isHideLocation);

    @POST("getIsHidePlay")
    Observable<ApiResponse<HuYuIsHidePlayBean>> getIsHidePlay(@Header("token") String token);

    @FormUrlEncoded @POST("getKillList")
    Observable<ApiResponse<List<PlayInfo>>> getKillList(@Header("token") String token, @Field("type") int type);

    @POST("getKnighthoodMessageInfo")
    Observable<ApiResponse<HuYuKnighthoodMessageInfo>> getKnighthoodMessageInfo(@Header("token") String token);

    @POST("getLimitGiftList")
    Observable<ApiResponse<List<GiftList>>> getLimitGiftList(@Header("token") String token);

    @FormUrlEncoded @POST("getLuckInfoList")
    Observable<ApiResponse<BaseResponse<LuckMessageInfo>>> getLuckInfoList(@Header("token") String token, @Field("type") int type, @Field("page") int page);

    @FormUrlEncoded @POST("getLuckMessageList")
    Observable<ApiResponse<BaseResponse<LuckMessageInfo>>> getLuckMessageList(@Header("token") String token, @Field("page") int page, @Field("pageSize") int pageSize);

    @FormUrlEncoded @POST("getLuckPage")
    Observable<ApiResponse<List<LuckPageInfo>>> getLuckPage(@Header("token") String token, @Field("status") int status, @Field("roomId") String roomId);

    @FormUrlEncoded @POST("getLuckPageBanner")
    Observable<ApiResponse<List<LuckPageInfo>>> getLuckPageBanner(@Header("token") String token, @Field("status") int status, @Field("roomId") String roomId);

    @POST("getLuckyGiftList")
    Observable<ApiResponse<List<GiftList>>> getLuckyGiftList(@Header("token") String token);

    @FormUrlEncoded @POST("getMakeFriendRoomDataInfo")
    Observable<ApiResponse<MakeFriendRoomDataInfo>> getMakeFriendRoomDataInfo(@Header("token") String token, @Field("roomId") int roomId);

    @FormUrlEncoded @POST("getMicApplyMembers")
    Observable<ApiResponse<List<ApplyMembers>>> getMicApplyMembers(@Header("token") String token, @Field("roomId") String roomId);

    @POST("getMineIcon")
    Observable<ApiResponse<List<HuYuMineIcon>>> getMineIcon(@Header("token") String token);

    @FormUrlEncoded @POST("getMusicList")
    Observable<ApiResponse<HuYuMusicData>> getMusicList(@Header("token") String token, @Field("page") int page, @Field("pageSize") int pageSize, @Field("name") String name);

    @FormUrlEncoded @POST("getMyCollectionRoomList")
    Observable<ApiResponse<BaseResponse<HuYuRecommendList>>> getMyCollectionRoomList(@Header("token") String token, @Field("apiUrl") String apiUrl, @Field("pageNum") int pageNum);

    @FormUrlEncoded @POST("getMyCp")
    Observable<ApiResponse<List<IntimacyInfo>>> getMyCp(@Header("Submit") String contentType, @Header("token") String token, @Field("userId") int userId);

    @FormUrlEncoded @POST("getMyCreateOrCollectionRoomList")
    Observable<ApiResponse<BaseResponse<HuYuRecommendList>>> getMyCreateOrCollectionRoomList(@Header("token") String token, @Field("apiUrl") String apiUrl);

    @FormUrlEncoded @POST("getMyFriend")
    Observable<ApiResponse<BaseResponse<IntimacyDialogInfo>>> getMyFriend(@Header("token") String token, @Field("pageNum") int pageNum, @Field("search") String search, @Field("pageSize") int pageSize, @Field("type") int type);

    @POST("getMyWalletBalance")
    Observable<ApiResponse<HuYuMyWalletBalance>> getMyWalletBalance(@Header("token") String token);

    @FormUrlEncoded @POST("getNearList")
    Observable<ApiResponse<BaseResponse<HomeExcellentUserInfo>>> getNearList(@Header("token") String token, @Field("type") int type);

    @POST("getNetTime")
    Observable<ApiResponse<NetTime>> getNetTime(@Header("token") String token);

    @FormUrlEncoded @POST("getNewcomerList")
    Observable<ApiResponse<BaseResponse<ManageUserInfo>>> getNewcomerList(@Header("token") String token, @Field("index") int index, @Field("type") int type);

    @FormUrlEncoded @POST("getOtherInfoMessage")
    Observable<ApiResponse<UserInfo>> getOtherInfoMessage(@Header("token") String token, @Field("targetUserId") int targetUserId);

    @FormUrlEncoded @POST("getOtherInfoSIMPLE")
    Observable<ApiResponse<UserInfo>> getOtherInfoSIMPLE(@Header("token") String token, @Field("targetUserId") int targetUserId);

    @FormUrlEncoded @POST("getOtherUserInfoMessage")
    Observable<ApiResponse<UserInfo>> getOtherUserInfoMessage(@Header("token") String token, @Field("targetIMId") String targetIMId);

    @POST("getPackGiftList")
    Observable<ApiResponse<List<GiftList>>> getPackGiftList(@Header("token") String token);

    @POST("getPartTop")
    Observable<ApiResponse<PartyTopBean>> getPartTop(@Header("token") String token);

    @POST("getPhoneManu")
    Observable<ApiResponse<List<String>>> getPhoneManu(@Header("token") String token);

    @FormUrlEncoded @POST("getPkResult")
    Observable<ApiResponse<PkVictoryBean>> getPkResult(@Header("token") String token, @Field("pkId") int pkId, @Field("pkRoomId") long pkRoomId);

    @POST("getPlayMoreList")
    Observable<ApiResponse<List<HuYuPlayMoreInfo>>> getPlayMoreList(@Header("token") String token);

    @POST("getPointStatus")
    Observable<ApiResponse<HuYuPointStatus>> getPointStatus(@Header("token") String token);

    @POST("getPublicRoomHeadLine")
    Observable<ApiResponse<HuYuHeadLineInfo>> getPublicRoomHeadLine(@Header("token") String token);

    @POST("getPublicRoomHeadLinesAmount")
    Observable<ApiResponse<Integer>> getPublicRoomHeadLinesAmount(@Header("token") String token);

    @POST("getPublicRoomRestrict")
    Observable<ApiResponse<HuYuPublicRoomChatRestrict>> getPublicRoomRestrict(@Header("token") String token);

    @FormUrlEncoded @POST("getPublicRoomSeizeHeadLine")
    Observable<ApiResponse<HuYuHeadLineInfo>> getPublicRoomSeizeHeadLine(@Header("token") String token, @Field("roomId") String roomId);

    @POST("getQiNiuYunBean")
    Observable<ApiResponse<QiNiuYunBean>> getQiNiuYunBean(@Header("token") String token);

    @POST("getRankGiftList")
    Observable<ApiResponse<List<GiftList>>> getRankGiftList(@Header("token") String token);

    @POST("getRate")
    Observable<ApiResponse<Double>> getRate(@Header("token") String token);

    @POST("getRechargeActivities")
    Observable<ApiResponse<RechargeActivitiesBean>> getRechargeActivities(@Header("token") String token);

    @POST("getRecommendHomeBest")
    Observable<ApiResponse<List<CardItem>>> getRecommendHomeBest(@Header("token") String token);

    @POST("getRoomBackgroundList")
    Observable<ApiResponse<List<HuYuRoomBackgroundList>>> getRoomBackgroundList(@Header("token") String token);

    @FormUrlEncoded @POST("getRoomCardType")
    Observable<ApiResponse<Integer>> getRoomCardType(@Header("token") String token, @Field("value") String value);

    @POST("getRoomCategory")
    Observable<ApiResponse<List<RoomCategory>>> getRoomCategory(@Header("token") String token);

    @FormUrlEncoded @POST("getRoomCharmList")
    Observable<ApiResponse<BaseResponse<BillboardInfo>>> getRoomCharmList(@Header("token") String token, @Field("rid") String rid, @Field("type") int type, @Field("page") int page, @Field("pageSize") int pageSize);

    @FormUrlEncoded @POST("getRoomCommonMemberList")
    Observable<ApiResponse<BaseResponse<ManageUserInfo>>> getRoomCommonMemberList(@Header("Submit") String contentType, @Header("token") String token, @Field("roomId") String roomId, @Field("direction") int direction, @Field("pageNum") int pageNum);

    @FormUrlEncoded @POST("getRoomDataInfo")
    Observable<ApiResponse<RoomDataInfo>> getRoomDataInfo(@Header("token") String token, @Field("roomId") int roomId);

    @FormUrlEncoded @POST("getRoomDispatch")
    Observable<ApiResponse<RoomDispatchDelivery>> getRoomDispatch(@Header("token") String token, @Field("roomId") int roomId);

    @POST("getRoomID")
    Observable<ApiResponse<Integer>> getRoomID(@Header("token") String token);

    @FormUrlEncoded @POST("getRoomManagers")
    Observable<ApiResponse<RoomUserManage>> getRoomManagers(@Header("token") String token, @Field("rid") String rid);

    @FormUrlEncoded @POST("getRoomMemberList")
    Observable<ApiResponse<BaseResponse<ManageUserInfo>>> getRoomMemberList(@Header("token") String token, @Field("roomId") String roomId, @Field("direction") int direction, @Field("pageNum") int pageNum);

    @FormUrlEncoded @POST("getRoomOnlineUserInfo")
    Observable<ApiResponse<BaseResponse<ManageUserInfo>>> getRoomOnlineUserInfo(@Header("token") String token, @Field("roomId") int roomId, @Field("nickName") String nickName, @Field("index") int index, @Field("type") int type);

    @FormUrlEncoded @POST("getRoomReceiverMemberList")
    Observable<ApiResponse<BaseResponse<ManageUserInfo>>> getRoomReceiverMemberList(@Header("Submit") String contentType, @Header("token") String token, @Field("roomId") String roomId, @Field("mode") int mode, @Field("pageNum") int pageNum);

    @POST("getRoomRecommend")
    Observable<ApiResponse<RoomRecommendBean>> getRoomRecommend(@Header("token") String token);

    @FormUrlEncoded @POST("getRoomTotalPeople")
    Observable<ApiResponse<RoomTotalPeopleNum>> getRoomTotalPeople(@Header("Submit") String contentType, @Header("token") String token, @Field("roomId") int roomId);

    @FormUrlEncoded @POST("getRoomUserInfo")
    Observable<ApiResponse<RoomUserInfo>> getRoomUserInfo(@Header("token") String token, @Field("roomId") int roomId, @Field("userId") int userId);

    @FormUrlEncoded @POST("getRoomUserMemberList")
    Observable<ApiResponse<BaseResponse<MemberInfo>>> getRoomUserMemberList(@Header("token") String token, @Field("roomId") int roomId, @Field("currentPage") int currentPage, @Field("count") int count);

    @FormUrlEncoded @POST("getRoomWaterList")
    Observable<ApiResponse<RoomWaterBean>> getRoomWaterList(@Header("token") String token, @Field("router") String router, @Field("page") int page);

    @POST("getSeeBannerList")
    Observable<ApiResponse<List<HuYuBannerList>>> getSeeBannerList(@Header("token") String token);

    @FormUrlEncoded @POST("getShopMallPropsList")
    Observable<ApiResponse<List<HuYuShopMallPropsList>>> getShopMallPropsList(@Header("token") String token, @Field("url") String url);

    @FormUrlEncoded @POST("getSpeakDetail")
    Observable<ApiResponse<HuYuSpeakListBean>> getSpeakDetail(@Header("Submit") String contentType, @Header("token") String token, @Field("topicId") int topicId);

    @POST("getSystemMessageList")
    Observable<ApiResponse<BaseResponse<SystemMessage>>> getSystemMessageList(@Header("token") String token);

    @POST("getTabGiftList")
    Observable<ApiResponse<List<TabGiftBean>>> getTabGiftList(@Header("token") String token);

    @FormUrlEncoded @POST("getTodayUserList")
    Observable<ApiResponse<List<ToadyUserList>>> getTodayUserList(@Header("token") String token, @Field("apiUrl") String apiUrl);

    @POST("getTopCard")
    Observable<ApiResponse<List<RecommendTopCardBean>>> getTopCard(@Header("token") String token);

    @POST("getUserGameRoom")
    Observable<ApiResponse<Integer>> getUserGameRoom(@Header("token") String token);

    @POST("getUserInfoMessage")
    Observable<ApiResponse<UserInfo>> getUserInfoMessage(@Header("token") String token);

    @FormUrlEncoded @POST("getUserInfoRecharge")
    Observable<ApiResponse<Integer>> getUserInfoRecharge(@Header("token") String token, @Field("isRecharge") boolean isRecharge);

    @FormUrlEncoded @POST("getUserInfoStealth")
    Observable<ApiResponse<Integer>> getUserInfoStealth(@Header("token") String token, @Field("isHideUser") boolean isHideUser);

    @FormUrlEncoded @POST("getVerificationCode")
    Observable<ApiResponse<Object>> getVerificationCode(@Field("type") int type, @Field("phone") String phone);

    @POST("getVerifiedPeople")
    Observable<ApiResponse<Object>> getVerifiedPeople(@Header("token") String token);

    @POST("getVerifiedStatus")
    Observable<ApiResponse<HuYuVerifiedStatus>> getVerifiedStatus(@Header("token") String token);

    @POST("getVipMessageInfo")
    Observable<ApiResponse<HuYuVipMessageInfo>> getVipMessageInfo(@Header("token") String token);

    @FormUrlEncoded @POST("getVisitorsUserList")
    Observable<ApiResponse<BaseResponse<HuYuAttentionUserList>>> getVisitorsUserList(@Header("token") String token, @Field("page") int page, @Field("pageSize") int pageSize);

    @FormUrlEncoded @POST("getWeekStarUserList")
    Observable<ApiResponse<WeekStarUserList>> getWeekStarUserList(@Header("token") String token, @Field("apiUrl") String apiUrl);

    @POST("getZABUserList")
    Observable<ApiResponse<List<ZABUserList>>> getZABUserList(@Header("token") String token);

    @POST("homeGoRoom")
    Observable<ApiResponse<Object>> homeGoRoom(@Header("token") String token);

    @FormUrlEncoded @POST("hotDynamicResultList")
    Observable<ApiResponse<BaseResponse<HuYuNewDynamicBean>>> hotDynamicResultList(@Header("token") String token, @Field("page") int page, @Field("pageSize") int pageSize);

    @FormUrlEncoded @POST("hotSpeakDynamicResultList")
    Observable<ApiResponse<BaseResponse<HuYuNewDynamicBean>>> hotSpeakDynamicResultList(@Header("Submit") String contentType, @Header("token") String token, @Field("topicId") int topicId, @Field("page") int page, @Field("pageSize") int pageSize, @Field("url") String url);

    @POST("hotSpeakList")
    Observable<ApiResponse<List<HuYuHotSpeakBean>>> hotSpeakList(@Header("token") String token);

    @FormUrlEncoded @POST("inspectVersion")
    Observable<ApiResponse<AppVersion>> inspectVersion(@Header("token") String token, @Field("clientType") String clientType);

    @FormUrlEncoded @POST("intimacyApplyUnbound")
    Observable<ApiResponse<Object>> intimacyApplyUnbound(@Header("Submit") String contentType, @Header("token") String token, @Field("id") int id, @Field("bubbleType") int bubbleType);

    @FormUrlEncoded @POST("intimacyCheack")
    Observable<ApiResponse<Object>> intimacyCheack(@Header("Submit") String contentType, @Header("token") String token, @Field("userId") int userId);

    @POST("intimacyConfig")
    Observable<ApiResponse<IntimacyConfig>> intimacyConfig(@Header("token") String token);

    @FormUrlEncoded @POST("intimacyUnbound")
    Observable<ApiResponse<Object>> intimacyUnbound(@Header("Submit") String contentType, @Header("token") String token, @Field("id") int id, @Field("bubbleType") int bubbleType);

    @FormUrlEncoded @POST("intimacyValueList")
    Observable<ApiResponse<BaseResponse<IntimacyValueInfo>>> intimacyValueList(@Header("Submit") String contentType, @Header("token") String token, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("type") int type);

    @FormUrlEncoded @POST("joinLiveRoom")
    Observable<ApiResponse<HuYuRecommendList>> joinLiveRoom(@Header("token") String token, @Field("roomId") int roomId, @Field("password") String password, @Field("isAdmin") int isAdmin);

    @FormUrlEncoded @POST("kickMembers")
    Observable<ApiResponse<MemberListState>> kickMembers(@Header("token") String token, @Field("roomId") String roomId, @Field("day") int day, @Field("page") int page, @Field("isAdmin") int isAdmin);

    @FormUrlEncoded @POST("kickMicUser")
    Observable<ApiResponse<Integer>> kickMicUser(@Header("token") String token, @Field("roomId") String roomId, @Field("userId") String userId, @Field("micIndex") int micIndex, @Field("isAdmin") int isAdmin, @Field("url") String url);

    @FormUrlEncoded @POST("liveCancel")
    Observable<ApiResponse<Integer>> liveCancel(@Header("token") String token, @Field("uid") String uid);

    @FormUrlEncoded @POST("liveClose")
    Observable<ApiResponse<Integer>> liveClose(@Header("token") String token, @Field("liveId") int liveId, @Field("isAdmin") int isAdmin, @Field("type") int type);

    @FormUrlEncoded @POST("liveCollection")
    Observable<ApiResponse<Integer>> liveCollection(@Header("token") String token, @Field("uid") String uid);

    @POST("liveOpenPk")
    Observable<ApiResponse<liveOpenPkBean>> liveOpenPk(@Header("token") String token);

    @FormUrlEncoded @POST("liveUpdate")
    Observable<ApiResponse<Integer>> liveUpdate(@Header("token") String token, @Field("id") int id, @Field("isSound") int isSound);

    @FormUrlEncoded @POST("liveUpdate")
    Observable<ApiResponse<Integer>> liveUpdate(@Header("token") String token, @Field("id") int id, @Field("isSystem") int isSystem, @Field("title") String title, @Field("type") int type, @Field("cover") String cover, @Field("grade") String grade, @Field("broadcastRoomId") int broadcastRoomId, @Field("roomTypeIds") String roomTypeIds, @Field("sourceId") int sourceId, @Field("roomLevelId") int roomLevelId);

    @FormUrlEncoded @POST("lockOrUnLockMicro")
    Observable<ApiResponse<Object>> lockOrUnLockMicro(@Header("token") String token, @Field("router") String router, @Field("roomId") int roomId, @Field("userId") int userId, @Field("isAdmin") int isAdmin);

    @FormUrlEncoded @POST("loginToken")
    Observable<ApiResponse<UserInfo>> loginToken(@Header("token") String token, @Field("clientType") String clientType, @Field("sign") String sign);

    @FormUrlEncoded @POST("longGag")
    Observable<ApiResponse<Integer>> longGag(@Header("token") String token, @Field("roomId") String roomId, @Field("userId") String userId, @Field("time") String time, @Field("isAdmin") int isAdmin);

    @FormUrlEncoded @POST("longKick")
    Observable<ApiResponse<Integer>> longKick(@Header("token") String token, @Field("roomId") String roomId, @Field("userId") String userId, @Field("isAdmin") int isAdmin);

    @FormUrlEncoded @POST("longTimeOutLogin")
    Observable<ApiResponse<Object>> longTimeOutLogin(@Header("token") String token, @Field("mobile") String mobile, @Field("code") String code);

    @FormUrlEncoded @POST("luckyDetails")
    Observable<ApiResponse<LuckyDetails>> luckyDetails(@Header("token") String token, @Field("giftId") int giftId);

    @FormUrlEncoded @POST("memberListGagState")
    Observable<ApiResponse<MemberListState>> memberListGagState(@Header("token") String token, @Field("roomId") String roomId, @Field("type") int type, @Field("page") int page, @Field("pageSize") String pageSize, @Field("isAdmin") int isAdmin);

    @FormUrlEncoded @POST("memberListKickState")
    Observable<ApiResponse<MemberListState>> memberListKickState(@Header("token") String token, @Field("roomId") String roomId, @Field("type") int type, @Field("page") int page, @Field("pageSize") String pageSize, @Field("isAdmin") int isAdmin);

    @FormUrlEncoded @POST("memberListMicState")
    Observable<ApiResponse<MemberListState>> memberListMicState(@Header("token") String token, @Field("roomId") String roomId, @Field("page") int page, @Field("pageSize") int pageSize, @Field("wheatState") String wheatState, @Field("isAdmin") int isAdmin);

    @FormUrlEncoded @POST("memberOnlineSwitch")
    Observable<ApiResponse<Integer>> memberOnlineSwitch(@Header("token") String token, @Field("open") boolean open);

    @FormUrlEncoded @POST("mobileVerificationCodeLogin")
    Observable<ApiResponse<UserInfo>> mobileVerificationCodeLogin(@Field("phone") String phone, @Field("verificationCode") String verificationCode, @Field("sign") String sign, @Field("clientType") String clientType);

    @FormUrlEncoded @POST("myDynamicResultList")
    Observable<ApiResponse<BaseResponse<HuYuNewDynamicBean>>> myDynamicResultList(@Header("token") String token, @Field("page") int page, @Field("pageSize") int pageSize);

    @FormUrlEncoded @POST("nameAndPasswordLogin")
    Observable<ApiResponse<UserInfo>> nameAndPasswordLogin(@Field("account") String account, @Field("password") String password, @Field("sign") String sign, @Field("clientType") String clientType);

    @FormUrlEncoded @POST("newDynamicResultList")
    Observable<ApiResponse<BaseResponse<HuYuNewDynamicBean>>> newDynamicResultList(@Header("token") String token, @Field("page") int page, @Field("pageCount") int pageCount);

    @FormUrlEncoded @POST("openCharmValue")
    Observable<ApiResponse<Integer>> openCharmValue(@Header("token") String token, @Field("roomId") String roomId);

    @FormUrlEncoded @POST("openGuardGame")
    Observable<ApiResponse<Object>> openGuardGame(@Header("token") String token, @Field("roomId") int roomId);

    @FormUrlEncoded @POST("openKnighthoodLevel")
    Observable<ApiResponse<Object>> openKnighthoodLevel(@Header("token") String token, @Field("level") int level);

    @FormUrlEncoded @POST("openOrCloseYouthMode")
    Observable<ApiResponse<Object>> openOrCloseYouthMode(@Header("token") String token, @Field("router") String router, @Field("psd") String psd);

    @FormUrlEncoded @POST("otherDynamicResultList")
    Observable<ApiResponse<BaseResponse<HuYuNewDynamicBean>>> otherDynamicResultList(@Header("token") String token, @Field("userId") int userId, @Field("page") int page, @Field("pageSize") int pageSize);

    @FormUrlEncoded @POST("pkAccept")
    Observable<ApiResponse<Object>> pkAccept(@Header("token") String token, @Field("pkId") long pkId, @Field("reviverRoomId") int reviverRoomId);

    @FormUrlEncoded @POST("pkEndAgree")
    Observable<ApiResponse<Object>> pkEndAgree(@Header("token") String token, @Field("pkId") int pkId, @Field("agree") int agree);

    @FormUrlEncoded @POST("playOrderDetail")
    Observable<ApiResponse<OrderDetailInfo>> playOrderDetail(@Header("token") String token, @Field("url") String url);

    @FormUrlEncoded @POST("publicChatRoomSpeech")
    Observable<ApiResponse<Integer>> publicChatRoomSpeech(@Header("token") String token, @Field("roomId") int roomId, @Field("disableSecond") String disableSecond, @Field("type") int type);

    @FormUrlEncoded @POST("putLocation")
    Observable<ApiResponse<Object>> putLocation(@Header("token") String token, @Field("longitude") double longitude, @Field("latitude") double latitude);

    @FormUrlEncoded @POST("queryUserMessageList")
    Observable<ApiResponse<BaseResponse<UserInfo>>> queryUserMessageList(@Header("token") String token, @Field("userId") String userId);

    @FormUrlEncoded @POST("quitGame")
    Observable<ApiResponse<Integer>> quitGame(@Header("token") String token, @Field("roomId") String roomId, @Field("micIndex") int micIndex);

    @FormUrlEncoded @POST("recallPublicMessage")
    Observable<ApiResponse<Object>> recallPublicMessage(@Header("token") String token, @Field("roomId") String roomId, @Field("msgId") String msgId, @Field("msgTime") long msgTime, @Field("type") String type);

    @FormUrlEncoded @POST("relieveMobile")
    Observable<ApiResponse<Object>> relieveMobile(@Header("token") String token, @Field("code") String code, @Field("type") int type);

    @FormUrlEncoded @POST("removeKick")
    Observable<ApiResponse<Integer>> removeKick(@Header("token") String token, @Field("roomId") String roomId, @Field("userId") String userId, @Field("isAdmin") int isAdmin);

    @FormUrlEncoded @POST("roomItemOperating")
    Observable<ApiResponse<Object>> roomItemOperating(@Header("token") String token, @Field("router") String router, @Field("data") String data);

    @FormUrlEncoded @POST("roomMicApply")
    Observable<ApiResponse<ApiResponse>> roomMicApply(@Header("token") String token, @Field("id") String id, @Field("mic") String mic, @Field("isAdmin") int isAdmin);

    @POST("roomQuit")
    Observable<ApiResponse<Integer>> roomQuit(@Header("token") String token, @Body MicQuitReq micQuitReq);

    @FormUrlEncoded @POST("roomSwitchCardType")
    Observable<ApiResponse<Integer>> roomSwitchCardType(@Header("token") String token, @Field("value") String value);

    @FormUrlEncoded @POST("searchRoomPkList")
    Observable<ApiResponse<List<PkListBean>>> searchRoomPkList(@Header("token") String token, @Field("key") String key, @Field("page") int page);

    @FormUrlEncoded @POST("searchRoomResultList")
    Observable<ApiResponse<BaseResponse<HuYuRecommendList>>> searchRoomResultList(@Header("token") String token, @Field("key") String key, @Field("page") int page, @Field("pageCount") int pageCount);

    @FormUrlEncoded @POST("searchUserResultList")
    Observable<ApiResponse<BaseResponse<UserInfo>>> searchUserResultList(@Header("token") String token, @Field("searchName") String searchName, @Field("page") int page, @Field("pageSize") int pageSize);

    @FormUrlEncoded @POST("sendDispatchTask")
    Observable<ApiResponse<Object>> sendDispatchTask(@Header("token") String token, @Field("roomId") int roomId, @Field("gameType") int gameType, @Field("gameAreaId") int gameAreaId, @Field("realIntegral") int realIntegral, @Field("isSpeedUp") int isSpeedUp, @Field("desc") String desc, @Field("target") String target);

    @FormUrlEncoded @POST("sendGiftOneKey")
    Observable<ApiResponse<String>> sendGiftOneKey(@Header("token") String token, @Field("giftId") String giftId, @Field("roomId") String roomId, @Field("extraOne") String extraOne);

    @FormUrlEncoded @POST("sendGiftToUser")
    Observable<ApiResponse<String>> sendGiftToUser(@Header("token") String token, @Field("user") String user, @Field("count") String count, @Field("extraOne") String extraOne, @Field("extraTwo") String extraTwo);

    @FormUrlEncoded @POST("sendGiftToUsers")
    Observable<ApiResponse<String>> sendGiftToUsers(@Header("token") String token, @Field("giftId") String giftId, @Field("userId") String userId, @Field("roomId") String roomId, @Field("giftCount") String giftCount, @Field("type") int type, @Field("extraOne") String extraOne, @Field("extraTwo") String extraTwo);

    @FormUrlEncoded @POST("sendPkApply")
    Observable<ApiResponse<Object>> sendPkApply(@Header("token") String token, @Field("reviverType") int reviverType, @Field("status") int status, @Field("remarks") String remarks, @Field("reviverId") String reviverId);

    @FormUrlEncoded @POST("setAllMicroStatus")
    Observable<ApiResponse<Object>> setAllMicroStatus(@Header("token") String token, @Field("roomId") int roomId, @Field("voiceControlType") int voiceControlType);

    @FormUrlEncoded @POST("setMakeFriendBeckoning")
    Observable<ApiResponse<Object>> setMakeFriendBeckoning(@Header("token") String token, @Field("router") String router, @Field("roomId") int roomId);

    @FormUrlEncoded @POST("setManager")
    Observable<ApiResponse<Integer>> setManager(@Header("token") String token, @Field("roomId") String roomId, @Field("userId") String userId, @Field("type") String type);

    @FormUrlEncoded @POST("setMicroStatus")
    Observable<ApiResponse<Object>> setMicroStatus(@Header("token") String token, @Field("roomId") int roomId, @Field("orderId") int orderId, @Field("voiceType") int voiceType);

    @FormUrlEncoded @POST("setPKVoice")
    Observable<ApiResponse<SetPkVoice>> setPKVoice(@Header("token") String token, @Field("audioId") int audioId);

    @FormUrlEncoded @POST("setRoomPassword")
    Observable<ApiResponse<Object>> setRoomPassword(@Header("token") String token, @Field("psd") String psd, @Field("roomId") int roomId);

    @FormUrlEncoded @POST("setUserExchangePassword")
    Observable<ApiResponse<Boolean>> setUserExchangePassword(@Header("token") String token, @Field("password") String password);

    @FormUrlEncoded @POST("setUserPassword")
    Observable<ApiResponse<Boolean>> setUserPassword(@Header("token") String token, @Field("password") String password);

    @FormUrlEncoded @POST("startCombat")
    Observable<ApiResponse<Object>> startCombat(@Header("token") String token, @Field("combatTime") int combatTime, @Field("sendId") String sendId, @Field("dressMoney") int dressMoney);

    @FormUrlEncoded @POST("startCombatAddTime")
    Observable<ApiResponse<Object>> startCombatAddTime(@Header("token") String token, @Field("sendId") int sendId, @Field("addTime") int addTime);

    @FormUrlEncoded @POST("stopCurrentDispatch")
    Observable<ApiResponse<Object>> stopCurrentDispatch(@Header("token") String token, @Field("roomId") int roomId, @Field("dispatchId") String dispatchId);

    @FormUrlEncoded @POST("submitChatRoomBroadcast")
    Observable<ApiResponse<HuYuReceiveSendDynamicBean>> submitChatRoomBroadcast(@Header("token") String token, @Field("chatRoomId") String chatRoomId, @Field("content") String content);

    @FormUrlEncoded @POST("submitDynamic")
    Observable<ApiResponse<HuYuReceiveSendDynamicBean>> submitDynamic(@Header("token") String token, @Field("picJson") String picJson, @Field("text") String text, @Field("video") String video);

    @FormUrlEncoded @POST("submitRegisterId")
    Observable<ApiResponse<Object>> submitRegisterId(@Header("token") String token, @Field("value") String value, @Field("registerId") String registerId);

    @FormUrlEncoded @POST("submitReportMessage")
    Observable<ApiResponse<Object>> submitReportMessage(@Header("token") String token, @Field("targetType") int targetType, @Field("targetId") String targetId, @Field("picJson") String picJson, @Field("text") String text);

    @FormUrlEncoded @POST("submitReportUserMessage")
    Observable<ApiResponse<Object>> submitReportUserMessage(@Header("token") String token, @Field("targetType") int targetType, @Field("targetId") String targetId, @Field("picJson") String picJson, @Field("text") String text);

    @FormUrlEncoded @POST("submitUserInfoMessage")
    Observable<ApiResponse<UserInfo>> submitUserInfoMessage(@Header("token") String token, @FieldMap HashMap<String,Object> params);

    @Multipart @POST("submitUserVerified")
    Observable<ApiResponse<Object>> submitUserVerified(@Header("token") String token, @Part List<MultipartBody.Part> params);

    @FormUrlEncoded @POST("submitUserVerifiedInfo")
    Observable<ApiResponse<Object>> submitUserVerifiedInfo(@Header("token") String token, @FieldMap HashMap<String,Object> params);

    @FormUrlEncoded @POST("takeOverHost")
    Observable<ApiResponse<Integer>> takeOverHost(@Header("token") String token, @Field("userId") String userId, @Field("isAdmin") int isAdmin);

    @FormUrlEncoded @POST("thirdMobileBinding")
    Observable<ApiResponse<Object>> thirdMobileBinding(@Header("token") String token, @Field("openId") String openId, @Field("platform") int platform, @Field("password") String password);

    @FormUrlEncoded @POST("thirdMobileLogin")
    Observable<ApiResponse<UserInfo>> thirdMobileLogin(@Header("token") String token, @Field("clientType") String clientType, @Field("openId") String openId, @Field("openFlag") int openFlag, @Field("sign") String sign);

    @FormUrlEncoded @POST("userBuyProps")
    Observable<ApiResponse<Object>> userBuyProps(@Header("token") String token, @Field("typeCode") String typeCode, @Field("consumeDay") int consumeDay);

    @FormUrlEncoded @POST("userExchange")
    Observable<ApiResponse<Object>> userExchange(@Header("token") String token, @Field("wealth_id") String wealth_id, @Field("fromUser") String fromUser);

    @FormUrlEncoded @POST("userExchangeStarMoney")
    Observable<ApiResponse<Object>> userExchangeStarMoney(@Header("token") String token, @Field("starCount") String starCount, @Field("payPwd") String payPwd);

    @FormUrlEncoded @POST("verifyChangeMobileNumber")
    Observable<ApiResponse<Object>> verifyChangeMobileNumber(@Header("token") String token, @Field("oldMobile") String oldMobile, @Field("oldCode") String oldCode, @Field("mobile") String mobile);

    @FormUrlEncoded @POST("verifyMobileNumber")
    Observable<ApiResponse<String>> verifyMobileNumber(@Header("token") String token, @Field("mobile") String mobile, @Field("code") String code);

    @FormUrlEncoded @POST("wheatIntimacyList")
    Observable<ApiResponse<RoomUserIntimacyMessage>> wheatIntimacyList(@Header("Submit") String contentType, @Header("token") String token, @Field("roomId") int roomId);

    @FormUrlEncoded @POST("wheatTimeDown")
    Observable<ApiResponse<Integer>> wheatTimeDown(@Header("token") String token, @Field("userId") String userId, @Field("roomId") String roomId, @Field("isManyWheat") String isManyWheat);
}
