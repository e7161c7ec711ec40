/*
 * Keeps two untyped objects, owner and request, and implements several unrelated callbacks, each
 * of which casts them to the types it needs, so an instance only serves the callback that matches
 * what it was built with. For the app-update success callback, owner is the activity and request
 * is the update manager. f passes request to a method reached through owner. then treats owner as
 * the real-time remote config client and request as the task that opened its HTTP connection.
 */
package app.ads;

import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.pelvarex.dpharma2ndyear.MainActivity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.Objects;

public final class RealtimeConnector implements OnSuccessListener<AppUpdateInfo>, t4.b_2.a_2, va.a_2.a_3, z9.c_2, Continuation {
    public final Object owner;
    public final Object request;

    public RealtimeConnector(Object owner, Object request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void onSuccess(AppUpdateInfo info) {
        MainActivity activity = (MainActivity) this.owner;
        AppUpdateManager manager = (AppUpdateManager) this.request;
        // The update flow starts only when an update is available and an immediate update is
        // allowed. A send failure is only printed.
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            try {
                manager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity, activity.UPDATE_REQUEST_CODE);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void a(va.b_2 provider) {
        ((g9.a_2) provider.get()).a();
    }

    @Override
    public final Object f() {
        r4.o_2 target = (r4.o_2) this.owner;
        l4.q_2 argument = (l4.q_2) this.request;
        return target.c.d(argument);
    }

    /**
     * An IOException, including one made from a failed connection task, is logged instead of
     * thrown, and a completed task with a null result is returned. The finally block releases the
     * connection and picks the next step on every path.
     */
    @Override
    public final Object then(Task task) {
        com.google.firebase.remoteconfig.internal.d_2 client =
                (com.google.firebase.remoteconfig.internal.d_2) this.owner;
        Task connectionTask = (Task) this.request;
        HttpURLConnection connection = null;
        Integer responseCode = null;
        try {
            if (!connectionTask.isSuccessful()) {
                throw new IOException(connectionTask.getException());
            }
            client.i(true);
            connection = (HttpURLConnection) connectionTask.getResult();
            responseCode = connection.getResponseCode();
            // Only a 200 response sets c to 8 under the client's lock and hands the open
            // connection to k; other codes go straight to finally.
            if (responseCode.intValue() == HttpURLConnection.HTTP_OK) {
                synchronized (client) {
                    client.c = 8;
                }
                client.o.d(0, com.google.firebase.remoteconfig.internal.c_2.f);
                client.k(connection).c();
            }
        } catch (IOException e) {
            Log.d("FirebaseRemoteConfig",
                    "Exception connecting to real-time RC backend. Retrying the connection...", e);
        } finally {
            client.b(connection);
            client.i(false);
            // A null code, such as one left by an IOException before getResponseCode, is always
            // retryable, which also stops the unboxing below from ever seeing null. Otherwise
            // client.d decides, and a retry passes the current time to l.
            boolean retryable = responseCode == null || client.d(responseCode);
            if (retryable) {
                Objects.requireNonNull(client.n);
                long currentTimeMillis = System.currentTimeMillis();
                client.l(new Date(currentTimeMillis));
            }
            // Only a code that is neither retryable nor 200 takes the error path. For example, a
            // non-retryable 500 gives the message ending in HTTP status code: 500, while a 403
            // uses text read from the error stream instead. Every other outcome calls h.
            if (!retryable && responseCode.intValue() != HttpURLConnection.HTTP_OK) {
                String message = String.format(
                        "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                        responseCode);
                if (responseCode.intValue() == HttpURLConnection.HTTP_FORBIDDEN) {
                    message = client.f(connection.getErrorStream());
                }
                client.g(new rb.g_2(responseCode.intValue(), message, 2));
            } else {
                client.h();
            }
        }
        return Tasks.forResult(null);
    }
}
