/*
 * Holds one app entry read from JSON by fastjson. Each @JSONField name binds a field to its
 * snake_case key, so icon_url fills iconUrl and json_remark fills jsonRemark. jsonRemarkInfo and
 * installed have no annotation and are the only fields with setters; installed starts false on
 * every new object. All fields are public, so callers can read them without the getters.
 */
package com.pelmezo.ktv;

import com.alibaba.fastjson.annotation.JSONField;

public class OtherAppInfo {
	@JSONField(name = "description")
	public String description;
	@JSONField(name = "game_version")
	public int gameVersion;
	@JSONField(name = "icon_url")
	public String iconUrl;
	@JSONField(name = "id")
	public int id;
	@JSONField(name = "name")
	public String name;
	@JSONField(name = "open_type")
	public int openType;
	@JSONField(name = "pkg")
	public String pkg;
	@JSONField(name = "preview")
	public String preview;
	@JSONField(name = "remark")
	public String remark;
	@JSONField(name = "size")
	public String size;
	@JSONField(name = "sort_str")
	public String sortStr;
	@JSONField(name = "start_page")
	public String startPage;
	@JSONField(name = "url")
	public String url;
	@JSONField(name = "valid")
	public int valid;
	@JSONField(name = "version")
	public String version;
	@JSONField(name = "json_remark")
	public String jsonRemark;
	
	public RemarkInfo jsonRemarkInfo;
	
	public boolean installed=false;

	public String getJsonRemark() {
		return jsonRemark;
	}

	public RemarkInfo getJsonRemarkInfo() {
		return jsonRemarkInfo;
	}

	public void setJsonRemarkInfo(RemarkInfo jsonRemarkInfo) {
		this.jsonRemarkInfo = jsonRemarkInfo;
	}


	public String getDescription() {
		return description;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public String getName() {
		return name;
	}

	public String getPkg() {
		return pkg;
	}

	public String getRemark() {
		return remark;
	}

	public String getSize() {
		return size;
	}

	public String getSortStr() {
		return sortStr;
	}

	public String getUrl() {
		return url;
	}

	public int getValid() {
		return valid;
	}

	
	public AppFilter getFilter() {
		return filter;
	}

	/**
	 * Declared after its getter, but bound to the filter key like the other annotated fields.
	 */
	@JSONField(name = "filter")
	public AppFilter filter;
	
	public String getVersion() {
		return version;
	}

	/**
	 * Lists every field, including the two unannotated ones; gameVersion is printed in quotes
	 * although it is an int.
	 */
	@Override
	public String toString() {
		return "OtherAppInfo{description='" + description + "', gameVersion='"
				+ gameVersion + "', iconUrl='" + iconUrl + "', id=" + id
				+ ", jsonRemark='" + jsonRemark + "', name='" + name
				+ "', openType=" + openType + ", pkg='" + pkg + "', preview='"
				+ preview + "', remark='" + remark + "', size='" + size
				+ "', sortStr='" + sortStr + "', startPage='" + startPage
				+ "', url='" + url + "', valid=" + valid + ", version='" + version
				+ "', filter=" + filter + ", jsonRemarkInfo=" + jsonRemarkInfo + ", installed="
				+ installed + "}";
	}

	public boolean isInstalled() {
		return installed;
	}

	public void setInstalled(boolean installed) {
		this.installed = installed;
	}
}
