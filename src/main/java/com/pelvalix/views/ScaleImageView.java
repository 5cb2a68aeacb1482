/*
 * ImageView that sizes itself to keep its drawable's aspect ratio. When the width is constrained
 * it derives the height, otherwise it derives the width from the height. It also notifies an
 * optional listener whenever a bitmap or drawable is set, reporting whether it was null.
 */
package com.pelvalix.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class ScaleImageView extends ImageView {

	/**
	 * Set on each measure pass. It records whether the width or the height drives the size.
	 */
	private boolean widthExact = false;

	public ScaleImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initScaleType();
	}

	public ScaleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initScaleType();
	}

	public ScaleImageView(Context context) {
		super(context);
		initScaleType();
	}

	private void initScaleType() {
		this.setScaleType(ScaleType.CENTER_INSIDE);
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
		if (listener != null) {
			listener.onImageStateChanged(bm == null);
		}
	}

	@Override
	public void setImageDrawable(Drawable d) {
		super.setImageDrawable(d);
		if (listener != null) {
			listener.onImageStateChanged(d == null);
		}
	}

	@Override
	public void setImageResource(int resId) {
		// Only forwards to super, without a listener callback of its own.
		super.setImageResource(resId);
	}

	private ImageChangeListener listener;

	public static interface ImageChangeListener {
		void onImageStateChanged(boolean isNull);
	}

	public ImageChangeListener getImageChangeListener() {
		return listener;
	}

	public void setImageChangeListener(ImageChangeListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int wSpecMode = MeasureSpec.getMode(widthMeasureSpec);
		int hSpecMode = MeasureSpec.getMode(heightMeasureSpec);
		int wSpecSize = MeasureSpec.getSize(widthMeasureSpec);
		int hSpecSize = MeasureSpec.getSize(heightMeasureSpec);

		if (wSpecMode == MeasureSpec.EXACTLY
				|| wSpecMode == MeasureSpec.AT_MOST) {
			// layout specified with exact dimensions, or wrap_content/match_parent
			widthExact = true;
		}
		else if (hSpecMode == MeasureSpec.EXACTLY
				|| hSpecMode == MeasureSpec.AT_MOST) {
			// can only assume height is exact
			widthExact = false;
		}
		else {
			// neither dimension exact, that's an invalid state
			throw new IllegalStateException("width or height needs to be set"
					+ " to match_parent or a specific dimension");
		}
		
		// The zero check guards the divisions by intrinsic width below. Without a drawable, the
		// default measuring is used.
		if (getDrawable() != null && getDrawable().getIntrinsicWidth() != 0) {
			if (widthExact) {
				int drawWidth = getDrawable().getIntrinsicWidth();
				int drawHeight = getDrawable().getIntrinsicHeight();
				// With wSpecSize 300 and a 200x100 drawable, newHeight = 300*100/200 = 150.
				int newHeight = (wSpecSize * drawHeight) / drawWidth;
				int newWidth = wSpecSize;
				// If that height overflows a positive height limit, the height is clamped instead.
				// With hSpecSize 100, newWidth = 100*200/100 = 200 and newHeight = 100.
				if (hSpecSize > 0 && newHeight > hSpecSize) {
					newWidth = (hSpecSize * drawWidth) / drawHeight;
					newHeight = hSpecSize;
				}
				setScaleType(ScaleType.CENTER_CROP);
				setMeasuredDimension(newWidth, newHeight);
			}
			else { // !widthExact
			
				int pTop=0,pBot=0;	
				// The grandparent's vertical padding is taken off the height. The cast requires
				// that grandparent to be a RelativeLayout.
				if(getParent()!=null && getParent().getParent()!=null)
				{				
					pTop=((RelativeLayout)getParent().getParent()).getPaddingTop();
					pBot=((RelativeLayout)getParent().getParent()).getPaddingBottom();
				}
				
				// The width scales with the full height before padding. For a 200x100 drawable and
				// hSpecSize 120, the width is 240.
				setMeasuredDimension(getDrawable().getIntrinsicWidth() * hSpecSize
						/ getDrawable().getIntrinsicHeight(), hSpecSize - (pTop + pBot));
			}
		}
		else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}

	}
}
