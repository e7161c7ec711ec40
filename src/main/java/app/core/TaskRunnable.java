/*
 * Runs one task chosen by taskId and casts target to the type that task expects. The tasks are
 * listener notification, rescheduling on a component executor, a show timeout, native ad teardown,
 * a pending-count decrement, a consent form timeout, sending app assets to a consent form, and
 * force-releasing a wake lock. A target of the wrong type throws ClassCastException. The show
 * timeout, teardown, decrement and wake-lock tasks hold the target's lock while they change its
 * state.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaskRunnable implements Runnable {
  /**
   * Selects the branch in run(), and any value other than 0 through 7 runs the wake-lock release.
   */
  public final int taskId;
  /**
   * The object the chosen task acts on, whose runtime type must match taskId.
   */
  public final Object target;

  public TaskRunnable(Object target, int taskId) {
    this.taskId = taskId;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (taskId) {
      case 0:
        InterstitialHost host = (InterstitialHost) target;
                InterstitialListener interstitialListener = host.listener;
                // When no listener is set, this task does nothing.
                if (interstitialListener != null) {
                    ((InterstitialListenerImpl) interstitialListener).notifyListener();
                }
                return;
            case 1:
                DispatchingComponent component = (DispatchingComponent) target;
                // getClass() throws NullPointerException on a null target before anything is
                // scheduled.
                component.getClass();
                component.executor.execute(new client.IndexedRunnable(component, 4));
                return;
            case 2:
                ShowController controller = (ShowController) target;
                // Holding the controller's monitor keeps the failure report and the timedOut flag
                // from interleaving with other synchronized code on the controller.
                synchronized (controller) {
                    logging.AdLog.log("Timeout waiting for show call succeed to be called.");
                    controller.reportFailure(new ShowError("Timeout for show call succeed."));
                    controller.timedOut = true;
                }
                return;
            case 3:
                NativeAdController adController = (NativeAdController) target;
                adController.tracker.stop();
                NativeAssets assets = adController.assets;
                // Under the assets lock, each web view is destroyed before its reference is
                // cleared. Pending work is cancelled with false, so work already running is not
                // interrupted, and then every asset reference is dropped.
                synchronized (assets) {
                    AdWebView webView = assets.webView;
                    if (webView != null) {
                        webView.destroy();
                        assets.webView = null;
                    }
                    AdWebView videoWebView = assets.videoWebView;
                    if (videoWebView != null) {
                        videoWebView.destroy();
                        assets.videoWebView = null;
                    }
                    AdWebView overlayWebView = assets.overlayWebView;
                    if (overlayWebView != null) {
                        overlayWebView.destroy();
                        assets.overlayWebView = null;
                    }
                    Future future = assets.loadFuture;
                    if (future != null) {
                        future.cancel(false);
                        assets.loadFuture = null;
                    }
                    CancellableTask task = assets.loadTask;
                    if (task != null) {
                        task.cancel(false);
                        assets.loadTask = null;
                    }
                    assets.mediaContent = null;
                    assets.textAssets.clear();
                    assets.imageAssets.clear();
                    assets.images = null;
                    assets.videoController = null;
                    assets.mediaView = null;
                    assets.icon = null;
                    assets.adChoicesContent = null;
                    assets.customClickHandler = null;
                    assets.trackingView = null;
                    assets.attributionView = null;
                    assets.headline = null;
                    assets.body = null;
                    assets.extras = null;
                }
                return;
            case 4:
                SignalsCollector collector = (SignalsCollector) target;
                // Only the null check runs, so a null target throws NullPointerException.
                collector.getClass();
                return;
            case 5:
                PendingCounter counter = (PendingCounter) target;
                synchronized (counter.lock) {
                    // Once the counter is cancelled, further calls change nothing.
                    if (!counter.cancelled) {
                        // Each call counts one completion. Remaining 1 becomes 0 and calls
                        // finish(), while remaining 0 becomes -1 and records an
                        // IllegalStateException as the failure instead.
                        counter.remaining--;
                        if (counter.remaining <= 0) {
                            if (counter.remaining < 0) {
                                IllegalStateException error = new IllegalStateException();
                                synchronized (counter.lock) {
                                    counter.failure = error;
                                }
                                return;
                            } else {
                                counter.finish();
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
            case 6:
                consent.FormFailure failure = new consent.FormFailure(4, "Web view timed out.");
                // getAndSet(null) takes the callback and clears it in one step, so at most one
                // thread delivers the timeout through this reference.
                consent.FormLoadCallback callback = (consent.FormLoadCallback) ((consent.FormLoader) target).pendingCallback.getAndSet(null);
                if (callback != null) {
                    callback.onFailure(failure.toError());
                }
                return;
            case 7:
                consent.FormHost formHost = (consent.FormHost) target;
                formHost.getClass();
                JSONObject object = new JSONObject();
                Context context = formHost.context;
                try {
                    // put returns the same JSONObject, so assetsObject and object are one object,
                    // and every later put lands in the JSON that gets dispatched.
                    JSONObject assetsObject = object.put("app_name",
                            context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString());
                    Drawable icon = context.getPackageManager().getApplicationIcon(context.getApplicationInfo());
                    String iconData = null;
                    if (icon != null) {
                        // The icon is drawn at its intrinsic size onto an ARGB bitmap, compressed
                        // as PNG at quality 100, and Base64-encoded without line breaks (flag 2,
                        // NO_WRAP) into a data URI.
                        Bitmap bitmap = Bitmap.createBitmap(icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                        icon.draw(canvas);
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        iconData = "data:image/png;base64,".concat(String.valueOf(Base64.encodeToString(stream.toByteArray(), 2)));
                    }
                    // When there is no icon, the value put is null, which org.json treats as
                    // removing the app_icon key.
                    assetsObject.put("app_icon", iconData);
                    JSONObject storedInfos = new JSONObject();
                    // Each stored entry is copied under its own key, and storedInfos.get() is
                    // called again on every access.
                    for (String key : (Set<String>) ((HashMap) formHost.storedInfos.get()).keySet()) {
                        storedInfos.put(key, ((HashMap) formHost.storedInfos.get()).get(key));
                    }
                    assetsObject.put("stored_infos_map", storedInfos);
                } catch (JSONException ignored) {
                }
                // A JSONException stops the filling early, but the object built so far is still
                // sent to the form.
                formHost.formView.bridge.dispatch("UMP_configureFormWithAppAssets", object.toString());
                return;
            default:
        // When the wake lock is held, it is logged as force-released and released once. If it is
        // still held after that, the reference count is set to 1 and release() runs to drop it
        // fully.
        power.WakeLockWrapper wakeLock = (power.WakeLockWrapper) target;
      synchronized (wakeLock.lock) {
        if (wakeLock.isHeld()) {
          Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
          wakeLock.releaseOnce();
                    if (wakeLock.isHeld()) {
                        wakeLock.refCount = 1;
                        wakeLock.release();
                    }
                }
            }
            return;
    }
  }

}
