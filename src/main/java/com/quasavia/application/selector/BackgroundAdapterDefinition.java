package com.quasavia.application.selector;

import android.graphics.Bitmap;

/**
 * Lists the background pictures in the order of their names.
 */
public abstract class BackgroundAdapterDefinition extends PictureAdapter {

	protected String[] mBitmapNames = getBitmapNames();

	private final Bitmap[] mBackgrounds = getBackgrounds();

	public abstract Bitmap[] getBackgrounds();

	public abstract String[] getBitmapNames();

	/** The name of the background to highlight. */
	public abstract String getSelectedBackground();

	@Override
	Bitmap getPicture(int position) {
		return mBackgrounds[position];
	}

	@Override
	boolean isSelected(int position) {
		return mBitmapNames[position].equals(getSelectedBackground());
	}

	@Override
	public int getItemCount() {
		return mBitmapNames.length;
	}
}
