package com.weldabex.dlc.bean;

import java.util.List;

/**
 * Parsed from the server's JSON answer to a question or manual search; holds the members its
 * callers use.
 */
public class ProblemSearchBean {
    private List<LatestlsssuesBean.QuestionListDTO> list;

    public List<LatestlsssuesBean.QuestionListDTO> getList() {
        return list;
    }
}
