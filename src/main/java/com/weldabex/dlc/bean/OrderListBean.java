/*
 * Mutable Gson model for one page of order rows, using the same code/msg/status/page/pagenum/total
 * string envelope as MyVoteBean around a "data" array. Each DataDTO row describes one order line
 * with goods details, quantity, gold, delivery fields and a url, every value stored as the raw
 * string Gson read. Absent keys leave fields null, and getData returns the stored list itself.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class OrderListBean {
    /**
     * code, msg and status are kept apart and uninterpreted; a caller deciding success compares
     * them itself.
     */
    @SerializedName("code")
    private String code;
    @SerializedName("data")
    private List<DataDTO> data;
    @SerializedName("msg")
    private String msg;
    @SerializedName("page")
    private String page;
    @SerializedName("pagenum")
    private String pagenum;
    @SerializedName("status")
    private String status;
    @SerializedName("total")
    private String total;

    public String getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getPage() {
        return page;
    }

    public String getPagenum() {
        return pagenum;
    }

    public String getStatus() {
        return status;
    }

    public String getTotal() {
        return total;
    }

    /**
     * Setters just overwrite fields. Gson does not call them when parsing, because it writes the
     * fields directly by reflection.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPagenum(String pagenum) {
        this.pagenum = pagenum;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public static class DataDTO {
        @SerializedName("createtime")
        private String createtime;
        @SerializedName("deliver_status")
        private String deliverStatus;
        @SerializedName("delivery_num")
        private String deliveryNum;
        /**
         * Any arithmetic on gold or quantity needs both parsed first, e.g. "3" and "50" parse to 3
         * and 50. Null or non-numeric text must also be handled, since nothing here validates
         * either value.
         */
        @SerializedName("gold")
        private String gold;
        /**
         * goods_cover and url are unvalidated strings taken as sent.
         */
        @SerializedName("goods_cover")
        private String goodsCover;
        @SerializedName("goods_id")
        private String goodsId;
        @SerializedName("goods_name")
        private String goodsName;
        @SerializedName("goods_spec")
        private String goodsSpec;
        /**
         * id and order_no are both kept, and no relation between them is enforced here.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("order_no")
        private String orderNo;
        @SerializedName("quantity")
        private String quantity;
        @SerializedName("url")
        private String url;

        public String getCreatetime() {
            return createtime;
        }

        public String getDeliverStatus() {
            return deliverStatus;
        }

        public String getDeliveryNum() {
            return deliveryNum;
        }

        public String getGold() {
            return gold;
        }

        public String getGoodsCover() {
            return goodsCover;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsSpec() {
            return goodsSpec;
        }

        public String getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getUrl() {
            return url;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setDeliverStatus(String deliverStatus) {
            this.deliverStatus = deliverStatus;
        }

        public void setDeliveryNum(String deliveryNum) {
            this.deliveryNum = deliveryNum;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }

        public void setGoodsCover(String goodsCover) {
            this.goodsCover = goodsCover;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsSpec(String goodsSpec) {
            this.goodsSpec = goodsSpec;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
