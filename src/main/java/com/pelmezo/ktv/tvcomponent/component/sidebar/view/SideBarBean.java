package com.pelmezo.ktv.tvcomponent.component.sidebar.view;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * 侧边栏的互动消息：发送者（头像、性别）和事件（名字、内容、礼物数量和图片）
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SideBarBean {
    public List<DataBean> data = new ArrayList<>();

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DataBean {
        public String head;
        public int sex;
        public EventBean event;

        public String getHead() {
            return head;
        }

        public int getSex() {
            return sex;
        }

        public EventBean getEvent() {
            return event;
        }

        /**
         * A gift carries a count or a picture; anything else is a chat message.
         */
        public boolean isGift() {
            return event != null && (event.count != null || (event.img != null && event.img.pics != null && !event.img.pics.isEmpty()));
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class EventBean {
            public String name;
            public String content;
            public String count;
            public ImgBean img;

            public String getName() {
                return name;
            }

            public String getContent() {
                return content;
            }

            public String getCount() {
                return count;
            }

            public ImgBean getImg() {
                return img;
            }

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class ImgBean {
                public List<String> pics = new ArrayList<>();

                public List<String> getPics() {
                    return pics;
                }
            }
        }
    }
}
