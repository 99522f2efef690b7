package com.eltalio.base_library.model;

/**
 * Room categories, by the type id the server gives a room (RoomDataModel.getRoomType(), the
 * recommend data's typeId). goddess (3) and male_god (4) are the ids HelperUtils.setRoomTypeImg and
 * setRoomType show as 女神 and 男神; make_friends is the mixed-chat PK room (9), game is always
 * routed to the game endpoints (12), radio_station is the room with the guard seats (13).
 */
public enum RoomType {
    entertainment(1),
    goddess(3),
    male_god(4),
    make_friends(9),
    dispatch(11),
    game(12),
    radio_station(13);

    private final int value;

    RoomType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
