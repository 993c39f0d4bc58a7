/*
 * Shows a themes screen whose toolbar offers up navigation and whose fourteen cards each point to
 * one store identifier. Each card's tap handler first calls AnalyticsExceptionApplication.track
 * with the category "More Themes" and that identifier, then passes the same identifier to
 * Util.openMarketApp. If no activity can handle the open request, the ActivityNotFoundException is
 * caught and dropped, so the tap has no further effect. Up navigation and the home menu item both
 * close the screen.
 */
package com.quasavia.application;

import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.quasavia.template.R;
import com.quasavia.util.Util;

/**
 * Keeps no fields; all state lives in the views and the click listeners attached in onCreate.
 */
public class MoreThemes extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must define toolbar1 and card_view through card_view14, because each
		// findViewById result is used without a null check.
		setContentView(R.layout.activity_more_themes);

		///////////// Toolbar
		Toolbar toolbar = findViewById(R.id.toolbar1);
		// The toolbar must be installed as the action bar before getSupportActionBar can return it
		// for the up-arrow setup below.
		setSupportActionBar(toolbar);    
		// getSupportActionBar can return null, so the up arrow is only enabled when an action bar
		// is actually present.
		if (getSupportActionBar()!=null){
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayShowHomeEnabled(true);  
		}

		///////////// Card 1
		CardView cView = findViewById(R.id.card_view);    
		// The same identifier appears in both the track call and the open call, and the two must
		// be kept in step. If one is edited without the other, the tracked label no longer matches
		// the listing that opens.
		cView.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {
				AnalyticsExceptionApplication.track("More Themes", "live.wallpapers.for.galaxys10", "");
				// Tracking runs before this try block, so the event is recorded whether or not
				// opening the listing then fails.
				try{
					Util.openMarketApp(getBaseContext(), "live.wallpapers.for.galaxys10");
				}
				catch(ActivityNotFoundException e){						
				}			
			}
		});

		///////////// Card 2
		cView = findViewById(R.id.card_view2);    
		// The cView variable is reassigned for each card. Earlier cards keep their own listeners,
		// because none of the anonymous listeners reads cView.
		cView.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {
				AnalyticsExceptionApplication.track("More Themes", "live.wallpapers.diamond.rose", "");
				try{
					Util.openMarketApp(getBaseContext(), "live.wallpapers.diamond.rose");
				}
				catch(ActivityNotFoundException e){						
				}			
			}
		});

		///////////// Card 3
		cView = findViewById(R.id.card_view3);    
		// Cards 3 to 14 repeat the same track-then-open pattern, each with its own identifier and
		// view id.
		cView.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {
				AnalyticsExceptionApplication.track("More Themes", "live.wallpapers.cute.pink.kitty", "");
				try{
					Util.openMarketApp(getBaseContext(), "live.wallpapers.cute.pink.kitty");
				}
				catch(ActivityNotFoundException e){						
				}			
			}
		});
		///////////// Card 4
		cView = findViewById(R.id.card_view4);    
		cView.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {
				AnalyticsExceptionApplication.track("More Themes", "cute.bunny.live.wallpaper", "");
				try{
					Util.openMarketApp(getBaseContext(), "cute.bunny.live.wallpaper");
				}
				catch(ActivityNotFoundException e){						
				}			
			}
		});

		///////////// Card 5
		cView = findViewById(R.id.card_view5);    
		cView.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {
				AnalyticsExceptionApplication.track("More Themes", "hdwallpaperthemes.rose.live.wallpaper", "");
				try{
					Util.openMarketApp(getBaseContext(), "hdwallpaperthemes.rose.live.wallpaper");
				}
				catch(ActivityNotFoundException e){						
				}			
			}
		});

		///////////// Card 6
		cView = findViewById(R.id.card_view6);    
		cView.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {
				AnalyticsExceptionApplication.track("More Themes", "easter.live.wallpaper", "");
				try{
					Util.openMarketApp(getBaseContext(), "easter.live.wallpaper");
				}
				catch(ActivityNotFoundException e){						
				}			
			}
		});

		///////////// Card 7
		cView = findViewById(R.id.card_view7);    
		cView.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {
				AnalyticsExceptionApplication.track("More Themes", "com.livewallpaper.emoji.glitter", "");
				try{
					Util.openMarketApp(getBaseContext(), "com.livewallpaper.emoji.glitter");
				}
				catch(ActivityNotFoundException e){						
				}			
			}
		});

		///////////// Card 8
		cView = findViewById(R.id.card_view8);    
		cView.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {
				AnalyticsExceptionApplication.track("More Themes", "blue.glitter.bow.live.wallpaper", "");
				try{
					Util.openMarketApp(getBaseContext(), "blue.glitter.bow.live.wallpaper");
				}
				catch(ActivityNotFoundException e){						
				}			
			}
		});

		///////////// Card 9
		cView = findViewById(R.id.card_view9);    
		cView.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {
				AnalyticsExceptionApplication.track("More Themes", "multi.color.glitter.live.wallpaper", "");
				try{
					Util.openMarketApp(getBaseContext(), "multi.color.glitter.live.wallpaper");
				}
				catch(ActivityNotFoundException e){						
				}			
			}
		});

		///////////// Card 10
		cView = findViewById(R.id.card_view10);    
		cView.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {
				AnalyticsExceptionApplication.track("More Themes", "hdwallpaperthemes.iloveyou.live.wallpaper", "");
				try{
					Util.openMarketApp(getBaseContext(), "hdwallpaperthemes.iloveyou.live.wallpaper");
				}
				catch(ActivityNotFoundException e){						
				}			
			}
		});

		///////////// Card 11
		cView = findViewById(R.id.card_view11);    
		cView.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {
				AnalyticsExceptionApplication.track("More Themes", "quasavia.teddy.bear.live.wallpaper", "");
				try{
					Util.openMarketApp(getBaseContext(), "quasavia.teddy.bear.live.wallpaper");
				}
				catch(ActivityNotFoundException e){						
				}			
			}
		});

		///////////// Card 12
		cView = findViewById(R.id.card_view12);    
		cView.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {
				AnalyticsExceptionApplication.track("More Themes", "glitter.butterfly.live.wallpaper", "");
				try{
					Util.openMarketApp(getBaseContext(), "glitter.butterfly.live.wallpaper");
				}
				catch(ActivityNotFoundException e){						
				}			
			}
		});

		///////////// Card 13
		cView = findViewById(R.id.card_view13);    
		cView.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {
				AnalyticsExceptionApplication.track("More Themes", "quasavia.pink.rose.silk.live.wallpaper", "");
				try{
					Util.openMarketApp(getBaseContext(), "quasavia.pink.rose.silk.live.wallpaper");
				}
				catch(ActivityNotFoundException e){						
				}			
			}
		});

		///////////// Card 14
		cView = findViewById(R.id.card_view14);    
		cView.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {
				AnalyticsExceptionApplication.track("More Themes", "forest.fairies.live.wallpaper", "");
				try{
					Util.openMarketApp(getBaseContext(), "forest.fairies.live.wallpaper");
				}
				catch(ActivityNotFoundException e){						
				}			
			}
		});

	}

	/**
	 * Handles the toolbar's up action by running the normal back behaviour rather than finishing
	 * the activity directly.
	 */
	@Override
	public boolean onSupportNavigateUp() {
		onBackPressed();
		// Returning true tells the framework that the up navigation has been handled.
		return true;
	}

	 /**
	  * Intercepts the action bar's home item. Any other item falls through to the default
	  * handling.
	  */
	 @Override
	 public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	        // AppCompat offers the home item to onOptionsItemSelected first. Because this branch
	        // returns true, the up arrow closes the screen through finish() here instead of
	        // reaching onSupportNavigateUp.
	        case android.R.id.home:
	            finish();
	            return true;
	        // Items that are not handled go to the superclass, which returns false unless
	        // something else consumes them.
	        default:
	            return super.onOptionsItemSelected(item);
	    }
	 }

}
