/*
 * Creates worker threads with a fixed name prefix and a number taken from a shared atomic counter.
 */
package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdWorkerThreadFactory implements ThreadFactory {
  public final AtomicInteger threadCounter = new AtomicInteger(1);

  @Override
  public final Thread newThread(Runnable runnable) {
    // getAndIncrement gives each thread a distinct number, 1, 2, 3 and so on, even when threads
    // are created concurrently.
    return new Thread(runnable, androidx.activity.j_2.d("AdWorker(SCION_TASK_EXECUTOR) #", this.threadCounter.getAndIncrement()));
  }
}
