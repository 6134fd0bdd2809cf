/*
 * Response wrapper extending BaseBean with a MovingFirstLastBean payload and a keyword. Without
 * annotations, Gson maps them from the keys data and keyword.
 */
package com.weldabex.dlc.bean;

public class MovingLastBean extends BaseBean{
    private MovingFirstLastBean data;
    private String keyword;

    public MovingFirstLastBean getData() {
        return data;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setData(MovingFirstLastBean data) {
        this.data = data;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
