/*
 * Gson envelope for the activity detail response: status fields code, msg and status and paging
 * fields page, total and pagenum are all strings, and the detail itself sits in data as one
 * ActivitiesDetailBean.
 */
package com.weldabex.dlc.bean;

import com.google.gson.annotations.SerializedName;

public class ActivitiesDetailBean2 {

	@SerializedName("code")
	private String code;
	@SerializedName("msg")
	private String msg;
	@SerializedName("page")
	private String page;
	/**
	 * Null when the response has no data key or sends JSON null, so callers check it before
	 * reading the detail.
	 */
	@SerializedName("data")
	private ActivitiesDetailBean data;
	@SerializedName("status")
	private String status;
	@SerializedName("total")
	private String total;
	@SerializedName("pagenum")
	private String pagenum;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getPage() {
		return page;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public ActivitiesDetailBean getData() {
		return data;
	}

	public void setData(ActivitiesDetailBean data) {
		this.data = data;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public String getPagenum() {
		return pagenum;
	}

	public void setPagenum(String pagenum) {
		this.pagenum = pagenum;
	}
}
