package com.quasavia.application.selector;

import android.graphics.Bitmap;

/**
 * Lists the actor's states: first the multi entry when there is one, then one entry per state.
 */
public abstract class ActorAdapterDefinition extends PictureAdapter {

	/** One entry of the list: an actor kept at one state. */
	public interface Actable {
		Bitmap getBitmapState();

		void setCurrentState(int state);
	}

	private final Actable[] mActors = getActors();

	public abstract Actable[] getActors();

	/** The entry to highlight. */
	public abstract int getSelected();

	public abstract Bitmap getBitmapMulti();

	public abstract boolean hasMulti();

	/** How many multi entries stand before the states. */
	public int getMultiFactor() {
		return hasMulti() ? 1 : 0;
	}

	@Override
	Bitmap getPicture(int position) {
		return position < getMultiFactor() ? getBitmapMulti() : mActors[position].getBitmapState();
	}

	@Override
	boolean isSelected(int position) {
		return position == getSelected();
	}

	@Override
	public int getItemCount() {
		return mActors.length;
	}
}
