/*
 * Holds a level's name, its status code and its level id, as filled in by LevelDao. The status
 * code takes the values defined in LevelStatus.
 */
package com.welvevan.hoctienghan.model;

import com.framework.model.BaseEntity;

public class LevelInfo extends BaseEntity{
	private String name;
	private long isError;
	private long levelId;
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setLevelId(long levelId) {
		this.levelId = levelId;
	}
	public long getIsError() {
		return isError;
	}
	public void setIsError(long isError) {
		this.isError = isError;
	}
	
	
}
