/*
 * Abstract base giving each subclass entity a long id with accessors.
 */
package com.framework.model;

public abstract class BaseEntity {
	
	private long id;
	
	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}	
	
}
