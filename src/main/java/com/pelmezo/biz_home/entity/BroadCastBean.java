package com.pelmezo.biz_home.entity;

/**
 * One row of the broadcast list: the name BroadCastAdapter shows.
 */
public class BroadCastBean {

    public String infoName;
}
