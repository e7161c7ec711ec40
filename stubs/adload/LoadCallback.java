package adload;

import adcore.LoadError;

// Stand-in for the Mobile Ads SDK's ad load callback.
public abstract class LoadCallback {
    public abstract void onFailedToLoad(LoadError error);

    public abstract void onLoaded(Object ad);
}
