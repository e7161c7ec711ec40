/*
 * Declares what a host for an activity-backed screen must offer beyond oa0 and wv: lifecycle
 * control (pause, resume, finish, back), access to the Activity, its Context and size, orientation
 * and colour setters, listeners registered under a name, and getters for the stores, settings,
 * loader and tracker.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

public interface ActivityHost extends oa0, wv {
    void pause();

    void resume();

    void setOrientation(int orientation);

    void addListener(String name, k80 listener);

    void finish();

    ua0 getFrameLayout();

    k80 getListener(String name);

    void setPaused(boolean paused, long time);

    void setStatusBarColor(int color);

    int getRequestedOrientation();

    Activity getActivity();

    int getWidth();

    Context getContext();

    int getHeight();

    m4.k_2 getAdSizeInfo();

    fo getConfigStore();

    void destroyTasks();

    h5.a_2 getDataStore();

    void setBackgroundColor(int color);

    vh0 getSettings();

    b70 getLoader();

    void setTracker(fa0 tracker);

    fa0 getTracker();

    String getTitle();

    String getName();

    void onBackPressed();
}
