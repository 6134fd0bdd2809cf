/*
 * Maps a paged JSON response through Gson: top-level code, msg, status and paging counters sit
 * beside a data object that holds three lists. DataDTO splits its content into coin, adv and goods
 * lists, and Gson builds the elements of each list as their own nested type, so a caller first
 * reads getData() and then one of the three lists. Every scalar, numbers included, arrives as a
 * String, and any key missing from the JSON leaves its field null rather than empty.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FindStoreBean {

    /**
     * Kept as a String, so success checks must compare text; calling equals on a literal with
     * getCode() as the argument returns false for a null code instead of throwing.
     */
    @SerializedName("code")
    private String code;

    @SerializedName("data")
    private DataDTO data;

    @SerializedName("msg")
    private String msg;

    /**
     * page, pagenum and total need parsing before arithmetic: Integer.parseInt("3") gives 3, while
     * both null and "" throw NumberFormatException.
     */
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

    /**
     * Null when the response has no data key or sends a JSON null, so check it before calling
     * getCoin, getAdv or getGoods.
     */
    public DataDTO getData() {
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

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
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

    /**
     * Each list is null when its key is missing and empty when the JSON sends []; code that loops
     * over them must handle both cases.
     */
    public static class DataDTO {
        @SerializedName("coin")
        private List<CoinDTO> coin;

        @SerializedName("adv")
        private List<AdvDTO> adv;

        @SerializedName("goods")
        private List<GoodsDTO> goods;

        public List<CoinDTO> getCoin() {
            return coin;
        }

        public List<AdvDTO> getAdv() {
            return adv;
        }

        public List<GoodsDTO> getGoods() {
            return goods;
        }

        public void setCoin(List<CoinDTO> coin) {
            this.coin = coin;
        }

        public void setAdv(List<AdvDTO> adv) {
            this.adv = adv;
        }

        public void setGoods(List<GoodsDTO> goods) {
            this.goods = goods;
        }

        /**
         * Has the same five keys as GoodsDTO but is a separate type, so an instance cannot be
         * passed where a GoodsDTO is expected, and renaming a key they share means editing both
         * classes.
         */
        public static class CoinDTO {
            @SerializedName("goods_cover")
            private String goodsCover;

            @SerializedName("goods_gold")
            private String goodsGold;

            @SerializedName("goods_name")
            private String goodsName;

            /**
             * Price and gold values are Strings, and comparing them as text puts "10" before "9",
             * so parse them before sorting or comparing amounts.
             */
            @SerializedName("goods_price")
            private String goodsPrice;

            @SerializedName("id")
            private String id;

            public String getGoodsCover() {
                return goodsCover;
            }

            public String getGoodsGold() {
                return goodsGold;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public String getId() {
                return id;
            }

            public void setGoodsCover(String goodsCover) {
                this.goodsCover = goodsCover;
            }

            public void setGoodsGold(String goodsGold) {
                this.goodsGold = goodsGold;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * Carries three strings per entry, keyed goods_adv_img, goods_title and goods_url, and
         * shares no fields with the other two element types.
         */
        public static class AdvDTO {
            @SerializedName("goods_adv_img")
            private String goodsAdvImg;

            @SerializedName("goods_title")
            private String goodsTitle;

            @SerializedName("goods_url")
            private String goodsUrl;

            public String getGoodsAdvImg() {
                return goodsAdvImg;
            }

            public String getGoodsTitle() {
                return goodsTitle;
            }

            public String getGoodsUrl() {
                return goodsUrl;
            }

            public void setGoodsAdvImg(String goodsAdvImg) {
                this.goodsAdvImg = goodsAdvImg;
            }

            public void setGoodsTitle(String goodsTitle) {
                this.goodsTitle = goodsTitle;
            }

            public void setGoodsUrl(String goodsUrl) {
                this.goodsUrl = goodsUrl;
            }
        }

        /**
         * Mirrors CoinDTO key for key; Gson chooses which class to build only from the list an
         * element sits in, goods or coin.
         */
        public static class GoodsDTO {
            @SerializedName("goods_cover")
            private String goodsCover;

            @SerializedName("goods_gold")
            private String goodsGold;

            @SerializedName("goods_name")
            private String goodsName;

            @SerializedName("goods_price")
            private String goodsPrice;

            @SerializedName("id")
            private String id;

            public String getGoodsCover() {
                return goodsCover;
            }

            public String getGoodsGold() {
                return goodsGold;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public String getId() {
                return id;
            }

            public void setGoodsCover(String goodsCover) {
                this.goodsCover = goodsCover;
            }

            public void setGoodsGold(String goodsGold) {
                this.goodsGold = goodsGold;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
