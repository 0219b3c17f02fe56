/*
 * A response bean with an int error code, a message, a list of strings and a nested ResultBean.
 * ResultBean holds a QR URL, two screen beans that each pair a url with four int positions and
 * sizes, status and interval ints, an order number and a RenewBean. Every member is a public field
 * with a getter and setter and no logic, so values pass through exactly as set.
 */
package com.syrilor.musicassociation.eneity.reponse;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class AssociationOrderReponseEneity {

    /**
     * As a primitive int, errorcode is 0 when never set, so that state cannot be told apart from
     * an explicit 0.
     */
    public int errorcode;
    public String errormsg;
    public ResultBean result;
    /**
     * This is null until it is set. Consumers that iterate it must check for null.
     */
    public List<String> source;

    public int getErrorcode() {
        return errorcode;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public ResultBean getResult() {
        return result;
    }

    public List<String> getSource() {
        return source;
    }

    public void setErrorcode(int errorcode) {
        this.errorcode = errorcode;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setSource(List<String> source) {
        this.source = source;
    }

    @Override
    public String toString() {
        // Building the string calls result's toString, which in turn calls each nested bean's, so
        // one call prints the whole tree. A null member prints as null.
        return "QueryEntity{" +
                "errorcode=" + errorcode +
                ", errormsg='" + errormsg + '\'' +
                ", result=" + result +
                ", source=" + source +
                '}';
    }
    /**
     * A nested result. Its reference fields default to null and its int fields to 0.
     */
    @Keep
    public static class ResultBean {

        public String qr_url;
        /**
         * h_scr and v_scr have separate types with the same fields, so neither can be assigned to
         * the other.
         */
        public HScrBean h_scr;
        public VScrBean v_scr;
        /**
         * status and interval are primitives, so a missing value reads as 0 rather than null.
         */
        public int status;
        public int interval;
        public String order_no;
        public RenewBean renew;

        public String getQr_url() {
            return qr_url;
        }

        public HScrBean getH_scr() {
            return h_scr;
        }

        public VScrBean getV_scr() {
            return v_scr;
        }

        public int getStatus() {
            return status;
        }

        public int getInterval() {
            return interval;
        }

        public String getOrder_no() {
            return order_no;
        }

        public RenewBean getRenew() {
            return renew;
        }

        public void setQr_url(String qr_url) {
            this.qr_url = qr_url;
        }

        public void setH_scr(HScrBean h_scr) {
            this.h_scr = h_scr;
        }

        public void setV_scr(VScrBean v_scr) {
            this.v_scr = v_scr;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public void setRenew(RenewBean renew) {
            this.renew = renew;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "qr_url='" + qr_url + '\'' +
                    ", h_scr=" + h_scr +
                    ", v_scr=" + v_scr +
                    ", status=" + status +
                    ", interval=" + interval +
                    ", order_no='" + order_no + '\'' +
                    ", renew=" + renew +
                    '}';
        }

        /**
         * Holds a url and four ints named qr_x, qr_y, qr_w and qr_h. Nothing here checks their
         * range, so zero or negative values are kept as given.
         */
        @Keep
        public static class HScrBean {

            public String url;
            public int qr_x;
            public int qr_y;
            public int qr_w;
            public int qr_h;

            public String getUrl() {
                return url;
            }

            public int getQr_x() {
                return qr_x;
            }

            public int getQr_y() {
                return qr_y;
            }

            public int getQr_w() {
                return qr_w;
            }

            public int getQr_h() {
                return qr_h;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setQr_x(int qr_x) {
                this.qr_x = qr_x;
            }

            public void setQr_y(int qr_y) {
                this.qr_y = qr_y;
            }

            public void setQr_w(int qr_w) {
                this.qr_w = qr_w;
            }

            public void setQr_h(int qr_h) {
                this.qr_h = qr_h;
            }

            @Override
            public String toString() {
                // String fields are wrapped in quotes and ints are not. With only qr_w=200 set,
                // this prints HScrBean{url='null', qr_x=0, qr_y=0, qr_w=200, qr_h=0}.
                return "HScrBean{" +
                        "url='" + url + '\'' +
                        ", qr_x=" + qr_x +
                        ", qr_y=" + qr_y +
                        ", qr_w=" + qr_w +
                        ", qr_h=" + qr_h +
                        '}';
            }
        }

        /**
         * The same field set as HScrBean in a separate class. A change to one shape must be
         * repeated in the other.
         */
        @Keep
        public static class VScrBean {

            public String url;
            public int qr_x;
            public int qr_y;
            public int qr_w;
            public int qr_h;

            public String getUrl() {
                return url;
            }

            public int getQr_x() {
                return qr_x;
            }

            public int getQr_y() {
                return qr_y;
            }

            public int getQr_w() {
                return qr_w;
            }

            public int getQr_h() {
                return qr_h;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setQr_x(int qr_x) {
                this.qr_x = qr_x;
            }

            public void setQr_y(int qr_y) {
                this.qr_y = qr_y;
            }

            public void setQr_w(int qr_w) {
                this.qr_w = qr_w;
            }

            public void setQr_h(int qr_h) {
                this.qr_h = qr_h;
            }

            @Override
            public String toString() {
                // The format matches HScrBean's apart from the class label, so a null url again
                // prints as 'null' inside quotes.
                return "VScrBean{" +
                        "url='" + url + '\'' +
                        ", qr_x=" + qr_x +
                        ", qr_y=" + qr_y +
                        ", qr_w=" + qr_w +
                        ", qr_h=" + qr_h +
                        '}';
            }
        }

        /**
         * Holds four ints named x, y, width and height, a background image url, and two background
         * position ints. All of them pass through unvalidated.
         */
        @Keep
        public static class RenewBean {

            public int x;
            public int y;
            public int width;
            public int height;
            public String bg_img_url;
            public int bg_x;
            public int bg_y;

            public int getX() {
                return x;
            }

            public int getY() {
                return y;
            }

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }

            public String getBg_img_url() {
                return bg_img_url;
            }

            public int getBg_x() {
                return bg_x;
            }

            public int getBg_y() {
                return bg_y;
            }

            public void setX(int x) {
                this.x = x;
            }

            public void setY(int y) {
                this.y = y;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public void setBg_img_url(String bg_img_url) {
                this.bg_img_url = bg_img_url;
            }

            public void setBg_x(int bg_x) {
                this.bg_x = bg_x;
            }

            public void setBg_y(int bg_y) {
                this.bg_y = bg_y;
            }

            @Override
            public String toString() {
                // Only bg_img_url is quoted. For example, width=300 with all else unset prints
                // RenewBean{x=0, y=0, width=300, height=0, bg_img_url='null', bg_x=0, bg_y=0}.
                return "RenewBean{" +
                        "x=" + x +
                        ", y=" + y +
                        ", width=" + width +
                        ", height=" + height +
                        ", bg_img_url='" + bg_img_url + '\'' +
                        ", bg_x=" + bg_x +
                        ", bg_y=" + bg_y +
                        '}';
            }
        }
    }
}
