package com.eltalio.huyu.room.presenter;
import com.eltalio.base_library.utils.AESUtils;
import com.eltalio.base_library.utils.UserMemberUtils;
import com.eltalio.base_library.utils.UserRankUtils;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.model.MicBean;
import com.eltalio.huyu.room.bean.RoomUserInfo;
import com.eltalio.huyu.room.listener.OnRoomListener;
import java.util.List;

/**
 * Builds the action menu shown when the current user taps another user in the room. The entries
 * depend on the current user's role and on the target's admin flag, position, relation and
 * condition. The entries are then passed to audienceOperation, or masterOperation is called
 * instead.
 */
public class RoomPresenter {

    private OnRoomListener listener;
    /**
     * One list is reused for every call. It is cleared before each rebuild, so entries from an
     * earlier tap do not leak into the next menu. audienceOperation receives this same instance.
     */
    private List<String> relationshipList;

    /**
     * relation, position and condition only hold values copied from the most recent target. They
     * are overwritten on each rebuild and never reset otherwise.
     */
    private int relation;
    private int position;
    private int condition;


    /**
     * Does nothing when roomUserInfo is null, when the current user's info is null, or when the
     * ids compare equal. It also does nothing when the current user is not a super admin and their
     * position is outside 0 to 4.
     */
    public void roomAudience(RoomUserInfo roomUserInfo){
        if ( roomUserInfo != null && listener.getRoomUserInfo() != null && roomUserInfo.getUserId() != listener.getRoomUserInfo().getUserId()) {
            // A super-admin caller gets a fixed menu. It has the account-ban entry, but no charm
            // reset, no pull-to-mic entry and no level-based limits on kicking.
            if (CacheManager.getInstance().getIsAdmin() == 1) {//是否是超管判断
                // A target who is a super admin always gets masterOperation, whatever the caller's
                // role.
                if (roomUserInfo.getIsAdmin() == 1) {
                    masterOperation(roomUserInfo);
                } else {
                    relationshipList.clear();
                    relation = roomUserInfo.getRelation();
                    relationshipList.add("@Ta");
                    if (relation == 0) {
                        relationshipList.add("关注");
                    } else {
                        relationshipList.add("取消关注");
                    }
                    relationshipList.add("封号");
                    relationshipList.add("打赏");
                    relationshipList.add("聊天");
                    relationshipList.add("个人主页");
                    condition = roomUserInfo.getCondition();
                    // Conditions 0 and 3 give the same pair of entries, and 2 and 4 give the same
                    // pair. Condition 1 offers mute plus the already-kicked label. Any other value
                    // adds neither entry.
                    if (condition == 0) {
                        relationshipList.add("禁言用户");
                        relationshipList.add("踢出房间");
                    } else if (condition == 1) {
                        relationshipList.add("禁言用户");
                        relationshipList.add("已踢出房间");
                    } else if (condition == 2) {
                        relationshipList.add("解除禁言");
                        relationshipList.add("踢出房间");
                    } else if (condition == 3) {
                        relationshipList.add("禁言用户");
                        relationshipList.add("踢出房间");
                    } else if (condition == 4) {
                        relationshipList.add("解除禁言");
                        relationshipList.add("踢出房间");
                    }
                    audienceOperation(relationshipList,roomUserInfo);
                }
            }else {
                // The branch follows the current user's own position. Positions 0 and 4 always
                // fall through to masterOperation.
                switch (listener.getRoomUserInfo().getPosition()) {
                    case 1:
                        if (roomUserInfo.getIsAdmin() == 1) {
                            masterOperation(roomUserInfo);
                        } else {
                            relationshipList.clear();
                            relation = roomUserInfo.getRelation();
                            relationshipList.add("@Ta");
                            if (relation == 0) {
                                relationshipList.add("关注");
                            } else {
                                relationshipList.add("取消关注");
                            }
                            relationshipList.add("打赏");
                            relationshipList.add("聊天");
                            relationshipList.add("个人主页");
                            relationshipList.add("魅力值清零");
                            // The pull-to-mic entry is offered only when the mic map exists and
                            // has no entry keyed by the target's id as a string. If the map itself
                            // is null, the entry is left out.
                            if (listener != null && listener.getRoomDataModel() != null && listener.getRoomDataModel().getMicUserMap() != null && listener.getRoomDataModel().getMicUserMap().get(String.valueOf(roomUserInfo.getUserId())) == null) {
                                relationshipList.add("抱上麦");
                            }
                            // Target position 0 can be made either manager type. Positions 2 and 3
                            // show the reception-manager cancel, and 4 shows the normal-manager
                            // cancel. Any other position, including 1, gets no manager entries.
                            position = roomUserInfo.getPosition();
                            if (position == 0) {
                                relationshipList.add("设为接待管理");
                                relationshipList.add("设为普通管理");
                            } else if (position == 2 || position == 3) {
                                relationshipList.add("取消接待管理");
                                relationshipList.add("设为普通管理");
                            } else if (position == 4) {
                                relationshipList.add("设为接待管理");
                                relationshipList.add("取消普通管理");
                            }
                            condition = roomUserInfo.getCondition();
                            String rankEncryption = roomUserInfo.getRankLevelEncryption();
                            String memberEncryption = roomUserInfo.getMembershipLevelEncryption();
                            String myEncyption = CacheManager.getInstance().getMEMBER_LEVEL();
                            // The target's rank and membership levels and the current user's own
                            // membership level are stored encrypted. Each is decrypted with the
                            // same key and mapped to an int before the checks below.
                            int rankEncryptionInt = UserRankUtils.getInstance().rankDecrypt(AESUtils.decrypt(rankEncryption, "AES_KEY_16_BYTES".getBytes()));
                            int memberEncryptionInt = UserMemberUtils.getInstance().memberDecrypt(AESUtils.decrypt(memberEncryption, "AES_KEY_16_BYTES".getBytes()));
                            int myEncyptionInt = UserMemberUtils.getInstance().memberDecrypt(AESUtils.decrypt(myEncyption, "AES_KEY_16_BYTES".getBytes()));
                            if (condition == 0) {
                                // A target whose membership level is 5 is never offered the mute
                                // entry. The unmute entry for conditions 2 and 4 has no such
                                // limit.
                                if (memberEncryptionInt != 5) {
                                    relationshipList.add("禁言用户");
                                }
                                // Kicking a target with rank at least 6 and membership at least 3
                                // needs the caller's membership level to be strictly higher. For
                                // example, with target rank 7 and membership 3, a caller at 3 gets
                                // no kick entry, but a caller at 4 does. Below either threshold,
                                // kick is always offered.
                                if (rankEncryptionInt >= 6 && memberEncryptionInt >= 3) {
                                    if (myEncyptionInt > memberEncryptionInt)
                                        relationshipList.add("踢出房间");
                                } else {
                                    relationshipList.add("踢出房间");
                                }
                            } else if (condition == 1) {
                                if (memberEncryptionInt != 5) {
                                    relationshipList.add("禁言用户");
                                }
                                relationshipList.add("已踢出房间");
                            } else if (condition == 2) {
                                relationshipList.add("解除禁言");
                                if (rankEncryptionInt >= 6 && memberEncryptionInt >= 3) {
                                    if (myEncyptionInt > memberEncryptionInt)
                                        relationshipList.add("踢出房间");
                                } else {

                                    relationshipList.add("踢出房间");
                                }
                            } else if (condition == 3) {
                                if (memberEncryptionInt != 5) {
                                    relationshipList.add("禁言用户");
                                }
                                if (rankEncryptionInt >= 6 && memberEncryptionInt >= 3) {
                                    if (myEncyptionInt > memberEncryptionInt)
                                        relationshipList.add("踢出房间");
                                } else {
                                    relationshipList.add("踢出房间");
                                }

                            } else if (condition == 4) {
                                relationshipList.add("解除禁言");
                                if (rankEncryptionInt >= 6 && memberEncryptionInt >= 3) {
                                    if (myEncyptionInt > memberEncryptionInt)
                                        relationshipList.add("踢出房间");
                                } else {
                                    relationshipList.add("踢出房间");
                                }
                            }
                            audienceOperation(relationshipList,roomUserInfo);
                        }
                        break;
                    case 2:
                        if (roomUserInfo.getIsAdmin() == 1) {
                            masterOperation(roomUserInfo);
                        } else {
                            // A caller at position 2 cannot act on a position-1 target through
                            // this menu, only through masterOperation.
                            if (roomUserInfo.getPosition() == 1) {
                               masterOperation(roomUserInfo);
                            } else if (roomUserInfo.getPosition() == 3) {
                                relationshipList.clear();
                                position = roomUserInfo.getPosition();
                                relation = roomUserInfo.getRelation();
                                relationshipList.add("@Ta");
                                if (relation == 0) {
                                    relationshipList.add("关注");
                                } else {
                                    relationshipList.add("取消关注");
                                }
                                relationshipList.add("打赏");
                                relationshipList.add("聊天");
                                relationshipList.add("个人主页");
                                relationshipList.add("魅力值清零");
                                if (listener != null && listener.getRoomDataModel() != null && listener.getRoomDataModel().getMicUserMap() != null && listener.getRoomDataModel().getMicUserMap().get(String.valueOf(roomUserInfo.getUserId())) == null) {
                                    relationshipList.add("抱上麦");
                                }
                                condition = roomUserInfo.getCondition();
                                String rankEncryption = roomUserInfo.getRankLevelEncryption();
                                String memberEncryption = roomUserInfo.getMembershipLevelEncryption();
                                String myEncyption = CacheManager.getInstance().getMEMBER_LEVEL();
                                int rankEncryptionInt = UserRankUtils.getInstance().rankDecrypt(AESUtils.decrypt(rankEncryption, "AES_KEY_16_BYTES".getBytes()));
                                int memberEncryptionInt = UserMemberUtils.getInstance().memberDecrypt(AESUtils.decrypt(memberEncryption, "AES_KEY_16_BYTES".getBytes()));
                                int myEncyptionInt = UserMemberUtils.getInstance().memberDecrypt(AESUtils.decrypt(myEncyption, "AES_KEY_16_BYTES".getBytes()));
                                if (condition == 0) {
                                    if (memberEncryptionInt != 5) {
                                        relationshipList.add("禁言用户");
                                    }
                                    if (rankEncryptionInt >= 6 && memberEncryptionInt >= 3) {
                                        if (myEncyptionInt > memberEncryptionInt)
                                            relationshipList.add("踢出房间");
                                    } else {
                                        relationshipList.add("踢出房间");
                                    }

                                } else if (condition == 1) {
                                    if (memberEncryptionInt != 5) {
                                        relationshipList.add("禁言用户");
                                    }
                                    relationshipList.add("已踢出房间");
                                } else if (condition == 2) {
                                    relationshipList.add("解除禁言");
                                    if (rankEncryptionInt >= 6 && memberEncryptionInt >= 3) {
                                        if (myEncyptionInt > memberEncryptionInt)
                                            relationshipList.add("踢出房间");
                                    } else {
                                        relationshipList.add("踢出房间");
                                    }

                                } else if (condition == 3) {
                                    if (memberEncryptionInt != 5) {
                                        relationshipList.add("禁言用户");
                                    }
                                    if (rankEncryptionInt >= 6 && memberEncryptionInt >= 3) {
                                        if (myEncyptionInt > memberEncryptionInt)
                                            relationshipList.add("踢出房间");
                                    } else {
                                        relationshipList.add("踢出房间");
                                    }
                                } else if (condition == 4) {
                                    relationshipList.add("解除禁言");
                                    if (rankEncryptionInt >= 6 && memberEncryptionInt >= 3) {
                                        if (myEncyptionInt > memberEncryptionInt)
                                            relationshipList.add("踢出房间");
                                    } else {
                                        relationshipList.add("踢出房间");
                                    }
                                }
                                audienceOperation(relationshipList,roomUserInfo);
                            } else {
                                relationshipList.clear();
                                position = roomUserInfo.getPosition();
                                relation = roomUserInfo.getRelation();
                                relationshipList.add("@Ta");
                                if (relation == 0) {
                                    relationshipList.add("关注");
                                } else {
                                    relationshipList.add("取消关注");
                                }
                                relationshipList.add("打赏");
                                relationshipList.add("聊天");
                                relationshipList.add("个人主页");
                                relationshipList.add("魅力值清零");
                                if (listener != null && listener.getRoomDataModel() != null && listener.getRoomDataModel().getMicUserMap() != null && listener.getRoomDataModel().getMicUserMap().get(String.valueOf(roomUserInfo.getUserId())) == null) {
                                    relationshipList.add("抱上麦");
                                }
                                // Here only the normal-manager role can be granted or removed.
                                // Positions other than 0 and 4 get no manager entry.
                                if (position == 0) {
                                    relationshipList.add("设为普通管理");
                                } else if (position == 4) {
                                    relationshipList.add("取消普通管理");
                                }
                                condition = roomUserInfo.getCondition();
                                String rankEncryption = roomUserInfo.getRankLevelEncryption();
                                String myEncyption = CacheManager.getInstance().getMEMBER_LEVEL();
                                // The decryption order differs from the other branches, but each
                                // value is used only after all three are computed, so the result
                                // is the same.
                                int myEncyptionInt = UserMemberUtils.getInstance().memberDecrypt(AESUtils.decrypt(myEncyption, "AES_KEY_16_BYTES".getBytes()));
                                String memberEncryption = roomUserInfo.getMembershipLevelEncryption();
                                int rankEncryptionInt = UserRankUtils.getInstance().rankDecrypt(AESUtils.decrypt(rankEncryption, "AES_KEY_16_BYTES".getBytes()));
                                int memberEncryptionInt = UserMemberUtils.getInstance().memberDecrypt(AESUtils.decrypt(memberEncryption, "AES_KEY_16_BYTES".getBytes()));
                                if (condition == 0) {
                                    if (memberEncryptionInt != 5) {
                                        relationshipList.add("禁言用户");
                                    }
                                    if (rankEncryptionInt >= 6 && memberEncryptionInt >= 3) {
                                        if (myEncyptionInt > memberEncryptionInt)
                                            relationshipList.add("踢出房间");
                                    } else {
                                        relationshipList.add("踢出房间");
                                    }
                                } else if (condition == 1) {
                                    if (memberEncryptionInt != 5) {
                                        relationshipList.add("禁言用户");
                                    }
                                    relationshipList.add("已踢出房间");
                                } else if (condition == 2) {
                                    relationshipList.add("解除禁言");
                                    if (rankEncryptionInt >= 6 && memberEncryptionInt >= 3) {
                                        if (myEncyptionInt > memberEncryptionInt)
                                            relationshipList.add("踢出房间");
                                    } else {
                                        relationshipList.add("踢出房间");
                                    }
                                } else if (condition == 3) {
                                    if (memberEncryptionInt != 5) {
                                        relationshipList.add("禁言用户");
                                    }
                                    if (rankEncryptionInt >= 6 && memberEncryptionInt >= 3) {
                                        if (myEncyptionInt > memberEncryptionInt)
                                            relationshipList.add("踢出房间");
                                    } else {
                                        relationshipList.add("踢出房间");
                                    }
                                } else if (condition == 4) {
                                    relationshipList.add("解除禁言");
                                    if (rankEncryptionInt >= 6 && memberEncryptionInt >= 3) {
                                        if (myEncyptionInt > memberEncryptionInt)
                                            relationshipList.add("踢出房间");
                                    } else {
                                        relationshipList.add("踢出房间");
                                    }
                                }
                                audienceOperation(relationshipList,roomUserInfo);
                            }
                        }
                        break;
                    case 3:
                        if (roomUserInfo.getIsAdmin() == 1) {
                            masterOperation(roomUserInfo);
                        } else if (roomUserInfo.getPosition() == 2||roomUserInfo.getPosition() == 1||roomUserInfo.getPosition() == 3) {
                            masterOperation(roomUserInfo);
                        } else {
                            // Mic slot 2 is looked up in the local mic map. A target sitting in
                            // that slot is routed to masterOperation. Otherwise, or when the slot
                            // is empty or has no user id, the reception menu is used.
                            MicBean micUserBean = listener.getLocalMicBeanMap().get(2);
                            if (micUserBean != null && micUserBean.getUserId() != null && !micUserBean.getUserId().isEmpty()) {
                                if (micUserBean.getUserId().equals(roomUserInfo.getUserId())) {//用户占坑
                                    masterOperation(roomUserInfo);
                                } else {
                                    receptionOperation(roomUserInfo);
                                }
                            } else {
                                receptionOperation(roomUserInfo);
                            }

                        }
                        break;
                    case 0:
                    case 4:
                        masterOperation(roomUserInfo);
                        break;

                }
            }
        }
    }


    /**
     * This is the reception menu used for a position-3 caller. It matches the position-2 caller's
     * menu for ordinary targets, but without the charm-reset entry. It grants or removes only the
     * normal-manager role.
     */
    private void receptionOperation(RoomUserInfo data) {
            relationshipList.clear();
            relation = data.getRelation();
            relationshipList.add("@Ta");
            if (relation == 0) {
                relationshipList.add("关注");
            } else {
                relationshipList.add("取消关注");
            }
            relationshipList.add("打赏");
        relationshipList.add("聊天");
            relationshipList.add("个人主页");
            if (listener != null && listener.getRoomDataModel() != null && listener.getRoomDataModel().getMicUserMap() != null && listener.getRoomDataModel().getMicUserMap().get(String.valueOf(data.getUserId())) == null) {
                relationshipList.add("抱上麦");
            }
            position = data.getPosition();
            // Only positions 0 and 4 produce a manager entry. Other target positions get none.
            if (position == 0) {
                relationshipList.add("设为普通管理");
            } else if (position == 4) {
                relationshipList.add("取消普通管理");
            }
            condition = data.getCondition();
            String rankEncryption = data.getRankLevelEncryption();
            String memberEncryption = data.getMembershipLevelEncryption();
            String myEncyption = CacheManager.getInstance().getMEMBER_LEVEL();
            int rankEncryptionInt = UserRankUtils.getInstance().rankDecrypt(AESUtils.decrypt(rankEncryption, "AES_KEY_16_BYTES".getBytes()));
            int memberEncryptionInt = UserMemberUtils.getInstance().memberDecrypt(AESUtils.decrypt(memberEncryption, "AES_KEY_16_BYTES".getBytes()));
            int myEncyptionInt = UserMemberUtils.getInstance().memberDecrypt(AESUtils.decrypt(myEncyption, "AES_KEY_16_BYTES".getBytes()));
            if (condition == 0) {
                if (memberEncryptionInt != 5) {
                    relationshipList.add("禁言用户");
                }
                // This is the same kick rule as in roomAudience: above rank 5 and membership 2,
                // the caller's membership level must exceed the target's.
                if (rankEncryptionInt >= 6 && memberEncryptionInt >= 3) {
                    if (myEncyptionInt > memberEncryptionInt)
                        relationshipList.add("踢出房间");
                } else {
                    relationshipList.add("踢出房间");
                }
            } else if (condition == 1) {
                if (memberEncryptionInt != 5) {
                    relationshipList.add("禁言用户");
                }
                relationshipList.add("已踢出房间");
            } else if (condition == 2) {
                relationshipList.add("解除禁言");
                if (rankEncryptionInt >= 6 && memberEncryptionInt >= 3) {
                    if (myEncyptionInt > memberEncryptionInt)
                        relationshipList.add("踢出房间");
                } else {
                    relationshipList.add("踢出房间");
                }
            } else if (condition == 3) {
                if (memberEncryptionInt != 5) {
                    relationshipList.add("禁言用户");
                }
                if (rankEncryptionInt >= 6 && memberEncryptionInt >= 3) {
                    if (myEncyptionInt > memberEncryptionInt)
                        relationshipList.add("踢出房间");
                } else {
                    relationshipList.add("踢出房间");
                }
            } else if (condition == 4) {
                relationshipList.add("解除禁言");
                if (rankEncryptionInt >= 6 && memberEncryptionInt >= 3) {
                    if (myEncyptionInt > memberEncryptionInt)
                        relationshipList.add("踢出房间");
                } else {
                    relationshipList.add("踢出房间");
                }
            }
            audienceOperation(relationshipList,data);
        }

}
