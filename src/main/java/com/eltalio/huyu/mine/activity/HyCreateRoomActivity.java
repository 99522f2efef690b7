/*
 * Creates a room, or edits one when the "type" extra is 2. initView reads the intent, prefills the
 * form from the passed room and wires the inputs. initData loads categories and backgrounds and,
 * in create mode, a room number. These loads fill the fields typeId, categories, roomNo and
 * backgroundPosition, which the click handlers change and submit reads. submit checks the form,
 * then either sends liveUpdate with positional arguments (edit mode) or sends createChatRoom with
 * a parameter map (create mode). The two paths fall back differently when no background was
 * chosen.
 */
package com.eltalio.huyu.mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivityCreateRoomBinding;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.mine.adapter.HuYuRoomBackgroundAdapter;
import com.eltalio.huyu.mine.model.HuYuRoomBackgroundList;
import com.eltalio.huyu.recommend.model.HuYuRecommendList;
import com.eltalio.huyu.recommend.model.RoomCategory;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.room.bean.RoomDataInfo;
import com.eltalio.huyu.util.GlideUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

/**
 * 创建房间 (extra "type" 1, the default) or 编辑房间 (type 2, with the room as "roomBean" and its
 * mode as "isGame"): name, description, category, background, mode (1 make friends, 2 game) and,
 * for a new room, the room number and free mic. A created room is entered at once.
 */
public class HyCreateRoomActivity extends BaseBindActivity<ActivityCreateRoomBinding> {

    /**
     * Used only to build the counter label: 12 typed characters shows "12/200". Nothing here
     * limits the length of the input.
     */
    private static final int DESC_MAX = 200;
    /**
     * 2 means edit; any other value, including the default 1, means create.
     */
    private int type;
    private RoomDataInfo.RoomBean roomBean;
    private HuYuRoomBackgroundAdapter backgroundAdapter;
    private List<RoomCategory> categories;
    /**
     * 0 means no category yet, and submit refuses it. It is filled from the room being edited,
     * from the first loaded category, or from the category dialog.
     */
    private int typeId;
    /**
     * Comes from the edited room, or from getRoomID when creating. If that request fails, it stays
     * 0 and 0 is what createChatRoom receives.
     */
    private int roomNo;
    private int mode = 1;
    /**
     * -1 means the user has not picked a background. Edit mode then keeps the room's own picture,
     * and create mode sends no background keys.
     */
    private int backgroundPosition = -1;

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 1);
        if (type == 2) {
            roomBean = (RoomDataInfo.RoomBean) getIntent().getSerializableExtra("roomBean");
            // Any isGame value other than 2, including a missing extra, falls back to 1.
            mode = getIntent().getIntExtra("isGame", 1) == 2 ? 2 : 1;
        }
        mBinding.createRoomTitle.setTitle(type == 2 ? "编辑房间" : "创建房间");
        mBinding.tvCreateRoom.setText(type == 2 ? "保存" : "创建房间");
        backgroundAdapter = new HuYuRoomBackgroundAdapter();
        mBinding.roomBgRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mBinding.roomBgRecyclerView.setAdapter(backgroundAdapter);
        backgroundAdapter.setOnItemClickListener((adapter, view, position) -> selectBackground(position));
        mBinding.editRoomDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher is added before the prefill at 177, so that setText also triggers it
                // and an edited room opens with its existing length shown.
                mBinding.tvTextDescNumber.setText(s.length() + "/" + DESC_MAX);
            }
        });
        // Filling typeId here makes it non-zero, so initData's default to the first category does
        // not replace the edited room's category.
        if (roomBean != null) {
            typeId = roomBean.getTypeId();
            roomNo = roomBean.getRoomNo();
            mBinding.editRoomName.setText(roomBean.getTitle());
            mBinding.editRoomDesc.setText(roomBean.getDescription());
            mBinding.tvRoomCategory.setText(roomBean.getTypeName());
            mBinding.tvRoomIdCode.setText(String.valueOf(roomNo));
            GlideUtils.getInstance().loadObjectImage(mContext, roomBean.getBackgroundPictureKey(), mBinding.rvRoomBackground);
        }
        // The room number and free mic are chosen only when the room is created.
        mBinding.ivRefreshRoomID.setVisibility(type == 2 ? View.GONE : View.VISIBLE);
        mBinding.clWheatUpOrDownLayout.setVisibility(type == 2 ? View.GONE : View.VISIBLE);
        // Runs after mode is read from the intent, so the highlight matches the edited room.
        showMode();
        setOnClick(R.id.tvRoomCategory, R.id.ivRefreshRoomID, R.id.create_room_game_back_group, R.id.create_room_make_friends_back_group, R.id.tvCreateRoom);
    }

    @Override
    public void initData() {
        HttpRequest.getInstance().getRoomCategory(this, new HttpCallBack<List<RoomCategory>>() {
            @Override
            public void onSuccess(List<RoomCategory> data) {
                // Kept for chooseCategory. Until this arrives, tapping the category does nothing.
                categories = data;
                // Falls back to the first category only when none is set. An edited room with
                // typeId 5 keeps 5.
                if (typeId == 0 && data != null && !data.isEmpty()) {
                    typeId = data.get(0).getTypeId();
                    mBinding.tvRoomCategory.setText(data.get(0).getTypeName());
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showToast(msg);
            }
        });
        HttpRequest.getInstance().getRoomBackgroundList(this, new HttpCallBack<List<HuYuRoomBackgroundList>>() {
            @Override
            public void onSuccess(List<HuYuRoomBackgroundList> data) {
                backgroundAdapter.setNewData(data);
                // Create mode preselects the first background. In edit mode the highlight is
                // cleared, backgroundPosition stays -1, and the picture loaded at 180 stays until
                // the user taps an item.
                if (roomBean == null && data != null && !data.isEmpty()) {
                    selectBackground(0);
                } else {
                    backgroundAdapter.setCurrentPosition(-1);
                }
            }

            // A failure is silent: the list stays empty and no background can be chosen.
            @Override
            public void onFail(int code, String msg) {
            }
        });
        // The room number is fetched only when creating, matching the hidden refresh icon in edit
        // mode.
        if (type != 2) {
            getRoomId();
        }
    }

    private void getRoomId() {
        // Also called from the refresh icon. Each success replaces roomNo, while a null result or
        // a failure leaves the previous number.
        HttpRequest.getInstance().getRoomID(this, new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                if (data != null) {
                    roomNo = data;
                    mBinding.tvRoomIdCode.setText(String.valueOf(roomNo));
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }

    /**
     * position must be valid in the adapter's data. The method keeps the field, the adapter
     * highlight and the preview picture in step.
     */
    private void selectBackground(int position) {
        backgroundPosition = position;
        backgroundAdapter.setCurrentPosition(position);
        GlideUtils.getInstance().loadObjectImage(mContext, backgroundAdapter.getItem(position).getPictureKey(), mBinding.rvRoomBackground);
    }

    private void showMode() {
        // Exactly one of the two options is selected, because mode is only ever 1 or 2.
        mBinding.createRoomGameBack.setSelected(mode == 2);
        mBinding.createRoomMakeFriendsBack.setSelected(mode == 1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvRoomCategory:
                chooseCategory();
                break;
            case R.id.ivRefreshRoomID:
                getRoomId();
                break;
            case R.id.create_room_game_back_group:
                mode = 2;
                showMode();
                break;
            case R.id.create_room_make_friends_back_group:
                mode = 1;
                showMode();
                break;
            case R.id.tvCreateRoom:
                submit();
                break;
        }
    }

    private void chooseCategory() {
        if (categories == null || categories.isEmpty()) return;
        // names is built in the same order as categories, so the dialog's which indexes both
        // arrays.
        String[] names = new String[categories.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = categories.get(i).getTypeName();
        }
        new AlertDialog.Builder(mContext).setTitle("房间分类").setItems(names, (dialog, which) -> {
            typeId = categories.get(which).getTypeId();
            mBinding.tvRoomCategory.setText(names[which]);
        }).show();
    }

    private HuYuRoomBackgroundList selectedBackground() {
        return backgroundPosition >= 0 ? backgroundAdapter.getItem(backgroundPosition) : null;
    }

    /**
     * Name and category are required, while the description may be empty.
     */
    private void submit() {
        String title = mBinding.editRoomName.getText().toString().trim();
        String description = mBinding.editRoomDesc.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showToast("请输入房间名称");
            return;
        }
        if (typeId == 0) {
            ToastUtils.showToast("请选择房间分类");
            return;
        }
        HuYuRoomBackgroundList background = selectedBackground();
        showLoadDialog();
        if (type == 2 && roomBean != null) {
            // Without a new pick, the edited room keeps its background picture and 0 is sent as
            // the background id. The other 0 arguments are passed as given.
            String cover = background != null ? background.getPictureKey() : roomBean.getBackgroundPictureKey();
            HttpRequest.getInstance().liveUpdate(this, roomBean.getRoomId(), background != null ? background.getId() : 0, 0, mode, 0,
                    title, cover, description, String.valueOf(typeId), 0, new HttpCallBack<Integer>() {
                        @Override
                        public void onSuccess(Integer data) {
                            dismissLoadDialog();
                            ToastUtils.showToast("修改成功");
                            finish();
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            dismissLoadDialog();
                            ToastUtils.showToast(msg);
                        }
                    });
            // Stops here so an edit never reaches the create request.
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("title", title);
        params.put("description", description);
        params.put("typeId", typeId);
        params.put("roomNo", roomNo);
        params.put("mode", mode);
        // 1 when the free-mic switch is checked, otherwise 0.
        params.put("allowMicFree", mBinding.ivWheatUpOrDown.isChecked() ? 1 : 0);
        // Both background keys are left out when none is selected.
        if (background != null) {
            params.put("backgroundId", background.getId());
            params.put("backgroundPictureKey", background.getPictureKey());
        }
        HttpRequest.getInstance().createChatRoom(this, params, new HttpCallBack<HuYuRecommendList>() {
            @Override
            public void onSuccess(HuYuRecommendList room) {
                dismissLoadDialog();
                ToastUtils.showToast("创建成功");
                // A null room still closes the screen, but no room event is posted.
                if (room != null) {
                    EventBus.getDefault().post(new Event.EventRoomBean(room.getRoomId()));
                }
                finish();
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoadDialog();
                ToastUtils.showToast(msg);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_room;
    }
}
