/*
 * Drives the user's own profile screen, a "mine" page with a header of account details, a
 * server-driven icon grid and a fixed four-entry grid. initView registers the header click targets
 * and builds both grids, with the server grid's adapter bound to mineIconList. Each time the
 * fragment becomes visible, onSupportVisible fetches the profile and the icon list in two
 * independent requests. The profile response fills the header and is cached in userInfos, UserInfo
 * and IMManager, and an admin flag adds a permissions fetch. Clicks open activities or web pages,
 * and some icon codes first query the verification status.
 */
package com.eltalio.huyu.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.model.UserInfo;
import com.eltalio.base_library.model.UsingTags;
import com.eltalio.base_library.utils.AESUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.base_library.utils.UserLevelUtils;
import com.eltalio.base_library.utils.UserMemberUtils;
import com.eltalio.base_library.utils.UserRankUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindFragment;
import com.eltalio.huyu.databinding.MineFragmentLayoutBinding;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.main.utils.HuYuGenderHelper;
import com.eltalio.huyu.mine.activity.HuYuMyRoomActivity;
import com.eltalio.huyu.mine.activity.HuYuMyWalletActivity;
import com.eltalio.huyu.mine.activity.HuYuSettingActivity;
import com.eltalio.huyu.mine.activity.HuYuVerifiedActivity;
import com.eltalio.huyu.mine.activity.HuYuVerifiedSuccessActivity;
import com.eltalio.huyu.mine.activity.HuYuYouthModeActivity;
import com.eltalio.huyu.mine.activity.HyAttentionAndFansActivity;
import com.eltalio.huyu.mine.adapter.HuYuMineIconListAdapter;
import com.eltalio.huyu.mine.adapter.HuYuMineIconNewListAdapter;
import com.eltalio.huyu.mine.model.HuYuMineIcon;
import com.eltalio.huyu.mine.model.HuYuMineIconList;
import com.eltalio.huyu.mine.model.HuYuVerifiedStatus;
import com.eltalio.huyu.recommend.activity.HuYuHomepageActivity;
import com.eltalio.huyu.rongIM.IMManager;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.util.GlideUtils;
import com.eltalio.huyu.util.HelperUtils;
import com.eltalio.huyu.visitors.view.HuYuVisitorsActivity;
import com.eltalio.huyu.web.HuYuWebActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc: 我的
 */
public class HuYuMineFragment extends BaseBindFragment<MineFragmentLayoutBinding> implements BaseQuickAdapter.OnItemClickListener {

    private static final String TAG = "MineFragment";
    /**
     * Created in setMineIconList and notified by the icon-list response, so initView must run
     * before any icon response arrives.
     */
    private HuYuMineIconNewListAdapter mineIconListAdapter;
    /**
     * Backing list shared with the adapter; onItemClick reads it by adapter position, so it must
     * stay in the same order the adapter shows.
     */
    private List<HuYuMineIcon> mineIconList;
    /**
     * Fixed entries whose titles double as switch keys in the click listener, so a title changed
     * here must also be changed in that switch.
     */
    private List<HuYuMineIconList> mineIconListMore;
    /**
     * Last profile received, or null until the first success; opening the room page before then
     * falls back to permission 0.
     */
    private UserInfo userInfos;

    /**
     * Username copied by the copy button; until a profile arrives it stays empty, so copying early
     * copies an empty string.
     */
    private String uId = "";

    @Override
    public void init() {
        // The list must exist before setMineIconList hands it to the adapter, which keeps this
        // instance.
        mineIconList = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_layout;
    }

    @Override
    public void initView() {
        // Every id registered here has a matching case in onClick; an id added without a case
        // would get clicks that do nothing.
        setOnClick(R.id.ivSetting,
                R.id.llAttentionLayout, R.id.ivUserAvatar, R.id.mineNex, R.id.llFansLayout, R.id.llVisitorsLayout,
                R.id.mine_fragment_member_view, R.id.llWalletLayout, R.id.llKnighthoodLayout, R.id.llVipLayout,
                R.id.mine_fragment_guild_icon, R.id.tvMineInvitation, R.id.mine_fragment_copy_user_name, R.id.llShop);
        // The grid no longer takes part in nested scrolling, so it does not scroll separately from
        // the screen that contains it.
        mBinding.mineRecyclerView.setNestedScrollingEnabled(false);
        mBinding.mineRecyclerView.setFocusable(false);
        // Both grids and their click listeners are built once per view creation, while their data
        // is refreshed on every visibility.
        setMineIconList();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        initImmersionBar();
        // Refreshing on each visibility means counts, badges and icons reflect changes made on
        // other screens once the user returns.
        setData();
    }

    @Override
    public void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .init();
    }

    /**
     * 设置数据
     */
    public void setData() {
        getUserInfoMessage();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivSetting:
                startActivity(HuYuSettingActivity.class);
                break;
            case R.id.ivUserAvatar:
            case R.id.mineNex:
                //个人
                if (null != CacheManager.getInstance().getUserId()) {
                    // Only null is guarded; a cached id that is not numeric would make
                    // Integer.valueOf throw here.
                    HuYuHomepageActivity.start(mContext, true, Integer.valueOf(CacheManager.getInstance().getUserId()));
                }
                break;
            case R.id.llAttentionLayout://关注
                // Following and fans share one activity, told apart by the tab number 1 or 2.
                HyAttentionAndFansActivity.start(mContext, 1);
                break;
            case R.id.llFansLayout://粉丝
                HyAttentionAndFansActivity.start(mContext, 2);
                break;
            case R.id.llKnighthoodLayout://骑士
                // Web destinations are chosen by the integer passed to HuYuWebActivity.start,
                // which selects the page inside that activity.
                HuYuWebActivity.start(getActivity(), 11);
                break;
            case R.id.llShop://商城
                HuYuWebActivity.start(getActivity(), 28);
                break;
            case R.id.llVipLayout://vip
                HuYuWebActivity.start(getActivity(), 5);
                break;
            case R.id.llWalletLayout://我的钱包
                startActivity(HuYuMyWalletActivity.class);
                break;
            case R.id.llVisitorsLayout://访客
                // The cached level is stored encrypted: it is AES-decrypted with the same fixed
                // key used in setDataToViews, then turned into an int by levelDecrypt. Unlike
                // setDataToViews, no try block surrounds this, so a decryption failure propagates
                // out of onClick.
                String rank = CacheManager.getInstance().getLevel();
                int level = UserLevelUtils.getInstance().levelDecrypt(AESUtils.decrypt(rank, "YOUR_AES_KEY_16B".getBytes()));
                HuYuVisitorsActivity.start(mContext, level);
                break;
            case R.id.mine_fragment_member_view://会员
                // This entry passes its page type under the "type" key through the base
                // startActivity with a Bundle, rather than through the static start helper.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 36);
                startActivity(HuYuWebActivity.class, bundle);
                break;
            case R.id.tvMineInvitation:
                // 邀请好友
                HuYuWebActivity.start(getActivity(), 27);
                break;
            case R.id.mine_fragment_guild_icon://公会
                HuYuWebActivity.start(getActivity(), 25);
                break;
            case R.id.mine_fragment_copy_user_name://复制
                HelperUtils.getInstance().copy(mContext, uId);
                ToastUtil.showToast(mContext, "复制成功");
                break;
        }
    }

    /**
     * 获取个人信息
     */
    private void getUserInfoMessage() {
        // The profile and icon requests run independently, and neither callback waits for or
        // depends on the other.
        HttpRequest.getInstance().getUserInfoMessage(this, new HttpCallBack<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                if (null != data) {
                    // Only the value 1 marks an admin: it shows the manage icon and triggers the
                    // permission fetch, and any other value hides the icon.
                    if (data.getIsAdmin() == 1) {
                        mBinding.mineSuperManageIcon.setVisibility(View.VISIBLE);
                        getAdminPer();
                    } else {
                        mBinding.mineSuperManageIcon.setVisibility(View.GONE);
                    }
                    // The profile is stored in the field, the static UserInfo holder and the IM
                    // user cache before the views are filled.
                    userInfos = data;
                    UserInfo.setUserInfo(data);
                    IMManager.getInstance().setUserCache(data);
                    setDataToViews(data);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });

        //获取列表
        HttpRequest.getInstance().getMineIcon(HuYuMineFragment.this, new HttpCallBack<List<HuYuMineIcon>>() {
            @Override
            public void onSuccess(List<HuYuMineIcon> data) {
                // A null or empty response leaves the previous grid contents on screen instead of
                // clearing them.
                if (null != data && data.size() > 0) {
                    if (null == mineIconList)
                        mineIconList = new ArrayList<>();
                    // Clearing and refilling in place keeps the instance the adapter holds;
                    // notifyDataSetChanged then redraws the whole grid.
                    mineIconList.clear();
                    mineIconList.addAll(data);
                    mineIconListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });
    }

    /**
     * 获取管理员权限
     */
    public void getAdminPer() {
        HttpRequest.getInstance().getAdminPer(this, new HttpCallBack<List<String>>() {
            @Override
            public void onSuccess(List<String> data) {
                if (null != data) {
                    // A null response leaves any previously cached permissions unchanged.
                    CacheManager.getInstance().setAdminPower(data);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });
    }

    /**
     * 将数据设置到view
     */
    private void setDataToViews(UserInfo data) {
        // All view updates share one try block, so an exception at any step silently skips the
        // remaining steps; for example, a failed VIP decryption leaves the knight and member
        // badges as they were.
        try {
            GlideUtils.getInstance().loadCircleIcon(getContext(), data.getProfilePictureKey(), R.mipmap.hy_ic_default_hp, mBinding.ivUserAvatar);

            mBinding.tvUserNickName.setText(data.getAvatar());
            uId = data.getUsername();
            mBinding.tvAttentionNumber.setText(String.valueOf(data.getFollowNum()));
            mBinding.tvFansNumber.setText(String.valueOf(data.getFansNum()));
            mBinding.tvVisitorNumber.setText(String.valueOf(data.getVisitNum()));

            // With a null or empty gender, the icon keeps whatever image it already had.
            if (data.getGender() != null && !data.getGender().equals("")) {
                mBinding.tvUserSex.setImageResource(HuYuGenderHelper.getInstance().getSexResource(data.getGender()));
            }

            mBinding.roomMessageNewcomerIcon.setVisibility(data.getIsNewUser() == 1 ? View.VISIBLE : View.GONE);

            // At most two tags are shown. With three tags, icons 1 and 2 show tags 0 and 1, and
            // the rest are ignored. With exactly one tag, only icon 1 is touched, so icon 2 keeps
            // its earlier visibility.
            if (data.getUsingTags() == null || data.getUsingTags().size() == 0) {
                mBinding.roomMessageLabelIcon1.setVisibility(View.GONE);
                mBinding.roomMessageLabelIcon2.setVisibility(View.GONE);
            } else {
                if (data.getUsingTags().size() >= 1) {
                    mBinding.roomMessageLabelIcon1.setVisibility(View.VISIBLE);
                    GlideUtils.getInstance().LoadImage120(getActivity(), ((UsingTags) data.getUsingTags().get(0)).getPicture(), mBinding.roomMessageLabelIcon1);
                }
                if (data.getUsingTags().size() >= 2) {
                    mBinding.roomMessageLabelIcon2.setVisibility(View.VISIBLE);
                    GlideUtils.getInstance().LoadImage120(getActivity(), ((UsingTags) data.getUsingTags().get(1)).getPicture(), mBinding.roomMessageLabelIcon2);
                }
            }

            // A noType of 2 shows the username in the separate styled view; any other value shows
            // it in the normal name layout.
            if (data.getNoType() == 2) {
                mBinding.mineFragmentUserNameLayout.setVisibility(View.GONE);
                mBinding.mineFragmentPrettyUserName.setVisibility(View.VISIBLE);
                mBinding.mineFragmentPrettyUserName.setText(data.getUsername());
            } else {
                mBinding.tvMUNumber.setText(data.getUsername());
                mBinding.mineFragmentUserNameLayout.setVisibility(View.VISIBLE);
                mBinding.mineFragmentPrettyUserName.setVisibility(View.GONE);
            }

            // Each badge is updated only when its encrypted field is present. The value is
            // AES-decrypted, then decoded to an int by the matching utility and applied to its
            // image view.
            String vipLevelEncryption = data.getVipLevelEncryption();
            if (vipLevelEncryption != null) {
                int level = UserLevelUtils.getInstance().levelDecrypt(AESUtils.decrypt(vipLevelEncryption, "YOUR_AES_KEY_16B".getBytes()));
                UserLevelUtils.getInstance().backAssignment(mBinding.ivUserLevel, level);
            }

            String rankLevelEncryption = data.getRankLevelEncryption();
            if (rankLevelEncryption != null) {
                int rank = UserRankUtils.getInstance().rankDecrypt(AESUtils.decrypt(rankLevelEncryption, "YOUR_AES_KEY_16B".getBytes()));
                UserRankUtils.getInstance().assignment(getActivity(), mBinding.ivUserKnight, rank);
            }

            String membershipLevelEncryption = data.getMembershipLevelEncryption();
            if (membershipLevelEncryption != null) {
                int member = UserMemberUtils.getInstance().memberDecrypt(AESUtils.decrypt(membershipLevelEncryption, "YOUR_AES_KEY_16B".getBytes()));
                UserMemberUtils.getInstance().setMemberGif(mContext, mBinding.imgMemberLevel, member);
            }

        } catch (Exception ignored) {

        }
    }

    /**
     * 用户更多栏目列表
     */
    private void setMineIconList() {
        // The server-driven grid uses four columns over mineIconList, and its item clicks go to
        // this fragment's onItemClick.
        mineIconListAdapter = new HuYuMineIconNewListAdapter(mContext, mineIconList);
        mBinding.mineRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBinding.mineRecyclerView.setAdapter(mineIconListAdapter);
        mineIconListAdapter.setOnItemClickListener(this::onItemClick);

        // The lower grid is static, always these four entries in this order, and it does not
        // change with server data.
        mineIconListMore = new ArrayList<>();
        mineIconListMore.add(new HuYuMineIconList(R.drawable.hy_mine_young_icon, "青少年模式"));
        mineIconListMore.add(new HuYuMineIconList(R.drawable.hy_mine_help_icon, "帮助反馈"));
        mineIconListMore.add(new HuYuMineIconList(R.drawable.hy_mine_sever_icon, "在线客服"));
        mineIconListMore.add(new HuYuMineIconList(R.drawable.hy_mine_set_icon, "设置"));

        HuYuMineIconListAdapter iconListAdapter = new HuYuMineIconListAdapter(mineIconListMore);
        mBinding.mineRvMore.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBinding.mineRvMore.setAdapter(iconListAdapter);
        iconListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The titles are compared as exact strings; a title with no matching case ignores
                // the click.
                switch (mineIconListMore.get(position).getLeftTitle()) {
                    case "青少年模式":
                        HuYuYouthModeActivity.start(mContext, false);
                        break;
                    case "帮助反馈":
                        HuYuWebActivity.start(getActivity(), 9);
                        break;
                    case "在线客服":
                        // Opens the customer-service IM conversation with the given display title
                        // and the id "21".
                        IMManager.getInstance().jumpToCustomerServiceConversation(mContext, "互遇客服", "21");
                        break;
                    case "设置":
                        startActivity(HuYuSettingActivity.class);
                        break;
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //设置项点击跳转
        if (mineIconList.get(position).getLinkType() == 1)
            HuYuWebActivity.start(getActivity(), 10, mineIconList.get(position).getLink());
        else {
            switch (mineIconList.get(position).getCode()) {
                case 1://我的房间
                    if (null != userInfos) {
                        HuYuMyRoomActivity.newInstance(getActivity(), userInfos.getCreateRoomPermission());
                    } else {
                        HuYuMyRoomActivity.newInstance(getActivity(), 0);
                    }
                    break;
                case 3:
                    // Codes 3 and 7 both query the verification status first, passing 2 or 1 so
                    // the response is handled differently.
                    getVerifiedStatus(2);
                    break;
                case 7://实名认证
                    getVerifiedStatus(1);
                    break;
                case 8://青少年模式
                    HuYuYouthModeActivity.start(mContext, false);
                    break;
            }
        }
    }

    /**
     * Shows a loading dialog that both callbacks dismiss, then opens youth mode with the server's
     * Boolean state.
     */
    private void checkYouthMode() {
        showLoadDialog();
        HttpRequest.getInstance().checkYouthMode(HuYuMineFragment.this, new HttpCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                dismissLoadDialog();
                HuYuYouthModeActivity.start(mContext, data);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                dismissLoadDialog();
            }
        });
    }

    /**
     * 获取实名认证状态
     */
    private void getVerifiedStatus(int type) {
        // With type 1, a status response opens the status screen, and a null body opens the
        // verification form. With type 2, only status 1 opens web page 15, and otherwise a "verify
        // first" toast appears. A failure of either type shows the server message.
        HttpRequest.getInstance().getVerifiedStatus(HuYuMineFragment.this, new HttpCallBack<HuYuVerifiedStatus>() {
            @Override
            public void onSuccess(HuYuVerifiedStatus data) {
                if (null != data) {
                    if (type == 1) {
                        HuYuVerifiedSuccessActivity.start(mContext, data.getStatus());
                    } else {
                        if (data.getStatus() == 1) {
                            HuYuWebActivity.start(getActivity(), 15);
                        } else {
                            ToastUtil.showToast(mContext, "请先实名认证");
                        }
                    }
                } else {
                    if (type == 1) {
                        startActivity(HuYuVerifiedActivity.class);
                    } else {
                        ToastUtil.showToast(mContext, "请先实名认证");
                    }
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtils.showToast(errMsg);
            }
        });
    }

}
