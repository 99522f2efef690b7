package com.eltalio.huyu.room.presenter;

import com.eltalio.base_library.utils.AESUtils;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.base_library.utils.UserMemberUtils;
import com.eltalio.base_library.utils.UserRankUtils;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.room.bean.RoomUserInfo;
import com.eltalio.huyu.room.listener.OnRoomListener;
import com.eltalio.huyu.room.model.RoomDataModel;
import java.util.List;

public class RoomPresenter {

    /**
     * These three fields hold the last target's position, relation and condition. Each branch
     * overwrites them from info before reading them, so nothing carries over between calls.
     */
    private int position ;//职位

    private int relation ;//关系

    private int condition ;//状态

    private String []  relationship ;//关系对象

    /**
     * Shared buffer for the menu being built. Every branch clears it first, so it must be assigned
     * before relationship() runs, and each call replaces the previous menu.
     */
    private List<String> relationshipList ;

    private OnRoomListener listener;

    // Builds the operation menu for a room user from the viewer's and the target's roles and states
    private void relationship (int userId, RoomUserInfo info) {
        LogUtils.e("RoomPresenter", "relationship = "+info.toString());
        // The viewer's own room info is required because its position drives the switch below.
        // Without it no menu or dialog is produced.
        if (info == null || listener.getRoomUserInfo() == null)
            return;

        // The cached admin flag overrides the viewer's room position. An admin never reaches the
        // position switch, so position-based limits such as the member-level kick rule do not
        // apply to admins.
        if (CacheManager.getInstance().getIsAdmin()==1){
            // An admin target, or a viewer holding position 1, goes to masterOperation instead of
            // this admin menu.
            if (info.getIsAdmin()==1||listener.getRoomUserInfo().getPosition()==1){
                masterOperation(info);
            }else {
                relationshipList.clear();
                relation = info.getRelation();
                relationshipList.add("@Ta");
                // Relation 0 offers 关注. Any other value, not only 1, offers 取消关注.
                if (relation == 0)
                    relationshipList.add("关注");
                else
                    relationshipList.add("取消关注");
                relationshipList.add("打赏");
                // 封号 appears only in the admin menu. The position-based menus below never add it.
                relationshipList.add("封号");
                relationshipList.add("聊天");
                relationshipList.add("个人主页");
                relationshipList.add("抱下麦");
                // Conditions 0 to 4 pick the mute, mic and kick entries. Condition 1 shows 已踢出房间
                // in place of 踢出房间; 2 swaps in 解除禁言; 3 swaps in 解除禁麦; 4 swaps in both. Any other
                // value adds none of these three entries.
                condition = info.getCondition();
                if (condition == 0) {
                    relationshipList.add("禁言用户");
                    relationshipList.add("禁麦用户");
                    relationshipList.add("踢出房间");
                } else if (condition == 1) {
                    relationshipList.add("禁言用户");
                    relationshipList.add("禁麦用户");
                    relationshipList.add("已踢出房间");
                } else if (condition == 2) {
                    relationshipList.add("解除禁言");
                    relationshipList.add("禁麦用户");
                    relationshipList.add("踢出房间");
                } else if (condition == 3) {
                    relationshipList.add("禁言用户");
                    relationshipList.add("解除禁麦");
                    relationshipList.add("踢出房间");
                } else if (condition == 4) {
                    relationshipList.add("解除禁言");
                    relationshipList.add("解除禁麦");
                    relationshipList.add("踢出房间");
                }
                // The array copy keeps insertion order, so the dialog shows entries in the order
                // they were added.
                relationship = new String[relationshipList.size()];
                for (int i = 0; i < relationshipList.size(); i++) {
                    relationship[i] = relationshipList.get(i);
                }
                buttonDialog(userId, relationship, info);
            }

        }else {

            // Positions not listed in this switch produce no menu and no dialog.
            switch (listener.getRoomUserInfo().getPosition()) {
                case 1:
                    if (info.getIsAdmin()==1){
                        masterOperation(info);
                    }else {
                        relationshipList.clear();
                        relation = info.getRelation();
                        relationshipList.add("@Ta");
                        relationshipList.add("麦位计时");
                        if (relation == 0) {
                            relationshipList.add("关注");
                        } else {
                            relationshipList.add("取消关注");
                        }
                        relationshipList.add("打赏");
                        relationshipList.add("聊天");
                        relationshipList.add("个人主页");
                        relationshipList.add("魅力值清零");
                        relationshipList.add("抱下麦");
                        // For a viewer at position 1, target position 0 gets both 设为 entries.
                        // Targets at 2 or 3 get 取消接待管理 with 设为普通管理, and target 4 gets 设为接待管理 with
                        // 取消普通管理. Target position 1 gets no appointment entries.
                        position = info.getPosition();
                        if (position == 0) {
                            relationshipList.add("设为接待管理");
                            relationshipList.add("设为普通管理");
                        } else if (position == 2
                                || position == 3) {
                            relationshipList.add("取消接待管理");
                            relationshipList.add("设为普通管理");
                        } else if (position == 4) {
                            relationshipList.add("设为接待管理");
                            relationshipList.add("取消普通管理");
                        }
                        condition = info.getCondition();
                        // All three levels are decrypted before the condition check, even for
                        // condition 1, which still needs userMember for the mute rule. The last
                        // call reads the viewer's own member level from CacheManager, not from
                        // info.
                        int userRank = UserRankUtils.getInstance().rankDecrypt(AESUtils
                                .decrypt(info.getRankLevelEncryption(), "YOUR_AES_KEY_16B".getBytes()));
                        int userMember = UserMemberUtils.getInstance().memberDecrypt(AESUtils
                                .decrypt(info.getMembershipLevelEncryption(), "YOUR_AES_KEY_16B".getBytes()));
                        int myUserMember = UserMemberUtils.getInstance().memberDecrypt(AESUtils
                                .decrypt(CacheManager.getInstance().getMEMBER_LEVEL(), "YOUR_AES_KEY_16B".getBytes()));
                        if (condition == 0) {
                            // A target with member level 5 is never offered 禁言用户. 解除禁言 is still
                            // offered under conditions 2 and 4.
                            if (userMember != 5) {
                                relationshipList.add("禁言用户");
                            }
                            relationshipList.add("禁麦用户");
                            // Kick gate: when the target has rank 6 or more and member level 3 or
                            // more, 踢出房间 appears only if the viewer's member level is strictly
                            // higher. For example, target rank 6 and member 3 with viewer member 3
                            // gives no kick, while viewer member 4 gives kick. Below either
                            // threshold, kick is always offered.
                            if (userRank >= 6 && userMember >= 3) {
                                if (myUserMember > userMember)
                                    relationshipList.add("踢出房间");
                            } else {
                                relationshipList.add("踢出房间");
                            }
                        } else if (condition == 1) {
                            // Under condition 1 the kick gate is skipped, because only the
                            // already-kicked label is shown.
                            if (userMember != 5) {
                                relationshipList.add("禁言用户");
                            }
                            relationshipList.add("禁麦用户");
                            relationshipList.add("已踢出房间");
                        } else if (condition == 2) {
                            relationshipList.add("解除禁言");
                            relationshipList.add("禁麦用户");
                            if (userRank >= 6 && userMember >= 3) {
                                if (myUserMember > userMember)
                                    relationshipList.add("踢出房间");
                            } else {
                                relationshipList.add("踢出房间");
                            }
                        } else if (condition == 3) {
                            if (userMember != 5) {
                                relationshipList.add("禁言用户");
                            }
                            relationshipList.add("解除禁麦");
                            if (userRank >= 6 && userMember >= 3) {
                                if (myUserMember > userMember)
                                    relationshipList.add("踢出房间");
                            } else {
                                relationshipList.add("踢出房间");
                            }
                        } else if (condition == 4) {
                            relationshipList.add("解除禁言");
                            relationshipList.add("解除禁麦");
                            if (userRank >= 6 && userMember >= 3) {
                                if (myUserMember > userMember)
                                    relationshipList.add("踢出房间");
                            } else {
                                relationshipList.add("踢出房间");
                            }
                        }
                        relationship = new String[relationshipList.size()];
                        for (int i = 0; i < relationshipList.size(); i++) {
                            relationship[i] = relationshipList.get(i);
                        }
                        buttonDialog(userId, relationship, info);
                    }


                    break;
                // A viewer at position 2 sends admin targets and position-1 targets to
                // masterOperation. Every other target gets the menu built here.
                case 2:
                    if (info.getIsAdmin()==1){
                        masterOperation(info);
                    }else {
                        if (info.getPosition()==1){
                            masterOperation(info);
                        }else {
                            relationshipList.clear();
                            position = info.getPosition();
                            relation = info.getRelation();
                            int userRank = UserRankUtils.getInstance().rankDecrypt(AESUtils
                                    .decrypt(info.getRankLevelEncryption(), "YOUR_AES_KEY_16B".getBytes()));
                            int userMember = UserMemberUtils.getInstance().memberDecrypt(AESUtils
                                    .decrypt(info.getMembershipLevelEncryption(), "YOUR_AES_KEY_16B".getBytes()));
                            int myUserMember = UserMemberUtils.getInstance().memberDecrypt(AESUtils
                                    .decrypt(CacheManager.getInstance().getMEMBER_LEVEL(), "YOUR_AES_KEY_16B".getBytes()));
                            relationshipList.add("@Ta");

                            // This branch, the position-3 branch and the last else add the same
                            // entries in the same order. In the first and last, only targets at 0
                            // or 4 get an appointment entry, so a position-3 target ends up with
                            // the same menu on either path. Keep all three in step when editing
                            // one.
                            if (RoomDataModel.getInstance().onWheatPosition() == 2) {
                                relationshipList.add("麦位计时");
                                if (relation == 0) {
                                    relationshipList.add("关注");
                                } else {
                                    relationshipList.add("取消关注");
                                }
                                relationshipList.add("打赏");
                                relationshipList.add("聊天");
                                relationshipList.add("个人主页");
                                relationshipList.add("魅力值清零");
                                relationshipList.add("抱下麦");
                                // A viewer at position 2 can only grant or revoke 普通管理. There are
                                // no 接待管理 entries here, unlike the position-1 menu.
                                if (position == 0) {
                                    relationshipList.add("设为普通管理");
                                } else if (position == 4)
                                    relationshipList.add("取消普通管理");
                                condition = info.getCondition();
                                if (condition == 0) {
                                    if (userMember != 5) {
                                        relationshipList.add("禁言用户");
                                    }
                                    relationshipList.add("禁麦用户");
                                    if (userRank >= 6 && userMember >= 3) {
                                        if (myUserMember > userMember)
                                            relationshipList.add("踢出房间");
                                    } else {
                                        relationshipList.add("踢出房间");
                                    }
                                } else if (condition == 1) {
                                    if (userMember != 5) {
                                        relationshipList.add("禁言用户");
                                    }
                                    relationshipList.add("禁麦用户");
                                    relationshipList.add("已踢出房间");
                                } else if (condition == 2) {
                                    relationshipList.add("解除禁言");
                                    relationshipList.add("禁麦用户");
                                    if (userRank >= 6 && userMember >= 3) {
                                        if (myUserMember > userMember)
                                            relationshipList.add("踢出房间");
                                    } else {
                                        relationshipList.add("踢出房间");
                                    }
                                } else if (condition == 3) {
                                    if (userMember != 5) {
                                        relationshipList.add("禁言用户");
                                    }
                                    relationshipList.add("解除禁麦");
                                    if (userRank >= 6 && userMember >= 3) {
                                        if (myUserMember > userMember)
                                            relationshipList.add("踢出房间");
                                    } else {
                                        relationshipList.add("踢出房间");
                                    }
                                } else if (condition == 4) {
                                    relationshipList.add("解除禁言");
                                    relationshipList.add("解除禁麦");
                                    if (userRank >= 6 && userMember >= 3) {
                                        if (myUserMember > userMember)
                                            relationshipList.add("踢出房间");
                                    } else {
                                        relationshipList.add("踢出房间");
                                    }
                                }

                            } else {
                                // Target position 3 gets no appointment entries at all.
                                if (info.getPosition() == 3) {
                                    relationshipList.add("麦位计时");
                                    if (relation == 0) {
                                        relationshipList.add("关注");
                                    } else {
                                        relationshipList.add("取消关注");
                                    }
                                    relationshipList.add("打赏");
                                    relationshipList.add("聊天");
                                    relationshipList.add("个人主页");
                                    relationshipList.add("魅力值清零");
                                    relationshipList.add("抱下麦");
                                    condition = info.getCondition();
                                    if (condition == 0) {
                                        if (userMember != 5) {
                                            relationshipList.add("禁言用户");
                                        }
                                        relationshipList.add("禁麦用户");
                                        if (userRank >= 6 && userMember >= 3) {
                                            if (myUserMember > userMember)
                                                relationshipList.add("踢出房间");
                                        } else {
                                            relationshipList.add("踢出房间");
                                        }
                                    } else if (condition == 1) {
                                        if (userMember != 5) {
                                            relationshipList.add("禁言用户");
                                        }
                                        relationshipList.add("禁麦用户");
                                        relationshipList.add("已踢出房间");
                                    } else if (condition == 2) {
                                        relationshipList.add("解除禁言");
                                        relationshipList.add("禁麦用户");
                                        if (userRank >= 6 && userMember >= 3) {
                                            if (myUserMember > userMember)
                                                relationshipList.add("踢出房间");
                                        } else {
                                            relationshipList.add("踢出房间");
                                        }
                                    } else if (condition == 3) {
                                        if (userMember != 5) {
                                            relationshipList.add("禁言用户");
                                        }
                                        relationshipList.add("解除禁麦");
                                        if (userRank >= 6 && userMember >= 3) {
                                            if (myUserMember > userMember)
                                                relationshipList.add("踢出房间");
                                        } else {
                                            relationshipList.add("踢出房间");
                                        }
                                    } else if (condition == 4) {
                                        relationshipList.add("解除禁言");
                                        relationshipList.add("解除禁麦");
                                        if (userRank >= 6 && userMember >= 3) {
                                            if (myUserMember > userMember)
                                                relationshipList.add("踢出房间");
                                        } else {
                                            relationshipList.add("踢出房间");
                                        }
                                    }
                                } else {
                                    relationshipList.add("麦位计时");
                                    if (relation == 0) {
                                        relationshipList.add("关注");
                                    } else {
                                        relationshipList.add("取消关注");
                                    }
                                    relationshipList.add("打赏");
                                    relationshipList.add("聊天");
                                    relationshipList.add("个人主页");
                                    relationshipList.add("魅力值清零");
                                    relationshipList.add("抱下麦");
                                    if (position == 0) {
                                        relationshipList.add("设为普通管理");
                                    } else if (position == 4)
                                        relationshipList.add("取消普通管理");
                                    condition = info.getCondition();
                                    if (condition == 0) {
                                        if (userMember != 5) {
                                            relationshipList.add("禁言用户");
                                        }
                                        relationshipList.add("禁麦用户");
                                        if (userRank >= 6 && userMember >= 3) {
                                            if (myUserMember > userMember)
                                                relationshipList.add("踢出房间");
                                        } else {
                                            relationshipList.add("踢出房间");
                                        }
                                    } else if (condition == 1) {
                                        if (userMember != 5) {
                                            relationshipList.add("禁言用户");
                                        }
                                        relationshipList.add("禁麦用户");
                                        relationshipList.add("已踢出房间");
                                    } else if (condition == 2) {
                                        relationshipList.add("解除禁言");
                                        relationshipList.add("禁麦用户");
                                        if (userRank >= 6 && userMember >= 3) {
                                            if (myUserMember > userMember)
                                                relationshipList.add("踢出房间");
                                        } else {
                                            relationshipList.add("踢出房间");
                                        }
                                    } else if (condition == 3) {
                                        if (userMember != 5) {
                                            relationshipList.add("禁言用户");
                                        }
                                        relationshipList.add("解除禁麦");
                                        if (userRank >= 6 && userMember >= 3) {
                                            if (myUserMember > userMember)
                                                relationshipList.add("踢出房间");
                                        } else {
                                            relationshipList.add("踢出房间");
                                        }
                                    } else if (condition == 4) {
                                        relationshipList.add("解除禁言");
                                        relationshipList.add("解除禁麦");
                                        if (userRank >= 6 && userMember >= 3) {
                                            if (myUserMember > userMember)
                                                relationshipList.add("踢出房间");
                                        } else {
                                            relationshipList.add("踢出房间");
                                        }
                                    }
                                }
                            }
                            // The list holds entries from whichever of the three inner branches
                            // ran.
                            relationship = new String[relationshipList.size()];
                            for (int i = 0; i < relationshipList.size(); i++) {
                                relationship[i] = relationshipList.get(i);
                            }
                            buttonDialog(userId, relationship, info);

                        }
                    }
                    break;

                case 3:
                    if (info.getIsAdmin()==1){
                        masterOperation(info);
                    }else {
                        // A viewer at position 3 only gets receptionOperation for targets at
                        // position 0 or 4. Every other target position goes to masterOperation.
                        if (info.getPosition()!=0&&
                                info.getPosition()!=4){
                            masterOperation(info);
                        }else {
                            receptionOperation(info);

                        }
                    }

                    break;
                // Viewers at positions 0 and 4 always get masterOperation, whatever the target's
                // role or state.
                case 0:
                case 4:
                    masterOperation(info);
                    break;
            }

        }

    }



}
