/*
 * Response wrapper extending BaseBean with a MovingFirstBean3 payload and a keyword string.
 * Neither field is annotated, so Gson matches them by the field names data and keyword.
 */
package com.weldabex.dlc.bean;

public class MovingCommBean3 extends BaseBean{
    private MovingFirstBean3 data;
    private String keyword;

    public MovingFirstBean3 getData() {
        return data;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setData(MovingFirstBean3 data) {
        this.data = data;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
