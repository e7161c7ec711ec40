package p6;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

// Stand-in for the consent SDK's update requester; its executor runs tasks on the main looper.
public final class j1_2 {
    final e1_2 a;
    public final Executor c = task -> new Handler(Looper.getMainLooper()).post(task);

    j1_2(e1_2 a) {
        this.a = a;
    }
}
