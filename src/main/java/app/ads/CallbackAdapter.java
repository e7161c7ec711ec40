/*
 * Forwards two callbacks to one target object: a failure's message, which may be null, goes with
 * the target's b field into a task run on the target's executor, and a bundle goes to the n method
 * of the target's a field.
 */
package app.ads;

import android.os.Bundle;

import ba.j0_2;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.Executor;

public final class CallbackAdapter implements r8.d_2, l9.a_2, OnFailureListener {
  public final Object target;

  public CallbackAdapter (Object target) {
      this.target = target;
  }

  @Override
  public final void onFailure(Exception exception) {
      j0_2.a_2 listener = (j0_2.a_2) this.target;
      String message = exception.getMessage();
      ba.d_2 callback = (ba.d_2) listener;
      Executor executor = callback.a;
      z9.c_2.a_2 handler = callback.b;
      executor.execute(new w1.m_2(handler, message, 2));
  }

  @Override
  public final void n(Bundle bundle) {
    ((j9.b_2) this.target).a.n(bundle);
  }
}
