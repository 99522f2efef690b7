/*
 * Shows one user's profile detail page, for either the viewer's own profile or someone else's.
 * Each time the fragment becomes visible it sends two HTTP requests, one for the profile and one
 * for the intimacy relationships, and writes the results into views looked up in initView. The
 * profile response fills the info labels and rebuilds three gift-wall categories for
 * HomePagerAdapter. The relationship response replaces the contents of intimacyInfoList, the same
 * list IntimacyAdapter reads. The adapter is built over the list that init creates, so init has to
 * run before initView.
 */
package com.eltalio.huyu.dynamic.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.callback.OnIntimacyCallback;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.model.GiftAndCarList;
import com.eltalio.base_library.model.UserInfo;
import com.eltalio.base_library.model.UserInterestList;
import com.eltalio.base_library.utils.ActivityManager;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.base_library.utils.UserMemberUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseLibFragment;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.recommend.activity.HuYuGiftReceivedActivity;
import com.eltalio.huyu.recommend.activity.HuYuHomepageActivity;
import com.eltalio.huyu.recommend.adapter.HomePagerAdapter;
import com.eltalio.huyu.recommend.adapter.IntimacyAdapter;
import com.eltalio.huyu.recommend.callback.OnHomePageMoreGiftListener;
import com.eltalio.huyu.recommend.dialog.HaveIntimacyDialog;
import com.eltalio.huyu.recommend.dialog.IntimacyApplyDialog;
import com.eltalio.huyu.recommend.dialog.IntimacyApplyUnboundDialog;
import com.eltalio.huyu.recommend.dialog.IntimacyStatusDialog;
import com.eltalio.huyu.recommend.model.HomePageCategoryList;
import com.eltalio.huyu.recommend.model.HomePageWallList;
import com.eltalio.huyu.recommend.model.IntimacyDialogInfo;
import com.eltalio.huyu.recommend.model.IntimacyInfo;
import com.eltalio.huyu.recommend.widget.HuYuSetTagsToViewHelper;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.util.HelperUtils;
import com.eltalio.huyu.web.HuYuWebActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives "see more" clicks from HomePagerAdapter, and the dialogs opened here receive this
 * fragment as their OnIntimacyCallback.
 */
public class HuYuHomePageDetailFragment extends BaseLibFragment<ViewDataBinding> implements OnHomePageMoreGiftListener, OnIntimacyCallback {
	// 个人页基础信息区域
	private TextView tvCpGiftNum;  // 亲密关系数量
	/**
	 * The label text also acts as the edit-mode state: "编辑" means not editing and "完成" means
	 * editing. onClick compares against these exact strings.
	 */
	private TextView tvCpEditor;  // 编辑
	private TextView home_page_detail_family_name;  // 家族名称
	private ImageView home_page_detail_family_icon;  // 家族等级图标
	/**
	 * Filled with the username from the profile response, not with the numeric userId.
	 */
	private TextView tvUserMuNumber; // UserID
	private ImageView imgMember50; // 会员等级
	private TextView tvUserLabourUnion; // 公会名称
	private TextView homePageDetailCopy; // 复制id按钮
	private ImageView personal_img_beautiful_name; // 靓号
	private TextView tvUserSignText;  // 签名
	// 标签
	private LinearLayout flInterestTagsLayout; // 兴趣标签
	// 关注
	private TextView home_page_detail_follow_number; // 关注人数
	private TextView home_page_detail_fans_number; // 粉丝人数
	private TextView home_page_detail_online; // 在线状态
	// 距离
	private TextView home_page_detail_distance_number; // 距离
	private LinearLayout home_page_detail_distance; // 距离容器
	// 亲密关系
	private RecyclerView rvCp;  // 亲密关系
	// 收到的礼物 +
	private RecyclerView homePageRecyclerView;
	/**
	 * Built over homePageCategoryLists, and that same list instance is cleared and refilled on
	 * every profile load.
	 */
	private HomePagerAdapter homePagerAdapter;
	// 用户信息
	private UserInfo userInfo;
	// 传递过来的参数
	private boolean isMine; // 是否是自己
	/**
	 * Restored from the arguments in init. It keeps its default of 0 if the fragment has no
	 * arguments.
	 */
	private int userId;  // 用户id
	/**
	 * Holds the username that the copy button copies. It stays null until the first profile
	 * response arrives.
	 */
	private String userIDCode; // userID
	// 首页list list
	private List<HomePageCategoryList> homePageCategoryLists;
	/**
	 * Read only by the "已认证资质" branch of onSeeMoreItemClick. It is cleared together with the
	 * category list on each profile load.
	 */
	private List<HomePageWallList> homePageWallLists;
	// 亲密关系
	private IntimacyAdapter intimacyAdapter;
	/**
	 * Shared with IntimacyAdapter, so refreshes must change this instance in place rather than
	 * replace it, or the adapter would keep showing the old list.
	 */
	private List<IntimacyInfo> intimacyInfoList;

	public HuYuHomePageDetailFragment() {
	} // 默认构造方法

	/**
	 * Writes both values into the arguments bundle as well as the fields. When the system
	 * re-creates the fragment through the no-arg constructor, init then restores them from the
	 * bundle.
	 */
	public HuYuHomePageDetailFragment(boolean isMine, int userId) {
		this.isMine = isMine;
		this.userId = userId;
		Bundle bundle = new Bundle();
		bundle.putBoolean("isMine", isMine);
		bundle.putInt("userId", userId);
		setArguments(bundle);
	}

	@Override
	public int getLayoutId() {
		return R.layout.home_page_detail_layout;
	}

	@Override
	public void init() {
		// Must run before initView, because IntimacyAdapter is constructed over this list.
		intimacyInfoList = new ArrayList<>();  // 亲密关系列表
		if (getArguments() != null) {
			isMine = getArguments().getBoolean("isMine");
			userId = getArguments().getInt("userId");
		}
	}

	@Override
	public void initView() {
		tvCpGiftNum = (TextView) rootView.findViewById(R.id.tvCpGiftNum);
		tvCpEditor = (TextView) rootView.findViewById(R.id.tvCpEditor);
		// Only the viewer's own page can enter relationship edit mode.
		tvCpEditor.setVisibility(isMine ? View.VISIBLE : View.GONE);
		home_page_detail_family_name = rootView.findViewById(R.id.home_page_detail_family_name);
		home_page_detail_family_icon = rootView.findViewById(R.id.home_page_detail_family_icon);
		tvUserMuNumber = (TextView) rootView.findViewById(R.id.tvUserMuNumber);
		imgMember50 = (ImageView) rootView.findViewById(R.id.imgMember50);
		tvUserLabourUnion = (TextView) rootView.findViewById(R.id.tvUserLabourUnion);
		homePageDetailCopy = (TextView) rootView.findViewById(R.id.homePageDetailCopy);
		personal_img_beautiful_name = rootView.findViewById(R.id.personal_img_beautiful_name);
		tvUserSignText = (TextView) rootView.findViewById(R.id.tvUserSignText);
		flInterestTagsLayout = (LinearLayout) rootView.findViewById(R.id.flInterestTagsLayout);
		home_page_detail_follow_number = rootView.findViewById(R.id.home_page_detail_follow_number);
		home_page_detail_fans_number = rootView.findViewById(R.id.home_page_detail_fans_number);
		home_page_detail_online = rootView.findViewById(R.id.home_page_detail_online);
		home_page_detail_distance_number = rootView.findViewById(R.id.home_page_detail_distance_number);
		home_page_detail_distance = rootView.findViewById(R.id.home_page_detail_distance);
		rvCp = (RecyclerView) rootView.findViewById(R.id.rvCp);
		homePageRecyclerView = rootView.findViewById(R.id.homePageRecyclerView);
		// 初始化首页recyclerView
		homePageCategoryLists = new ArrayList<>();
		homePageWallLists = new ArrayList<>();
		homePagerAdapter = new HomePagerAdapter(homePageCategoryLists, mContext);
		homePageRecyclerView.setFocusable(false);
		homePageRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
		homePageRecyclerView.setAdapter(homePagerAdapter);
		homePagerAdapter.setOnHomePageMoreGiftListener(this);
		// 亲密关系
		intimacyAdapter = new IntimacyAdapter(getActivity(), intimacyInfoList);
		rvCp.setAdapter(intimacyAdapter);
	}

	@Override
	public void initListener() {
		setOnClick(R.id.homePageDetailCopy, R.id.tvCpEditor);
		intimacyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
			// Clicks on a null entry are ignored.
			if (intimacyInfoList == null || intimacyInfoList.get(position) == null) {
				return;
			}
			switch (view.getId()) {
				case R.id.intimacy_item_head:
					if (intimacyInfoList.get(position).getTarUserId() != null && intimacyInfoList.get(position).getUserId() != null) {
						// If the viewer is either side of the relationship, opens the status
						// dialog for its apply id. Otherwise it opens the target user's homepage,
						// parsing the target user id string as an int.
						if (intimacyInfoList.get(position).getTarUserId().equals(CacheManager.getInstance().getUserId())
								|| intimacyInfoList.get(position).getUserId().equals(CacheManager.getInstance().getUserId())) {
							// 亲密关系--查看-------------------------------
							new IntimacyStatusDialog(ActivityManager.getAppInstance().currentActivity())
									.setApplyId(intimacyInfoList.get(position).getApplyId())
									.show();
						} else {
							HuYuHomepageActivity.start(getActivity(), false, Integer.parseInt(intimacyInfoList.get(position).getTarUserId()));
						}
					}
					break;
				case R.id.intimacy_item_add:
					// Only entries with status 0 can be applied to; any other status shows the
					// "already applying" toast. On the viewer's own page a dialog with this
					// fragment as callback is shown; on another user's page the server check in
					// intimacyCheck runs first.
					if (intimacyInfoList.get(position).getStatus() == 0) {
						// 判断是否是自己的页面
						if (isMine) {
							//   自己已经绑定了亲密关系-----------------------------------------
							new HaveIntimacyDialog(getActivity())
									.setRelationType(intimacyInfoList.get(position).getType())
									.setCallback(HuYuHomePageDetailFragment.this)
									.show();
						} else {
							// 跳出亲密关系申请框
							intimacyCheck(position);
						}
					} else {
						ToastUtil.showToast(getActivity(), "申请中，不可重复申请");
					}
					break;
				case R.id.intimacy_item_delete:
					// Passes the entry's type, apply id, id and day count to the unbind dialog,
					// with this fragment as callback so onRefresh can reload the list.
					new IntimacyApplyUnboundDialog(getActivity())
							.setType(intimacyInfoList.get(position).getType())
							.setApplyId(intimacyInfoList.get(position).getApplyId())
							.setId(intimacyInfoList.get(position).getId())
							.setDay(intimacyInfoList.get(position).getShDay())
							.setCallback(HuYuHomePageDetailFragment.this)
							.show();
					break;
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tvCpEditor: // 亲密关系编辑--------------------------------
				// Entering edit mode flags every status-2 entry for deletion. Leaving edit mode
				// reloads the list from the server instead of clearing the flags. If the reload
				// returns an empty or null list, the flagged entries stay as they are.
				if (tvCpEditor.getText().toString().equals("编辑")) {
					tvCpEditor.setText("完成");
					for (int i = 0; i < intimacyInfoList.size(); i++) {
						if (intimacyInfoList.get(i).getStatus() == 2)
							intimacyInfoList.get(i).setDelete(true);
					}
				} else {
					tvCpEditor.setText("编辑");
					// 数据刷新----------------------------
					getMyCp();
				}
				if (intimacyAdapter != null) {
					intimacyAdapter.notifyDataSetChanged();
				}
				break;
			case R.id.homePageDetailCopy: // 复制usID-----------------------------------------
				// Copies null if pressed before the profile has loaded.
				HelperUtils.getInstance().copy(mContext, userIDCode);
				ToastUtil.showToast(mContext, "复制成功");
				break;
		}
	}

	/**
	 * Both requests run on every visibility change, so returning to this page refreshes the
	 * profile and the relationships.
	 */
	@Override
	public void onSupportVisible() {
		// 获取用户信息
		getUserInfoMessage();
		//  亲密关系--------------------
		getMyCp();
	}

	/**
	 * 亲密关系申请状态监测
	 */
	private void intimacyCheck(int position) {
		// Asks the server whether an application to userId is allowed; the dialog is shown only on
		// success.
		HttpRequest.getInstance().intimacyCheck(this, userId, new HttpCallBack<Object>() {
			@Override
			public void onSuccess(Object result) {
				// 跳出亲密关系申请框
				if (userInfo == null) {
					return;
				}
				IntimacyDialogInfo intimacyDialogInfo = new IntimacyDialogInfo();
				intimacyDialogInfo.setAvatar(userInfo.getAvatar());
				intimacyDialogInfo.setGender(userInfo.getGender());
				intimacyDialogInfo.setProfilePictureKey(userInfo.getProfilePictureKey());
				intimacyDialogInfo.setUserId(userInfo.getUserId());
				new IntimacyApplyDialog(getActivity())
						.setRelationType(intimacyInfoList.get(position).getType())
						.setUserInfo(intimacyDialogInfo)
						.show();
			}

			@Override
			public void onFail(int code, String msg) {
				// Failure shows the server's message, and no dialog is opened.
				ToastUtils.showToast(msg);
			}
		});
	}

	private void getUserInfoMessage() {
		// The user id is sent as a string here, while the other two requests pass the int.
		HttpRequest.getInstance().getHomePageDown(this, String.valueOf(userId), new HttpCallBack<UserInfo>() {
			@Override
			public void onSuccess(UserInfo result) {
				if (result != null) {
					// A null result leaves the previously shown data in place.
					setDataToViews(result);
				}
			}

			@Override
			public void onFail(int code, String msg) {
				ToastUtils.showToast(msg);
			}
		});
	}

	// 设置数据到View --> 个人页默认立即加载
	private void setDataToViews(UserInfo result) {
		// Kept for intimacyCheck and for the otherUserId extra in onSeeMoreItemClick.
		userInfo = result;
		String showCode = result.getUsername();
		userIDCode = showCode;
		// 1. 会员等级图标
		UserMemberUtils.getInstance().setMember50Img(mContext, imgMember50, result.getMembershipLevel());
		// 2. 个人签名
		if (!TextUtils.isEmpty(result.getStatus())) {
			// The profile's status field is shown as the signature; a null or empty status falls
			// back to the default text.
			tvUserSignText.setText("签名：" + result.getStatus());
		} else {
			tvUserSignText.setText("签名：这个人很懒，什么也没留下~");
		}
		// 3. 是否是靓号
		if (result.getNoType() == 2) {
			personal_img_beautiful_name.setVisibility(View.VISIBLE);
		} else {
			personal_img_beautiful_name.setVisibility(View.GONE);
		}
		// 4. 个人userID
		tvUserMuNumber.setText("ID号：" + showCode);
		// 5. 公会绑定狀態
		if (result.getGuildName() != null && result.getGuildName().length() > 0) {
			tvUserLabourUnion.setText("公会：" + result.getGuildName());
		} else {
			tvUserLabourUnion.setText("公会：暂无公会");
		}
		// 6. 家族绑定状态
		if (result.getFamilyName() != null && result.getFamilyName().length() > 0) {
			home_page_detail_family_name.setText("家族：" + result.getFamilyName());
		} else {
			home_page_detail_family_name.setText("家族：暂无家族");
		}
		// 7. 关注人数
		home_page_detail_follow_number.setText("关注: " + result.getFollowNum());
		// 8. 粉丝人数
		home_page_detail_fans_number.setText("粉丝: " + result.getFansNum());
		// 9. 在线状态
		home_page_detail_online.setText(result.getOnlineStatus() == 0 ? "离线" : "在线");
		// 10. 距离
		if ((result.getUserId() != Integer.parseInt(CacheManager.getInstance().getUserId())) && (result.getDistance() != null) && (result.getDistance().length() > 0)) {
			home_page_detail_distance_number.setText(result.getDistance());
			home_page_detail_distance.setVisibility(View.VISIBLE);
		} else {
			home_page_detail_distance.setVisibility(View.GONE);
		}
		// 11. 家族等级图标处理
		if (result.getFamilyLevel() == null || result.getFamilyLevel().getFamilyLevel() == 0) {
			home_page_detail_family_icon.setVisibility(View.GONE);
		} else {
			home_page_detail_family_icon.setVisibility(View.VISIBLE);
			int familyLevel = result.getFamilyLevel().getFamilyLevel();
			switch (familyLevel) {
				case 1:
					home_page_detail_family_icon.setImageResource(R.drawable.hy_family_icon_level_1);
					break;
				case 2:
					home_page_detail_family_icon.setImageResource(R.drawable.hy_family_icon_level_2);
					break;
				case 3:
					home_page_detail_family_icon.setImageResource(R.drawable.hy_family_icon_level_3);
					break;
				default:
					break;
			}
		}
		// 12. 加载用户标签
		List<UserInterestList> userInterestListList = result.getLabelList();
		// A null or empty tag list skips the helper call entirely.
		if (userInterestListList != null && !userInterestListList.isEmpty()) {
			HuYuSetTagsToViewHelper.setInterestListTagToView(mContext, flInterestTagsLayout, userInterestListList);
		}
		// 13. 加载首页礼物区域
		if (!homePageCategoryLists.isEmpty()) { // 若存在,包括fragment复用的情况则将其之前的数据清除
			homePageCategoryLists.clear();
		}
		if (!homePageWallLists.isEmpty()) {
			homePageWallLists.clear();
		}

		// 13.1 "收到的礼物"
		List<GiftAndCarList> list = result.getGifts();
		if (list == null) {
			list = new ArrayList<>();
		}
		// Categories always end up in the order gifts 0, frames 1, cars 2. onSeeMoreItemClick uses
		// the clicked position as an index into this list. The gift total comes from the server's
		// giftCount, while frames and cars use their list sizes.
		homePageCategoryLists.add(new HomePageCategoryList("收到的礼物", list, result.getGiftCount()));
		// 13.2 头像框
		List<GiftAndCarList> decorationList = result.getDecorations();
		if (decorationList == null) {
			decorationList = new ArrayList<>();
		}
		homePageCategoryLists.add(new HomePageCategoryList("头像框", decorationList, decorationList.size()));
		// 13.3 座驾
		List<GiftAndCarList> carList = result.getCars();
		if (carList == null) {
			carList = new ArrayList<>();
		}
		homePageCategoryLists.add(new HomePageCategoryList("座驾", carList, carList.size()));
		// Hands the adapter the same list instance it was constructed with.
		homePagerAdapter.setNewData(homePageCategoryLists);
	}

	/**
	 * 首页更多点击处理器
	 */
	@Override
	public void onSeeMoreItemClick(String leftTitle, int position) {
		// Routes by the category title string. For example, "see more" on 座驾 at position 2 falls
		// to the last branch and sends title "座驾", userId and the car list to
		// HuYuGiftReceivedActivity.
		if (leftTitle.equals("已认证资质")) {
			// 已认证资质
			Intent intent = new Intent(mContext, HuYuGiftReceivedActivity.class);
			intent.putExtra("title", homePageWallLists.get(position).getLeftTitle());
			intent.putExtra("list", (Serializable) homePageWallLists.get(0).getStringList());
			startActivity(intent);
		} else {
			if (leftTitle.equals("收到的礼物")) {
				// 跳转到web
				Bundle bundle = new Bundle();
				// "收到的礼物" opens a web page instead. otherUserId is added only when a profile has
				// been loaded.
				bundle.putInt("type",42);
				if (userInfo != null) {
					bundle.putInt("otherUserId",userInfo.getUserId());
				}
				startActivity(HuYuWebActivity.class, bundle);
			} else {
				Intent intent = new Intent(mContext, HuYuGiftReceivedActivity.class);
				intent.putExtra("title", homePageCategoryLists.get(position).getLeftTitle());
				// 同样传一个userId
				intent.putExtra("userId", userId);
				intent.putExtra("list", (Serializable) homePageCategoryLists.get(position).getStringList());
				startActivity(intent);
			}
		}
	}

	// 亲密关系--------------------------------
	private void getMyCp() {
		// Passes the activity as the request owner, while the other two requests pass this
		// fragment.
		HttpRequest.getInstance().getMyCp(getActivity(), userId, new HttpCallBack<List<IntimacyInfo>>() {
			@Override
			public void onSuccess(List<IntimacyInfo> result) {
				// An empty or null result leaves both the list and the count label unchanged.
				// Clearing and adding into the existing instance keeps the adapter bound to it.
				if (intimacyAdapter != null && result != null && result.size() > 0) {
					if (intimacyInfoList == null) {
						intimacyInfoList = new ArrayList<>();
					}
					intimacyInfoList.clear();
					intimacyInfoList.addAll(result);
					int num = 0;
					// Example: three entries, one with an empty tarUserId, give num 2 and the
					// label "2个亲密关系".
					for (int i = 0; i < intimacyInfoList.size(); i++) {
						if (intimacyInfoList.get(i).getTarUserId() != null && !intimacyInfoList.get(i).getTarUserId().isEmpty()) {
							num += 1;
						}
					}
					tvCpGiftNum.setText(num + "个亲密关系");
					intimacyAdapter.notifyDataSetChanged();
				}
			}

			@Override
			public void onFail(int code, String msg) {
			}
		});
	}

	@Override
	public void onRefresh() {
		// Called back through OnIntimacyCallback. It reloads only the relationship list, not the
		// profile.
		getMyCp();
	}
}
