/*
 * Base entity that adds a single title to BaseEntity.
 */
package com.pelvalix.model;

import com.framework.model.BaseEntity;

public abstract class TitledItem extends BaseEntity {
	private String title;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
