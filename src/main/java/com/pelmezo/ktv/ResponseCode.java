/*
 * Result codes paired with their messages. Success is 200, general failures are negative, codes 29
 * to 41 carry user-facing Chinese messages, and 404 marks a missing resource.
 */
package com.pelmezo.ktv;

public enum ResponseCode {

    OK(200,"success"),
    FAIL(-1,"操作失败"),

    ERR_PARAMETER(-2,"Illegal parameter(s)"),

    ERR_INTERNAL(-3,"Server internal error"),

    ERR_SIGNATURE(-4,"Signature error"),

    ERR_UNSUPPORTED(-5,"Unsupported operation"),

    NO_SONG( -6, "no song"),

    UN_MATCH(-7,"当前设备已绑定平板"),

    DEVICE_NO_ACTIVE(29,"设备未激活，暂不支持点播云端歌曲"),

    REGIONAL_RESTRICT(30,"设备状态异常，暂不支持点播云端歌曲"),

    BLACK_SONG(31, "暂不支持点播此歌曲"),

    HOME_PARTY(32,"派对模式中，暂不支持点歌操作"),

    ROOM_CLOSE(33,"房台已到期，暂不支持点歌"),

    FIRING(35,"火警中，请迅速撤离"),

    INPUT_PWD(36,"请输入密码"),


    PWD_ERROR(37,"密码错误"),

    RESPONSE_CODE_DEVICE_LOCK(38,"设备已锁定，暂不支持点歌"),

    TIMEOUT(39,"请求网络超时，请稍后"),

    NO_INPUT_PWD(40,"没有密码限制"),

    OVER_MAX_PADS(41,"最多绑定三台设备，请解绑后绑定"),

    HTTP_NOT_FOUND( 404, "resource not found"),

    OTHER(-100,"操作异常，请稍后重试");

    public final int code;
    public final String message;

    ResponseCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Searches linearly by code. Any code without a constant, such as 34 or 500, returns OTHER's
     * message instead of null.
     */
    public static String messageOf(int code) {
        ResponseCode[] values = values();
        for (ResponseCode value : values) {
            if (value.code == code) {
                return value.message;
            }
        }
        return OTHER.message;
    }


}
