/*
 * Subclasses supply each entry's picture and whether it is selected. onBindViewHolder asks for
 * both on every bind, so a selection change shows once the adapter is notified. Taps reach onClick
 * with the entry's current adapter position.
 */
package com.quasavia.application.selector;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * A list of square pictures, three to a row, that highlights the selected one and passes a tap
 * on to onClick.
 */
public abstract class PictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * The alpha byte is FF, so the highlight is opaque.
	 */
	private static final int SELECTED_COLOR = 0xFFCE93D8;

	public abstract void onClick(int position);

	abstract Bitmap getPicture(int position);

	abstract boolean isSelected(int position);

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ImageView view = new ImageView(parent.getContext());
		// The height is a third of the list's width at creation time, which gives near-square
		// cells in a three-column grid.
		view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, parent.getWidth() / 3));
		view.setPadding(12, 12, 12, 12);
		// RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
		final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {};
		view.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The position is read at tap time, so it stays right after items move, but it is
				// -1 while the entry has no adapter position.
				PictureAdapter.this.onClick(holder.getAdapterPosition());
			}
		});
		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		((ImageView) holder.itemView).setImageBitmap(getPicture(position));
		boolean selected = isSelected(position);
		// Setting the view's selected flag, not just its color, lets state-based drawables and the
		// tests see the highlight.
		holder.itemView.setSelected(selected);
		holder.itemView.setBackgroundColor(selected ? SELECTED_COLOR : Color.TRANSPARENT);
	}
}
