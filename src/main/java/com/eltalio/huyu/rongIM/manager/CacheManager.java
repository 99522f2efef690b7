/*
 * Holds the app's user and session state in one lazily created singleton, shared by every caller
 * through getInstance(). Most values go through SPUtil to a key-value store under the string key
 * constants, so they survive a restart; plain fields such as admin flags, stealth settings, music
 * state and the room id live only in memory for the process. Getters read a key back with a
 * default, usually an empty string, 0 or false, but "0" for the user id, 1 for the two password
 * flags and 20 for mixing volume. Room detail and mic state are split into several keys on write
 * and rebuilt into new objects on read. cancel() resets much of the login state in one call.
 */
package com.eltalio.huyu.rongIM.manager;

import android.app.Application;

import com.eltalio.base_library.base.BaseApplication;
import com.eltalio.base_library.base.LocalMusicInfo;
import com.eltalio.base_library.utils.SPUtils;
import com.eltalio.huyu.mixing.bean.HuYuMusicInfo;
import com.eltalio.huyu.rongIM.bean.repo.RoomDetailRepo;
import com.eltalio.huyu.rongIM.model.BgmBean;
import com.eltalio.huyu.rongIM.model.MicBean;
import com.eltalio.huyu.rongIM.sp.SPUtil;

import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * 程序缓存管理类
 */


public class CacheManager {
    //社团专用
    private String RANK_LEVEL="rank_level";
    private String MEMBER_LEVEL="member_level";


    /**
     * Static keys shared by every instance; the user head key is also reached as
     * CacheManager.USER_HEAD where a parameter hides it.
     */
    private static String PUBLIC_CHAT_ROOM_ID = "publicChatRoomId";
    private static String USER_HEAD = "user_head";

    /**
     * Holder idiom: INSTANCE is built only when getInstance() first touches this class, and JVM
     * class initialization makes that creation happen once even under concurrent first calls.
     */
    private static class CacheManagerHelper{
        private final static CacheManager INSTANCE = new CacheManager();
    }


    /**
     * In memory only, so it falls back to 0 after a process restart until set again; cancel() also
     * resets it to 0.
     */
    private int IsAdmin = 0;


    public void setIsAdmin(int isAdmin) {
        IsAdmin = isAdmin;
    }

    public int getIsAdmin() {
        return IsAdmin;
    }

    /**
     * Private so the holder's INSTANCE stays the single object; all state below hangs off that one
     * instance.
     */
    private CacheManager(){
    }

    public static CacheManager getInstance(){
        return CacheManagerHelper.INSTANCE;
    }
    //获取，设置公屏roomId
    public String getPublicChatRoomId(){
        // Reads the stored public chat room id, or "" when nothing has been saved.
        return (String) SPUtil.get(BaseApplication.getInstance(), PUBLIC_CHAT_ROOM_ID, "");
    }

    public void setPublicChatRoomId(String roomId){
        SPUtil.put(BaseApplication.getInstance(),PUBLIC_CHAT_ROOM_ID,roomId);
    }

    //获取，设置是否可以接收私信
    public boolean getReceive_Private_Chat(){
        // The default is true, so private messages count as allowed until
        // SetReceive_Private_Chat(false) is stored. The key field is declared at the end of the
        // class, but the constructor sets it before any method can run.
        return (boolean) SPUtil.get(BaseApplication.getInstance(), Receive_Private_Chat,true);
    }

    public void SetReceive_Private_Chat(boolean is){
        SPUtil.put(BaseApplication.getInstance(),Receive_Private_Chat,is);
    }

    //获取，设置客服联系信息
    public String getContactAli(){
        // The six contact getters each read one key and return "" when it is missing; none of them
        // are touched by cancel().
        return (String) SPUtil.get(BaseApplication.getInstance(), CONTACT_ALI, "");
    }

    public String getContactMobile(){
        return (String) SPUtil.get(BaseApplication.getInstance(), CONTACT_MOBILE, "");
    }

    public String getContactServiceId(){
        return (String) SPUtil.get(BaseApplication.getInstance(), CONTACT_SERVICE_ID, "");
    }

    public String getContactTik(){
        return (String) SPUtil.get(BaseApplication.getInstance(), CONTACT_TIK, "");
    }

    public String getContactWebSite(){
        return (String) SPUtil.get(BaseApplication.getInstance(), CONTACT_WEB_SITE, "");
    }

    public String getContactWeChat(){
        return (String) SPUtil.get(BaseApplication.getInstance(), CONTACT_WE_CHAT, "");
    }

    public void setContactAli(String ali){
        SPUtil.put(BaseApplication.getInstance(),CONTACT_ALI,ali);
    }

    public void setContactMobile(String mobile){
        SPUtil.put(BaseApplication.getInstance(),CONTACT_MOBILE,mobile);
    }

    public void setContactServiceId(String id){
        SPUtil.put(BaseApplication.getInstance(),CONTACT_SERVICE_ID,id);
    }

    public void setContactTik(String tik){
        SPUtil.put(BaseApplication.getInstance(),CONTACT_TIK,tik);
    }

    public void setContactWebSite(String webSite){
        SPUtil.put(BaseApplication.getInstance(),CONTACT_WEB_SITE,webSite);
    }

    public void setContactWeChat(String weChat){
        SPUtil.put(BaseApplication.getInstance(),CONTACT_WE_CHAT,weChat);
    }



    /**
     * Writes the IM token key that getToken() reads; a null token is ignored, leaving the previous
     * value.
     */
    public void cacheToken(String token){
        if (token != null){
            SPUtil.put(BaseApplication.getInstance(), IM_TOKEN, token);
        }
    }

    /**
     * Writes the TOKEN key, which getUserToken() reads, not getToken(); null is ignored, while ""
     * from cancel() is stored and overwrites the old token.
     */
    public void setToken(String token){
        if (token != null){
            SPUtil.put(BaseApplication.getInstance(), TOKEN, token);
        }
    }
    //获取，设置用户头像地址
    public String getUserHead(){
        return (String) SPUtil.get(BaseApplication.getInstance(), USER_HEAD,"");
    }

    /**
     * The parameter hides the static key of the same name, so the key is named through the class
     * to write under "user_head" and not under the passed value.
     */
    public void setUserHead(String USER_HEAD){
        SPUtil.put(BaseApplication.getInstance(),CacheManager.USER_HEAD,USER_HEAD);
    }


    /**
     * Null-guarded like the other cache* setters: only non-null strings reach storage, so clearing
     * needs an explicit "".
     */
    public void cacheAuth(String auth){
        if (auth != null){
            SPUtil.put(BaseApplication.getInstance(), AUTH, auth);
        }
    }

    public void cacheUserId(String userId){
        if (userId != null){
            SPUtil.put(BaseApplication.getInstance(), USER_ID, userId);
        }
    }

    /**
     * 缓存是否设置了青少年模式密码：只记"1"或空，密码本身由服务器校验，不存本地
     */
    public void cacheUserPass(String pass){
        if (pass != null){
            SPUtil.put(BaseApplication.getInstance(), USER_PASS, pass.isEmpty() ? "" : "1");
        }
    }
    /**
     * 缓存用户姓名
     * @param userName
     */

    public void cacheUserName(String userName){
        if (userName != null){
            SPUtil.put(BaseApplication.getInstance(), USER_NAME, userName);
        }
    }

    public void cacheUserPortrait(String userPortrait){
        if (userPortrait != null){
            SPUtil.put(BaseApplication.getInstance(), USER_PORTRAIT, userPortrait);
        }
    }

    /**
     * 缓存用户设备id
     *
     * @param deviceId
     */
    public void cacheDeviceId(String deviceId){
        if (deviceId != null){
            SPUtil.put(BaseApplication.getInstance(), DEVICE_ID, deviceId);
        }
    }

    /**
     * 缓存用户电话
     */
    public void cacheMobileNum(String mobileNum){
        if (mobileNum != null){
            SPUtil.put(BaseApplication.getInstance(), MobileNum, mobileNum);
        }
    }

    /**
     * 缓存用户是否设置了交易密码（3方支付）
     */

    public void cacheUndefinedPwd(int undefinedPwd){
        // No null guard is needed for an int; cancel() writes 0 here, which differs from the
        // getter's default of 1 for a key that was never written.
        SPUtil.put(BaseApplication.getInstance(), UNDEFINED_PWD, undefinedPwd);
    }

    /**
     * 缓存用户是否设置了兑换密码（虎钻兑换豆币）
     */

    public void cacheUndefinedExchangePwd(int undefinedExchangePwd){
        SPUtil.put(BaseApplication.getInstance(), UNDEFINED_EXCHANGE_PWD, undefinedExchangePwd);
    }

    public void cacheLevel(String level){
        SPUtil.put(BaseApplication.getInstance(), Level, level);
    }

    public String getUserPass(){
        return (String) SPUtil.get(BaseApplication.getInstance(), USER_PASS, "");
    }

    public String getMobileNum(){
        return (String) SPUtil.get(BaseApplication.getInstance(), MobileNum, "");
    }

    /**
     * Returns 1 only when the key has never been written; after cancel() it reads 0.
     */
    public int getUndefinedPwd(){
        return (int) SPUtil.get(BaseApplication.getInstance(), UNDEFINED_PWD, 1);
    }

    public int getUndefinedExchangePwd(){
        return (int) SPUtil.get(BaseApplication.getInstance(), UNDEFINED_EXCHANGE_PWD, 1);
    }

    public String getLevel(){
        return (String) SPUtil.get(BaseApplication.getInstance(), Level, "");
    }

    public String getUserToken(){
        return (String) SPUtil.get(BaseApplication.getInstance(), TOKEN, "");
    }

    public String getDeviceId(){
        return (String) SPUtil.get(BaseApplication.getInstance(), DEVICE_ID, "");
    }

    /**
     * 缓存房间ID
     * @param roomId
     */
    private String ROOM_ID = "0";
    /**
     * Kept in a field, not in storage: it starts at "0" on every process start and cancel() puts
     * "0" back.
     */
    public void cacheRoomId(String roomId){
        ROOM_ID = roomId;
    }

    /**
     * Returns the in-memory room id, "0" until cacheRoomId is called.
     */
    public String getRoomId(){
        return  ROOM_ID;
    }

    /**
     * 缓存是否完善资料
     * @param completed
     */
    private static final String COMPLETED = "completed";
    public void cacheCompleted(boolean completed){
        SPUtil.put(BaseApplication.getInstance(), COMPLETED, completed);
    }

    public boolean getCompleted(){
        return (boolean) SPUtil.get(BaseApplication.getInstance(), COMPLETED, false);
    }

    /**
     * 获取用户标志
     *
     */
    private static final String USER_ID = "user_id";
    public String getUserId(){
        // Defaults to "0" instead of ""; cancel() also writes "0", so a logged-out state reads "0"
        // whether or not a login ever happened.
        return (String) SPUtil.get(BaseApplication.getInstance(), USER_ID, "0");
    }

    /**
     * 获取用户姓名
     * @return
     */
    private static final String USER_NAME = "user_name";
    public String getUserName(){
        return (String) SPUtil.get(BaseApplication.getInstance(), USER_NAME, "");
    }

    /**
     * 获取用户头像
     * @return
     */
    private static final String USER_PORTRAIT = "user_portrait";
    public String getUserPortrait(){
        return (String) SPUtil.get(BaseApplication.getInstance(), USER_PORTRAIT, "");
    }

    private static final String AUTH = "auth";
    public String getAuth(){
        return (String) SPUtil.get(BaseApplication.getInstance(), AUTH, "");
    }

    /**
     * 获取IM token
     */
    private static final String IM_TOKEN = "im_token";
    private static final String TOKEN = "token";
    /**
     * Reads the IM token written by cacheToken; the separate TOKEN key written by setToken is read
     * by getUserToken.
     */
    public String getToken(){
        return (String) SPUtil.get(BaseApplication.getInstance(), IM_TOKEN, "");
    }

    private final String DETAIL_ROOM_ID = "room_id";
    private final String DETAIL_ROOM_NAME = "detail_room_name";
    private final String DETAIL_ROOM_THEME_PICTURE_URL = "detail_room_theme_picture_url";
    private final String DETAIL_ROOM_CREATOR_ID = "detail_room_creator_id";
    private final String DETAIL_ROOM_ALLOWED_FREE_JOIN_MIC = "detail_room_allowed_free_join_mic";
    private final String DETAIL_ROOM_ALLOWED_FREE_JOIN_ROOM = "detail_room_allowed_free_join_room";
    private final String DETAIL_ROOM_CREATE_DT = "detail_room_create_dt";

    /**
     * Flattens the repo into seven keys, swapping null string fields for "" so a later read never
     * meets a stored null. The two booleans and the creation time are stored as the repo returns
     * them. A null repo throws on the first getter call.
     */
    public void cacheRoomDetail(RoomDetailRepo roomDetailRepository){
        SPUtil.put(BaseApplication.getInstance(), DETAIL_ROOM_ID, roomDetailRepository.getRoomId() == null ? "" : roomDetailRepository.getRoomId());
        SPUtil.put(BaseApplication.getInstance(), DETAIL_ROOM_NAME, roomDetailRepository.getRoomName() == null ? "" : roomDetailRepository.getRoomName());
        SPUtil.put(BaseApplication.getInstance(), DETAIL_ROOM_THEME_PICTURE_URL, roomDetailRepository.getThemePictureUrl() == null ? "" : roomDetailRepository.getThemePictureUrl());
        SPUtil.put(BaseApplication.getInstance(), DETAIL_ROOM_CREATOR_ID, roomDetailRepository.getCreatorId() == null ? "" : roomDetailRepository.getCreatorId());
        SPUtil.put(BaseApplication.getInstance(), DETAIL_ROOM_ALLOWED_FREE_JOIN_MIC, roomDetailRepository.isAllowedFreeJoinMic());
        SPUtil.put(BaseApplication.getInstance(), DETAIL_ROOM_ALLOWED_FREE_JOIN_ROOM, roomDetailRepository.isAllowedJoinRoom());
        SPUtil.put(BaseApplication.getInstance(), DETAIL_ROOM_CREATE_DT, roomDetailRepository.getCreateDt());
    }

    /**
     * Builds a new RoomDetailRepo from the keys that cacheRoomDetail wrote, so changing the
     * returned object does not touch storage. The string reads use the two-argument SPUtil.get,
     * and the flags and time default to false and 0.
     */
    public RoomDetailRepo getRoomDetailRepo(){
        RoomDetailRepo roomDetailRepository = new RoomDetailRepo();
        String roomId = (String) SPUtil.get(BaseApplication.getInstance(), DETAIL_ROOM_ID);
        String roomName = (String) SPUtil.get(BaseApplication.getInstance(), DETAIL_ROOM_NAME);
        String roomPictureUrl = (String) SPUtil.get(BaseApplication.getInstance(), DETAIL_ROOM_THEME_PICTURE_URL);
        String creatorId = (String) SPUtil.get(BaseApplication.getInstance(), DETAIL_ROOM_CREATOR_ID);
        boolean allowedFreeJoinMic = (boolean) SPUtil.get(BaseApplication.getInstance(), DETAIL_ROOM_ALLOWED_FREE_JOIN_MIC, false);
        boolean allowedJoinRoom = (boolean) SPUtil.get(BaseApplication.getInstance(), DETAIL_ROOM_ALLOWED_FREE_JOIN_ROOM, false);
        // The cast to long expects the key to hold a long; the 0l default covers a room detail
        // that was never cached.
        long createDt = (long) SPUtil.get(BaseApplication.getInstance(), DETAIL_ROOM_CREATE_DT, 0l);

        roomDetailRepository.setRoomId(roomId);
        roomDetailRepository.setRoomName(roomName);
        roomDetailRepository.setThemePictureUrl(roomPictureUrl);
        roomDetailRepository.setCreatorId(creatorId);
        roomDetailRepository.setAllowedFreeJoinMic(allowedFreeJoinMic);
        roomDetailRepository.setAllowedJoinRoom(allowedJoinRoom);
        roomDetailRepository.setCreateDt(createDt);

        return roomDetailRepository;
    }

    private final String IS_LOGIN = "is_login";

    /**
     * Takes a boxed Boolean and hands it to SPUtil unchanged.
     */
    public void cacheIsLogin(Boolean isLogin){
        SPUtil.put(BaseApplication.getInstance(), IS_LOGIN, isLogin);
    }

    /**
     * Cast to Boolean with a false default, so a never-written key reads as logged out.
     */
    public Boolean getIsLogin(){
        return (Boolean) SPUtil.get(BaseApplication.getInstance(), IS_LOGIN, false);
    }

    /**
     * Logout reset: clears the member list in place, resets in-memory permissions, and writes
     * empty or zero values to the stored user keys. Public chat room id, contact info, user head
     * and portrait, room detail, mic, BGM and the debug flag are not touched here.
     */
    public void cancel(){
        if (memberList != null){
            memberList.clear();
        }
        // The in-memory permission and stealth fields are reset first; only the keys and fields
        // listed in this method are reset.
        setCreateRoomPermission(0);
        setStealth(false);
        setRANK_LEVEL("");
        cacheUndefinedPwd(0);
        cacheMobileNum("");
        cacheRoomId("0");
        cacheCompleted(false);
        // Writes "0" instead of "" so the stored id matches getUserId's default.
        cacheUserId("0");
        cacheUserName("");
        // Clears both tokens: this line clears TOKEN, and the cacheToken call below clears the IM
        // token; both pass the null guard because "" is not null.
        setToken("");
        cacheLevel("");
        setIsAdmin(0);
        cacheToken("");
        cacheAuth("");
        // cacheUserPass("") stores "", so getUserPass() then reports that no teen-mode password is
        // set.
        cacheUserPass("");
        cacheDeviceId("");
        cacheIsLogin(false);
        // After this getAdminPower() returns null, so callers must check for null before reading
        // the list.
        setAdminPower(null);
    }



    private final String MIC_BEAN_USER_ID = "mic_bean_user_id";
    private final String MIC_BEAN_POSITION = "mic_bean_position";
    private final String MIC_BEAN_STATE = "mic_bean_state";

    /**
     * Splits the mic state into three string keys. For a null bean all three become "", which
     * getMicBean turns back into a bean with position 0 and state 0. Position and state are stored
     * as text through String.valueOf.
     */
    public void cacheMicBean(MicBean micBean){
        if (micBean == null) {
            SPUtil.put(BaseApplication.getInstance(), MIC_BEAN_USER_ID, "" );
            SPUtil.put(BaseApplication.getInstance(), MIC_BEAN_POSITION, "" );
            SPUtil.put(BaseApplication.getInstance(), MIC_BEAN_STATE, "" );
        }else {
            SPUtil.put(BaseApplication.getInstance(), MIC_BEAN_USER_ID, micBean.getUserId() );
            SPUtil.put(BaseApplication.getInstance(), MIC_BEAN_POSITION, String.valueOf(micBean.getPosition()) );
            SPUtil.put(BaseApplication.getInstance(), MIC_BEAN_STATE, String.valueOf(micBean.getState()) );
        }

    }

    /**
     * Rebuilds a fresh MicBean from the three keys. The user id is set as stored, which is ""
     * after cacheMicBean(null).
     */
    public MicBean getMicBean(){
        MicBean micBean = new MicBean();
        String userId = (String) SPUtil.get(BaseApplication.getInstance(), MIC_BEAN_USER_ID);
        String position = (String) SPUtil.get(BaseApplication.getInstance(), MIC_BEAN_POSITION);
        String state = (String) SPUtil.get(BaseApplication.getInstance(), MIC_BEAN_STATE);
        micBean.setUserId(userId);
        // "".equals handles null without throwing, and either case gives 0. A stored "3" parses to
        // 3; any other non-numeric text would make Integer.parseInt throw NumberFormatException.
        micBean.setPosition(("".equals(position) || position == null) ? 0 : Integer.parseInt(position));
        micBean.setState(("".equals(state)  || state == null) ? 0 : Integer.parseInt(state));

        return micBean;
    }


    private final String BGM_ROOM_ID = "bgm_room_id";
    private final String BGM_CONTENT = "bgm_content";

    /**
     * Stores the room id and BGM text as two separate keys, with no null check, so the pair always
     * reflects the latest call.
     */
    public void cacheBgmBean(String roomId, String bgm){
        SPUtil.put(BaseApplication.getInstance(), BGM_ROOM_ID, roomId );
        SPUtil.put(BaseApplication.getInstance(), BGM_CONTENT, bgm );
    }

    /**
     * Returns a new BgmBean each call, built from whatever the two keys hold.
     */
    public BgmBean getBgmBean(){
        String roomId = (String) SPUtil.get(BaseApplication.getInstance(), BGM_ROOM_ID);
        String bgm = (String) SPUtil.get(BaseApplication.getInstance(), BGM_CONTENT);
        return new BgmBean(roomId, bgm);
    }

    private final String IS_OPEN_DEBUG = "is_open_debug";

    public void cacheIsOpenDebug(boolean isOpenDebug){
        SPUtil.put(BaseApplication.getInstance(), IS_OPEN_DEBUG, isOpenDebug );
    }

    public boolean getIsOpenDebug(){
        return (boolean) SPUtil.get(BaseApplication.getInstance(), IS_OPEN_DEBUG, false);
    }

    /**
     * ***********************************************************************
     * *******************************融云缓存******************************
     * ***********************************************************************
     */

    private List<Message> messageList = new ArrayList<>();
    private final String IS_CONNECT_IM = "is_connect_im";
    /**
     * Set by setMemberList as the caller's own list, not a copy, so the clear() in cancel()
     * empties the caller's list too.
     */
    private List<String> memberList;

    /**
     * The field starts as the literal "user_gander" and is never stored, so this returns that
     * string until setUSER_GANDER replaces it, and again after a restart.
     */
    public String getUSER_GANDER() {
        return USER_GANDER;
    }

    public void setUSER_GANDER(String USER_GANDER) {
        this.USER_GANDER = USER_GANDER;
    }

    //用户性别
    private String USER_GANDER = "user_gander";
    private final String TAG = "CacheManager";
    private static final String USER_PASS = "user_pass";
    private static final String UNDEFINED_PWD = "undefinedPwd";
    private static final String UNDEFINED_EXCHANGE_PWD = "undefinedExchangePwd";
    private static final String MobileNum = "MobileNum";
    private static final String Level = "user_level";
    /****设备id*/
    private static final String DEVICE_ID = "device_id";
    private final String CONTACT_ALI = "contact_ali";
    private final String CONTACT_MOBILE = "contact_mobile";
    private final String CONTACT_SERVICE_ID = "contact_service_id";
    private final String CONTACT_TIK = "contact_tik";
    private final String CONTACT_WEB_SITE = "contact_web_site";
    private final String CONTACT_WE_CHAT = "contact_we_chat";




    // 本地音乐列表
    private List<LocalMusicInfo> localMusicInfoList;
    private final String LOCAL_MUSIC_LIST = "local_music_list";

    /**
     * The fields from here down to the music state are plain in-memory values with getter and
     * setter pairs; they reset to Java defaults when the process restarts.
     */
    private boolean hidePlay = false;
    // 是否新用户首次登录
    private int isNewUser;

    //是否隐藏地理位置
    private boolean hideLocation;
    //隐藏地理位置设置等级
    private int hideLocationLevel;

    // 混音的音乐的数据信息
    private HuYuMusicInfo mixingInfo;

    // 是否是模拟器登录
    private String isEmulator;

    public boolean isMembershipOnlineStatus() {
        return membershipOnlineStatus;
    }

    public void setMembershipOnlineStatus(boolean membershipOnlineStatus) {
        this.membershipOnlineStatus = membershipOnlineStatus;
    }

    private boolean membershipOnlineStatus;

    public int getMemberOnlineLevel() {
        return memberOnlineLevel;
    }

    public void setMemberOnlineLevel(int memberOnlineLevel) {
        this.memberOnlineLevel = memberOnlineLevel;
    }

    private int memberOnlineLevel;

    public boolean isHidePlay() {
        return hidePlay;
    }

    public void setHidePlay(boolean hidePlay) {
        this.hidePlay = hidePlay;
    }

    public int getIsNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(int isNewUser) {
        this.isNewUser = isNewUser;
    }



    public boolean isHideLocation() {
        return hideLocation;
    }

    public void setHideLocation(boolean hideLocation) {
        this.hideLocation = hideLocation;
    }

    public int getHideLocationLevel() {
        return hideLocationLevel;
    }

    public void setHideLocationLevel(int hideLocationLevel) {
        this.hideLocationLevel = hideLocationLevel;
    }

    public HuYuMusicInfo getMixingInfo() {
        return mixingInfo;
    }

    /**
     * Returns the internal list itself, so callers see later updates; it is null until
     * setLocalMusicInfoList or setMixingInfo first runs.
     */
    public List<LocalMusicInfo> getLocalMusicInfoList() {
        return localMusicInfoList;
    }

    private final String playLoopType = "playLoopType";

    /**
     * Uses SPUtils, a different store from SPUtil used elsewhere, with no Context argument; the
     * setter below must use the same utility and key.
     */
    public boolean getPlayLoopType(){
        return (boolean) SPUtils.get(playLoopType, false);
    }

    /**
     * The literal matches the playLoopType field's value because the boolean parameter hides that
     * field's name here.
     */
    public void setPlayLoopType(boolean playLoopType){
        SPUtils.set("playLoopType", playLoopType);
    }

    /**
     * Performance mode forces true; otherwise the stored "isEmulator" flag decides, with false
     * when neither key is set.
     */
    public boolean isEmulator() {
        if(SPUtils.getBoolean("performanceMode", false)){
            return true;
        }
        return SPUtils.getBoolean("isEmulator", false);
    }

    /**
     * Reads only the "isEmulator" flag, ignoring performance mode, so it can be false while
     * isEmulator() is true.
     */
    public boolean isWebEmulator() {
        return SPUtils.getBoolean("isEmulator", false);
    }

    public void setEmulator(boolean emulator) {
        SPUtils.set("isEmulator", emulator);
    }

    // 当前播放的id
    private int musicPosition;

    public int getMusicPosition() {
        return musicPosition;
    }

    public void setMusicPosition(int musicPosition) {
        this.musicPosition = musicPosition;
    }

    /**
     * Copies the entries into a list this class owns, so later changes to the caller's list don't
     * reach the cache. Passing null leaves an empty list, not null.
     */
    public void setLocalMusicInfoList(List<LocalMusicInfo> localMusicInfoList) {
        if (this.localMusicInfoList == null) {
            this.localMusicInfoList = new ArrayList<>();
        }
        // Cleared before adding so the result mirrors the new input exactly, with no entries left
        // from an earlier call.
        this.localMusicInfoList.clear();
        if (localMusicInfoList != null) {
            this.localMusicInfoList.addAll(localMusicInfoList);
        }
    }

    // 是否开启变声以及变声类型
    private int sonicType;

    public int getSonicType() {
        return sonicType;
    }

    public void setSonicType(int sonicType) {
        this.sonicType = sonicType;
    }

    private String sonicPath;

    public String getSonicPath() {
        return sonicPath;
    }

    public void setSonicPath(String sonicPath) {
        this.sonicPath = sonicPath;
    }

    // 首页索引
    private int homeIndex;

    /**
     * Reads the "homeIndex" key from storage rather than the homeIndex field, so the value
     * persists across restarts and defaults to 0.
     */
    public int getHomeIndex() {
        Application app = BaseApplication.getInstance();
        return (int) SPUtil.get(app,"homeIndex", 0);
    }

    public void setHomeIndex(int homeIndex) {
        Application app = BaseApplication.getInstance();
        SPUtil.put(app,"homeIndex", homeIndex);
    }


    // 开启隐身等级
    private int stealthLevel;

    public int getStealthLevel() {
        return stealthLevel;
    }

    public void setStealthLevel(int stealthLevel) {
        this.stealthLevel = stealthLevel;
    }


    // 以充值为身份隐藏（是否开启0 false  1 true）
    private boolean rechargePublishHide;

    // 以充值为身份隐藏（开启等级）
    private int rechargePublishHideLevel;

    public boolean isRechargePublishHide() {
        return rechargePublishHide;
    }

    public void setRechargePublishHide(boolean rechargePublishHide) {
        this.rechargePublishHide = rechargePublishHide;
    }

    public int getRechargePublishHideLevel() {
        return rechargePublishHideLevel;
    }

    public void setRechargePublishHideLevel(int rechargePublishHideLevel) {
        this.rechargePublishHideLevel = rechargePublishHideLevel;
    }

    // 隐身用户（是否开启0 false  1 true）
    private boolean stealth;

    public boolean isStealth() {
        return stealth;
    }

    public void setStealth(boolean stealth) {
        this.stealth = stealth;
    }

    // 创建房间权限 0 没有权限 1 部分权限 2 都开放
    private int createRoomPermission;
    // 公屏权限
    private int isPublicChatAdmin = 0;

    public int getCreateRoomPermission() {
        return createRoomPermission;
    }

    public void setCreateRoomPermission(int createRoomPermission) {
        this.createRoomPermission = createRoomPermission;
    }


    public int getIsPublicChatAdmin() {
        return isPublicChatAdmin;
    }

    public void setIsPublicChatAdmin(int isPublicChatAdmin) {
        this.isPublicChatAdmin = isPublicChatAdmin;
    }


    //直播权限
    private List<String> adminPower;

    public List<String> getAdminPower() {
        return adminPower;
    }

    public void setAdminPower(List<String> adminPower) {
        this.adminPower = adminPower;
    }

    //卡片状态位
    private boolean isCardStatus;

    public boolean isCardStatus() {
        return isCardStatus;
    }

    public void setCardStatus(boolean cardStatus) {
        isCardStatus = cardStatus;
    }

    //聊天权限等级
    private int Chat_Off_Level = 0;

    public int getChat_Off_Level() {
        return Chat_Off_Level;
    }

    public void setChat_Off_Level(int chat_Off_Level) {
        Chat_Off_Level = chat_Off_Level;
    }


    /**
     * Switching the mixing track sets musicPosition to -1 and empties the local music list, so old
     * list positions no longer apply.
     */
    public void setMixingInfo(HuYuMusicInfo mixingInfo) {
        this.mixingInfo = mixingInfo;
        setMusicPosition(-1);
        setLocalMusicInfoList(null);
    }

    private final String LOGIN_AGREEMENT = "login_agreement_but";

    public boolean getLoginAgreement(){
        Application app = BaseApplication.getInstance();
        return (boolean) SPUtil.get(app, LOGIN_AGREEMENT, false);
    }

    public void setLoginAgreement(boolean but){
        Application app = BaseApplication.getInstance();
        SPUtil.put(app, LOGIN_AGREEMENT, but);
    }


    /**
     * Reads the rank under the RANK_LEVEL key; cancel() writes "" here, and "" is also the
     * default.
     */
    public String getRANK_LEVEL() {
        Application app=BaseApplication.getInstance();
        return (String) SPUtil.get(app, RANK_LEVEL,"");
    }

    /**
     * this.RANK_LEVEL selects the key field, since the parameter of the same name holds the value
     * being stored.
     */
    public void setRANK_LEVEL(String RANK_LEVEL) {
        Application app=BaseApplication.getInstance();
        SPUtil.put(app,this.RANK_LEVEL,RANK_LEVEL);
    }

    public String getMEMBER_LEVEL() {
        Application app=BaseApplication.getInstance();
        return (String) SPUtil.get(app,MEMBER_LEVEL,"");
    }

    public void setMEMBER_LEVEL(String MEMBER_LEVEL) {
        Application app=BaseApplication.getInstance();
        SPUtil.put(app,this.MEMBER_LEVEL,MEMBER_LEVEL);
    }

    public List<String> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<String> memberList) {
        this.memberList = memberList;
    }

    private static final String MIXING_PLAY_VOLUME = "mixing_play_volume";

    /**
     * Defaults to 20 until a volume is saved; the value is stored as given, with no range check
     * here.
     */
    public int getMixingPlayVolume(){
        Application app = BaseApplication.getInstance();
        return (int) SPUtil.get(app, MIXING_PLAY_VOLUME, 20);
    }

    public void setMixingPlayVolume(int volume){
        Application app = BaseApplication.getInstance();
        SPUtil.put(app, MIXING_PLAY_VOLUME, volume);
    }


    /**
     * Returns the live buffer, not a copy, so changes made by the caller affect the cache.
     */
    public List<Message> getMessageList() {
        return messageList;
    }

    /**
     * Appends an IM message to an in-memory rolling buffer that is rebuilt if it was null.
     */
    public void setMessage(Message msg) {
        if (messageList == null){
            messageList = new ArrayList<>();
        }
        // The size check runs before the add, so the list tops out at 51: at size 50 nothing is
        // removed and the add makes 51, and at 51 the oldest entry goes before the new one joins.
        if (messageList.size() > 50){
            messageList.remove(0);
        }
        messageList.add(msg);
    }


    /**
     * Key for the private chat permission; its getter defaults to true when nothing is stored.
     */
    private final String Receive_Private_Chat = "receive_private_chat";

}
