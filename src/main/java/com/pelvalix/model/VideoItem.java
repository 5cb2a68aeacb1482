/*
 * Concrete titled entity with no fields of its own.
 */
package com.pelvalix.model;

public class VideoItem extends TitledItem {

}
