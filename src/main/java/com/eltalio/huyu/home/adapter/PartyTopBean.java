package com.eltalio.huyu.home.adapter;

import java.util.List;

/**
 * The party-ranking entry at the top of the home page: its link and the pictures of its first
 * users.
 */
public class PartyTopBean {

    private String link;
    private List<String> userPicture;

    public String getLink() {
        return link;
    }

    public List<String> getUserPicture() {
        return userPicture;
    }
}
