/*
 * Lists VIP privileges and shows each one as unlocked or locked against the user's level. On every
 * bind the cached level is decrypted, then decoded to a number and compared with the level the
 * privilege needs, which picks the highlighted or the grey picture. Each row also shows the
 * privilege name and the "VIP n" unlock text.
 */
package com.eltalio.huyu.mine.adapter;

import android.widget.ImageView;

import com.eltalio.base_library.utils.AESUtils;
import com.eltalio.base_library.utils.UserLevelUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.mine.model.HuYuVipPrivilegeList;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 我的----用户VIP特权适配器
 */
public class HuYuUserVipAdapter extends BaseQuickAdapter<HuYuVipPrivilegeList, BaseViewHolder> {

    public HuYuUserVipAdapter() {
        super(R.layout.include_user_vip_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, HuYuVipPrivilegeList item) {
        // The cached value is read and decrypted again for each row bind. A level change therefore
        // shows on the next rebind, without passing anything to the adapter.
        int level = UserLevelUtils.getInstance().levelDecrypt(AESUtils.decrypt(CacheManager.getInstance().getLevel(), "YOUR_AES_KEY_16B".getBytes()));
        // An equal level counts as unlocked. Example: user level 3 against a level-3 privilege
        // loads the highlighted picture, and level 2 loads the grey one.
        if (level >= item.getLevel()){
            GlideUtils.getInstance().loadObjectImage(mContext,item.getHeightPicture(),(ImageView) helper.getView(R.id.ivLevelImage));
        }else {
            GlideUtils.getInstance().loadObjectImage(mContext,item.getGreyPicture(),(ImageView) helper.getView(R.id.ivLevelImage));
        }
        helper.setText(R.id.tvPrivilegeName,item.getName()).setText(R.id.tvEndLevel,"VIP"+item.getLevel()+"解锁");

    }
}
