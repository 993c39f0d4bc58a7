package com.quasavia;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.quasavia.actor.ActorDefinition;
import com.quasavia.actor.ActorFactory;
import com.quasavia.application.ContextCarrier;
import com.quasavia.application.LoaderImage;
import com.quasavia.application.SettingsActivityDefinition;
import com.quasavia.application.quasaviaSharedPreferences;
import com.quasavia.application.selector.ActorAdapterDefinition;
import com.quasavia.application.selector.BackgroundAdapterDefinition;
import com.quasavia.lwm.R;
import com.quasavia.util.Util;

/**
 * Settings screen that links the actor and background pickers to quasaviaSharedPreferences.
 * The pickers store only the chosen actor state and the chosen background name.
 */
public class SettingsActivity extends SettingsActivityDefinition {
	
	private SharedPreferences.OnSharedPreferenceChangeListener mPrefsListener;

	@Override
	public RecyclerView.Adapter getActorsAdapter() {
		return new ActorAdapter();
	}

	@Override
	public RecyclerView.Adapter getBackgroundsAdapter() {
		return new BackgroundsAdapter();
	}

	private class BackgroundsAdapter extends BackgroundAdapterDefinition{

		


		@Override
		public void onClick(int position) {			
			// A tap outside the range falls back to the first background. An empty backgrounds
			// array would still fail on the index below.
			if (position<0 || position>=mBitmapNames.length)
				position = 0;					
			
			quasaviaSharedPreferences.setBackgroundState(mBitmapNames[position]);
		}

		@Override
		public Bitmap[] getBackgrounds() {
			
			Bitmap[] bitmaps = new Bitmap[mBitmapNames.length];
			
			// Bitmaps keep the order of mBitmapNames, so a list position maps straight back to its
			// name in onClick.
			for (int i=0; i<bitmaps.length; i++)
				bitmaps[i] = Util.getBitmapFromAssets(mBitmapNames[i]);												

			return bitmaps;
		}

		@Override
		public String[] getBitmapNames() {
			return ContextCarrier.get().getResources().getStringArray(R.array.backgrounds);
		}

		@Override
		public String getSelectedBackground() {
			return quasaviaSharedPreferences.getBackgroundState();
		}			
	};
	
	private class ActorAdapter extends ActorAdapterDefinition{
		
		@Override
		public Actable[] getActors() {

			// With 5 states and a multi factor of 1, this makes 6 entries: indices 0 to 5 hold
			// states -1 to 4.
			Actable[] actors = new ActorImplementation[ContextCarrier.get().getResources().getInteger(R.integer.states)+getMultiFactor()];			
			for (int i=0; i<actors.length; i++){
				
				/*
					One actor per state, plus the multi entries at the start;
					the state of each entry is its index shifted back by getMultiFactor().
				 */
				actors[i] = new ActorImplementation(ActorFactory.getActor());
				actors[i].setCurrentState(i-getMultiFactor());				
			}							
			return actors;
		}

		@Override
		public void onClick(int position) {
			// Inverse of getSelected. Both must use the same getMultiFactor() offset as getActors,
			// or the highlighted entry and the stored state drift apart.
			quasaviaSharedPreferences.setActorState(position-getMultiFactor());					
		}

		@Override
		public int getSelected() {
			return quasaviaSharedPreferences.getActorState()+getMultiFactor();						
		}

		@Override
		public Bitmap getBitmapMulti() {
			return LoaderImage.getBitmapActorMulti();
		}
		
		
		@Override
		public boolean hasMulti() {
			/*
			 * left true to show multi
			 */
			return true;
		}	
		
		
		/*
		 * Actable is something which can give an actor state and set a state.
		 */
		class ActorImplementation implements Actable{
			
			private ActorDefinition mActor;
			
			public ActorImplementation(ActorDefinition actor){
				mActor = actor;
			}			

			@Override
			public Bitmap getBitmapState() {
				return mActor.getBitmapState();
			}

			@Override
			public void setCurrentState(int state) {
				mActor.setCurrentState(state);
			}			
			
		}

	}

	@Override
	public void randomize() {
		/* Picks a random actor state and a random background.
		 */
		
		int stateR = Util.getIntRandom(getResources().getInteger(R.integer.states)+1);
		// The result indexes the backgrounds array directly, so it must stay below the array's
		// length.
		int backgroundR = Util.getIntRandom(getResources().getStringArray(R.array.backgrounds).length);
		// Undoes the +1 used when picking stateR. Change both together, or every random state
		// shifts by one.
		quasaviaSharedPreferences.setActorState(stateR-1);
		quasaviaSharedPreferences.setBackgroundState(getResources().getStringArray(R.array.backgrounds)[backgroundR]);
	}
	
	@Override
	public void registerListeners() {
		// Keeps the pager in step with stored changes, including those made by randomize(). Other
		// keys are ignored.
		mPrefsListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
			
			@Override
			public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
				// These keys must match the ones quasaviaSharedPreferences writes, or updates
				// are missed without any error.
				switch (key) {
				case "actor_state":
					mPagerAdapter.updateActors();
					
					break;
				case "background_state":
					mPagerAdapter.updateBackgrounds();
					break;
				}				
			}
		};
		// SharedPreferences holds its listeners only weakly, so the field reference is what keeps
		// this one alive.
		quasaviaSharedPreferences.getPrefs().registerOnSharedPreferenceChangeListener(mPrefsListener);

	}

	@Override
	public Bitmap getActorHint() {
		// A fresh actor fixed at state 0, so the hint does not depend on the saved state.
		ActorDefinition actor = ActorFactory.getActor();
		actor.setCurrentState(0);
		return actor.getBitmapState();
	}

	@Override
	protected void firstTime() {
		// A day's milliseconds / 24 / 60 = 60000 ms, which is one minute.
		long minuts = AlarmManager.INTERVAL_DAY/24/60;
		SharedPreferences settings = getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
		// A missing flag reads as true, so a new install or cleared data schedules both alarms
		// once. The flag is written only after scheduling.
		if (settings.getBoolean("my_first_time", true)) {
			//the app is being launched for first time, do something 
			Log.d("Comments", "First time");			
			//first time task
			Intent intent= new Intent(this, AlarmReceiverr.class);
			// Request codes 1 and 2 and the different receivers keep the two one-shot alarms from
			// replacing each other.
			PendingIntent pi = PendingIntent.getBroadcast(this,1,
					intent,PendingIntent.FLAG_ONE_SHOT);	
			// 5 minutes 
			((AlarmManager)getSystemService(Context.ALARM_SERVICE)).set(
					AlarmManager.RTC_WAKEUP,(System.currentTimeMillis())+minuts*5,
					pi);
			
			

			intent= new Intent(this, AlarmReceiverMore.class);
			pi = PendingIntent.getBroadcast(this,2,
					intent,PendingIntent.FLAG_ONE_SHOT);
			
			// 23 hours, 58 minutes and 20 seconds
			((AlarmManager)getSystemService(Context.ALARM_SERVICE)).set(
					AlarmManager.RTC_WAKEUP,(System.currentTimeMillis())+86300000L,
					pi);
			
			
			// record the fact that the app has been started at least once
			settings.edit().putBoolean("my_first_time", false).apply();
		} 
		else {
			// second time task	        
			Log.d("Comments", "second time");      	
		}
	}

}
