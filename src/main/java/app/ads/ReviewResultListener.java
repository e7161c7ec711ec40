package app.ads;

import android.widget.Toast;

import com.pelvarex.dpharma2ndyear.MainActivity;

public final class ReviewResultListener implements y6.d_2 {
    public final MainActivity activity;

    public ReviewResultListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(y6.i task) {
        MainActivity activity = this.activity;
        if (task.q()) {
            activity.reviewInfo = (o8.b_2) task.m();
        } else {
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(activity, "Fatching Review Failed! Please Try Again", 0).show();
        }
    }
}
