package com.pelmezo.ktv;

//copyright版权
public class CopyrightPaths {

    /**
     * 订单查询路径
     */
    public static String queryOrderPath = "/copyright/order/query";

    /**
     * 关闭机顶盒路径
     */
    public static String closeStbPath = "/copyright/stb/close";


}
