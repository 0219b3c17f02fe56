package com.pelmezo.ktv;

/**
 * The skill list's place for the waiter call ("CallWine", drinks brought to the room): the
 * first commit's GoodsDistributeAction, which nothing else adds to the list.
 */
public class DeviceAction extends GoodsDistributeAction {
}
