/*
 * Holds one activity's detail as parsed by Gson: each field is tied to a snake_case JSON key
 * through @SerializedName, and every value, counts, limits, coordinates and flags included, is
 * kept as a String. Gson writes the private fields directly, so a key missing from the response
 * leaves its field null and the setters only matter for code that builds or edits an instance.
 * Joined users come as a list of the nested ActivityUserListDTO, and activity images as a plain
 * list of strings.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ActivitiesDetailBean {

	/**
	 * The id is a String even if the server sends a JSON number, since Gson reads numbers into
	 * String fields as text.
	 */
	@SerializedName("id")
	private String id;
	@SerializedName("club_id")
	private String clubId;
	@SerializedName("user_id")
	private String userId;
	@SerializedName("cover")
	private String cover;
	@SerializedName("activity_title")
	private String activityTitle;
	@SerializedName("activity_address")
	private String activityAddress;
	@SerializedName("activity_content")
	private String activityContent;
	@SerializedName("limit_equipment")
	private String limitEquipment;
	@SerializedName("limit_equipment_info")
	private String limitEquipmentInfo;
	/**
	 * Like every field here, a String; converting it to a number is left to the caller, and
	 * Integer.parseInt would throw on null or text that is not digits.
	 */
	@SerializedName("limit_number")
	private String limitNumber;
	@SerializedName("limit_number_info")
	private String limitNumberInfo;
	/**
	 * Start and end times are the JSON strings unchanged; no format is checked or parsed in this
	 * class.
	 */
	@SerializedName("start_time")
	private String startTime;
	@SerializedName("end_time")
	private String endTime;
	@SerializedName("status")
	private String status;
	@SerializedName("is_checked")
	private String isChecked;
	@SerializedName("createtime")
	private String createtime;
	/**
	 * lat and lng are kept as separate strings and are not checked for being numeric or in range.
	 */
	@SerializedName("lat")
	private String lat;
	@SerializedName("is_join")
	private String isJoin;
	@SerializedName("lng")
	private String lng;
	@SerializedName("total_user_activity")
	private String totalUserActivity;
	@SerializedName("nickname")
	private String nickname;
	@SerializedName("club_name")
	private String clubName;
	@SerializedName("is_focused")
	private String isFocused;
	/**
	 * Null when the key is absent or JSON null, rather than an empty list, so check before
	 * iterating.
	 */
	@SerializedName("activity_user_list")
	private List<ActivityUserListDTO> activityUserList;
	@SerializedName("activity_imgs")
	private List<String> activityImgs;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getClubId() {
		return clubId;
	}

	public void setClubId(String clubId) {
		this.clubId = clubId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getCover() {
		return cover;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public String getActivityTitle() {
		return activityTitle;
	}

	public void setActivityTitle(String activityTitle) {
		this.activityTitle = activityTitle;
	}

	public String getActivityAddress() {
		return activityAddress;
	}

	public void setActivityAddress(String activityAddress) {
		this.activityAddress = activityAddress;
	}

	public String getActivityContent() {
		return activityContent;
	}

	public void setActivityContent(String activityContent) {
		this.activityContent = activityContent;
	}

	public String getLimitEquipment() {
		return limitEquipment;
	}

	public void setLimitEquipment(String limitEquipment) {
		this.limitEquipment = limitEquipment;
	}

	public String getLimitEquipmentInfo() {
		return limitEquipmentInfo;
	}

	public void setLimitEquipmentInfo(String limitEquipmentInfo) {
		this.limitEquipmentInfo = limitEquipmentInfo;
	}

	public String getLimitNumber() {
		return limitNumber;
	}

	public void setLimitNumber(String limitNumber) {
		this.limitNumber = limitNumber;
	}

	public String getLimitNumberInfo() {
		return limitNumberInfo;
	}

	public void setLimitNumberInfo(String limitNumberInfo) {
		this.limitNumberInfo = limitNumberInfo;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getIsChecked() {
		return isChecked;
	}

	public void setIsChecked(String isChecked) {
		this.isChecked = isChecked;
	}

	public String getCreatetime() {
		return createtime;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public String getLat() {
		return lat;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public String getIsJoin() {
		return isJoin;
	}

	public void setIsJoin(String isJoin) {
		this.isJoin = isJoin;
	}

	public String getLng() {
		return lng;
	}

	public void setLng(String lng) {
		this.lng = lng;
	}

	public String getTotalUserActivity() {
		return totalUserActivity;
	}

	public void setTotalUserActivity(String totalUserActivity) {
		this.totalUserActivity = totalUserActivity;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getClubName() {
		return clubName;
	}

	public void setClubName(String clubName) {
		this.clubName = clubName;
	}

	public String getIsFocused() {
		return isFocused;
	}

	public void setIsFocused(String isFocused) {
		this.isFocused = isFocused;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes made through it are seen by this
	 * bean.
	 */
	public List<ActivityUserListDTO> getActivityUserList() {
		return activityUserList;
	}

	public void setActivityUserList(List<ActivityUserListDTO> activityUserList) {
		this.activityUserList = activityUserList;
	}

	public List<String> getActivityImgs() {
		return activityImgs;
	}

	/**
	 * Stores the caller's list reference; later changes to that list show up here.
	 */
	public void setActivityImgs(List<String> activityImgs) {
		this.activityImgs = activityImgs;
	}

	/**
	 * Static nested so Gson can create instances without an outer ActivitiesDetailBean; its fields
	 * follow the same string-only, null-when-absent rule.
	 */
	public static class ActivityUserListDTO {

		@SerializedName("join_checked")
		private String joinChecked;
		@SerializedName("cover")
		private String cover;
		@SerializedName("nickname")
		private String nickname;
		@SerializedName("user_id")
		private String userId;
		@SerializedName("id")
		private String id;
		/**
		 * Read from this user's own entry, separate from the outer bean's is_focused key.
		 */
		@SerializedName("is_focused")
		private String isFocused;
		@SerializedName("createtime")
		private String createtime;

		/**
		 * Returns the raw join_checked string; this class gives its values no meaning.
		 */
		public String getJoinChecked() {
			return joinChecked;
		}

		public void setJoinChecked(String joinChecked) {
			this.joinChecked = joinChecked;
		}

		public String getCover() {
			return cover;
		}

		public void setCover(String cover) {
			this.cover = cover;
		}

		public String getNickname() {
			return nickname;
		}

		public void setNickname(String nickname) {
			this.nickname = nickname;
		}

		public String getUserId() {
			return userId;
		}

		public void setUserId(String userId) {
			this.userId = userId;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getIsFocused() {
			return isFocused;
		}

		public void setIsFocused(String isFocused) {
			this.isFocused = isFocused;
		}

		public String getCreatetime() {
			return createtime;
		}

		public void setCreatetime(String createtime) {
			this.createtime = createtime;
		}
	}
}
