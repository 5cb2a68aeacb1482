package com.welvevan.hoctienghan.model;

import com.framework.model.BaseEntity;

/**
 * One row from SentenceDao. Cursor columns 0 to 7 fill id, text, cateId, isError, done, level,
 * levelError and translation, in that order.
 */
public class Sentence extends BaseEntity {
	private String text;
	private long cateId;
	private long isError;
	private long done;
	private long level;
	private long levelError; // 0: Khong co trang thai, 1: that bai, 2: Vuot qua
	private String translation;

	public String getTranslation() {
		return translation;
	}

	public void setTranslation(String translation) {
		this.translation = translation;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public long getCateId() {
		return cateId;
	}

	public void setCateId(long cateId) {
		this.cateId = cateId;
	}

	public long getIsError() {
		return isError;
	}

	public void setIsError(long isError) {
		this.isError = isError;
	}

	public long getLevelError() {
		return levelError;
	}

	public void setLevelError(long levelError) {
		this.levelError = levelError;
	}

	public long getDone() {
		return done;
	}

	public void setDone(long done) {
		this.done = done;
	}

	public long getLevel() {
		return level;
	}

	public void setLevel(long level) {
		this.level = level;
	}

}
