/*
 * Groups a name with a list of shopping items. Gson fills the list from the service_type_list key,
 * and each element from its id, shopping_img and shopping_name keys.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ShopRightBean {

    private String name;
    @SerializedName("service_type_list")
    private List<DataBean> serviceTypeList;

    public String getName() {
        return name;
    }

    /**
     * getShoppingItemList and setShoppingItemList read and write the field serviceTypeList, whose
     * JSON key stays service_type_list whatever the accessors are called.
     */
    public List<DataBean> getShoppingItemList() {
        return serviceTypeList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShoppingItemList(List<DataBean> serviceTypeList) {
        this.serviceTypeList = serviceTypeList;
    }

    public static class DataBean {

        @SerializedName("id")
        private String id;
        @SerializedName("shopping_img")
        private String shoppingImg;
        @SerializedName("shopping_name")
        private String shoppingName;

        public String getId() {
            return id;
        }

        public String getShoppingImg() {
            return shoppingImg;
        }

        public String getShoppingName() {
            return shoppingName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setShoppingImg(String shoppingImg) {
            this.shoppingImg = shoppingImg;
        }

        public void setShoppingName(String shoppingName) {
            this.shoppingName = shoppingName;
        }
    }
}
