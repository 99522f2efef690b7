/*
 * Gson model that pairs a type name with a list of HuYuPlaysDTO entries, filled from the JSON keys
 * typeName and plays; toString prints the list through each element's own toString.
 */
package com.eltalio.huyu.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HuYuPlayMoreInfo {

    @SerializedName("typeName")
    private String typeName;
    @SerializedName("plays")
    private List<HuYuPlaysDTO> plays;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<HuYuPlaysDTO> getPlays() {
        return plays;
    }

    public void setPlays(List<HuYuPlaysDTO> plays) {
        this.plays = plays;
    }

    @Override
    public String toString() {
        return "PlayMoreInfo{" +
                "typeName='" + typeName + '\'' +
                ", plays=" + plays +
                '}';
    }
}
