/*
 * Builds the JSON payloads that tell a TV screen what to show. The payload is a total count plus a
 * list of display items, and each item carries text, image URL, position, duration, node type,
 * colour, start time, an always-show flag and a font size. Each static builder creates a fresh
 * holder with one picture item and sets total to 1. It then serializes the holder with JsonUtil,
 * logs the JSON and returns it, so no state is shared between calls.
 */
package com.pelmezo.biz_play.tablequeue;

import androidx.annotation.Keep;

import com.syrilor.ktv.feature.entity.INonObscured;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.JsonUtil;

import java.util.ArrayList;
import java.util.List;

@Keep
public class Sent2TvInfoHolder implements INonObscured {

    /**
     * One display item. Every field is public and also has a getter and setter. Any field a
     * builder does not set keeps the Java default: null for strings and 0 for ints. For example,
     * text_name, font_color and font_size stay null, 0 and 0 in both builders.
     */
    @Keep
    public static class DataBean implements INonObscured{
        //显示的文本内容
        public String text_name;

        public String getText_name() {
            return this.text_name;
        }

        public void setText_name(String text_name) {
            this.text_name = text_name;
        }

        //显示图片的url
        public String picurl;

        public String getPicurl() {
            return this.picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        //显示的X坐标
        public int show_x;

        public int getShow_x() {
            return this.show_x;
        }

        public void setShow_x(int show_x) {
            this.show_x = show_x;
        }

        //显示的Y坐标
        public int show_y;

        public int getShow_y() {
            return this.show_y;
        }

        public void setShow_y(int show_y) {
            this.show_y = show_y;
        }

        //需要显示的时间
        public int show_time;

        public int getShow_time() {
            return this.show_time;
        }

        public void setShow_time(int show_time) {
            this.show_time = show_time;
        }

        //推送到电视的nodetype
        public String nodetype;

        public String getNodetype() {
            return this.nodetype;
        }

        public void setNodetype(String nodetype) {
            this.nodetype = nodetype;
        }

        //文本显示颜色
        public int font_color;

        public int getFont_color() {
            return this.font_color;
        }

        public void setFont_color(int font_color) {
            this.font_color = font_color;
        }

        //起始时间
        public int start_time;

        public int getStart_time() {
            return this.start_time;
        }

        public void setStart_time(int start_time) {
            this.start_time = start_time;
        }

        //是否永远显示
        public int allways_show_flag;

        public int getAllways_show_flag() {
            return this.allways_show_flag;
        }

        public void setAllways_show_flag(int allways_show_flag) {
            this.allways_show_flag = allways_show_flag;
        }

        /**
         * Font size of the text. Neither builder sets it, so it stays 0.
         */
        public int font_size;

        public int getFont_size() {
            return this.font_size;
        }

        public void setFont_size(int font_size) {
            this.font_size = font_size;
        }
    }

    /**
     * Item count sent with the list. Nothing updates it when data changes, so each builder sets it
     * to 1 to match the single item it adds.
     */
    public int total;

    public int getTotal() {
        return this.total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Items to show. The field is null until a builder assigns a new ArrayList to it.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return this.data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 组装单张图片
     * @return 返回给Tv的json格式
     */
    public static String buildByOnePic2Json(String picUrl,long time){
        Sent2TvInfoHolder sent2TvInfoHolder = new Sent2TvInfoHolder();
        sent2TvInfoHolder.data = new ArrayList<>();
        DataBean dataBean = new DataBean();
        // The "pic" node type marks an image item, and this builder places it at the origin (0,
        // 0).
        dataBean.setNodetype("pic");
        dataBean.setPicurl(picUrl);
        dataBean.setShow_x(0);
        dataBean.setShow_y(0);
        // The long duration is narrowed to int, so values above Integer.MAX_VALUE wrap; for
        // example, 2147483648L becomes -2147483648.
        dataBean.setShow_time((int)time);
        dataBean.setAllways_show_flag(0);
        sent2TvInfoHolder.data.add(dataBean);
        sent2TvInfoHolder.setTotal(1);
        // Serializes the whole holder, including the total and the one-item list. The JSON is
        // logged before it is returned.
        String textJson = JsonUtil.toJson(sent2TvInfoHolder);
        AppLogger.info("Sent2TvInfoHolder", "json:" + textJson);
        return textJson;
    }

    /**
     * Same steps as buildByOnePic2Json, but the picture is placed at x 1085, y 160 instead of the
     * origin. The log line includes the method name, so the two payloads can be told apart.
     */
    public static String buildJsonOfRecordScoreWithQRCode(String picUrl,long time){
        Sent2TvInfoHolder sent2TvInfoHolder = new Sent2TvInfoHolder();
        sent2TvInfoHolder.data = new ArrayList<>();
        DataBean topPicBean = new DataBean();
        topPicBean.setNodetype("pic");
        topPicBean.setPicurl(picUrl);
        topPicBean.setShow_x(1085);
        topPicBean.setShow_y(160);
        // Same long-to-int narrowing as the single-picture builder.
        topPicBean.setShow_time((int)time);
        topPicBean.setAllways_show_flag(0);
        sent2TvInfoHolder.data.add(topPicBean);
        sent2TvInfoHolder.setTotal(1);
        String textJson = JsonUtil.toJson(sent2TvInfoHolder);
        AppLogger.info("Sent2TvInfoHolder", "buildJsonOfRecordScoreWithQRCode json:" + textJson);
        return textJson;
    }
}
