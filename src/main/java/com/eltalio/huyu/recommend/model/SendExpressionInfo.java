/*
 * Describes one expression entry by name, alias, an int address and an int member flag. An entry
 * is built through one of four constructors or filled by setters; any field the chosen constructor
 * omits stays null or 0.
 */
package com.eltalio.huyu.recommend.model;

public class SendExpressionInfo {
    private String name;        //自定义的表情名称
    private String alias;       //表情名称
    private int address;        //表情对应的地址
    private int isMember;      //是否是会员

    public SendExpressionInfo() {
    }

    public SendExpressionInfo(String name, int address) {
        this.name = name;
        this.address = address;
    }

    public SendExpressionInfo(String name, String alias, int address) {
        this.name = name;
        this.alias = alias;
        this.address = address;
    }

    public SendExpressionInfo(String name, String alias, int address,int isMember) {
        this.name = name;
        this.alias = alias;
        this.address = address;
        this.isMember = isMember;
    }

    /**
     * Returns an int rather than a boolean. JavaBeans introspection only treats is-prefixed
     * methods that return boolean as getters, so it does not recognize this one.
     */
    public int isMember() {
        return isMember;
    }

    public void setMember(int member) {
        isMember = member;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAddress() {
        return address;
    }

    public void setAddress(int address) {
        this.address = address;
    }

    /**
     * isMember is not printed, so two entries that differ only in that flag produce the same
     * string.
     */
    @Override
    public String toString() {
        return "SendExpressionInfo{" +
                "name='" + name + '\'' +
                ", alias='" + alias + '\'' +
                ", address=" + address +
                '}';
    }
}
