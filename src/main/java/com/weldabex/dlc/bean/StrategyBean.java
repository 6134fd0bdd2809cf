/*
 * Holds three text values for one strategy entry: a title, the content and a separate content
 * value. Each has a plain getter and setter and is null until set.
 */
package com.weldabex.dlc.bean;

public class StrategyBean {

    //策略标题
    private String strategyTitle;

    //策略内容
    private String strategyContent;

    /**
     * Has no label; it is independent of strategyContent and is not filled from it.
     */
    private String strategyContentValue;

    public String getStrategyContent() {
        return strategyContent;
    }

    public String getStrategyContentValue() {
        return strategyContentValue;
    }

    public String getStrategyTitle() {
        return strategyTitle;
    }

    public void setStrategyContent(String strategyContent) {
        this.strategyContent = strategyContent;
    }

    public void setStrategyContentValue(String strategyContentValue) {
        this.strategyContentValue = strategyContentValue;
    }

    public void setStrategyTitle(String strategyTitle) {
        this.strategyTitle = strategyTitle;
    }
}
