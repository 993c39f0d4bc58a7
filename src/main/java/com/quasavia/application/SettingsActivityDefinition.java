/*
 * Builds the settings screen and hands its content to subclasses. onCreate lays out the screen,
 * shows the actor hint, and builds a two-page pager from the subclass's actors and backgrounds
 * adapters. It wires the randomize button to randomize(), then calls registerListeners() and
 * firstTime() in that order. Subclasses refresh either list through the pager adapter's update
 * methods after a choice changes, so the highlight follows the stored choice.
 */
package com.quasavia.application;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quasavia.lwm.R;

/**
 * The settings screen: the actor hint, a pager with the actors list and the backgrounds list,
 * and a button that randomizes both choices.
 */
public abstract class SettingsActivityDefinition extends AppCompatActivity {

	/**
	 * Kept for subclasses, which call updateActors or updateBackgrounds after a choice changes so
	 * that both lists redraw their highlight.
	 */
	protected SelectorPagerAdapter mPagerAdapter;

	public abstract RecyclerView.Adapter getActorsAdapter();

	public abstract RecyclerView.Adapter getBackgroundsAdapter();

	public abstract void randomize();

	public abstract void registerListeners();

	public abstract Bitmap getActorHint();

	/** Runs on every start; it tells the first one apart itself. */
	protected abstract void firstTime();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before any findViewById below, which would otherwise return null for the hint,
		// pager and button.
		setContentView(R.layout.activity_settings);
		((ImageView) findViewById(R.id.actor_hint)).setImageBitmap(getActorHint());
		// Both adapters are requested once here, so later choices change only what they highlight,
		// never which adapter a page shows.
		mPagerAdapter = new SelectorPagerAdapter(getActorsAdapter(), getBackgroundsAdapter());
		((ViewPager) findViewById(R.id.pager)).setAdapter(mPagerAdapter);
		findViewById(R.id.randomize).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				randomize();
			}
		});
		// Listeners are registered before firstTime, so anything firstTime stores or changes
		// already reaches them.
		registerListeners();
		firstTime();
	}

	/**
	 * Page 0 lists the actors and page 1 the backgrounds.
	 */
	public static class SelectorPagerAdapter extends PagerAdapter {

		private final RecyclerView.Adapter mActors;
		private final RecyclerView.Adapter mBackgrounds;

		SelectorPagerAdapter(RecyclerView.Adapter actors, RecyclerView.Adapter backgrounds) {
			mActors = actors;
			mBackgrounds = backgrounds;
		}

		public void updateActors() {
			mActors.notifyDataSetChanged();
		}

		public void updateBackgrounds() {
			mBackgrounds.notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return 2;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			RecyclerView list = new RecyclerView(container.getContext());
			// Three columns, matching the one-third-width entry height in PictureAdapter, so
			// entries come out roughly square.
			list.setLayoutManager(new GridLayoutManager(container.getContext(), 3));
			// Any position other than 0 gets the backgrounds list; with a count of 2, that is only
			// position 1.
			list.setAdapter(position == 0 ? mActors : mBackgrounds);
			container.addView(list);
			return list;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// The page object returned by instantiateItem is the list view itself, so identity is
			// the whole test.
			return view == object;
		}
	}
}
