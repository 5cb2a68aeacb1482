/*
 * Entity for one media entry: a display label, a local image path and a YouTube id used for the
 * remote thumbnail.
 */
package com.pelvalix.model;

import com.framework.model.BaseEntity;

public class MediaItem extends BaseEntity {

	private String label;
	private String imagePath;
	private String youtubeId;

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public String getYoutubeId() {
		return youtubeId;
	}

	public void setYoutubeId(String youtubeId) {
		this.youtubeId = youtubeId;
	}

}
