/*
 * Handles the finished review-info request: on success the result is stored in the activity's
 * reviewInfo field, and on failure reviewInfo is left unchanged and a short toast is shown.
 */
package app.ads;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.pelvarex.dpharma2ndyear.MainActivity;

public final class ReviewResultListener implements OnCompleteListener<ReviewInfo> {
    public final MainActivity activity;

    public ReviewResultListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            activity.reviewInfo = task.getResult();
        } else {
            Toast.makeText(activity, "Fatching Review Failed! Please Try Again", Toast.LENGTH_SHORT).show();
        }
    }
}
